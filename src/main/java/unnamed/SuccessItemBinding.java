/*
 * Binds an inflated check-mark row: bind looks the icon up once by its id, and getRoot returns the
 * view it was given.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import org.fossify.messages.R;

/** The views of item_thread_success: the sent or delivered check mark. */
public final class SuccessItemBinding implements ItemBinding {
    public final View rootView;
    public final ImageView icon;

    private SuccessItemBinding(View rootView, ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    public static SuccessItemBinding bind(View view) {
        // findViewById returns null when the id is missing, and icon is then null.
        return new SuccessItemBinding(view, view.findViewById(R.id.thread_success));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
