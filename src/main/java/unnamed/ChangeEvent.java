package unnamed;

/**
 * The event that a ChangeListener receives. No code reads a member of it.
 */
public class ChangeEvent {
}
