/*
 * Wraps a NavigationEvent in a BackEventCompat once, at construction, so holders read the
 * back-gesture data through the androidx.activity type.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.navigationevent.NavigationEvent;

/**
 * A back gesture event as androidx.activity's back callbacks receive it: the real BackEventCompat
 * of the dispatcher's NavigationEvent.
 */
public final class EventWrapper {
    public final BackEventCompat event;

    public EventWrapper(NavigationEvent event) {
        this.event = new BackEventCompat(event);
    }
}
