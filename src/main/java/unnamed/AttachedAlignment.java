package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Every AttachedAlignment equals every other one and all share one hash. toString reports
 * alwaysMinimize=false and the same Start alignment for both fields.
 */
public final class AttachedAlignment {

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AttachedAlignment) {
                Alignment.Horizontal alignment = Alignment.Companion.getStart();
                if (alignment.equals(alignment) && alignment.equals(alignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combined = HashUtils.mixFloat(Boolean.hashCode(false) * 31, -1.0F, 31);
        return Float.hashCode(-1.0F) + combined;
    }

    @Override
    public final String toString() {
        Alignment.Horizontal alignment = Alignment.Companion.getStart();
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + alignment + ", expandedAlignment=" + alignment + ")";
    }
}
