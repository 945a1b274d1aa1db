/*
 * Extends ConstraintSet and exposes its internal map of constraints through ConstraintSetAccess,
 * together with a factory that parses one constraint from XML attributes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.ConstraintSetAccess;

import java.util.HashMap;

/**
 * ConstraintLayout's ConstraintSet as ResourceHelper's parsing copy names it: constraints is the
 * very map of constraints by view id the set keeps (through ConstraintSetAccess).
 */
public class ConstraintSetData extends ConstraintSet {
    /**
     * Initialised after the ConstraintSet constructor has run, so the map the field reads already
     * exists.
     */
    public final HashMap<Integer, ConstraintSet.Constraint> constraints = ConstraintSetAccess.constraints(this);

    /** A constraint read from a Constraint (or, when override is set, ConstraintOverride) tag. */
    public static ConstraintSet.Constraint createConstraint(Context context, AttributeSet attrs, boolean override) {
        // A fresh ConstraintSet supplies the parser, so parsing one tag leaves every existing set
        // untouched.
        return ConstraintSetAccess.createConstraint(new ConstraintSet(), context, attrs, override);
    }
}
