package unnamed;

public final class FontCacheKey extends ShapeOutline {

    public final RoundedBox key;
    public final OutlinePath typefaceCache;

    public FontCacheKey(RoundedBox key) {
        this.key = key;
        OutlinePath typefaceLoader = null;
        // A path is built only when ShapeChecks.isSimple rejects the box. Otherwise typefaceCache
        // stays null.
        if (!ShapeChecks.isSimple(key)) {
            typefaceLoader = OutlinePaths.create();
            OutlinePath.addRoundedBox(typefaceLoader, key);
        }
        this.typefaceCache = typefaceLoader;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hashCode use key alone, because typefaceCache is derived from it.
        if (this == other) return true;
        if (!(other instanceof FontCacheKey)) return false;
        FontCacheKey otherKey = (FontCacheKey) other;
        return this.key.equals(otherKey.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final Rect2 createFontRequest() {
        RoundedBox box = this.key;
        return new Rect2(box.left, box.top, box.right, box.bottom);
    }
}
