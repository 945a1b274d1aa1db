/*
 * Holds the composer's views once they are looked up, so the thread screen reads them as typed
 * fields instead of searching the view tree again. The attachment picker comes as its own nested
 * binding, while every other field is a single view: the scheduled-message row, the attachments
 * list, the character counter, the SIM selector, the text field and the send button. getRoot
 * returns the ConstraintLayout with its own type, so callers need no cast.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.fossify.commons.views.MyButton;
import org.fossify.commons.views.MyEditText;
import org.fossify.commons.views.MyTextView;

/**
 * The views of the message composer of the thread screen, looked up by ViewBindingFactory; each field is named after its view id.
 */
public final class MessageHolderBinding implements ViewBindingRoot {
    public final ConstraintLayout rootView;
    /**
     * A nested binding for the included picker layout, whose parts are reached through its own
     * fields.
     */
    public final AttachmentPickerBinding attachmentPicker;
    public final View attachmentPickerDivider;
    public final ScrollView attachmentPickerHolder;
    public final ImageView discardScheduledMessage;
    public final MyTextView scheduledMessageButton;
    public final RelativeLayout scheduledMessageHolder;
    public final ImageView scheduledMessageIcon;
    public final ImageView threadAddAttachment;
    public final RecyclerView threadAttachmentsRecyclerview;
    public final MyTextView threadCharacterCounter;
    public final ImageView threadSelectSimIcon;
    public final TextView threadSelectSimNumber;
    public final MyButton threadSendMessage;
    public final MyEditText threadTypeMessage;

    /**
     * Five ImageView and two MyTextView parameters share a type, so arguments swapped among them
     * still compile and put the wrong view in a field; ViewBindingFactory's call must keep exactly
     * this order.
     */
    public MessageHolderBinding(ConstraintLayout rootView, AttachmentPickerBinding attachmentPicker, View attachmentPickerDivider, ScrollView attachmentPickerHolder, ImageView discardScheduledMessage, MyTextView scheduledMessageButton, RelativeLayout scheduledMessageHolder, ImageView scheduledMessageIcon, ImageView threadAddAttachment, RecyclerView threadAttachmentsRecyclerview, MyTextView threadCharacterCounter, ImageView threadSelectSimIcon, TextView threadSelectSimNumber, MyButton threadSendMessage, MyEditText threadTypeMessage) {
        this.rootView = rootView;
        this.attachmentPicker = attachmentPicker;
        this.attachmentPickerDivider = attachmentPickerDivider;
        this.attachmentPickerHolder = attachmentPickerHolder;
        this.discardScheduledMessage = discardScheduledMessage;
        this.scheduledMessageButton = scheduledMessageButton;
        this.scheduledMessageHolder = scheduledMessageHolder;
        this.scheduledMessageIcon = scheduledMessageIcon;
        this.threadAddAttachment = threadAddAttachment;
        this.threadAttachmentsRecyclerview = threadAttachmentsRecyclerview;
        this.threadCharacterCounter = threadCharacterCounter;
        this.threadSelectSimIcon = threadSelectSimIcon;
        this.threadSelectSimNumber = threadSelectSimNumber;
        this.threadSendMessage = threadSendMessage;
        this.threadTypeMessage = threadTypeMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
