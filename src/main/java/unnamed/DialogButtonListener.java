/*
 * A dialog click listener that closes the dialog for any button, whatever its which value.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button's click; the kind says what it does. Kind 0: the button only closes the dialog.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final byte kind;

    public DialogButtonListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismissing here also fires the dialog's dismiss listener, if one is set.
        dialog.dismiss();
    }
}
