/*
 * Binds one inflated item layout to a root view group and four child views, with viewType
 * recording which layout it came from. Each static bind method looks up the required children by
 * resource id. At the first missing child it reports that child's resource name; otherwise it
 * builds the binding with the matching viewType. getRoot then returns root cast to that layout's
 * root class.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import org.fossify.commons.views.FingerprintTab;
import org.fossify.commons.views.MyAppCompatCheckbox;
import org.fossify.commons.views.MyTextView;
import org.fossify.messages.R;

public final class ItemLayoutBinding implements ViewBindingRoot {
    /**
     * Root view of the layout. getRoot casts it by viewType, so a root of a class other than the
     * one viewType expects throws ClassCastException.
     */
    public final ViewGroup root;

    @Override
    public final View getRoot() {
        ViewGroup root = this.root;
        // Types 1 and 3 expect a RelativeLayout, types 2, 4 and 5 a ConstraintLayout, type 0 a
        // ScrollView, and any other value a FingerprintTab.
        switch (this.viewType) {
            case 0: return (ScrollView)root;
            case 1: return (RelativeLayout) root;
            case 2:
                return (ConstraintLayout) root;
            case 3:
                return (RelativeLayout) root;
            case 4:
                return (ConstraintLayout) root;
            case 5:
                return (ConstraintLayout) root;
            default:
                return (FingerprintTab)root;
        }
    }
    /**
     * Set only in constructors: the general constructor takes it from the caller, while the two
     * typed ones fix it to 5 and 0.
     */
    public final byte viewType;

    public final View firstView;

    public final View secondView;

    public final View thirdView;

    public final View fourthView;

    public ItemLayoutBinding(ViewGroup root, View firstView, View secondView, View thirdView, View fourthView, byte viewType) {
        this.viewType = viewType;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    public ItemLayoutBinding(ConstraintLayout root, AppCompatImageView firstView, MyTextView secondView, MyTextView thirdView, MyTextView fourthView, AppCompatImageView fifthView) {
        this.viewType = (byte)5;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fifthView;
    }

    /**
     * Stores the progress indicator in fourthView and the second checkbox in thirdView, the
     * reverse of their parameter order.
     */
    public ItemLayoutBinding(ScrollView root, TextInputEditText firstView, MyAppCompatCheckbox secondView, LinearProgressIndicator thirdView, MyAppCompatCheckbox fourthView) {
        this.viewType = (byte)0;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = fourthView;
        this.fourthView = thirdView;
    }

    public static ItemLayoutBinding bindContactItem(View view) {
        // id always holds the id being looked up, so when a lookup fails the message names that
        // view. drag_handle_icon is only checked for presence and is not stored.
        int id = R.id.drag_handle_icon;
        if (((ImageView)ViewBindings.findChildViewById(view, R.id.drag_handle_icon)) != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout)view;
            id = R.id.item_contact_image;
            ImageView contactImage = (ImageView)ViewBindings.findChildViewById(view, R.id.item_contact_image);
            if (contactImage != null) {
                id = R.id.item_contact_name;
                TextView contactName = (TextView)ViewBindings.findChildViewById(view, R.id.item_contact_name);
                if (contactName != null) {
                    id = R.id.item_contact_number;
                    TextView contactNumber = (TextView)ViewBindings.findChildViewById(view, R.id.item_contact_number);
                    if (contactNumber != null) {
                        // The root is passed twice, so firstView is the ConstraintLayout itself,
                        // and viewType 2 makes getRoot return it as a ConstraintLayout.
                        return new ItemLayoutBinding(constraintLayout, constraintLayout, contactImage, contactName, contactNumber, (byte)2);
                    }
                }
            }
        }
        StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(view.getResources().getResourceName(id));
        ErrorReporter.report(sb.toString());
        return null;
    }

    public static ItemLayoutBinding bindOverflowItem(View view) {
        // The cast runs before any lookup, so a view that is not a RelativeLayout throws here
        // instead of reaching the missing-view report.
        RelativeLayout relativeLayout = (RelativeLayout)view;
        int id = R.id.manage_blocked_keyword_title;
        MyTextView keywordTitle = (MyTextView)ViewBindings.findChildViewById(view, R.id.manage_blocked_keyword_title);
        if (keywordTitle != null) {
            id = R.id.overflow_menu_anchor;
            View overflowMenuAnchor = ViewBindings.findChildViewById(view, R.id.overflow_menu_anchor);
            if (overflowMenuAnchor != null) {
                id = R.id.overflow_menu_icon;
                ImageView overflowMenuIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.overflow_menu_icon);
                if (overflowMenuIcon != null) {
                    // firstView is again the root itself. The anchor is kept as a plain View and
                    // the icon as an ImageView.
                    return new ItemLayoutBinding(relativeLayout, relativeLayout, keywordTitle, overflowMenuAnchor, overflowMenuIcon, (byte)3);
                }
            }
        }
        StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(view.getResources().getResourceName(id));
        ErrorReporter.report(sb.toString());
        return null;
    }

    public static ItemLayoutBinding bindSearchResult(View view) {
        int id = R.id.search_result_date;
        TextView searchResultDate = (TextView) ViewBindings.findChildViewById(view, R.id.search_result_date);
        if (searchResultDate != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout)view;
            id = R.id.search_result_image;
            ImageView searchResultImage = (ImageView)ViewBindings.findChildViewById(view, R.id.search_result_image);
            if (searchResultImage != null) {
                id = R.id.search_result_snippet;
                TextView searchResultSnippet = (TextView)ViewBindings.findChildViewById(view, R.id.search_result_snippet);
                if (searchResultSnippet != null) {
                    id = R.id.search_result_title;
                    TextView searchResultTitle = (TextView)ViewBindings.findChildViewById(view, R.id.search_result_title);
                    if (searchResultTitle != null) {
                        // Unlike the other two bind methods, this one does not store the root in
                        // firstView. The four fields hold date, image, snippet and title, in
                        // lookup order.
                        return new ItemLayoutBinding(constraintLayout, searchResultDate, searchResultImage, searchResultSnippet, searchResultTitle, (byte)4);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If report returns, the caller receives null
        // rather than a binding.
        StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(view.getResources().getResourceName(id));
        ErrorReporter.report(sb.toString());
        return null;
    }
}
