/*
 * Base class holding one TransitionFactory, which starts as NoTransition's, with shallow copying
 * through clone and equality decided by that factory.
 */
package unnamed;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;

public abstract class CloneableOptions implements Cloneable {
    public TransitionFactory value;
    {
        // Every instance starts with NoTransition's factory, so value is non-null unless reassigned.
        value = NoTransition.getFactory();
    }

    @Override
    public final CloneableOptions clone() {
        try {
            // Object.clone copies fields shallowly, so the copy shares the same factory reference;
            // because the class implements Cloneable this call does not throw, and the catch
            // exists only because the exception is checked.
            final Object clone = super.clone();
            return (CloneableOptions) clone;
        } catch (CloneNotSupportedException ex) {
            ExceptionUtil.rethrow(ex);
            return null;
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj instanceof CloneableOptions) {
            final CloneableOptions guide = (CloneableOptions) obj;
            return this.value.equals(guide.value);
        }
        return false;
    }

}
