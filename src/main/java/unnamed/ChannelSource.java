/*
 * Abstract per-channel sample store that reports one channel by default; createEmpty returns a
 * SingleChannelSource holding 0.
 */
package unnamed;

public abstract class ChannelSource {
  public abstract float getSample(int channel);
  public abstract void setSample(float sample, int channel);
  public abstract void reset();
  public int getChannels() {
    return 1;
  }
  public ChannelSource createEmpty() {
    return new SingleChannelSource(0.0f);
  }
}
