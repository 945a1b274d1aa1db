/*
 * Finds the six views of one conversation row once, through bind, so an adapter can set the row's
 * image, address, short body, date and unread badge without repeated lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.fossify.messages.R;

/**
 * The views of item_conversation, one conversation row.
 */
public final class ConversationItemBinding implements ViewBindingRoot {
    public final View rootLayout;
    public final ImageView imageView;
    public final TextView conversationAddress;
    public final TextView conversationBodyShort;
    public final TextView conversationDate;
    public final TextView unreadCountBadge;

    /**
     * Private, so a binding can only come from bind.
     */
    private ConversationItemBinding(View rootLayout, ImageView imageView, TextView conversationAddress, TextView conversationBodyShort, TextView conversationDate, TextView unreadCountBadge) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.conversationAddress = conversationAddress;
        this.conversationBodyShort = conversationBodyShort;
        this.conversationDate = conversationDate;
        this.unreadCountBadge = unreadCountBadge;
    }

    public static ConversationItemBinding bind(View view) {
        // The root is the passed view itself. bind does no null check, so a layout without one of
        // these ids leaves that field null, and the failure shows up only when the field is used.
        return new ConversationItemBinding(view, view.findViewById(R.id.conversation_image), view.findViewById(R.id.conversation_address), view.findViewById(R.id.conversation_body_short), view.findViewById(R.id.conversation_date), view.findViewById(R.id.unread_count_badge));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
