/*
 * Buffers bytes for one data stream and sends them over its connection only as the stream's send
 * window allows. Writes add to a local buffer and push chunks while 16384 or more bytes are
 * buffered; flush and close drain the rest. Each chunk waits on the stream's monitor for window,
 * reserves bytes by lowering sendWindow under that lock, then writes outside it, all under the
 * stream's write timeout. close marks the last chunk as finishing the stream and then flushes the
 * connection writer.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class FlowControlSink implements BufferSink {
    public boolean closed;
    public boolean finished;
    public final DataStream stream;
    public final DataBuffer buffer;

    public FlowControlSink(DataStream stream) {
        this.stream = stream;
        buffer = new DataBuffer();
    }

    @Override
    public final void write(DataBuffer source, long byteCount) {
        DataBuffer buffer = this.buffer;
        buffer.write(source, byteCount);
        // With a send window of 10000 and 40000 bytes buffered, the first chunk sends 10000 and
        // leaves 30000, so the loop runs again.
        while (buffer.size >= 16384L) {
            writeChunk(false);
        }
    }

    // Waits for send window, then writes as much of the buffer as the window allows
    public final void writeChunk(boolean outFinished) {
        try {
            long min;
            DataStream stream;
            synchronized (this.stream) {
                this.stream.writeTimeout.enter();
                DataStream state;
                waitForWindow: {
                    try {
                        while (true) {
                            state = this.stream;
                            // The wait ends once window opens or the sink is finished, closed or
                            // errored; checkWritable then deals with those cases.
                            if (state.sendWindow > 0L || finished || this.closed || state.errorCode != 0) {
                                break waitForWindow;
                            }
                            try {
                                // wait releases the stream's monitor, so other threads can change
                                // the window while this one is blocked.
                                state.wait();
                            } catch (InterruptedException e) {
                                throw new InterruptedIOException();
                            }
                        }
                    } catch (Throwable e) {
                        this.stream.writeTimeout.exitAndCheck();
                        throw e;
                    }
                }
                state.writeTimeout.exitAndCheck();
                this.stream.checkWritable();
                min = Math.min(this.stream.sendWindow, buffer.size);
                stream = this.stream;
                // The window is lowered inside the lock, before the write, so two writers cannot
                // both claim the same bytes.
                stream.sendWindow -= min;
            }
            stream.writeTimeout.enter();
            try {
                DataStream state = this.stream;
                // The finish flag goes out only when outFinished is set and this chunk drains the
                // whole buffer.
                state.connection.writeData(state.id, outFinished && min == buffer.size, buffer, min);
            } finally {
                this.stream.writeTimeout.exitAndCheck();
            }
        } catch (Throwable undeclared) {
            // rethrow passes checked exceptions such as InterruptedIOException through without
            // declaring them.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final StreamTimeout timeout() {
        return stream.writeTimeout;
    }

    @Override
    public final void close() {
        synchronized (this.stream) {
            // A second close returns here and sends nothing more.
            if (closed) {
                return;
            }
        }
        DataStream stream = this.stream;
        if (!this.finished) {
            if (buffer.size > 0L) {
                while (buffer.size > 0L) {
                    writeChunk(true);
                }
            } else {
                // With nothing buffered, an empty data frame carries the finish flag on its own.
                stream.connection.writeData(stream.id, true, null, 0L);
            }
        }
        synchronized (this.stream) {
            closed = true;
        }
        this.stream.connection.writer.flush();
        this.stream.closeIfDone();
    }

    @Override
    public final void flush() {
        synchronized (stream) {
            stream.checkWritable();
        }
        while (buffer.size > 0L) {
            // The connection writer is flushed after each chunk, not just once at the end.
            writeChunk(false);
            stream.connection.writer.flush();
        }
    }

    /**
     * The unchecked cast lets any Throwable leave a method that declares no checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
