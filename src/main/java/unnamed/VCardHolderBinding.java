/*
 * Wraps the root view of a vCard preview holder as a ViewBinding.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The contact card holder of a vCard attachment preview. */
public final class VCardHolderBinding implements ViewBinding {
    public final View root;

    private VCardHolderBinding(View root) {
        this.root = root;
    }

    /**
     * Wraps the view as given, without inflating anything or looking up child views.
     */
    public static VCardHolderBinding bind(View view) {
        return new VCardHolderBinding(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
