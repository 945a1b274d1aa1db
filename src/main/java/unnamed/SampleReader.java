/*
 * Single-method interface that reads a sample from a SampleInput at a position into a
 * SampleHolder.
 */
package unnamed;

public interface SampleReader {
    int readSample(SampleInput input, long position, int flags, SampleHolder holder);
}
