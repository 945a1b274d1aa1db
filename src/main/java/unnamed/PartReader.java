/*
 * Runs once per row of one message's part cursor. The text row sets the attachment's text, and the
 * SMIL row sets names to its src values. Each other typed row appends an Attachment whose uri is
 * partUri with the part id appended as a path segment. names and index persist across calls, so
 * media rows are named only once the SMIL row has been read; rows before it get "" but still
 * advance index.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.fossify.messages.models.Attachment;
import org.fossify.messages.models.MessageAttachment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Reads one part row (_id, ct, text) of an MMS into its MessageAttachment: the text/plain part
 * gives the text, the SMIL part the names of the media (kept in names), and every other part
 * becomes an Attachment, named by the SMIL source at its position (counted in index).
 */
public final class PartReader implements Function1 {
    /**
     * Group 1 is the text between the quotes, possibly empty; for example, src="a.jpg" gives
     * a.jpg.
     */
    private static final Pattern SOURCE = Pattern.compile("src=\"([^\"]*)\"");
    public final MessageAttachment attachment;
    public final Uri partUri;
    public final long messageId;
    public final ValueHolder names;
    public final IntHolder index;

    public PartReader(MessageAttachment attachment, Uri partUri, long messageId, ValueHolder names, IntHolder index) {
        this.attachment = attachment;
        this.partUri = partUri;
        this.messageId = messageId;
        this.names = names;
        this.index = index;
    }

    @Override
    public final Object invoke(Object row) {
        Cursor cursor = (Cursor) row;
        long partId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        String type = cursor.getString(cursor.getColumnIndexOrThrow("ct"));
        String text = cursor.getString(cursor.getColumnIndexOrThrow("text"));
        if ("text/plain".equals(type)) {
            attachment.setText(text != null ? text : "");
        } else if ("application/smil".equals(type)) {
            ArrayList<String> sources = new ArrayList<>();
            Matcher matcher = SOURCE.matcher(text != null ? text : "");
            while (matcher.find()) {
                sources.add(matcher.group(1));
            }
            names.value = sources;
        } else if (type != null) {
            ArrayList sources = (ArrayList) names.value;
            // Example: with names [a.jpg, b.mp3], the first two media rows get those names and the
            // third gets "" because index 2 is not below size 2.
            String name = sources != null && index.value < sources.size() ? (String) sources.get(index.value) : "";
            index.value++;
            // Width and height are passed as 0 because the part row carries no dimensions.
            attachment.getAttachments().add(new Attachment(partId, messageId, Uri.withAppendedPath(partUri, String.valueOf(partId)).toString(), type, 0, 0, name));
        }
        return Unit.INSTANCE;
    }
}
