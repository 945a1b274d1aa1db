/*
 * One listener class serves both buttons of the colour picker dialog, and the kind set at
 * construction picks the branch.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import org.fossify.commons.views.LineColorPicker;

/**
 * The colour picker dialog's buttons: kind 0 hands on the picked colour as confirmed, kind 1
 * tells that the user backed out.
 */
public final class DialogButtonAction implements DialogInterface.OnClickListener {
    public final byte kind;
    public final ColorPickerDialog dialog;

    public DialogButtonAction(ColorPickerDialog dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (kind == 0) {
            // The picker in use sits in a different slot of the binding: fourthView when the
            // dialog has an app bar, otherwise thirdView, and it must be a LineColorPicker.
            View picked = dialog.hasAppBar ? dialog.binding.fourthView : dialog.binding.thirdView;
            dialog.onColorSelected.onColorPicked(true, ((LineColorPicker) picked).getCurrentColor());
        } else {
            // Every kind other than 0 takes this branch and reports false with colour 0.
            dialog.onColorSelected.onColorPicked(false, 0);
        }
    }
}
