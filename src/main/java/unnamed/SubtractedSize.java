package unnamed;

/**
 * Each dimension is the minuend's value minus the subtrahend's, floored at 0. The subtraction
 * itself is not guarded against int overflow.
 */
public final class SubtractedSize implements InsetsSource {
    public final InsetsSource minuend;
    public final InsetsSource subtrahend;

    public SubtractedSize(InsetsSource minuend, InsetsSource subtrahend) {
        this.minuend = minuend;
        this.subtrahend = subtrahend;
    }

    @Override
    public final int minWidth(Density density) {
        // Example: 10 - 16 gives -6, which is returned as 0, while 16 - 10 gives 6.
        int value = this.minuend.minWidth(density) - this.subtrahend.minWidth(density);
        if (value < 0) {
            return 0;
        }
        return value;
    }

    @Override
    public final int minHeight(Density density) {
        int value = this.minuend.minHeight(density) - this.subtrahend.minHeight(density);
        if (value < 0) {
            return 0;
        }
        return value;
    }

    @Override
    public final int minIntrinsicWidth(Density density, Direction direction) {
        int value = this.minuend.minIntrinsicWidth(density, direction) - this.subtrahend.minIntrinsicWidth(density, direction);
        if (value < 0) {
            return 0;
        }
        return value;
    }

    @Override
    public final int minIntrinsicHeight(Density density, Direction direction) {
        int value = this.minuend.minIntrinsicHeight(density, direction) - this.subtrahend.minIntrinsicHeight(density, direction);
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
        if (!IntCompare.areEqual(subtractedSize.minuend, this.minuend) || !IntCompare.areEqual(subtractedSize.subtrahend, this.subtrahend)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Operand order matters: (a - b) and (b - a) are not equal, and the hash is 31 * minuend +
        // subtrahend.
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
