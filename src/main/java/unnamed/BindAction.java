/*
 * run picks the preview's binding type, finds its remove button and click target, and wires both
 * clicks. For a media preview it checks whether the image must be made smaller first. An image
 * that is not a GIF, with a positive MMS limit and a size above it, is compressed, and the
 * compressed uri reaches a UiTask on the UI thread. Any other media loads its thumbnail at once.
 * The kind is stored but not read.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.io.File;

import org.fossify.messages.R;
import kotlin.Unit;

/**
 * Binds a row. Kind 9: an AttachmentAdapter's preview of an attachment: its remove button drops
 * it, a document, audio or vCard opens in the app that views it, and a media item shows its
 * thumbnail, once an image over the MMS size limit has been made smaller.
 */
public final class BindAction {
    public final AttachmentItem item;
    public final AttachmentAdapter adapter;
    public final byte kind;

    public BindAction(AttachmentItem item, AttachmentAdapter adapter, byte kind) {
        this.item = item;
        this.adapter = adapter;
        this.kind = kind;
    }

    public final void run(ViewBinding binding, int position) {
        View removeButton;
        // Each branch sets the click target, and the null check below guards the thumbnail branch.
        View holder = null;
        if (binding instanceof MediaPreviewBinding) {
            MediaPreviewBinding media = (MediaPreviewBinding) binding;
            removeButton = media.removeAttachmentButtonHolder.getRoot();
            // Hidden on every bind; nothing in this method shows it again.
            media.playIcon.setVisibility(View.GONE);
            holder = media.thumbnail;
            String type = AndroidUtils.getMimeType(adapter.activity, item.uri);
            long limit = adapter.colors.getMmsFileSizeLimit();
            // The && chain short-circuits, so sizeOf only queries a file that passed the type and
            // limit checks. With a limit of 300000, a 450000-byte PNG is compressed. A GIF of any
            // size, or a limit of 0, is not. An unknown size reads as 0 and is never compressed.
            boolean compress = type != null && type.startsWith("image") && !type.equals("image/gif") && limit > 0 && sizeOf(item.uri) > limit;
            // The progress bar shows only while compression is pending.
            ViewTreeHelper.beVisibleIf(media.compressionProgress, compress);
            if (compress) {
                ((ImageCompressor) adapter.helper.getValue()).compress(item.uri, limit, compressed -> {
                    // The compressor's callback may run off the UI thread, so the compressed uri
                    // is posted back before any view is touched.
                    adapter.activity.runOnUiThread(new UiTask((Uri) compressed, item, adapter, adapter.longClickListener, (byte) 0));
                    return Unit.INSTANCE;
                });
            } else {
                adapter.loadThumbnail(media, item);
            }
        } else if (binding instanceof VCardPreviewBinding) {
            VCardPreviewBinding vcard = (VCardPreviewBinding) binding;
            removeButton = vcard.removeAttachmentButtonHolder.getRoot();
            vcard.vcardProgress.setVisibility(View.GONE);
            holder = vcard.vcardAttachmentHolder.getRoot();
        } else if (binding instanceof AudioPreviewBinding) {
            AudioPreviewBinding audio = (AudioPreviewBinding) binding;
            removeButton = audio.removeAttachmentButtonHolder.getRoot();
            holder = audio.audioAttachmentHolder.getRoot();
        } else {
            // Every binding that is none of the three types above is cast here, so any other type
            // throws ClassCastException.
            DocumentPreviewBinding document = (DocumentPreviewBinding) binding;
            removeButton = document.removeAttachmentButtonHolder.getRoot();
            holder = document.documentAttachmentHolder.getRoot();
        }
        // Each bind replaces the listener, so a reused row removes the attachment it currently
        // shows.
        removeButton.setOnClickListener(view -> adapter.removeAttachment(item));
        if (holder != null) {
            holder.setOnClickListener(view -> openAttachment());
        }
    }

    private void openAttachment() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A null MIME type leaves the intent with only its data uri.
        intent.setDataAndType(item.uri, AndroidUtils.getMimeType(adapter.activity, item.uri));
        // Lets the viewing app read a content uri it could not open otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            adapter.activity.startActivity(intent);
        } catch (ActivityNotFoundException noViewer) {
            AndroidUtils.showToast(adapter.activity, R.string.no_app_found, 0);
        }
    }

    /** The size in bytes of the file behind the uri, 0 when it is not known. */
    private long sizeOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            // File.length returns 0 for a missing file.
            return new File(uri.getPath()).length();
        }
        // Try-with-resources closes the cursor and skips a null one. A query with no row gives 0.
        try (Cursor cursor = adapter.activity.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        }
    }
}
