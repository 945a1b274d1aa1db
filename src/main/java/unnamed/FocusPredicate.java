/*
 * A test used while searching focus backwards. It accepts a view only if the view declares a
 * forward focus target and MmsUtils.findNextFocus, searching under root, returns the start view.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Kind 16: the backward focus search's test: whether a view's forward focus target (its
 * nextFocusForwardId, looked up inside root) is the start view, so that the view comes before it.
 */
public final class FocusPredicate implements Function1 {
    public final View root;
    public final View start;
    public final byte kind;

    public FocusPredicate(View root, View start, byte kind) {
        this.root = root;
        this.start = start;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        View candidate = (View) view;
        // The NO_ID check runs first, so a view with no forward target is rejected without a
        // lookup.
        return candidate.getNextFocusForwardId() != View.NO_ID && MmsUtils.findNextFocus(candidate, root, 2) == start;
    }
}
