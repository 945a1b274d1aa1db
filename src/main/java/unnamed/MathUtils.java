package unnamed;

import kotlin.math.MathKt;

/**
 * Kotlin's math functions, as the code calls them.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** The nearest int (Kotlin's roundToInt); IllegalArgumentException for NaN. */
    public static int round(float value) {
        return MathKt.roundToInt(value);
    }
}
