/*
 * Shows the soft keyboard when run, which makes it suitable for posting so that it runs after the
 * view has focus.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Work posted to a view. Kind 0: shows the soft keyboard for the view, once it has focus in a
 * focused window (ObjectWrapper3.focusFirstEditable posts it).
 */
public final class ViewTask implements Runnable {
    public final View view;
    public final byte kind;

    public ViewTask(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The InputMethodManager comes from the view's own context. Flag 0 asks for the keyboard
        // without SHOW_IMPLICIT or SHOW_FORCED.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }
}
