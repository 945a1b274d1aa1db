package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Told the date and time picked in the schedule dialog (a joda DateTime).
 */
public interface ScheduleCallback extends Function1<Object, Object> {
}
