/*
 * The field is read directly on every call with no caching, so the result is whatever the menu
 * holds at that moment, including null.
 */
package androidx.appcompat.widget;

/**
 * Reads PopupMenu's package-private item click listener, which the copy of the popup's menu
 * callback (ObjectWrapper3.onMenuItemSelected) hands the clicked item to; PopupMenu has no getter.
 */
public final class PopupMenuAccess {
    private PopupMenuAccess() {
    }

    public static PopupMenu.OnMenuItemClickListener getListener(PopupMenu menu) {
        return menu.mMenuItemClickListener;
    }
}
