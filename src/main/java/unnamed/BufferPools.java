package unnamed;

import kotlinx.serialization.json.internal.ByteArrayPool;

/**
 * The shared buffer pools of kotlinx.serialization's stream readers.
 */
public final class BufferPools {
    public static final ByteArrayPool BYTES = ByteArrayPool.INSTANCE;

    private BufferPools() {
    }
}
