/*
 * Holds the audio preview row's root and two nested bindings. One is the attachment holder that
 * acts as the click target, the other the remove button. BindAction reads the root of each nested
 * binding to wire the open and remove clicks. getRoot returns the root as a plain View, as
 * ViewBinding requires.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/** Views of item_attachment_audio_preview. */
public final class AudioPreviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AttachmentHolderBinding audioAttachmentHolder;
    public final RemoveButtonBinding removeAttachmentButtonHolder;

    public AudioPreviewBinding(ConstraintLayout root, AttachmentHolderBinding audioAttachmentHolder, RemoveButtonBinding removeAttachmentButtonHolder) {
        this.root = root;
        this.audioAttachmentHolder = audioAttachmentHolder;
        this.removeAttachmentButtonHolder = removeAttachmentButtonHolder;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
