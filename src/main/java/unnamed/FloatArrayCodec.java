/*
 * Serializes float arrays with kotlinx.serialization. Each element is encoded as a float at its
 * index, and elements are decoded one at a time into a growing FloatArrayBuilder. The shared
 * INSTANCE uses FloatSerializer for elements.
 */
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
    public final void readElement(CompositeDecoder reader, int index, PrimitiveArrayBuilder arrayBuilder, boolean checkIndex) {
        FloatArrayBuilder builder = (FloatArrayBuilder) arrayBuilder;
        builder.getClass();
        // Ignores checkIndex and appends in arrival order, so elements must arrive in index order
        // to land at the right positions.
        float value = reader.decodeFloatElement(getDescriptor(), index);
        builder.append$kotlinx_serialization_core(value);
    }

    @Override
    public final Object toBuilder(Object collection) {
        float[] array = (float[]) collection;
        array.getClass();
        return new FloatArrayBuilder(array);
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final void writeContent(CompositeEncoder writer, Object content, int size) {
        float[] array = (float[]) content;
        writer.getClass();
        array.getClass();
        // Writes only the first size elements at their own indices; later elements are not
        // written.
        int index = 0;
        // Writes only the first size elements, so size must not exceed the array length.
        while (index < size) {
            float value = array[index];
            writer.encodeFloatElement(getDescriptor(), index, value);
            index++;
        }
    }

    public FloatArrayCodec(KSerializer elementCodec) {
        super(elementCodec);
    }
}
