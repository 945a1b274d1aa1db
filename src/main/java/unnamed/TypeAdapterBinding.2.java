package unnamed;

/**
 * All three fields are final and set once by the constructor.
 */
public final class TypeAdapterBinding {
    public final Class type;
    public final Class boxedType;
    public final BoundAdapter adapter;

    public TypeAdapterBinding(Class type, Class boxedType, BoundAdapter adapter) {
        this.type = type;
        this.boxedType = boxedType;
        this.adapter = adapter;
    }
}
