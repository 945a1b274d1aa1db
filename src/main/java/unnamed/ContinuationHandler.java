/*
 * Single-argument function whose behaviour is fixed by the kind byte. Kind 0 resumes the held
 * continuation with Unit. Kind 1 copies a Boolean argument into the FlagHolder in target, which
 * starts null and must be set after construction. Both kinds return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ContinuationHandler implements Function1 {
    public final byte kind;
    /**
     * Not final, because the no-argument constructor leaves it null for a later assignment.
     */
    public Object target;

    public ContinuationHandler() {
        this.kind = 1;
    }

    public ContinuationHandler(Continuation task) {
        this.kind = 0;
        this.target = task;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((Continuation) this.target).resumeWith(unitValue);
                break;
            default:
                // Unboxing comes before the holder check, so a null argument throws even when no
                // holder is set.
                boolean value = (Boolean) obj;
                FlagHolder flagHolder = (FlagHolder) this.target;
                if (flagHolder != null) {
                    flagHolder.value = value;
                    break;
                }
                break;
        }
        return unitValue;
    }
}
