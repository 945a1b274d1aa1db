/*
 * Holds a navigation-event dispatcher and a back-pressed dispatcher for back handling; either may
 * be null, but the constructor refuses to build an instance when both are.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.navigationevent.NavigationEventDispatcher;

public final class BackDispatchers {
    public final NavigationEventDispatcher navigationDispatcher;
    public final OnBackPressedDispatcher backDispatcher;

    public BackDispatchers(NavigationEventDispatcher navigationDispatcher, OnBackPressedDispatcher backDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.backDispatcher = backDispatcher;
        // Picks the first non-null dispatcher, so only the both-null case fails.
        if ((navigationDispatcher == null ? backDispatcher : navigationDispatcher) == null) {
            Errors.illegalArgument("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }
}
