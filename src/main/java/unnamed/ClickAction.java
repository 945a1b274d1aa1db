/*
 * Handles the positive button of a text-input dialog. It reads the typed text from the shared
 * DialogFieldHolder and reports it to the owner; only kind 2 acts.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * The positive button of a text-input dialog, chosen by kind. Kind 2 is the conversation's rename
 * dialog (owner a UriWriter): a new title that is not blank goes to the writer's callback and the
 * dialog closes; a blank one leaves it open.
 */
public final class ClickAction implements View.OnClickListener {
    public final byte kind;
    public final DialogFieldHolder fields;
    public final Object owner;
    public final AlertDialog dialog;

    public ClickAction(DialogFieldHolder fields, Object owner, AlertDialog dialog, byte kind) {
        this.kind = kind;
        this.fields = fields;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Any other kind falls through, so the click has no effect.
        if (kind == 2) {
            // The text is trimmed first, so input of only spaces counts as empty and the dialog
            // stays open.
            String title = ((EditText) fields.input).getText().toString().trim();
            if (!title.isEmpty()) {
                ((UriWriter) owner).callback.invoke(title);
                // The dialog is dismissed after the callback, so it is still open while the new
                // title is handled.
                dialog.dismiss();
            }
        }
    }
}
