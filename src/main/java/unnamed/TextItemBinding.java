package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * A row that is one TextView: kind 0 is item_thread_error, kind 1 item_thread_sending.
 */
public final class TextItemBinding implements ItemBinding {
    public final TextView rootView;
    public final TextView text;
    public final byte kind;

    public TextItemBinding(TextView rootView, TextView text, byte kind) {
        this.rootView = rootView;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
