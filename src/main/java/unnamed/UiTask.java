/*
 * Runs on the UI thread after an image has been compressed. It finds the attachment in the adapter
 * by id, then either drops it or swaps in the new uri, resubmits the list and notifies the
 * callback.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

import org.fossify.messages.R;

/**
 * Work on the UI thread. Kind 0: a compressed image came back for an attachment: the attachment
 * now points at it and the thread screen hears it is ready; no image drops the attachment.
 */
public final class UiTask implements Runnable {
    public final Uri uri;
    public final AttachmentItem item;
    public final AttachmentAdapter adapter;
    public final UiCallback callback;
    public final byte kind;

    public UiTask(Uri uri, AttachmentItem item, AttachmentAdapter adapter, UiCallback callback, byte kind) {
        this.uri = uri;
        this.item = item;
        this.adapter = adapter;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The scan does not stop early, so if two attachments share an id, the last one wins.
        int index = -1;
        for (int i = 0; i < adapter.attachments.size(); i++) {
            if (adapter.attachments.get(i).id.equals(item.id)) {
                index = i;
            }
        }
        // An attachment that has been removed meanwhile is ignored, so a late result cannot bring
        // it back.
        if (index == -1) {
            return;
        }
        if (uri == null) {
            AndroidUtils.showToast(adapter.activity, R.string.unknown_error_occurred, 0);
            adapter.removeAttachment(item);
            return;
        }
        // AttachmentItem fields are final, so a new item with only the uri replaced takes the old
        // one's place.
        adapter.attachments.set(index, new AttachmentItem(item.id, uri, item.title, item.description, item.viewType));
        // A fresh list copy is submitted so that the diffing adapter sees a different list
        // instance and rebinds.
        adapter.submitList(new ArrayList<>(adapter.attachments));
        // Called only on success, after the list already shows the new uri.
        callback.invoke();
    }
}
