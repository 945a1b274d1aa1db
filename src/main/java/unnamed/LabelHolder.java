/*
 * Keeps a public, mutable reference to one View that other code may set and hide.
 */
package unnamed;

import android.view.View;

/**
 * A view's label that is hidden when the merged Runnable's case 6 runs; its owner is not
 * identified and the app creates none.
 */
public abstract class LabelHolder {
    public View label;
}
