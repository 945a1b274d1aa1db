/*
 * Two private members of ConstraintSet are reached by reflection, looked up and opened on every
 * call. The rest are plain calls into package-private members, which are legal from this package.
 * Each fill overload lets one part of a constraint (layout, motion, property set or transform)
 * read the attributes of the tag being parsed into itself. viewId returns the constraint's view id
 * field.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Bridge for ResourceHelper's constraint set parsing copy (and unnamed.ConstraintSetData): a
 * set's private constraint map and its private reading of a constraint tag's attributes, reached
 * reflectively; the package-private readers of a constraint's parts and its view id.
 */
public final class ConstraintSetAccess {
    private ConstraintSetAccess() {
    }

    public static HashMap<Integer, ConstraintSet.Constraint> constraints(ConstraintSet set) {
        try {
            Field field = ConstraintSet.class.getDeclaredField("mConstraints");
            field.setAccessible(true);
            // The cast is unchecked and the map is the set's own, so adding or removing entries
            // changes the set's constraints directly.
            return (HashMap<Integer, ConstraintSet.Constraint>) field.get(set);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A constraint read from a Constraint (or, when override is set, ConstraintOverride) tag. */
    public static ConstraintSet.Constraint createConstraint(ConstraintSet set, Context context, AttributeSet attrs, boolean override) {
        try {
            Method method = ConstraintSet.class.getDeclaredMethod("fillFromAttributeList", Context.class, AttributeSet.class, boolean.class);
            method.setAccessible(true);
            // An exception thrown while the attributes are read arrives as an
            // InvocationTargetException and is wrapped in IllegalStateException like a lookup
            // failure.
            return (ConstraintSet.Constraint) method.invoke(set, context, attrs, override);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void fill(ConstraintSet.Layout layout, Context context, AttributeSet attrs) {
        // The part reads the attributes into itself, so the changes land on the object passed in
        // rather than on a new one.
        layout.fillFromAttributeList(context, attrs);
    }

    public static void fill(ConstraintSet.Motion motion, Context context, AttributeSet attrs) {
        motion.fillFromAttributeList(context, attrs);
    }

    public static void fill(ConstraintSet.PropertySet propertySet, Context context, AttributeSet attrs) {
        propertySet.fillFromAttributeList(context, attrs);
    }

    public static void fill(ConstraintSet.Transform transform, Context context, AttributeSet attrs) {
        transform.fillFromAttributeList(context, attrs);
    }

    public static int viewId(ConstraintSet.Constraint constraint) {
        return constraint.mViewId;
    }
}
