/*
 * Forwards a click on a part of an audio row to the whole row. The kind is stored but not read.
 */
package unnamed;

import android.view.View;

/**
 * A click on a part of an audio row (kind 0: the play button, kind 1: the seek bar) counts as a
 * click on the whole row, whose listener plays, pauses or selects.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final AttachmentBinding binding;
    public final byte kind;

    public BindingClickListener(AttachmentBinding binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // performClick runs the root's own listener, so the row's click handling alone decides
        // what either part does.
        binding.root.performClick();
    }
}
