/*
 * Wraps one packed color value as a text foreground style whose color is that value and whose
 * brush is null. The constructor rejects the value reserved for the unspecified style, and
 * equality, hashing and printing all work on the same long.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.internal.InlineClassHelperKt;

public final class ColorStyle implements ForegroundStyle {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // The message reserves 16 for TextForegroundStyle.Unspecified, so passing 16 calls
        // throwIllegalArgumentException.
        if ((value != 16L ? 1 : 0) == 0) {
            InlineClassHelperKt.throwIllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getAlpha() {
        // Alpha comes from the packed value each time it is asked for, not from a stored field.
        return ComposeInterop.alphaOf(value);
    }

    @Override
    public final long getColor() {
        return value;
    }

    @Override
    public final Brush getBrush() {
        // A plain color style carries no brush, so callers must use getColor.
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ColorStyle) {
                long value = ((ColorStyle) o).value;
                // Equality looks only at the packed values, and hashCode hashes that same long, so
                // two styles that compare equal also give equal hashes.
                if (UnsignedLong.isEqual(this.value, value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + PackedColors.format(value) + ")";
    }
}
