package unnamed;

/**
 * Utility methods for packing two floats into a long.
 */
public abstract class PackedFloats {

    public static final long PACKED_NaN = packFloats(Float.NaN, Float.NaN);

    public static final int Zero = 0;

    /**
     * Packs two floats [first] and [second] into a single long value, the first in the high bits.
     */
    public static long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // The mask stops a negative second from sign-extending over the first's bits. For example,
        // -1f is 0xBF800000 and would otherwise fill the high 32 bits.
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }
}
