/*
 * Dispatches a long click on kind, and only kind 2 is handled. For kind 2, owner must be a
 * ColorPickerDialog and binding an ItemLayoutBinding whose firstView is a TextView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Long clicks. Kind 2: the colour picker dialog's hex code, copied to the clipboard.
 */
public final class LongClickAction implements View.OnLongClickListener {
    public final byte kind;
    public final Object owner;
    public final Object binding;

    public LongClickAction(Object owner, Object binding, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true consumes the long click; any other kind returns false, so the view goes
        // on with its default handling.
        switch (kind) {
            case 2: {
                ColorPickerDialog dialog = (ColorPickerDialog) owner;
                // A wrong owner or binding type for kind 2 throws ClassCastException here, before
                // anything is copied.
                String hex = ((TextView) ((ItemLayoutBinding) binding).firstView).getText().toString();
                AndroidUtils.copyToClipboard(dialog.activity, hex);
                return true;
            }
            default:
                return false;
        }
    }
}
