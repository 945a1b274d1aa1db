package unnamed;

/**
 * The input that a SampleReader reads a sample from.
 */
public interface SampleInput {
}
