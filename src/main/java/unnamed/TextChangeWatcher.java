/*
 * Adapts TextWatcher to one Kotlin function: the before and during callbacks stay empty, and after
 * each edit the text goes to the handler.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/**
 * Hands the text of a field to the handler after each change.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final Function1 onTextChanged;

    public TextChangeWatcher(Function1 onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // toString copies the Editable, so the handler gets a snapshot that later edits do not
        // change.
        onTextChanged.invoke(text.toString());
    }
}
