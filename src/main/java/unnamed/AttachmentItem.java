package unnamed;

import android.net.Uri;

/** An attachment picked in the composer, shown in its attachment list until the message goes. */
public final class AttachmentItem {
    public final String id;
    public final Uri uri;
    public final String title;
    public final String description;
    public final int viewType;

    public AttachmentItem(String id, Uri uri, String title, String description, int viewType) {
        this.id = id;
        this.uri = uri;
        this.title = title;
        this.description = description;
        this.viewType = viewType;
    }
}
