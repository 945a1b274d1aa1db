/*
 * Builds a plain-text summary of one message and shows it in an alert dialog whose only button is
 * OK. All the work runs in the constructor, so creating the object is the whole action. The text
 * has three lines: the type, then the sender or the recipients, then the time. A received message
 * names its sender, and any other message lists its participants.
 */
package unnamed;

import org.fossify.messages.R;

/**
 * The texts of a message's properties, and the dialog that shows them.
 */
public final class MessagePropertiesDialog {
    private MessagePropertiesDialog() {
    }

    /**
     * Shows the message's properties: SMS or MMS, who sent it or who got it, and when.
     */
    public MessagePropertiesDialog(ListScreenActivity activity, CardItem message) {
        StringBuilder text = new StringBuilder();
        text.append(activity.getString(R.string.type)).append(": ").append(activity.getString(message.isMMS ? R.string.mms : R.string.sms)).append('\n');
        if (message.isReceived()) {
            text.append(activity.getString(R.string.sender)).append(": ").append(format(message.senderName, message.senderPhoneNumber)).append('\n');
        } else {
            text.append(activity.getString(R.string.receiver)).append(": ").append(ListUtils.joinToString(message.participants, ", ", null, null, new SwitchFunction((byte) 28), 30)).append('\n');
        }
        text.append(activity.getString(message.isReceived() ? R.string.received_at : R.string.sent_at)).append(": ").append(DateTimeFormatting.formatDate(message.timestamp(), activity, false, true));
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            AndroidUtils.getAlertDialogBuilder(activity).setTitle(R.string.properties).setMessage(text.toString()).setPositiveButton(R.string.ok, null).show();
        }
    }

    /** A contact as "name (number)". */
    public static String format(String name, String number) {
        // Plain concatenation: format("Home", "555") gives "Home (555)", and a null name gives
        // "null (555)".
        return name + " (" + number + ")";
    }
}
