package unnamed;

import android.view.ViewParent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Function reference to ViewParent.getParent, shared through PARENT.
 */
public final class ViewParentGetter extends Lambda<Object> implements Function1<Object, Object> {
    public static final ViewParentGetter PARENT = new ViewParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object invoke(Object view) {
        // The argument must be a ViewParent, otherwise ClassCastException is thrown.
        return ((ViewParent) view).getParent();
    }

    public ViewParentGetter(int arity, Class owner, String name, String signature, int flags) {
        // Java cannot join the raw Function of Kotlin's FunctionReferenceImpl with Function1,
        // so the reference is a Lambda of the same arity.
        super(arity);
    }
}
