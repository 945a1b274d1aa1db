/*
 * Resolves a color for a TextState by trying, in order, the style's own color, a color span read
 * through ColorKey, then the LocalColor value.
 */
package unnamed;

public final class ResolvedValueProvider implements ValueSource {
    public final Object owner;

    public ResolvedValueProvider(Object owner) {
        this.owner = owner;
    }

    public long resolve() {
        TextState owner = (TextState) this.owner;
        long color = ((ColorHolder) owner.style.holder).value;
        // Any value other than 16 is returned at once; only 16 moves on to the next source.
        if (color != 16L) {
            return color;
        } else {
            ColorSpanHolder colorSpanColor = (ColorSpanHolder) TextWriterBase.read(owner, ColorKey.KEY);
            if (colorSpanColor != null) {
                color = colorSpanColor.value;
                if (color != 16L) {
                    return color;
                }
            }

            return ((TimeValue) TextWriterBase.read(owner, LocalColor.KEY)).value;
        }
    }
}
