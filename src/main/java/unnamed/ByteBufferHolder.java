/*
 * Holds one ByteBuffer, fixed at construction; the holder adds no logic of its own.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * The byte buffer of a stream reader, taken from kotlinx.serialization's byte array pool and given
 * back to it when the reading ends.
 */
public final class ByteBufferHolder {
    public final ByteBuffer byteBuffer;

    public ByteBufferHolder(ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
    }
}
