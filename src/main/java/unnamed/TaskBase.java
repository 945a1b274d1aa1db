/*
 * Passes the arity to Lambda and stores the receiver as target; of the constructor's other
 * arguments (owner, name, signature and flags), none is kept.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * A bound function reference: Kotlin's FunctionReferenceImpl constructor shape, kept as a Lambda
 * of the same arity because Java cannot join the raw Function of FunctionReferenceImpl with
 * Function1 or Function0. The receiver is kept as target.
 */
public abstract class TaskBase extends Lambda<Object> {
    public final Object target;

    protected TaskBase(int arity, Object target, Class owner, String name, String signature, int flags) {
        super(arity);
        this.target = target;
    }
}
