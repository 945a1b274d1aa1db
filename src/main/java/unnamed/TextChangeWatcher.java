package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands the text of a field to onTextChanged each time it has changed.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final ActionHandler onTextChanged;

    public TextChangeWatcher(ActionHandler onTextChanged) {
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
        onTextChanged.invoke(text.toString());
    }
}
