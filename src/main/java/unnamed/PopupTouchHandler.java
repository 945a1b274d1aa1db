/*
 * Forwards touches from a spinner to a ListPopupWindow. getPopup supplies the window, and when a
 * forwarded gesture starts, the textView spinner is clicked to open it unless it is already
 * showing. Returning true accepts the gesture.
 */
package unnamed;

import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ForwardingListener;
import androidx.appcompat.widget.ListPopupWindow;

public final class PopupTouchHandler extends ForwardingListener {
    public final AppCompatSpinner textView;
    public final ListPopupWindow editor;

    public PopupTouchHandler(AppCompatSpinner textView, AppCompatSpinner editText, ListPopupWindow editor) {
        super(editText);
        this.textView = textView;
        this.editor = editor;
    }

    @Override
    public final ShowableListMenu getPopup() {
        return this.editor;
    }

    @Override
    public final boolean onForwardingStarted() {
        AppCompatSpinner textView = this.textView;
        if (!this.editor.isShowing()) {
            textView.performClick();
        }
        return true;
    }
}
