/*
 * Pairs a BackCallback with an optional LifecycleOwner in an immutable BackHandlerOwner. A
 * handler's parent field can then refer to both as one object.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * The info of a back callback added to an OnBackPressedDispatcher: the callback, and the
 * lifecycle owner that it follows (null for none). Its navigation-event handler answers to it.
 */
public final class BackCallbackInfo implements BackHandlerOwner {
    public final BackCallback callback;
    public final LifecycleOwner owner;

    public BackCallbackInfo(BackCallback callback, LifecycleOwner owner) {
        this.callback = callback;
        this.owner = owner;
    }
}
