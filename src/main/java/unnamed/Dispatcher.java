/*
 * Bound function reference that casts its argument to Action, forwards it to the receiver's
 * dispatch, and returns Unit; a non-Action argument fails the cast.
 */
package unnamed;

import kotlin.Unit;

public final class Dispatcher extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object argument) {
        Action action = (Action) argument;
        ((ActionReceiver) this.receiver).dispatch(action);
        return Unit.INSTANCE;
    }

    public Dispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
