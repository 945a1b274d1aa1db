/*
 * Holds the views of the vCard attachment preview item in final fields that the constructor sets
 * once. These are the ConstraintLayout root, nested bindings for the remove button and the vCard
 * holder, and the progress bar. getRoot hands that root to code that only knows androidx's
 * ViewBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/** Views of item_attachment_vcard_preview. */
public final class VCardPreviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The views of the nested bindings are reached through these objects, not through fields of
     * this class.
     */
    public final RemoveButtonBinding removeAttachmentButtonHolder;
    public final VCardHolderBinding vcardAttachmentHolder;
    public final ProgressBar vcardProgress;

    public VCardPreviewBinding(ConstraintLayout root, RemoveButtonBinding removeAttachmentButtonHolder, VCardHolderBinding vcardAttachmentHolder, ProgressBar vcardProgress) {
        this.root = root;
        this.removeAttachmentButtonHolder = removeAttachmentButtonHolder;
        this.vcardAttachmentHolder = vcardAttachmentHolder;
        this.vcardProgress = vcardProgress;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
