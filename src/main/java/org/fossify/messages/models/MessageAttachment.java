/*
 * A value holder for one message's attachment list and its text. id is fixed, while text and
 * attachments can be replaced, and equality and hashing use all three.
 */
package org.fossify.messages.models;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The attachments of one MMS message with the text of its text part. Stored as JSON in the
 * messages table and as a row of message_attachments.
 */
public final class MessageAttachment {
    private final long id;
    private String text;
    private ArrayList<Attachment> attachments;

    public MessageAttachment(long id, String text, ArrayList<Attachment> attachments) {
        this.id = id;
        this.text = text;
        this.attachments = attachments;
    }

    public final long getId() {
        return id;
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    /**
     * Returns the list itself, not a copy, so adding or removing through it changes this object
     * and its hash code.
     */
    public final ArrayList<Attachment> getAttachments() {
        return attachments;
    }

    public final void setAttachments(ArrayList<Attachment> attachments) {
        this.attachments = attachments;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageAttachment)) {
            return false;
        }
        MessageAttachment attachment = (MessageAttachment) other;
        // The lists are equal only when they hold equal Attachments in the same order, so the same
        // files in a different order make two messages differ.
        return id == attachment.id && text.equals(attachment.text) && attachments.equals(attachment.attachments);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, text, attachments);
    }
}
