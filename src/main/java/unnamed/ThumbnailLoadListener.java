/*
 * Listens to a Glide load of an attachment preview into its MediaPreviewBinding. On failure it
 * shows an error toast and removes the item through the AttachmentAdapter. On success it asks for
 * the item's MIME type and shows or hides the play icon to match.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import org.fossify.messages.R;

/**
 * The preview of a media attachment: once shown, videos get the play icon over it; an image that
 * cannot be shown is dropped from the attachments with an error toast.
 */
public final class ThumbnailLoadListener implements RequestListener<Drawable> {
    public final AttachmentAdapter adapter;
    public final AttachmentItem item;
    public final MediaPreviewBinding binding;

    public ThumbnailLoadListener(AttachmentAdapter adapter, AttachmentItem item, MediaPreviewBinding binding) {
        this.adapter = adapter;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The toast and the removal both go through the adapter, so the failed item disappears
        // from the adapter's attachment list.
        AndroidUtils.showToast(adapter.activity, R.string.unknown_error_occurred, 0);
        adapter.removeAttachment(item);
        // Returning true tells Glide the failure is handled, so the target's own failure handling
        // is not called.
        return true;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        String type = AndroidUtils.getMimeType(adapter.activity, item.uri);
        // A null MIME type hides the icon, as any non-video type does; "video/mp4" shows it.
        ViewTreeHelper.beVisibleIf(binding.playIcon, type != null && type.startsWith("video"));
        // Returning false lets Glide go on and put the drawable into the target.
        return false;
    }
}
