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

    public static void update(ActionRunner runner) {
        runner.update();
    }

    public static void resume(ActionRunner runner) {
        runner.resume();
    }

    /** Opens the keyboard on the dialog's text field, with the cursor at the end of its text. */
    public static void showKeyboard(AlertDialog dialog, TextInputEditText editText) {
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        editText.requestFocus();
        editText.setSelection(editText.getText() == null ? 0 : editText.getText().length());
    }
}
