/*
 * A single-method callback that is handed the listener holder and the dialog whose button was
 * pressed.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

/** What a dialog of MultiActionCallback tag 9 does when its positive button is pressed. */
public interface InputState {
    void confirm(ListenerHolder holder, AlertDialog dialog);
}
