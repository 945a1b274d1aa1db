/*
 * Holds one float as channel 0. For example, setSample(5f, 1) changes nothing and getSample(1)
 * gives 0, while reset sets channel 0 back to 0.
 */
package unnamed;

/**
 * A ChannelSource with its one channel, channel 0; other channels read as 0 and ignore writes.
 */
public final class SingleChannelSource extends ChannelSource {
    public float value;

    public SingleChannelSource(float value) {
        this.value = value;
    }

    @Override
    public float getSample(int channel) {
        return channel == 0 ? this.value : 0.0f;
    }

    @Override
    public void setSample(float sample, int channel) {
        if (channel == 0) {
            this.value = sample;
        }
    }

    @Override
    public void reset() {
        this.value = 0.0f;
    }
}
