/*
 * Holds the already-found views of the conversation details screen so the screen's code can reach
 * them as fields instead of looking each one up again. ViewBindingFactory creates it, and getRoot
 * hands back the coordinator layout that the whole screen hangs from. Every field is final and set
 * once in the constructor, so a binding always describes one inflated layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import org.fossify.commons.views.MyAppBarLayout;
import org.fossify.commons.views.MyMaterialSwitch;
import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MyTextView;

/**
 * The views of the conversation details screen, looked up by ViewBindingFactory; each field is named after its view id, or as the screen's code reads it (toggleSwitch, toggleHolder and toggleOptions are the custom notifications switch, row and button; participantsDivider the notifications heading; participantsList the participants list).
 */
public final class ConversationDetailsBinding implements ViewBindingRoot {
    public final CoordinatorLayout rootView;
    public final MyAppBarLayout conversationDetailsAppbar;
    public final LinearLayout conversationDetailsHolder;
    public final NestedScrollView conversationDetailsNestedScrollview;
    public final MyTextView conversationName;
    public final TextView conversationNameHeading;
    public final MyMaterialSwitch toggleSwitch;
    public final MyTextView toggleOptions;
    public final RelativeLayout toggleHolder;
    public final TextView membersHeading;
    public final TextView participantsDivider;
    public final MyRecyclerView participantsList;

    /**
     * The arguments are positional and several share a type (TextView, MyTextView), so swapping
     * two of them still compiles but wires the wrong view to a field; keep the order matching the
     * caller.
     */
    public ConversationDetailsBinding(CoordinatorLayout rootView, MyAppBarLayout conversationDetailsAppbar, LinearLayout conversationDetailsHolder, NestedScrollView conversationDetailsNestedScrollview, MyTextView conversationName, TextView conversationNameHeading, MyMaterialSwitch customNotifications, MyTextView customNotificationsButton, RelativeLayout customNotificationsHolder, TextView membersHeading, TextView notificationsHeading, MyRecyclerView participantsRecyclerview) {
        this.rootView = rootView;
        this.conversationDetailsAppbar = conversationDetailsAppbar;
        this.conversationDetailsHolder = conversationDetailsHolder;
        this.conversationDetailsNestedScrollview = conversationDetailsNestedScrollview;
        this.conversationName = conversationName;
        this.conversationNameHeading = conversationNameHeading;
        // From here on the parameter names and field names differ, so a view reaches the field
        // under its screen-facing name and not under its layout id name.
        this.toggleSwitch = customNotifications;
        this.toggleOptions = customNotificationsButton;
        this.toggleHolder = customNotificationsHolder;
        this.membersHeading = membersHeading;
        // The notifications heading is stored in participantsDivider, so code that hides or styles
        // that field acts on the heading.
        this.participantsDivider = notificationsHeading;
        this.participantsList = participantsRecyclerview;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
