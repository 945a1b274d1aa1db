package unnamed;

import android.view.View;

/**
 * A screen's or item's view binding: the views looked up in one layout, reached from its root.
 */
public interface ViewBindingRoot {
    View getRoot();
}
