/*
 * Returns the wrapper's own live menu cache rather than a copy, so anything the caller adds to or
 * removes from the map changes the wrapper's cache directly.
 */
package androidx.appcompat.view;

import android.view.Menu;

import androidx.collection.SimpleArrayMap;

/**
 * Bridge for unnamed.ActionModeCallbackWrapper: the package-private menu wrapper cache of
 * AppCompat's action mode callback wrapper.
 */
public final class CallbackWrapperAccess {
    private CallbackWrapperAccess() {
    }

    public static SimpleArrayMap<Menu, Menu> menus(SupportActionModeWrapper.CallbackWrapper wrapper) {
        return wrapper.mMenus;
    }
}
