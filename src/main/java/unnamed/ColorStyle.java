package unnamed;

public final class ColorStyle implements ForegroundStyle {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // The message reserves 16 for TextForegroundStyle.Unspecified, so passing 16 calls
        // ArgumentChecks.fail.
        if ((value != 16L ? 1 : 0) == 0) {
            ArgumentChecks.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float a() {
        return TimeValue.alphaOf(value);
    }

    @Override
    public final long b() {
        return value;
    }

    @Override
    public final PaintBrush c() {
        // A solid color has no brush.
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ColorStyle) {
                long value = ((ColorStyle) o).value;
                int marker = TimeValue.initMarker;
                // Equality compares the raw long, matching Long.hashCode in hashCode.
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
        int marker = TimeValue.initMarker;
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + TimeValue.describe(value) + ")";
    }
}
