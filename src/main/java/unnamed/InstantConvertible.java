package unnamed;

/**
 * An object that can be converted to a [TimeInstant].
 */
public interface InstantConvertible {

    /**
     * Converts this object to a [TimeInstant].
     */
    TimeInstant toInstant();
}
