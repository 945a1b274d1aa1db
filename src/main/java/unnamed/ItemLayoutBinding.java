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

/**
 * Binding shared by several layouts: a root plus up to four child views. viewType decides which
 * class getRoot casts the root to.
 */
public final class ItemLayoutBinding implements ViewBindingRoot {
    public final ViewGroup root;

    @Override
    public final View getRoot() {
        ViewGroup viewGroup = this.root;
        // 0 is ScrollView, 1 and 3 are RelativeLayout, 2, 4 and 5 are ConstraintLayout, and any
        // other value is FingerprintTab. A root of another class throws ClassCastException.
        switch (this.viewType) {
            case 0: return (ScrollView)viewGroup;
            case 1: return (RelativeLayout) viewGroup;
            case 2:
                return (ConstraintLayout) viewGroup;
            case 3:
                return (RelativeLayout) viewGroup;
            case 4:
                return (ConstraintLayout) viewGroup;
            case 5:
                return (ConstraintLayout) viewGroup;
            default:
                return (FingerprintTab)viewGroup;
        }
    }
    public final byte viewType;

    public final View firstView;

    public final View secondView;

    public final View thirdView;

    public final View fourthView;

    public ItemLayoutBinding(ViewGroup viewGroup, View view, View view2, View view3, View view4, byte b) {
        this.viewType = b;
        this.root = viewGroup;
        this.firstView = view;
        this.secondView = view2;
        this.thirdView = view3;
        this.fourthView = view4;
    }

    /**
     * Always sets viewType 5, so the root must stay a ConstraintLayout.
     */
    public ItemLayoutBinding(ConstraintLayout root, AppCompatImageView firstView, MyTextView secondView, MyTextView thirdView, MyTextView fourthView, AppCompatImageView fifthView) {
        this.viewType = (byte)5;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fifthView;
    }

    /**
     * Always sets viewType 0, so the root must stay a ScrollView.
     */
    public ItemLayoutBinding(ScrollView root, TextInputEditText firstView, MyAppCompatCheckbox secondView, LinearProgressIndicator thirdView, MyAppCompatCheckbox fourthView) {
        this.viewType = (byte)0;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = fourthView;
        this.fourthView = thirdView;
    }

    /**
     * Views are looked up in order, and id always names the lookup that failed, so the report
     * points at the first missing view. The drag handle must exist but is not stored. The root is
     * passed as both root and firstView, with viewType 2.
     */
    public static ItemLayoutBinding bindContactItem(View view) {
        int id = R.id.drag_handle_icon;
        if (((ImageView)ViewBindings.findChildViewById(view, R.id.drag_handle_icon)) != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout)view;
            id = R.id.item_contact_image;
            ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.item_contact_image);
            if (imageView != null) {
                id = R.id.item_contact_name;
                TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.item_contact_name);
                if (textView != null) {
                    id = R.id.item_contact_number;
                    TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.item_contact_number);
                    if (textView2 != null) {
                        return new ItemLayoutBinding(constraintLayout, constraintLayout, imageView, textView, textView2, (byte)2);
                    }
                }
            }
        }
        // On any missing view the ID name is reported and null is returned, so callers must handle
        // null.
        StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(view.getResources().getResourceName(id));
        ErrorReporter.report(sb.toString());
        return null;
    }

    /**
     * The root is also firstView, and viewType 3 matches the RelativeLayout root. The anchor may
     * be any View.
     */
    public static ItemLayoutBinding bindOverflowItem(View view) {
        RelativeLayout relativeLayout = (RelativeLayout)view;
        int id = R.id.manage_blocked_keyword_title;
        MyTextView myTextView = (MyTextView)ViewBindings.findChildViewById(view, R.id.manage_blocked_keyword_title);
        if (myTextView != null) {
            id = R.id.overflow_menu_anchor;
            View view2 = ViewBindings.findChildViewById(view, R.id.overflow_menu_anchor);
            if (view2 != null) {
                id = R.id.overflow_menu_icon;
                ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.overflow_menu_icon);
                if (imageView != null) {
                    return new ItemLayoutBinding(relativeLayout, relativeLayout, myTextView, view2, imageView, (byte)3);
                }
            }
        }
        StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(view.getResources().getResourceName(id));
        ErrorReporter.report(sb.toString());
        return null;
    }

    /**
     * The root is cast only after the date view is found. firstView is the date text, and viewType
     * is 4.
     */
    public static ItemLayoutBinding bindSearchResult(View view) {
        int id = R.id.search_result_date;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.search_result_date);
        if (textView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout)view;
            id = R.id.search_result_image;
            ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.search_result_image);
            if (imageView != null) {
                id = R.id.search_result_snippet;
                TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.search_result_snippet);
                if (textView2 != null) {
                    id = R.id.search_result_title;
                    TextView textView3 = (TextView)ViewBindings.findChildViewById(view, R.id.search_result_title);
                    if (textView3 != null) {
                        return new ItemLayoutBinding(constraintLayout, textView, imageView, textView2, textView3, (byte)4);
                    }
                }
            }
        }
        StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(view.getResources().getResourceName(id));
        ErrorReporter.report(sb.toString());
        return null;
    }
}
