package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.fossify.commons.views.MyAppBarLayout;
import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MyTextView;

/**
 * The views of the blocked keywords screen, looked up by ViewBindingFactory; each field is named after its view id.
 */
public final class ManageBlockedKeywordsBinding implements ViewBindingRoot {
    public final CoordinatorLayout rootView;
    public final MyAppBarLayout blockKeywordsAppbar;
    public final MaterialToolbar blockKeywordsToolbar;
    public final MyRecyclerView manageBlockedKeywordsList;
    public final MyTextView manageBlockedKeywordsPlaceholder;
    public final MyTextView manageBlockedKeywordsPlaceholder2;
    public final ConstraintLayout manageBlockedKeywordsWrapper;

    public ManageBlockedKeywordsBinding(CoordinatorLayout rootView, MyAppBarLayout blockKeywordsAppbar, MaterialToolbar blockKeywordsToolbar, MyRecyclerView manageBlockedKeywordsList, MyTextView manageBlockedKeywordsPlaceholder, MyTextView manageBlockedKeywordsPlaceholder2, ConstraintLayout manageBlockedKeywordsWrapper) {
        this.rootView = rootView;
        this.blockKeywordsAppbar = blockKeywordsAppbar;
        this.blockKeywordsToolbar = blockKeywordsToolbar;
        this.manageBlockedKeywordsList = manageBlockedKeywordsList;
        this.manageBlockedKeywordsPlaceholder = manageBlockedKeywordsPlaceholder;
        this.manageBlockedKeywordsPlaceholder2 = manageBlockedKeywordsPlaceholder2;
        this.manageBlockedKeywordsWrapper = manageBlockedKeywordsWrapper;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
