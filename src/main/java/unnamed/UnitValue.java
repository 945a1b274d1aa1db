package unnamed;

import kotlin.Unit;

/**
 * Kotlin's Unit, the value every lambda without a result returns.
 */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
