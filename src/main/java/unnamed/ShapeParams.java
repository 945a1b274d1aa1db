/*
 * Immutable parameters made up of a label, min and max bounds, a VectorGroup, a packed shadow
 * color, alpha and a flipped flag, plus a numeric id. equals and hashCode cover every field except
 * id, so two separately built instances with the same values compare equal despite their distinct
 * ids.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.VectorGroup;
import kotlin.jvm.internal.Intrinsics;

public final class ShapeParams {
    /**
     * Next id to hand out. It is shared by all instances and only changed under lock.
     */
    public static int instanceCount;
    public static final InstanceLock lock = new InstanceLock((byte) 7);
    public final long shadowColor;
    public final VectorGroup brush;
    public final float minX;
    public final float minY;
    public final float maxX;
    public final float maxY;
    public final String label;
    public final int alpha;
    public final boolean flipped;
    public final int id;

    public ShapeParams(
        String label,
        float minX,
        float minY,
        float maxX,
        float maxY,
        VectorGroup brush,
        long shadowColor,
        int alpha,
        boolean flipped
    ) {
        int allocatedId;
        synchronized (lock) {
            // The postfix increment under the lock gives concurrent constructors distinct ids. The
            // first instance gets 0 and the next gets 1, and the counter wraps negative after
            // Integer.MAX_VALUE.
            allocatedId = instanceCount++;
        }
        this.label = label;
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        this.brush = brush;
        this.shadowColor = shadowColor;
        this.alpha = alpha;
        this.flipped = flipped;
        this.id = allocatedId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShapeParams)) return false;
        ShapeParams that = (ShapeParams) other;
        // Bounds are compared with DpUnits.isEqual rather than ==, and label with the
        // null-tolerant Intrinsics.areEqual.
        if (!Intrinsics.areEqual(label, that.label) ||
            !DpUnits.isEqual(minX, that.minX) ||
            !DpUnits.isEqual(minY, that.minY) ||
            !DpUnits.isEqual(maxX, that.maxX) ||
            !DpUnits.isEqual(maxY, that.maxY) ||
            !brush.equals(that.brush)) return false;
        if (!UnsignedLong.isEqual(shadowColor, that.shadowColor)) return false;
        return alpha == that.alpha && flipped == that.flipped;
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields in the same order as equals, leaving out id, so equal instances
        // hash equally.
        int result = label.hashCode() * 31;
        result = HashUtils.mixFloat(result, minX, 31);
        result = HashUtils.mixFloat(result, minY, 31);
        result = HashUtils.mixFloat(result, maxX, 31);
        result = HashUtils.mixFloat(result, maxY, 31);
        result = (result + brush.hashCode()) * 31;
        result = HashUtils.mixLong(shadowColor, result, 31);
        result = HashCombiner.combine(alpha, result, 31);
        return Boolean.hashCode(flipped) + result;
    }
}
