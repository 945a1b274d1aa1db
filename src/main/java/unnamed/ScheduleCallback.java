package unnamed;

/**
 * Told the date and time picked in the schedule dialog (a joda DateTime).
 */
public interface ScheduleCallback extends ActionHandler {
}
