package unnamed;

public final class UnsignedIntSerializer implements Serializer {
    public static final UnsignedIntSerializer INSTANCE = new UnsignedIntSerializer();
    public static final PrimitiveKindDescriptor descriptor = DescriptorFactory.primitive("kotlin.UInt", IntKind.INSTANCE);

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // The raw int bits are written unchanged, so values above Integer.MAX_VALUE are encoded as
        // negative ints. deserialize reverses this exactly.
        int data = ((UnsignedInt)value).data;
        encoder.encodeInline(descriptor).encodeInt(data);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return new UnsignedInt(decoder.decodeInline(descriptor).decodeInt());
    }

}
