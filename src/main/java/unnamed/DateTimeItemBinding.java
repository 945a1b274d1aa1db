/*
 * Finds the three child views of a date row by id once, so adapters read fields instead of
 * searching; getRoot returns the LinearLayout itself.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.fossify.messages.R;

/** The views of item_thread_date_time: the date, and the SIM icon and label beside it. */
public final class DateTimeItemBinding implements ItemBinding {
    public final LinearLayout rootView;
    public final TextView threadDateTime;
    public final ImageView threadSimIcon;
    public final TextView threadSimNumber;

    private DateTimeItemBinding(LinearLayout rootView, TextView threadDateTime, ImageView threadSimIcon, TextView threadSimNumber) {
        this.rootView = rootView;
        this.threadDateTime = threadDateTime;
        this.threadSimIcon = threadSimIcon;
        this.threadSimNumber = threadSimNumber;
    }

    /**
     * The view must be a LinearLayout or the cast throws. findViewById gives null for an id it
     * cannot find, and that null is stored unchecked.
     */
    public static DateTimeItemBinding bind(View view) {
        return new DateTimeItemBinding((LinearLayout) view, view.findViewById(R.id.thread_date_time), view.findViewById(R.id.thread_sim_icon), view.findViewById(R.id.thread_sim_number));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
