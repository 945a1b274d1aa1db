/*
 * Builds and shows a single-choice dialog. It inflates a radio group, adds one RadioButton per
 * RadioItem in options, checks any whose id equals selectedId and remembers the matching index.
 * The dialog is stored through the setupDialogStuff callback, and clicks go to
 * RadioItemClickListener with the button's index. When a match exists, the scroll view is moved
 * after layout to show it.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import org.fossify.messages.R;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RadioGroupDialog {
    public final Activity activity;
    public final ArrayList options;
    public final int selectedId;
    public final int titleRes;
    public final Function1 scope;
    public int selectedIndex;
    public AlertDialog dialog;

    /**
     * With defaultsMask 12, both defaults apply whatever the arguments: selectedId becomes -1 and
     * the title resource 0.
     */
    public RadioGroupDialog(Activity activity, ArrayList options, int selectedId, Function1 scope, int defaultsMask) {
        activity.getClass();
        // Bits 4 and 8 select the default selected id and title
        int checkedId = ((defaultsMask & 4) != 0) ? -1 : selectedId;
        int title = ((defaultsMask & 8) != 0) ? 0 : R.string.scheduled_message;
        this.activity = activity;
        this.options = options;
        this.selectedId = checkedId;
        this.titleRes = title;
        this.scope = scope;
        // Stays -1 when no option's id equals selectedId, which skips the scroll step. If several
        // options match, the last index is kept.
        this.selectedIndex = -1;
        View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_radio_group, null, false);
        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.dialog_radio_group);
        ShortCodeBinding shortCodeBinding;
        if (radioGroup != null) {
            ScrollView scrollView = (ScrollView) inflate;
            shortCodeBinding = new ShortCodeBinding(scrollView, radioGroup, scrollView);
        } else {
            ErrorReporter.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.dialog_radio_group)));
            shortCodeBinding = null;
        }
        ViewGroup radioButtons = (RadioGroup) shortCodeBinding.d;
        int index = 0;
        while(true) {
            int size = this.options.size();
            activity = this.activity;
            if (index >= size) {
                break;
            }
            View radioView = activity.getLayoutInflater().inflate(R.layout.radio_button, null);
            radioView.getClass();
            RadioButton radioButton = (RadioButton) radioView;
            radioButton.setText(((RadioItem) this.options.get(index)).title);
            radioButton.setChecked(((RadioItem) this.options.get(index)).id == this.selectedId);
            // The button id is the list index, the same value given to its click listener.
            radioButton.setId(index);
            radioButton.setOnClickListener(new RadioItemClickListener(this, index));
            if (((RadioItem) this.options.get(index)).id == this.selectedId) {
                this.selectedIndex = index;
            }
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each button spans the group's width
            // and wraps its own height.
            radioButtons.addView(radioButton, new RadioGroup.LayoutParams(-1, -2));
            ++index;
        }
        AlertDialog.Builder builder = AndroidUtils.getAlertDialogBuilder(activity);
        ScrollView scrollView = (ScrollView)shortCodeBinding.root;
        scrollView.getClass();
        AndroidUtils.setupDialogStuff(this.activity, scrollView, builder, this.titleRes, null, false, alertDialog -> {
            this.dialog = (AlertDialog) alertDialog;
            return Unit.INSTANCE;
        }, 24);
        if (this.selectedIndex != -1) {
            ScrollView scrollHolder = (ScrollView)shortCodeBinding.c;
            scrollHolder.getClass();
            // Aligns the selected button's bottom with the viewport's bottom, so a bottom of 900
            // in a 600-tall view gives scrollY 300. findViewById finds the button by selectedIndex
            // because each button's id was set to its index.
            ViewTreeHelper.onGlobalLayout(scrollHolder, () -> scrollHolder.setScrollY(radioButtons.findViewById(this.selectedIndex).getBottom() - scrollHolder.getHeight()));
        }
        this.initialized = true;
    }
    public final boolean initialized;
}
