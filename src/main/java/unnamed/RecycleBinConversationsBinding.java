package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import org.fossify.commons.views.MyAppBarLayout;
import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MyTextView;

/**
 * The views of the recycle bin screen, looked up by ViewBindingFactory; each field is named after its view id.
 */
public final class RecycleBinConversationsBinding implements ViewBindingRoot {
    public final CoordinatorLayout rootView;
    public final MaterialToolbar recycleBinToolbar;
    public final RecyclerViewFastScroller conversationsFastscroller;
    public final MyAppBarLayout recycleBinAppbar;
    public final MyRecyclerView conversationsList;
    public final MyTextView noConversationsPlaceholder;

    public RecycleBinConversationsBinding(CoordinatorLayout rootView, MaterialToolbar recycleBinToolbar, RecyclerViewFastScroller conversationsFastscroller, MyAppBarLayout recycleBinAppbar, MyRecyclerView conversationsList, MyTextView noConversationsPlaceholder) {
        this.rootView = rootView;
        this.recycleBinToolbar = recycleBinToolbar;
        this.conversationsFastscroller = conversationsFastscroller;
        this.recycleBinAppbar = recycleBinAppbar;
        this.conversationsList = conversationsList;
        this.noConversationsPlaceholder = noConversationsPlaceholder;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
