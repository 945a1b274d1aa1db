/*
 * Corner size given as a fixed number of dp, so toPx ignores the container size and only scales
 * the stored value by the screen density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class FixedDpCorner implements CornerSizer {
    public final float size;

    public FixedDpCorner(float size) {
        this.size = size;
    }

    @Override
    public final float toPx(long containerSize, Density density) {
        return ComposeInterop.dpToPx(density, this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FixedDpCorner) {
            FixedDpCorner other = (FixedDpCorner) obj;
            if (DpUnits.isEqual(this.size, other.size)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        // The size is printed with a .dp suffix, so a size of 4.0 gives "CornerSize(size =
        // 4.0.dp)".
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
