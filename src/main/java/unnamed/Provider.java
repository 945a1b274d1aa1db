package unnamed;

import androidx.navigationevent.NavigationEventDispatcher;

/**
 * Supplies a NavigationEventDispatcher each time provide is called.
 */
public interface Provider {
    NavigationEventDispatcher provide();
}
