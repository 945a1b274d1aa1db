/*
 * Reports a cancelled colour picker dialog the same way as its cancel button does, with false and
 * colour 0.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * The colour picker dialog cancelled: tells that the user backed out.
 */
public final class DialogCancelAction implements DialogInterface.OnCancelListener {
    public final byte kind;
    public final ColorPickerDialog dialog;

    public DialogCancelAction(ColorPickerDialog dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Runs on back press or a touch outside, not when a button dismisses the dialog.
        dialog.onColorSelected.onColorPicked(false, 0);
    }
}
