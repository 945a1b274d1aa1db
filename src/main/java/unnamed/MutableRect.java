/*
 * A mutable float rectangle that starts at all zeros. It is narrowed in place by intersection,
 * tested for emptiness and printed with one decimal place.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class MutableRect {
    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;

    /**
     * Keeps only the overlap: the larger left and top, and the smaller right and bottom. For
     * example, (0,0,10,10) intersected with (5,5,20,20) becomes (5,5,10,10). Disjoint inputs leave
     * right <= left or bottom <= top, which isEmpty reports as empty.
     */
    public final void intersect(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public final boolean isEmpty() {
        // Zero width or zero height counts as empty, so a freshly made all-zero rectangle is
        // empty.
        return (this.left >= this.right) | (this.top >= this.bottom);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableRect(");
        sb.append(GeometryUtilsKt.toStringAsFixed(this.left, 1));
        sb.append(", ");
        sb.append(GeometryUtilsKt.toStringAsFixed(this.top, 1));
        sb.append(", ");
        sb.append(GeometryUtilsKt.toStringAsFixed(this.right, 1));
        sb.append(", ");
        sb.append(GeometryUtilsKt.toStringAsFixed(this.bottom, 1));
        sb.append(')');
        return sb.toString();
    }
}
