/*
 * Groups the thirteen views of the new conversation layout into one immutable object, so screen
 * code can reach each typed view without further lookups. The constructor stores every view as
 * given, and getRoot returns the coordinator layout at the top. Each field is final, so one
 * binding always refers to the same views.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

import org.fossify.commons.views.MyAppBarLayout;
import org.fossify.commons.views.MyEditText;
import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MyTextView;

/**
 * The views of the new conversation screen, looked up by ViewBindingFactory; each field is named after its view id.
 */
public final class NewConversationBinding implements ViewBindingRoot {
    /**
     * The top of the layout; getRoot returns this same instance on every call.
     */
    public final CoordinatorLayout rootView;
    public final FastScrollerView contactsLetterFastscroller;
    public final FastScrollerThumbView contactsLetterFastscrollerThumb;
    /**
     * Each view keeps its exact class, such as MyRecyclerView or MyEditText, so their own methods
     * can be called directly.
     */
    public final MyRecyclerView contactsList;
    public final MyEditText newConversationAddress;
    public final MyAppBarLayout newConversationAppbar;
    public final ImageView newConversationConfirm;
    public final RelativeLayout newConversationHolder;
    public final MyTextView noContactsPlaceholder;
    public final MyTextView noContactsPlaceholder2;
    public final LinearLayout suggestionsHolder;
    public final MyTextView suggestionsLabel;
    public final HorizontalScrollView suggestionsScrollview;

    public NewConversationBinding(CoordinatorLayout rootView, FastScrollerView contactsLetterFastscroller, FastScrollerThumbView contactsLetterFastscrollerThumb, MyRecyclerView contactsList, MyEditText newConversationAddress, MyAppBarLayout newConversationAppbar, ImageView newConversationConfirm, RelativeLayout newConversationHolder, MyTextView noContactsPlaceholder, MyTextView noContactsPlaceholder2, LinearLayout suggestionsHolder, MyTextView suggestionsLabel, HorizontalScrollView suggestionsScrollview) {
        // There are no null checks: whatever builds the binding must pass views that were found,
        // and a null passed in stays null here.
        this.rootView = rootView;
        this.contactsLetterFastscroller = contactsLetterFastscroller;
        this.contactsLetterFastscrollerThumb = contactsLetterFastscrollerThumb;
        this.contactsList = contactsList;
        this.newConversationAddress = newConversationAddress;
        this.newConversationAppbar = newConversationAppbar;
        this.newConversationConfirm = newConversationConfirm;
        this.newConversationHolder = newConversationHolder;
        this.noContactsPlaceholder = noContactsPlaceholder;
        this.noContactsPlaceholder2 = noContactsPlaceholder2;
        this.suggestionsHolder = suggestionsHolder;
        this.suggestionsLabel = suggestionsLabel;
        this.suggestionsScrollview = suggestionsScrollview;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
