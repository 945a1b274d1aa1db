package unnamed;

public final class DoubleTypeAdapter implements ValueSerializer {
    public static final DoubleTypeAdapter INSTANCE = new DoubleTypeAdapter();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Double",
            PrimitiveTypeKind.DOUBLE);

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(final ValueEncoder encoder, final Object o) {
        // Any Number is accepted, not only Double. Other numeric types pass through doubleValue().
        final double value = ((Number) o).doubleValue();
        encoder.writeDouble(value);
    }

    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        // The double read here is returned boxed as a Double.
        return decoder.readDouble();
    }

}
