/*
 * A value class for one attachment row. Every field except id is fixed at construction, and
 * equality and hashing cover every field, id included.
 */
package org.fossify.messages.models;

import android.net.Uri;

import java.util.Objects;

/**
 * One MMS part shown as an attachment: the message it belongs to, its content uri, mime type,
 * picture size and file name. A row of the attachments table.
 */
public final class Attachment {
    /**
     * The only mutable field, and it may be null. Because equals and hashCode use it, setting it
     * on an attachment held in a hash set or used as a map key changes its hash.
     */
    private Long id;
    private final long messageId;
    private final String uriString;
    private final String mimetype;
    private final int width;
    private final int height;
    private final String filename;

    public Attachment(Long id, long messageId, String uriString, String mimetype, int width, int height, String filename) {
        this.id = id;
        this.messageId = messageId;
        this.uriString = uriString;
        this.mimetype = mimetype;
        this.width = width;
        this.height = height;
        this.filename = filename;
    }

    public final Long getId() {
        return id;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final long getMessageId() {
        return messageId;
    }

    public final String getUriString() {
        return uriString;
    }

    public final String getMimetype() {
        return mimetype;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final String getFilename() {
        return filename;
    }

    /**
     * Parses uriString anew on each call, so each call returns a separate Uri object.
     */
    public final Uri getUri() {
        return Uri.parse(uriString);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Attachment)) {
            return false;
        }
        Attachment attachment = (Attachment) other;
        // id is compared with Objects.equals because it may be null. Two attachments that differ
        // only in id are not equal.
        return Objects.equals(id, attachment.id) && messageId == attachment.messageId && uriString.equals(attachment.uriString) && mimetype.equals(attachment.mimetype) && width == attachment.width && height == attachment.height && filename.equals(attachment.filename);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, messageId, uriString, mimetype, width, height, filename);
    }
}
