/*
 * A float rectangle value: translations move all four edges, and intersect clips to the overlap.
 * The packed methods put two floats into one long, with the x-like value in the high half and the
 * y-like value in the low half. equals and hashCode both work on the raw float values, so equal
 * rectangles hash alike.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

/**
 * Immutable axis-aligned rectangle given by its four edges. Every operation returns a new instance
 * and leaves this one unchanged.
 */
public final class ImmutableRect {
    /**
     * The all-zero rectangle, which isEmpty reports as empty; it is built once in the static
     * initializer.
     */
    public static final ImmutableRect ZERO;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    /**
     * The constructor enforces no order, so right may be less than left; such a rectangle then
     * reads as empty.
     */
    public ImmutableRect(float left2, float top2, float right2, float bottom2) {
        this.left = left2;
        this.top = top2;
        this.right = right2;
        this.bottom = bottom2;
    }

    // Offset packed as x in the high 32 bits and y in the low 32 bits
    public final ImmutableRect translatePacked(long pxValue) {
        // Both halves are reinterpreted as float bits, not converted as integers.
        long j = pxValue;
        // The x from the high 32 bits shifts left and right, and the y from the low 32 bits shifts
        // top and bottom. For example, x=10f and y=5f move (0,0,2,2) to (10,5,12,7).
        return new ImmutableRect(Float.intBitsToFloat((int) (j >> 32)) + this.left, Float.intBitsToFloat((int) (4294967295L & j)) + this.top, this.right + Float.intBitsToFloat((int) (j >> 32)), this.bottom + Float.intBitsToFloat((int) (4294967295L & j)));
    }

    public final ImmutableRect intersect(ImmutableRect other) {
        // Rectangles that do not overlap give right < left or bottom < top here, so callers should
        // check isEmpty on the result.
        return new ImmutableRect(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    public final boolean isEmpty() {
        // A zero or negative width or height counts as empty.
        return this.left >= this.right | this.top >= this.bottom;
    }

    public final boolean overlaps(ImmutableRect other) {
        // The comparisons are strict, so rectangles that only share an edge do not overlap.
        return (this.left < other.right) & (other.left < this.right) & (this.top < other.bottom) & (other.top < this.bottom);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity skips the four float comparisons.
        if (this == other) {
            return true;
        }
        // instanceof is also false for null.
        if (!(other instanceof ImmutableRect)) {
            return false;
        }
        ImmutableRect rect2 = (ImmutableRect) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the Float.hashCode used in hashCode.
        return Float.compare(this.left, rect2.left) == 0 && Float.compare(this.top, rect2.top) == 0 && Float.compare(this.right, rect2.right) == 0 && Float.compare(this.bottom, rect2.bottom) == 0;
    }

    /**
     * For example, translate(1, 2) moves (0,0,2,2) to (1,2,3,4).
     */
    public final ImmutableRect translate(float translateX, float translateY) {
        return new ImmutableRect(this.left + translateX, this.top + translateY, this.right + translateX, this.bottom + translateY);
    }

    @Override
    public final int hashCode() {
        // This equals ((left*31 + top)*31 + right)*31 + bottom over each edge's Float.hashCode,
        // the usual 31-based chain.
        return Float.hashCode(this.bottom) + HashUtils.mixFloat(HashUtils.mixFloat(Float.hashCode(this.left) * 31, this.top, 31), this.right, 31);
    }

    // Width in the high 32 bits, height in the low 32 bits
    public final long packedSize() {
        // For example, (1,2,4,8) packs width 3f in the high bits and height 6f in the low bits.
        return Float.floatToRawIntBits(this.bottom - this.top) & 0xffffffffL | ((long) Float.floatToRawIntBits(this.right - this.left) << 32);
    }

    // Center x in the high 32 bits, center y in the low 32 bits
    public final long packedCenter() {
        // The center is the left edge plus half the width, so (0,0,4,2) gives x 2 and y 1. The x
        // bits are widened to long before the shift so that they end up in the high half.
        long centerX = Float.floatToRawIntBits((this.right - this.left) / 2.0f + this.left);
        // The low half is masked so the sign extension of a negative y's bits cannot overwrite the
        // x half.
        return Float.floatToRawIntBits((this.bottom - this.top) / 2.0f + this.top) & 0xffffffffL | centerX << 32;
    }

    @Override
    public final String toString() {
        // Each edge is written with one decimal, so (0,0,2,2) prints Rect.fromLTRB(0.0, 0.0, 2.0,
        // 2.0).
        return "Rect.fromLTRB(" + GeometryUtilsKt.toStringAsFixed(this.left, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.top, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.right, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.bottom, 1) + ')';
    }

    static {
        ImmutableRect rect2 = new ImmutableRect(0.0f, 0.0f, 0.0f, 0.0f);
        ZERO = rect2;
    }
}
