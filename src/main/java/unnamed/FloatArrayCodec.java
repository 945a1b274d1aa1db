package unnamed;

public final class FloatArrayCodec extends PrimitiveArrayCodec {
    public static final FloatArrayCodec INSTANCE = new FloatArrayCodec(FloatCodec.INSTANCE);

    @Override
    public final int collectionSize(Object collection) {
        ((float[]) collection).getClass();
        return ((float[]) collection).length;
    }

    @Override
    public final void readElement(CompositeReader reader, int i, Object obj) {
        FloatArrayBuilder builder = (FloatArrayBuilder) obj;
        builder.getClass();
        float f = reader.readFloatElement(descriptor, i);
        // Room is ensured before the write, because position may equal the buffer length.
        ArrayBuilderSupport.ensureRoom(builder);
        float[] fArr = builder.buffer;
        int i2 = builder.position;
        builder.position = i2 + 1;
        fArr[i2] = f;
    }

    @Override
    public final Object toBuilder(Object collection) {
        float[] fArr = (float[]) collection;
        fArr.getClass();
        FloatArrayBuilder builder = new FloatArrayBuilder();
        builder.buffer = fArr;
        // The builder starts on the given array with position at its end, so elements that are
        // read get appended after it.
        builder.position = fArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        // A new zero-length array is returned on every call.
        return new float[0];
    }

    @Override
    public final void writeContent(CompositeWriter writer, Object obj, int i) {
        float[] fArr = (float[]) obj;
        writer.getClass();
        fArr.getClass();
        int i2 = 0;
        // Writes only the first i elements, so i must not exceed the array length.
        while (i2 < i) {
            float f = fArr[i2];
            ElementWriter elementWriter = (ElementWriter) writer;
            elementWriter.beginElement(descriptor, i2);
            elementWriter.writeFloat(f);
            i2++;
        }
    }

    public FloatArrayCodec(ElementCodec elementCodec) {
        super(elementCodec);
    }
}
