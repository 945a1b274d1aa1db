package unnamed;

/**
 * The source a VectorConverters predicate is built from; the predicate answers true whatever it
 * holds.
 */
public interface FlagSource {
}
