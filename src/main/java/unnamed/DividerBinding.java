/*
 * Wraps the divider's ImageView, which is both its root and its only view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * The views of the divider line of the customization screen, looked up by ViewBindingFactory; each field is named after its view id.
 */
public final class DividerBinding implements ViewBindingRoot {
    public final ImageView rootView;

    public DividerBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    /**
     * The ImageView return type narrows the root type for callers that hold this class.
     */
    @Override
    public ImageView getRoot() {
        return this.rootView;
    }
}
