/*
 * Immutable pair of horizontal scale and skew for text; IDENTITY, scale 1 and skew 0, leaves text
 * unchanged.
 */
package unnamed;

public final class TextGeometricTransform {
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0F, 0.0F);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextGeometricTransform)) {
            return false;
        } else {
            TextGeometricTransform transform = (TextGeometricTransform) other;
            // Compared as hashCode hashes them, so 0.0 and -0.0 differ and NaN matches NaN.
            return Float.compare(this.scaleX, transform.scaleX) == 0 && Float.compare(this.skewX, transform.skewX) == 0;
        }
    }

    @Override
    public final int hashCode() {
        // scaleX's hash is multiplied by 31 before skewX's is added, so swapping the two values
        // usually changes the hash; IDENTITY gives Float.hashCode(1.0F) * 31, since
        // Float.hashCode(0.0F) is 0.
        int hash = Float.hashCode(this.scaleX) * 31;
        return Float.hashCode(this.skewX) + hash;
    }

    @Override
    public final String toString() {
        // IDENTITY prints as TextGeometricTransform(scaleX=1.0, skewX=0.0).
        return HashUtils.appendFloat(
                new StringBuilder("TextGeometricTransform(scaleX=").append(this.scaleX).append(", skewX="),
                this.skewX, ')');
    }
}
