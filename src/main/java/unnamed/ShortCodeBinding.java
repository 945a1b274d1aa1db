package unnamed;

import android.view.View;

/**
 * The views of a dialog layout: its root (b), a scrolling holder (c) and its content (d).
 */
public final class ShortCodeBinding implements ViewBindingRoot {
    public final View b;
    public final View d;
    public final View c;

    public ShortCodeBinding(View root, View content, View holder) {
        this.b = root;
        this.d = content;
        this.c = holder;
    }

    @Override
    public final View getRoot() {
        return b;
    }
}
