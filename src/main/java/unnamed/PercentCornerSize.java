/*
 * Corner size given as a percentage of a shape's smaller side; it compares, hashes and prints by
 * that percentage alone.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.ui.unit.Density;

public final class PercentCornerSize implements CornerSizer {

    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // Values outside 0 to 100, such as 120 or -1, are rejected with an
        // IllegalArgumentException.
        if (percent < 0.0F || percent > 100.0F) {
            InlineClassHelperKt.throwIllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float toPx(long size, Density density) {
        // Density is not used: for a 200 by 100 size the smaller side is 100, so 25 percent gives
        // 25 pixels.
        float minDimension = PackedValues.minDimension(size);
        return this.percent / 100.0F * minDimension;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof PercentCornerSize) {
            PercentCornerSize otherSize = (PercentCornerSize) other;
            return Float.compare(this.percent, otherSize.percent) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
