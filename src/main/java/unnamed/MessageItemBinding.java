/*
 * Looks up item_message's views once in bind and keeps them as typed fields; the private
 * constructor makes bind the only way to get an instance.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.fossify.messages.R;

/**
 * The views of item_message: the row, the bubble's holder, the sender's photo (thumbnail), the
 * attachments, the video indicator and the body.
 */
public final class MessageItemBinding implements ItemBinding {
    public final ConstraintLayout messageHolder;
    public final RelativeLayout contentHolder;
    public final ImageView thumbnail;
    public final LinearLayout attachmentsHolder;
    public final ImageView videoIndicator;
    public final TextView messageBody;

    private MessageItemBinding(ConstraintLayout messageHolder, RelativeLayout contentHolder, ImageView thumbnail, LinearLayout attachmentsHolder, ImageView videoIndicator, TextView messageBody) {
        this.messageHolder = messageHolder;
        this.contentHolder = contentHolder;
        this.thumbnail = thumbnail;
        this.attachmentsHolder = attachmentsHolder;
        this.videoIndicator = videoIndicator;
        this.messageBody = messageBody;
    }

    public static MessageItemBinding bind(View view) {
        // The view itself must be the ConstraintLayout or the cast throws, and findViewById
        // returns null for an id the layout lacks, so such a field would be null.
        return new MessageItemBinding((ConstraintLayout) view, view.findViewById(R.id.message_content_holder), view.findViewById(R.id.message_sender_photo), view.findViewById(R.id.message_attachments_holder), view.findViewById(R.id.message_video_indicator), view.findViewById(R.id.message_body));
    }

    @Override
    public View getRoot() {
        // The root is the row itself, the same view that was passed to bind.
        return messageHolder;
    }
}
