/*
 * Holds the media attachment preview's views, filled once through the constructor. The remove
 * button comes as a nested binding of its included layout rather than as a single view, so callers
 * reach its parts through that binding's own fields.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/** Views of item_attachment_media_preview. */
public final class MediaPreviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar compressionProgress;
    public final CoordinatorLayout mediaAttachmentHolder;
    public final AppCompatImageView playIcon;
    public final RemoveButtonBinding removeAttachmentButtonHolder;
    public final AppCompatImageView thumbnail;

    /**
     * thumbnail and playIcon are both AppCompatImageView, so swapping them compiles without
     * complaint; callers must keep this order.
     */
    public MediaPreviewBinding(ConstraintLayout root, ProgressBar compressionProgress, CoordinatorLayout mediaAttachmentHolder, AppCompatImageView playIcon, RemoveButtonBinding removeAttachmentButtonHolder, AppCompatImageView thumbnail) {
        this.root = root;
        this.compressionProgress = compressionProgress;
        this.mediaAttachmentHolder = mediaAttachmentHolder;
        this.playIcon = playIcon;
        this.removeAttachmentButtonHolder = removeAttachmentButtonHolder;
        this.thumbnail = thumbnail;
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout typed only as View, so a caller that needs the layout type
        // must cast.
        return root;
    }
}
