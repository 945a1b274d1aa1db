/*
 * Holds the main screen's views once they are looked up, so the activity reads them as typed
 * fields instead of searching the view tree again. There are two lists: conversationsList sits
 * with its fast scroller, fab, progress bar and two placeholder texts, and searchResultsList sits
 * inside searchHolder with its own two placeholder texts. getRoot returns the CoordinatorLayout
 * with its own type, so callers need no cast.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import org.fossify.commons.views.MyFloatingActionButton;
import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MySearchMenu;
import org.fossify.commons.views.MyTextView;

/**
 * The views of the main screen (the conversation list and its search), looked up by ViewBindingFactory; each field is named after its view id.
 */
public final class MainBinding implements ViewBindingRoot {
    public final CoordinatorLayout rootView;
    public final MyFloatingActionButton conversationsFab;
    public final RecyclerViewFastScroller conversationsFastscroller;
    public final MyRecyclerView conversationsList;
    public final LinearProgressIndicator conversationsProgressBar;
    public final CoordinatorLayout mainCoordinator;
    public final MySearchMenu mainMenu;
    public final MyTextView noConversationsPlaceholder;
    public final MyTextView noConversationsPlaceholder2;
    public final RelativeLayout searchHolder;
    public final MyTextView searchPlaceholder;
    public final MyTextView searchPlaceholder2;
    public final MyRecyclerView searchResultsList;

    /**
     * Four parameters are MyTextView, two are MyRecyclerView and two are CoordinatorLayout, so
     * arguments swapped among them still compile and silently put the wrong view in a field;
     * ViewBindingFactory's call must keep exactly this order.
     */
    public MainBinding(CoordinatorLayout rootView, MyFloatingActionButton conversationsFab, RecyclerViewFastScroller conversationsFastscroller, MyRecyclerView conversationsList, LinearProgressIndicator conversationsProgressBar, CoordinatorLayout mainCoordinator, MySearchMenu mainMenu, MyTextView noConversationsPlaceholder, MyTextView noConversationsPlaceholder2, RelativeLayout searchHolder, MyTextView searchPlaceholder, MyTextView searchPlaceholder2, MyRecyclerView searchResultsList) {
        this.rootView = rootView;
        this.conversationsFab = conversationsFab;
        this.conversationsFastscroller = conversationsFastscroller;
        this.conversationsList = conversationsList;
        this.conversationsProgressBar = conversationsProgressBar;
        this.mainCoordinator = mainCoordinator;
        this.mainMenu = mainMenu;
        this.noConversationsPlaceholder = noConversationsPlaceholder;
        this.noConversationsPlaceholder2 = noConversationsPlaceholder2;
        this.searchHolder = searchHolder;
        this.searchPlaceholder = searchPlaceholder;
        this.searchPlaceholder2 = searchPlaceholder2;
        this.searchResultsList = searchResultsList;
    }

    @Override
    public CoordinatorLayout getRoot() {
        // The root is the view that the activity sets as its content; every other field is a
        // descendant of it.
        return this.rootView;
    }
}
