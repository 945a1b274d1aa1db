package unnamed;

import java.io.UnsupportedEncodingException;

public final class CodecFactory implements Codec {

    public static final byte[] EMPTY_BYTES;

    @Override
    public final CodecReader createReader(CodecSource input, boolean flag) {
        return new DefaultCodecReader(input, flag);
    }

    @Override
    public final CodecWriter createWriter(CodecSink output, boolean flag) {
        return new DefaultCodecWriter(output, flag);
    }

    static {
        try {
            EMPTY_BYTES = "".getBytes(TextCharsets.PRIMARY.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError();
        }
    }

}
