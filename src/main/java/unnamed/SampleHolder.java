package unnamed;

/**
 * The holder that a SampleReader reads a sample into.
 */
public interface SampleHolder {
}
