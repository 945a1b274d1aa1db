/*
 * Builds and shows a color picker dialog with two line pickers. The constructor inflates the
 * layout and binds four child views, or fails naming the first one that is missing. It then finds
 * the preselected color among nineteen palettes to choose the primary row and secondary position,
 * wires the listeners, and passes the dialog builder to AndroidUtils.setupDialogStuff.
 * onColorChanged rewrites the hex label and, when hasAppBar is set, recolors the app bar and
 * clears a window flag once.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Iterator;

import org.fossify.commons.views.LineColorPicker;
import org.fossify.commons.views.MyAppBarLayout;
import org.fossify.commons.views.MyTextView;
import org.fossify.messages.R;

import kotlin.collections.ArraysKt;

public final class ColorPickerDialog {
    public final ListScreenActivity activity;
    public final ItemLayoutBinding binding;
    public final boolean hasAppBar;
    public final int colorsArrayRes;
    public final ArrayList customColors;
    public final MyAppBarLayout appBarLayout;
    public final ColorCallback onColorSelected;
    public AlertDialog dialog;
    public boolean flagsCleared;

    // Bits 8, 16 and 32 of flags fall back to the default palette, no custom colors and no app bar
    public ColorPickerDialog(ListScreenActivity activity, int preselectedColor, boolean hasAppBar, ArrayList customColors, MyAppBarLayout appBarLayout, ColorCallback onColorSelected, int flags) {
        // Example: flags 8 shows md_primary_colors; flags 0 shows md_app_icon_colors; flags 48
        // keeps that palette but drops both customColors and appBarLayout.
        int colorsArrayRes = (flags & 8) != 0 ? R.array.md_primary_colors : R.array.md_app_icon_colors;
        ArrayList shownCustomColors = (flags & 16) != 0 ? null : customColors;
        MyAppBarLayout shownAppBarLayout = (flags & 32) != 0 ? null : appBarLayout;
        this.activity = activity;
        this.hasAppBar = hasAppBar;
        this.colorsArrayRes = colorsArrayRes;
        this.customColors = shownCustomColors;
        this.appBarLayout = shownAppBarLayout;
        this.onColorSelected = onColorSelected;
        // Inflated with no parent and not attached, so the returned root is the layout's own top
        // view, cast to RelativeLayout below.
        View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_line_color_picker, null, false);
        // missingId is advanced to each id just before its lookup, so when any lookup returns null
        // the failure message at the end names that id.
        int missingId = R.id.hex_code;
        MyTextView hexCode = (MyTextView) ViewBindings.findChildViewById(inflate, R.id.hex_code);
        if (hexCode != null) {
            RelativeLayout relativeLayout = (RelativeLayout) inflate;
            missingId = R.id.line_color_picker_icon;
            ImageView lineColorPickerIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.line_color_picker_icon);
            if (lineColorPickerIcon != null) {
                missingId = R.id.primary_line_color_picker;
                LineColorPicker primaryLineColorPicker = (LineColorPicker) ViewBindings.findChildViewById(inflate, R.id.primary_line_color_picker);
                if (primaryLineColorPicker != null) {
                    missingId = R.id.secondary_line_color_picker;
                    LineColorPicker secondaryLineColorPicker = (LineColorPicker) ViewBindings.findChildViewById(inflate, R.id.secondary_line_color_picker);
                    if (secondaryLineColorPicker != null) {
                        this.binding = new ItemLayoutBinding(relativeLayout, hexCode, lineColorPickerIcon, primaryLineColorPicker, secondaryLineColorPicker, (byte) 1);
                        int defaultColor = activity.getResources().getColor(R.color.color_primary);
                        hexCode.setText(ColorUtils.toHex(preselectedColor));
                        hexCode.setOnLongClickListener(new LongClickAction(this, this.binding, (byte) 2));
                        // The icon is shown only without an app bar, while the secondary picker
                        // below is shown only with one.
                        ViewTreeHelper.beVisibleIf(lineColorPickerIcon, !hasAppBar);
                        // Find the palette row and position of the preselected color, defaulting to row 9, position 8
                        ValuePair defaultRow = preselectedColor != defaultColor ? null : new ValuePair(9, 8);
                        // A preselected color equal to color_primary skips the search. Otherwise
                        // palettes 0 to 18 are scanned in order and the first match wins, so a
                        // duplicated color resolves to the lowest palette id. For example, a color
                        // first found as the third entry of palette 5 gives (5, 2).
                        if (defaultRow == null) {
                            int paletteId = 0;
                            while (true) {
                                if (paletteId < 19) {
                                    ArrayList paletteColors = getPaletteColors(paletteId);
                                    Iterator iterator = paletteColors.iterator();
                                    int position = 0;
                                    while (true) {
                                        if (iterator.hasNext()) {
                                            if (preselectedColor == ((Number) iterator.next()).intValue()) {
                                                break;
                                            }
                                            position++;
                                        } else {
                                            position = -1;
                                            break;
                                        }
                                    }
                                    if (position != -1) {
                                        defaultRow = new ValuePair(Integer.valueOf(paletteId), Integer.valueOf(position));
                                        break;
                                    }
                                    paletteId++;
                                } else {
                                    // No palette contains the color, so the same row and position
                                    // as the color_primary case are used.
                                    defaultRow = new ValuePair(9, 8);
                                    break;
                                }
                            }
                        }
                        // The row sets the primary picker's selection, the custom icon and the
                        // palette shown in the secondary picker.
                        int row = ((Number) defaultRow.first).intValue();
                        ArrayList iconResources = this.customColors;
                        Integer iconRes;
                        ((ImageView) this.binding.secondView).setImageResource(iconResources != null && (iconRes = (Integer) ListUtils.getOrNull(row, iconResources)) != null ? iconRes : 0);
                        // The primary picker lists the colorsArrayRes entries, and the found row
                        // is used as the selected index into that array.
                        primaryLineColorPicker.updateColors(row, loadColors(this.colorsArrayRes));
                        primaryLineColorPicker.setListener(new PrimaryPickerListener(this, this.binding));
                        ViewTreeHelper.beVisibleIf(secondaryLineColorPicker, this.hasAppBar);
                        ArrayList rowColors = getPaletteColors(row);
                        // The secondary picker shows the row's palette with the found position
                        // selected; for the fallback that is entry 8 of md_greens.
                        secondaryLineColorPicker.updateColors(((Number) defaultRow.second).intValue(), rowColors);
                        secondaryLineColorPicker.setListener(new SecondaryPickerListener(this, (byte) 5));
                        AlertDialog.Builder builder = AndroidUtils.getAlertDialogBuilder(this.activity).setPositiveButton(R.string.ok, new DialogButtonAction(this, (byte) 0)).setNegativeButton(R.string.cancel, new DialogButtonAction(this, (byte) 1)).setOnCancelListener(new DialogCancelAction(this, (byte) 2));
                        RelativeLayout rootLayout = (RelativeLayout) this.binding.root;
                        // Null check: getClass throws NullPointerException if the root is null.
                        rootLayout.getClass();
                        // The dialog field is not assigned in this constructor, which is why
                        // onColorChanged checks it for null.
                        AndroidUtils.setupDialogStuff(this.activity, rootLayout, builder, 0, null, false, new DispatchHandler(this, (byte) 23), 28);
                        return;
                    }
                }
            }
        }
        // Reached when any of the four lookups fails; getResourceName turns missingId into its
        // resource name for the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        throw null;
    }

    /**
     * Always updates the hex label; recoloring the app bar and clearing the flag happen only when
     * hasAppBar is true.
     */
    public final void onColorChanged(int color) {
        ((MyTextView) this.binding.firstView).setText(ColorUtils.toHex(color));
        if (this.hasAppBar) {
            MyAppBarLayout myAppBarLayout = this.appBarLayout;
            if (myAppBarLayout != null) {
                this.activity.applyColors(myAppBarLayout, color);
            }
            // flagsCleared is set even if the dialog or window is null, so the clear is attempted
            // at most once per dialog instance.
            if (!this.flagsCleared) {
                AlertDialog dialogHolder = this.dialog;
                if (dialogHolder != null) {
                    Window window = dialogHolder.getWindow();
                    if (window != null) {
                        // Flag value 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND, so the
                        // screen behind the dialog stops being dimmed.
                        window.clearFlags(2);
                    }
                }
                this.flagsCleared = true;
            }
        }
    }

    public final ArrayList loadColors(int id) {
        int[] iArr = this.activity.getResources().getIntArray(id);
        iArr.getClass();
        ArrayList colors = new ArrayList();
        // Boxes each int into the list in array order, so list positions match the resource's
        // positions.
        ArraysKt.toCollection(iArr, colors);
        return colors;
    }

    /**
     * Ids 0 to 18 map to palettes in a fixed order, which the search above and the (9, 8) fallback
     * depend on; id 9 is md_greens.
     */
    public final ArrayList getPaletteColors(int id) {
        switch (id) {
            case 0:
                return loadColors(R.array.md_reds);
            case 1:
                return loadColors(R.array.md_pinks);
            case 2:
                return loadColors(R.array.md_purples);
            case 3:
                return loadColors(R.array.md_deep_purples);
            case 4:
                return loadColors(R.array.md_indigos);
            case 5:
                return loadColors(R.array.md_blues);
            case 6:
                return loadColors(R.array.md_light_blues);
            case 7:
                return loadColors(R.array.md_cyans);
            case 8:
                return loadColors(R.array.md_teals);
            case 9:
                return loadColors(R.array.md_greens);
            case 10:
                return loadColors(R.array.md_light_greens);
            case 11:
                return loadColors(R.array.md_limes);
            case 12:
                return loadColors(R.array.md_yellows);
            case 13:
                return loadColors(R.array.md_ambers);
            case 14:
                return loadColors(R.array.md_oranges);
            case 15:
                return loadColors(R.array.md_deep_oranges);
            case 16:
                return loadColors(R.array.md_browns);
            case 17:
                return loadColors(R.array.md_blue_greys);
            case 18:
                return loadColors(R.array.md_greys);
            default:
                ErrorReporter.fail(HashCombiner.concat(id, "Invalid color id "));
                return null;
        }
    }
}
