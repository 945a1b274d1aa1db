/*
 * Implements ItemBinding for rows made of a single view: getRoot returns rootView, while view and
 * kind let the row code reach the content view and tell the layouts apart.
 */
package unnamed;

import android.view.View;

/**
 * A row that is one view, its root: kind 0 is item_thread_error and kind 1 item_thread_sending
 * (a TextView each), kind 3 an image attachment of a message (item_attachment_image, a
 * ShapeableImageView; the row binder calls it ImageBinding).
 */
public final class TextItemBinding implements ItemBinding {
    public final View rootView;
    public final View view;
    public final byte kind;

    public TextItemBinding(View rootView, View view, byte kind) {
        this.rootView = rootView;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
