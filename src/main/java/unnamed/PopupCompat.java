/*
 * Sets whether the popup window is touch modal through the platform call.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupCompat {
    public static void setModal(PopupWindow popupWindow, boolean modal) {
        popupWindow.setTouchModal(modal);
    }
}
