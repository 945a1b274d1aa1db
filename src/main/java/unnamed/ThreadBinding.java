/*
 * Holds the thread screen's views. The constructor receives every view already found and no lookup
 * happens here. All fields are final, so the set of views is fixed for the binding's life.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import org.fossify.commons.views.MyAppBarLayout;
import org.fossify.commons.views.MyAutoCompleteTextView;
import org.fossify.commons.views.MyFloatingActionButton;
import org.fossify.commons.views.MyRecyclerView;

/**
 * The views of the thread screen, looked up by ViewBindingFactory; each field is named after its view id.
 */
public final class ThreadBinding implements ViewBindingRoot {
    /**
     * The root that getRoot returns, typed as CoordinatorLayout so callers need no cast.
     */
    public final CoordinatorLayout rootView;
    /**
     * Its text changes drive the visibility of confirmInsertedNumber through ThreadLambda.
     */
    public final MyAutoCompleteTextView contactInput;
    /**
     * Shown only while the contact input holds text that is not blank.
     */
    public final ImageView confirmInsertedNumber;
    public final ImageView confirmManageContacts;
    /**
     * A nested binding: the views inside it are reached through this field, not directly from
     * ThreadBinding.
     */
    public final MessageHolderBinding messageHolder;
    public final MyFloatingActionButton scrollToBottomFab;
    public final LinearLayout selectedContacts;
    /**
     * Another nested binding, reached the same way as messageHolder.
     */
    public final ShortCodeBinding shortCodeHolder;
    public final RelativeLayout threadAddContacts;
    public final MyAppBarLayout threadAppbar;
    public final ConstraintLayout threadHolder;
    public final RecyclerViewFastScroller threadMessagesFastscroller;
    public final MyRecyclerView threadMessagesList;
    /**
     * ThreadActivityCallback sets the renamed conversation title on this toolbar.
     */
    public final MaterialToolbar threadToolbar;

    /**
     * Nothing is checked or looked up here: whatever views the caller passes are stored as given.
     */
    public ThreadBinding(CoordinatorLayout rootView, MyAutoCompleteTextView contactInput, ImageView confirmInsertedNumber, ImageView confirmManageContacts, MessageHolderBinding messageHolder, MyFloatingActionButton scrollToBottomFab, LinearLayout selectedContacts, ShortCodeBinding shortCodeHolder, RelativeLayout threadAddContacts, MyAppBarLayout threadAppbar, ConstraintLayout threadHolder, RecyclerViewFastScroller threadMessagesFastscroller, MyRecyclerView threadMessagesList, MaterialToolbar threadToolbar) {
        this.rootView = rootView;
        this.contactInput = contactInput;
        this.confirmInsertedNumber = confirmInsertedNumber;
        this.confirmManageContacts = confirmManageContacts;
        this.messageHolder = messageHolder;
        this.scrollToBottomFab = scrollToBottomFab;
        this.selectedContacts = selectedContacts;
        this.shortCodeHolder = shortCodeHolder;
        this.threadAddContacts = threadAddContacts;
        this.threadAppbar = threadAppbar;
        this.threadHolder = threadHolder;
        this.threadMessagesFastscroller = threadMessagesFastscroller;
        this.threadMessagesList = threadMessagesList;
        this.threadToolbar = threadToolbar;
    }

    /**
     * The return type is covariant, so code typed to ThreadBinding gets the CoordinatorLayout
     * without a cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
