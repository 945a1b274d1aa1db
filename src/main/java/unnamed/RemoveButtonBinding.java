/*
 * Wraps an already inflated view as a binding; bind does no lookup and keeps the view as the root.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The remove button of an attachment preview. */
public final class RemoveButtonBinding implements ViewBinding {
    public final View root;

    /**
     * Private, so bind is the only way to make one.
     */
    private RemoveButtonBinding(View root) {
        this.root = root;
    }

    public static RemoveButtonBinding bind(View view) {
        return new RemoveButtonBinding(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
