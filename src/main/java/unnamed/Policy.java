package unnamed;

/**
 * Whether data from a source is cached before it is decoded.
 */
public interface Policy {
    boolean accepts(Object source);
}
