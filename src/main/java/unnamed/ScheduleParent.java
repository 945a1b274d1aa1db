package unnamed;

/**
 * The owner that a back handler (ScheduledTask) answers to; androidx.activity's back callbacks
 * hand their own in.
 */
public interface ScheduleParent {
}
