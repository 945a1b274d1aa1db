/*
 * Keeps the dialog's chosen colour in step with the first colour row, and the dialog's hasAppBar
 * flag decides which branch runs.
 */
package unnamed;

import android.widget.ImageView;

import org.fossify.commons.views.LineColorPicker;
import org.fossify.commons.views.LineColorPickerListener;

/**
 * The colour picker dialog's first row: with an app bar it loads the picked palette's shades into
 * the second row; without one it shows the picked colour's icon.
 */
public final class PrimaryPickerListener implements LineColorPickerListener {
    public final ColorPickerDialog dialog;
    public final ItemLayoutBinding binding;

    public PrimaryPickerListener(ColorPickerDialog dialog, ItemLayoutBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public void colorChanged(int index, int color) {
        if (dialog.hasAppBar) {
            // With an app bar, fourthView must be the shade row, or this cast throws.
            LineColorPicker shades = (LineColorPicker) binding.fourthView;
            shades.updateColors(5, dialog.getPaletteColors(index));
            // Reports the shade row's current colour after the reload, not the colour that was
            // picked in the first row.
            dialog.onColorChanged(shades.getCurrentColor());
        } else {
            // With no custom colours, or with an index past their end, icon is null and resource 0
            // clears the image.
            Integer icon = dialog.customColors == null ? null : (Integer) ListUtils.getOrNull(index, dialog.customColors);
            ((ImageView) binding.secondView).setImageResource(icon != null ? icon : 0);
            dialog.onColorChanged(color);
        }
    }
}
