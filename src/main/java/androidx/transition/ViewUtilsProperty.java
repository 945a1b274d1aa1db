/*
 * Wraps one of two library view properties, chosen once by a kind byte, and forwards every get and
 * set to it unchanged.
 */
package androidx.transition;

import android.util.Property;
import android.view.View;

/**
 * The library's package-private view properties by kind: 9 the transition alpha, 10 the clip
 * bounds (ViewUtils.TRANSITION_ALPHA and CLIP_BOUNDS).
 */
public class ViewUtilsProperty extends Property<View, Object> {
    final Property property;

    public ViewUtilsProperty(Class type, String name, byte kind) {
        super(type, name);
        switch (kind) {
            case 9:
                this.property = ViewUtils.TRANSITION_ALPHA;
                break;
            case 10:
                this.property = ViewUtils.CLIP_BOUNDS;
                break;
            default:
                // Any other kind, such as 0 or 11, fails here at construction, so a built instance
                // always holds one of the two properties.
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public Object get(View view) {
        return property.get(view);
    }

    @Override
    public void set(View view, Object value) {
        property.set(view, value);
    }
}
