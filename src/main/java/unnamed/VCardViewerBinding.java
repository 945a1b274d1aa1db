/*
 * Holds the four views of the vCard viewer screen in final fields that the constructor sets once.
 * getRoot narrows ViewBinding's View return type to CoordinatorLayout, so callers get the
 * coordinator without a cast.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.fossify.commons.views.MyAppBarLayout;
import org.fossify.commons.views.MyRecyclerView;

/**
 * The views of the vCard viewer screen, looked up by ViewBindingFactory; each field is named after its view id.
 */
public final class VCardViewerBinding implements ViewBindingRoot {
    public final CoordinatorLayout rootView;
    /**
     * Typed as the app's own MyRecyclerView, so its extra methods can be used without casting.
     */
    public final MyRecyclerView contactsList;
    public final MyAppBarLayout vcardAppbar;
    public final MaterialToolbar vcardToolbar;

    public VCardViewerBinding(CoordinatorLayout rootView, MyRecyclerView contactsList, MyAppBarLayout vcardAppbar, MaterialToolbar vcardToolbar) {
        this.rootView = rootView;
        this.contactsList = contactsList;
        this.vcardAppbar = vcardAppbar;
        this.vcardToolbar = vcardToolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
