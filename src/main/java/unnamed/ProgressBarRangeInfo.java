/*
 * Value object holding only a float range, with current fixed at 0.0 and steps at 0 in its text
 * form. Equality and hash depend on the range alone.
 */
package unnamed;

import androidx.compose.ui.internal.InlineClassHelperKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class ProgressBarRangeInfo {
    /**
     * Shared instance whose range runs from 0.0 to 0.0.
     */
    public static final ProgressBarRangeInfo DEFAULT = new ProgressBarRangeInfo(RangesKt.rangeTo(0.0f, 0.0f));
    public final ClosedFloatingPointRange range;
    public ProgressBarRangeInfo(ClosedFloatingPointRange range) {
        this.range = range;
        // The NaN test is made on the constant 0.0f, so construction returns at this check.
        if (!Float.isNaN(0.0f)) {
            return;
        }
        InlineClassHelperKt.throwIllegalArgumentException("current must not be NaN");
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) other;
        if (!(this.range).equals(progressBarRangeInfo.range)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode(0.0f) is 0, so the result is range.hashCode() times 31.
        int hash = Float.hashCode(0.0f) * 31;
        return (this.range.hashCode() + hash) * 31;
    }

    @Override
    public final String toString() {
        return "ProgressBarRangeInfo(current=0.0, range=" + this.range + ", steps=0)";
    }
}
