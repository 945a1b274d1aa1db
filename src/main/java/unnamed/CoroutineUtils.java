/*
 * Static helpers for views and Compose: tinting a drawable, raising the keyboard on a dialog's
 * text field, and telling whether the colour scheme is dark, plus a shared marker object.
 */
package unnamed;

import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The shared helpers of the merged classes. It holds no members yet: a back handler's unused field
 * is of this type, and each caller's file brings the static members it calls.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /**
     * The mark of a removed slot in a sparse queue.
     */
    public static final Object REMOVED = new Object();

    /**
     * Tints a drawable with one colour.
     */
    public static void setTint(android.graphics.drawable.Drawable drawable, int color) {
        // mutate() comes first so the tint does not spread to other drawables sharing the same
        // constant state.
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable.mutate(), color);
    }

    /** Opens the keyboard on the dialog's text field, with the cursor at the end of its text. */
    public static void showKeyboard(AlertDialog dialog, TextInputEditText editText) {
        // Asks the window to show the keyboard as soon as the field below takes focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        editText.requestFocus();
        // Null text puts the cursor at 0; text "abc" puts it at 3, after the last character.
        editText.setSelection(editText.getText() == null ? 0 : editText.getText().length());
    }

    /** Whether the composition's Material colour scheme is dark: its background's luminance under a half. */
    public static boolean isDark(androidx.compose.runtime.Composer composer) {
        androidx.compose.material3.ColorScheme scheme = (androidx.compose.material3.ColorScheme)
                composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme());
        // The cut is strict: luminance 0.5 counts as light, and 0.49 as dark.
        return PackedColors.luminance(ComposeInterop.backgroundOf(scheme)) < 0.5F;
    }
}
