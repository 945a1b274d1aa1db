/*
 * Binds one conversation row. invoke rebuilds the binding from the recycled view and resets every
 * part the row shows, so nothing from the conversation last drawn there is left behind. The
 * adapter supplies selectedKeys, resources, positionCache and the activity.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;

import com.bumptech.glide.Glide;

import org.fossify.messages.R;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Draws a list row, called with the row's view and position. Kind 10: a conversation of a
 * ConversationAdapter: title, snippet or draft, date (in the text colour), unread state and count, photo, selection.
 */
public final class ItemCallback implements Function2 {
    public final Object owner;
    public final Object item;
    public final byte kind;

    public ItemCallback(Object owner, Object item, byte kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view, Object position) {
        ConversationAdapter adapter = (ConversationAdapter) owner;
        ConversationItem conversation = (ConversationItem) item;
        ConversationItemBinding binding = ConversationItemBinding.bind((View) view);
        // Selection is keyed by the conversation's hashCode, the same key the adapter keeps in
        // selectedKeys.
        boolean selected = adapter.selectedKeys.contains(conversation.hashCode());
        // Colour 0 is transparent, which clears a selection background left from the row's
        // previous use.
        binding.rootLayout.setBackgroundColor(selected ? adapter.resources.getColor(R.color.selected_item_background, adapter.activity.getTheme()) : 0);
        binding.conversationAddress.setText(conversation.title);
        // A string stored under the thread id wins over the snippet and is shown after the
        // localized draft label.
        String draft = (String) adapter.positionCache.get(conversation.threadId);
        binding.conversationBodyShort.setText(draft != null ? adapter.resources.getString(R.string.draft) + ": " + draft : conversation.snippet);
        // date is in seconds, and multiplying by 1000 gives the milliseconds the formatter takes;
        // for example, 60 becomes 60000.
        binding.conversationDate.setText(DateTimeFormatting.formatDate(conversation.date * 1000L, adapter.activity, true, false));
        int textColor = ThemeUtils.getTextColor(adapter.activity);
        binding.conversationAddress.setTextColor(textColor);
        binding.conversationBodyShort.setTextColor(textColor);
        binding.conversationDate.setTextColor(textColor);
        // An unread conversation gets a bold title and snippet; the date keeps its typeface.
        int style = conversation.read ? Typeface.NORMAL : Typeface.BOLD;
        binding.conversationAddress.setTypeface(null, style);
        binding.conversationBodyShort.setTypeface(null, style);
        ViewTreeHelper.beVisibleIf(binding.unreadCountBadge, conversation.unreadCount > 0);
        binding.unreadCountBadge.setText(String.valueOf(conversation.unreadCount));
        // without a photo, or until it loads, the conversation shows the letter avatar of its title
        android.graphics.drawable.BitmapDrawable letter = new android.graphics.drawable.BitmapDrawable(adapter.resources,
                new PhoneFormatter(adapter.activity, (byte) 14).createLetterAvatar(conversation.title));
        if (conversation.photoUri.isEmpty()) {
            // Clearing cancels any photo load still aimed at this recycled view before the letter
            // avatar is set.
            Glide.with(adapter.activity).clear(binding.imageView);
            binding.imageView.setImageDrawable(letter);
        } else {
            // The letter avatar shows while the photo loads and again on error, and the photo is
            // cropped to a circle.
            Glide.with(adapter.activity).load(conversation.photoUri).placeholder(letter).error(letter).circleCrop().into(binding.imageView);
        }
        return Unit.INSTANCE;
    }
}
