/*
 * Holds three views of an inflated layout and returns the root as the binding root; kind tells
 * which layout the binding was made for.
 */
package unnamed;

import android.view.View;

/**
 * A binding of a root and two child views, shared by layouts of that shape: the radio group
 * dialog (root scroll view, radio group d, scroll holder c) and the thread screen's short-code
 * notice (kind 2: root, info icon d, text c).
 */
public final class ShortCodeBinding implements ViewBindingRoot {
    public final byte kind;
    public final View root;
    public final View d;
    public final View c;

    public ShortCodeBinding(View root, View content, View holder, byte kind) {
        this.kind = kind;
        this.root = root;
        // The second constructor argument is stored in d and the third in c, in that order.
        this.d = content;
        this.c = holder;
    }

    /**
     * Leaves kind at 0.
     */
    public ShortCodeBinding(View root, View content, View holder) {
        this(root, content, holder, (byte) 0);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
