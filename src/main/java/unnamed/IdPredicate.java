/*
 * A Function1 that takes a View and returns a boxed Boolean telling whether the view's id equals
 * the stored id; any argument that is not a View throws ClassCastException.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Kind 1: whether a view has the id, the focus search's test for a nextFocusForwardId target.
 */
public final class IdPredicate implements Function1 {
    public final int id;
    public final byte kind;

    public IdPredicate(int id, byte kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        return ((View) view).getId() == id;
    }
}
