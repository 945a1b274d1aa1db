package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import org.fossify.commons.views.MyAppBarLayout;
import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MyTextView;

/**
 * The views of the archived conversations screen, looked up by ViewBindingFactory; each field is named after its view id.
 */
public final class ArchivedConversationsBinding implements ViewBindingRoot {
    public final CoordinatorLayout rootView;
    public final MaterialToolbar archiveToolbar;
    public final RecyclerViewFastScroller conversationsFastscroller;
    public final MyAppBarLayout archiveAppbar;
    public final MyRecyclerView conversationsList;
    public final MyTextView noConversationsPlaceholder;

    public ArchivedConversationsBinding(CoordinatorLayout rootView, MaterialToolbar archiveToolbar, RecyclerViewFastScroller conversationsFastscroller, MyAppBarLayout archiveAppbar, MyRecyclerView conversationsList, MyTextView noConversationsPlaceholder) {
        this.rootView = rootView;
        this.archiveToolbar = archiveToolbar;
        this.conversationsFastscroller = conversationsFastscroller;
        this.archiveAppbar = archiveAppbar;
        this.conversationsList = conversationsList;
        this.noConversationsPlaceholder = noConversationsPlaceholder;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
