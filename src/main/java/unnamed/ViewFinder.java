package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The view-binding lookup that the bindings use. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** findChildViewById under the name the dialogs use. */
    public static View findById(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
