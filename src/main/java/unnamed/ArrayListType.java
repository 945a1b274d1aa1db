package unnamed;

public final class ArrayListType extends ClassTypeBase {

    /**
     * Reports the Kotlin collection name, not java.util.ArrayList.
     */
    @Override
    public final String getTypeName() {
        return "kotlin.collections.ArrayList";
    }

    public ArrayListType(TypeDescriptor descriptor) {
        super(descriptor);
    }
}
