package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.FloatArrayBuilder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class FloatArrayCodec extends PrimitiveArraySerializer {
    public static final FloatArrayCodec INSTANCE = new FloatArrayCodec(FloatSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object collection) {
        ((float[]) collection).getClass();
        return ((float[]) collection).length;
    }

    @Override
    public final void readElement(CompositeDecoder reader, int i, PrimitiveArrayBuilder obj, boolean checkIndex) {
        FloatArrayBuilder builder = (FloatArrayBuilder) obj;
        builder.getClass();
        float f = reader.decodeFloatElement(getDescriptor(), i);
        // Room is ensured before the write, because position may equal the buffer length.
        builder.append$kotlinx_serialization_core(f);
    }

    @Override
    public final Object toBuilder(Object collection) {
        float[] fArr = (float[]) collection;
        fArr.getClass();
        // The builder starts on the given array with position at its end, so elements that are
        // read get appended after it.
        FloatArrayBuilder builder = new FloatArrayBuilder(fArr);
        return builder;
    }

    @Override
    public final Object empty() {
        // A new zero-length array is returned on every call.
        return new float[0];
    }

    @Override
    public final void writeContent(CompositeEncoder writer, Object obj, int i) {
        float[] fArr = (float[]) obj;
        writer.getClass();
        fArr.getClass();
        int i2 = 0;
        // Writes only the first i elements, so i must not exceed the array length.
        while (i2 < i) {
            float f = fArr[i2];
            writer.encodeFloatElement(getDescriptor(), i2, f);
            i2++;
        }
    }

    public FloatArrayCodec(KSerializer elementCodec) {
        super(elementCodec);
    }
}
