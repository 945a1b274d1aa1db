/*
 * Carries the Android KeyEvent behind a Compose key event, unchanged.
 */
package unnamed;

import android.view.KeyEvent;

/** A Compose key event: the platform key event it wraps. */
public final class KeyInput {
    public final KeyEvent event;

    public KeyInput(KeyEvent event) {
        this.event = event;
    }
}
