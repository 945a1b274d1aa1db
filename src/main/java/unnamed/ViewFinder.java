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
}
