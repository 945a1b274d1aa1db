/*
 * Adapts a Kotlin Function0 into a View long-click listener that runs the function on every long
 * click.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A long click on an attachment row (kind 0: audio, kind 2: document) runs the row's long-click
 * action and consumes the click.
 */
public final class LongClickAdapter implements View.OnLongClickListener {
    public final Function0 action;
    public final byte kind;

    public LongClickAdapter(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Always returns true after the action, so the click is consumed even when the action does
        // nothing; an exception from the action propagates to the view.
        action.invoke();
        return true;
    }
}
