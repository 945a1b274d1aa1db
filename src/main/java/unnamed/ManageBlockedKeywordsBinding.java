/*
 * Holds the blocked keywords screen's views once they are looked up, so the screen reads them as
 * typed fields instead of searching again. The list of keywords sits under the app bar and
 * toolbar, with two placeholder texts beside it. getRoot returns the CoordinatorLayout with its
 * own type, so callers need no cast.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.fossify.commons.views.MyAppBarLayout;
import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MyTextView;

/**
 * The views of the blocked keywords screen, looked up by ViewBindingFactory; each field is named as its callers read it.
 */
public final class ManageBlockedKeywordsBinding implements ViewBindingRoot {
    public final CoordinatorLayout rootView;
    public final MyAppBarLayout blockKeywordsAppbar;
    public final MaterialToolbar blockKeywordsToolbar;
    public final MyRecyclerView keywordsList;
    public final MyTextView placeholder;
    public final MyTextView placeholderHint;
    public final ConstraintLayout manageBlockedKeywordsWrapper;

    /**
     * placeholder and placeholderHint are both MyTextView, so swapping these two arguments still
     * compiles and puts each text in the other's field; the factory's call must keep this order.
     */
    public ManageBlockedKeywordsBinding(CoordinatorLayout rootView, MyAppBarLayout blockKeywordsAppbar, MaterialToolbar blockKeywordsToolbar, MyRecyclerView keywordsList, MyTextView placeholder, MyTextView placeholderHint, ConstraintLayout manageBlockedKeywordsWrapper) {
        this.rootView = rootView;
        this.blockKeywordsAppbar = blockKeywordsAppbar;
        this.blockKeywordsToolbar = blockKeywordsToolbar;
        this.keywordsList = keywordsList;
        this.placeholder = placeholder;
        this.placeholderHint = placeholderHint;
        this.manageBlockedKeywordsWrapper = manageBlockedKeywordsWrapper;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
