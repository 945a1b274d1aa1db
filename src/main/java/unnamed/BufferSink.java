/*
 * Restates the Okio Sink contract: write takes byteCount bytes from a Buffer, and flush, close and
 * a timeout complete it.
 */
package unnamed;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;

public interface BufferSink extends Closeable, Flushable, Sink {
    @Override
    void close();

    @Override
    void flush();

    void write(Buffer dataBuffer, long byteCount);

    Timeout timeout();
}
