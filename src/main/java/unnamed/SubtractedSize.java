/*
 * WindowInsets whose every side is the minuend's side minus the subtrahend's, floored at zero.
 * Both sources are queried on each call with the same density, and for left and right the same
 * layout direction, so the result follows their current values. Equality and hashing depend on
 * both operands in order, so swapping them gives a different value.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class SubtractedSize implements WindowInsets {
    public final WindowInsets minuend;
    public final WindowInsets subtrahend;

    public SubtractedSize(WindowInsets minuend, WindowInsets subtrahend) {
        this.minuend = minuend;
        this.subtrahend = subtrahend;
    }

    @Override
    public final int getTop(Density density) {
        // Top 48 minus 20 gives 28; top 48 minus 60 gives -12, which is clamped to 0 so no side is
        // ever negative.
        int value = this.minuend.getTop(density) - this.subtrahend.getTop(density);
        if (value < 0) {
            return 0;
        }
        return value;
    }

    @Override
    public final int getBottom(Density density) {
        int value = this.minuend.getBottom(density) - this.subtrahend.getBottom(density);
        if (value < 0) {
            return 0;
        }
        return value;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection direction) {
        int value = this.minuend.getLeft(density, direction) - this.subtrahend.getLeft(density, direction);
        if (value < 0) {
            return 0;
        }
        return value;
    }

    @Override
    public final int getRight(Density density, LayoutDirection direction) {
        int value = this.minuend.getRight(density, direction) - this.subtrahend.getRight(density, direction);
        if (value < 0) {
            return 0;
        }
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtractedSize)) {
            return false;
        }
        SubtractedSize subtractedSize = (SubtractedSize) obj;
        // Intrinsics.areEqual is null-tolerant equality, so each operand is compared with its own
        // equals.
        if (!Intrinsics.areEqual(subtractedSize.minuend, this.minuend) || !Intrinsics.areEqual(subtractedSize.subtrahend, this.subtrahend)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Minuend hash times 31 plus subtrahend hash, so A - B and B - A generally hash
        // differently.
        return this.subtrahend.hashCode() + (this.minuend.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        sb.append(this.minuend);
        sb.append(" - ");
        sb.append(this.subtrahend);
        sb.append(')');
        return sb.toString();
    }
}
