package unnamed;

/**
 * The instant that an InstantConvertible gives.
 */
public interface TimeInstant {
}
