package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The holder of a document or audio attachment preview. */
public final class AttachmentHolderBinding implements ViewBinding {
    public final View root;

    private AttachmentHolderBinding(View root) {
        this.root = root;
    }

    public static AttachmentHolderBinding fromDocumentView(View view) {
        return new AttachmentHolderBinding(view);
    }

    public static AttachmentHolderBinding fromAudioView(View view) {
        return new AttachmentHolderBinding(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
