/*
 * Forwards every pick straight to the dialog, whatever the kind.
 */
package unnamed;

import org.fossify.commons.views.LineColorPickerListener;

/**
 * The colour picker dialog's second row: a picked shade becomes the dialog's colour.
 */
public final class SecondaryPickerListener implements LineColorPickerListener {
    public final byte kind;
    public final ColorPickerDialog dialog;

    public SecondaryPickerListener(ColorPickerDialog dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void colorChanged(int index, int color) {
        // Only the colour goes on; the dialog is not told which index in the row was picked.
        dialog.onColorChanged(color);
    }
}
