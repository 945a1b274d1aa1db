/*
 * Subclasses AppCompat's CallbackWrapper and keeps the callback and context it was built with. It
 * also keeps the superclass's own menu cache, fetched through CallbackWrapperAccess. Readers
 * therefore share the map the wrapper itself fills, not a second one.
 */
package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;

import androidx.appcompat.view.CallbackWrapperAccess;
import androidx.appcompat.view.SupportActionModeWrapper;
import androidx.collection.SimpleArrayMap;

/**
 * AppCompat's action mode callback wrapper as ResourceHelper's copy reads it: the framework
 * callback and context it wraps, and the very menu wrapper cache it keeps (through
 * CallbackWrapperAccess).
 */
public class ActionModeCallbackWrapper extends SupportActionModeWrapper.CallbackWrapper {
    public final ActionMode.Callback callback;
    public final Context context;
    public final SimpleArrayMap<Menu, Menu> menus;

    public ActionModeCallbackWrapper(Context context, ActionMode.Callback callback) {
        super(context, callback);
        this.callback = callback;
        this.context = context;
        // Fetched after super has run, so the cache object already exists.
        this.menus = CallbackWrapperAccess.menus(this);
    }
}
