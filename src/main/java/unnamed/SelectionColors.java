/*
 * Holds the handle and background colors of a text selection as packed longs, with value equality,
 * hashing and a readable toString.
 */
package unnamed;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SelectionColors)) {
            return false;
        } else {
            SelectionColors colors = (SelectionColors) other;
            // Both colors must match; hashCode below combines the same two fields, so equal
            // instances hash alike.
            return UnsignedLong.isEqual(this.handleColor, colors.handleColor)
                    && UnsignedLong.isEqual(this.backgroundColor, colors.backgroundColor);
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.handleColor) * 31 + Long.hashCode(this.backgroundColor);
    }

    @Override
    public final String toString() {
        // Prints as SelectionColors(selectionHandleColor=..., selectionBackgroundColor=...), each
        // color written through the color formatters.
        StringBuilder builder = new StringBuilder("SelectionColors(selectionHandleColor=");
        HashCombiner.appendColor(this.handleColor, builder, ", selectionBackgroundColor=");
        return builder.append(PackedColors.format(this.backgroundColor)).append(')').toString();
    }
}
