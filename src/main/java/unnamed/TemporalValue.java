package unnamed;

import java.time.temporal.Temporal;

/**
 * Each constructor passes its argument unchanged to TemporalBase.
 */
public final class TemporalValue extends TemporalBase {

    public TemporalValue(String rawValue) {
        super(rawValue);
    }

    public TemporalValue(Temporal temporal) {
        super(temporal);
    }

    public TemporalValue(ZonedValue rawValue) {
        super(rawValue);
    }
}
