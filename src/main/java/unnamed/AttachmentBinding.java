package unnamed;

import android.view.View;

/**
 * The views of an attachment item: its root and three children (for audio: the time text, the
 * play button and the seek bar).
 */
public final class AttachmentBinding implements ViewBindingRoot {
    public final View root;
    public final View firstChild;
    public final View secondChild;
    public final View thirdChild;

    public AttachmentBinding(View root, View firstChild, View secondChild, View thirdChild) {
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
