/*
 * Inflates the message dialog layout and keeps its root and message views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import org.fossify.commons.views.MyTextView;
import org.fossify.messages.R;

/**
 * The views of the message dialog layout: a scrolling root that holds the message text.
 */
public final class DialogMessageBinding implements ViewBindingRoot {
    public final ScrollView root;
    public final MyTextView message;

    public DialogMessageBinding(ScrollView root, MyTextView message) {
        this.root = root;
        this.message = message;
    }

    public static DialogMessageBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached, and the
        // layout params of the layout's root tag are not applied.
        ScrollView root = (ScrollView) inflater.inflate(R.layout.dialog_message, null, false);
        // The message view is looked up under the new root; the layout must hold a view with this
        // id, or the field is null.
        return new DialogMessageBinding(root, root.findViewById(R.id.message));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
