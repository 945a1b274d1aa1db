package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/**
 * close and flush override Closeable and Flushable without declaring checked exceptions.
 */
public interface BufferSink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    void write(DataBuffer dataBuffer, long j);

    TimeoutPolicy timeout();
}
