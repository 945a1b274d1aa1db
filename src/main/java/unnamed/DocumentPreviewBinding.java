/*
 * Holds the document preview layout's root and two nested bindings, the attachment holder and the
 * remove button, all set once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/** Views of item_attachment_document_preview. */
public final class DocumentPreviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AttachmentHolderBinding documentAttachmentHolder;
    public final RemoveButtonBinding removeAttachmentButtonHolder;

    public DocumentPreviewBinding(ConstraintLayout root, AttachmentHolderBinding documentAttachmentHolder, RemoveButtonBinding removeAttachmentButtonHolder) {
        this.root = root;
        this.documentAttachmentHolder = documentAttachmentHolder;
        this.removeAttachmentButtonHolder = removeAttachmentButtonHolder;
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout as a plain View, as the ViewBinding interface requires.
        return root;
    }
}
