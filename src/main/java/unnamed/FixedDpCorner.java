package unnamed;

public final class FixedDpCorner implements CornerExtent {
    public final float size;

    public FixedDpCorner(float size) {
        this.size = size;
    }

    @Override
    public final float toPx(long containerSize, ScreenDensity density) {
        return density.dpToPx(this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FixedDpCorner) {
            FixedDpCorner other = (FixedDpCorner) obj;
            if (DpValue.same(this.size, other.size)) {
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
        // The size is printed as a raw float followed by the dp unit.
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
