/*
 * Handles a dialog's positive button: it reads the field's text, passes it to the action cast by
 * kind, then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The positive button of an ActionDialog (MultiActionCallback tags 5 and 6): the text of the
 * dialog's field goes to the action, a PrimaryAction for kind 0 and a SecondaryAction for kind 1,
 * and the dialog closes. holder is what the dialog was shown with.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final ActionDialog source;
    public final ListenerHolder holder;
    public final Object action;
    public final AlertDialog dialog;
    public final byte kind;

    public ConfirmClickListener(ActionDialog source, ListenerHolder holder, Object action, AlertDialog dialog, byte kind) {
        this.source = source;
        this.holder = holder;
        this.action = action;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Copies the field's text into a String before the action runs, so later edits to the
        // field do not reach it.
        String text = String.valueOf(source.content.getText());
        // Any kind other than 0 is treated as a SecondaryAction; the cast throws
        // ClassCastException if action is not of the chosen type.
        if (kind == 0) {
            ((PrimaryAction) action).invoke(text);
        } else {
            ((SecondaryAction) action).invoke(text);
        }
        // Dismissed only after the action returns, so an exception thrown by the action leaves the
        // dialog open.
        dialog.dismiss();
    }
}
