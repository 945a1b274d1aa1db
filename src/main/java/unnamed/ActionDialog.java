/*
 * Wraps the text field of a text-asking dialog, so MultiActionCallback's handlers can read and
 * focus it; the field is fixed at construction.
 */
package unnamed;

import com.google.android.material.textfield.TextInputEditText;

/**
 * A dialog that asks for a text (MultiActionCallback tags 5 and 6): content is its text field, which
 * gets the keyboard when the dialog shows and whose text the positive button confirms.
 */
public final class ActionDialog {
    public final TextInputEditText content;

    public ActionDialog(TextInputEditText content) {
        this.content = content;
    }
}
