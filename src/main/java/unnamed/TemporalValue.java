/*
 * A concrete vCard date-or-time property with no behavior of its own; all state and behavior come
 * from DateOrTimeProperty.
 */
package unnamed;

import ezvcard.property.DateOrTimeProperty;
import ezvcard.util.PartialDate;

import java.time.temporal.Temporal;

/**
 * Each constructor passes its argument unchanged to DateOrTimeProperty.
 */
public final class TemporalValue extends DateOrTimeProperty {

    public TemporalValue(String rawValue) {
        super(rawValue);
    }

    public TemporalValue(Temporal temporal) {
        super(temporal);
    }

    public TemporalValue(PartialDate rawValue) {
        super(rawValue);
    }
}
