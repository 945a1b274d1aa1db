/*
 * Bound to one position in the dialog's options, fixed when the listener is made.
 */
package unnamed;

import android.view.View;

/**
 * A choice of a radio group dialog is clicked: its value goes to the dialog's callback and the
 * dialog closes.
 */
public final class RadioItemClickListener implements View.OnClickListener {
    public final RadioGroupDialog dialog;
    public final int index;

    public RadioItemClickListener(RadioGroupDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // A click before the dialog is set up does nothing, so the callback never gets a choice
        // from a half-built dialog.
        if (dialog.initialized) {
            dialog.scope.invoke(((RadioItem) dialog.options.get(index)).value);
            // When no dialog exists, the callback still runs and there is nothing to dismiss.
            if (dialog.dialog != null) {
                dialog.dialog.dismiss();
            }
        }
    }
}
