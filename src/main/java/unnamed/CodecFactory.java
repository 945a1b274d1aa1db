/*
 * Acts as a framed-protocol variant that hands each call to a new Spdy3 instance, so the protocol,
 * frame reader and frame writer all follow SPDY/3; it also builds one zero-length byte array at
 * class load for shared use.
 */
package unnamed;

import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.internal.Util;
import com.squareup.okhttp.internal.framed.FrameReader;
import com.squareup.okhttp.internal.framed.FrameWriter;
import com.squareup.okhttp.internal.framed.Spdy3;
import com.squareup.okhttp.internal.framed.Variant;
import okio.BufferedSink;
import okio.BufferedSource;

import java.io.UnsupportedEncodingException;

public final class CodecFactory implements Variant {

    public static final byte[] EMPTY_BYTES;

    @Override
    public final Protocol getProtocol() {
        return new Spdy3().getProtocol();
    }

    @Override
    public final FrameReader newReader(BufferedSource input, boolean flag) {
        // The flag is passed unchanged to the Spdy3 reader, as it is to the writer below.
        return new Spdy3().newReader(input, flag);
    }

    @Override
    public final FrameWriter newWriter(BufferedSink output, boolean flag) {
        return new Spdy3().newWriter(output, flag);
    }

    static {
        try {
            // Encoding by charset name declares a checked exception, but every Java platform must
            // support UTF-8, so the catch below cannot be reached in practice.
            EMPTY_BYTES = "".getBytes(Util.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError();
        }
    }

}
