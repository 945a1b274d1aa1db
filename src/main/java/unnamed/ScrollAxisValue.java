/*
 * Reads the scroll node's state lazily, each time invoke is called, so accessibility sees current
 * numbers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The scroll node's accessibility range readers: kind 0 gives the scroll state's current value,
 * kind 1 its maximum, as floats.
 */
public final class ScrollAxisValue extends Lambda<Object> implements Function0<Object> {
    public final ScrollLayoutMeasurer node;
    public final byte kind;

    public ScrollAxisValue(ScrollLayoutMeasurer node, byte kind) {
        super(0);
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 reads the maximum; an int such as 120 becomes 120.0f, returned
        // boxed as a Float.
        return (float) (this.kind == 0 ? this.node.measureState.getValue() : this.node.measureState.getMaxValue());
    }
}
