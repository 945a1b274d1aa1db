/*
 * Holds the recycle bin screen's views so screen code reaches them without lookups. Every
 * reference is kept exactly as given, and getRoot returns the coordinator layout at the top of the
 * layout.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import org.fossify.commons.views.MyAppBarLayout;
import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MyTextView;

/**
 * The views of the recycle bin screen, looked up by ViewBindingFactory; each field is named as its callers read it.
 */
public final class RecycleBinConversationsBinding implements ViewBindingRoot {
    public final CoordinatorLayout rootView;
    public final MaterialToolbar toolbar;
    public final RecyclerViewFastScroller conversationsFastscroller;
    public final MyAppBarLayout recycleBinAppbar;
    public final MyRecyclerView conversationsList;
    public final MyTextView placeholder;

    /**
     * All six references are stored as passed and are never replaced, so each field points at the
     * same view for as long as the binding exists.
     */
    public RecycleBinConversationsBinding(CoordinatorLayout rootView, MaterialToolbar toolbar, RecyclerViewFastScroller conversationsFastscroller, MyAppBarLayout recycleBinAppbar, MyRecyclerView conversationsList, MyTextView placeholder) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.conversationsFastscroller = conversationsFastscroller;
        this.recycleBinAppbar = recycleBinAppbar;
        this.conversationsList = conversationsList;
        this.placeholder = placeholder;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
