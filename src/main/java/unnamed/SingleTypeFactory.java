package unnamed;

/**
 * kind 0 matches only the exact raw type. Any other kind matches type and all of its subtypes.
 */
public final class SingleTypeFactory implements AdapterFactory {
    public final byte kind;
    public final Class type;
    public final ValueAdapter adapter;

    public SingleTypeFactory(final Class type, final ValueAdapter adapter, final byte kind) {
        this.kind = kind;
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final ValueAdapter create(final JsonContext context, final TypeInfo typeInfo) {
        switch (this.kind) {
            case 0: {
                final Class rawType = typeInfo.rawType;
                boolean matches = false;
                ValueAdapter result = null;
                // The class must be identical: subclasses and implementers of type yield null
                // here.
                if (rawType == this.type) {
                    matches = true;
                }
                if (matches) {
                    result = this.adapter;
                }
                return result;
            }
            default: {
                final Class rawType = typeInfo.rawType;
                ValueAdapter result = null;
                // isAssignableFrom accepts type itself and any subclass or implementer. Each match
                // gets an adapter for its concrete rawType.
                if (this.type.isAssignableFrom(rawType)) {
                    result = new DelegatingTypeAdapter(this, rawType);
                }
                return result;
            }
        }
    }

    @Override
    public final String toString() {
        // The label names which matching rule this factory uses.
        switch (this.kind) {
            case 0: {
                final StringBuilder sb = new StringBuilder("Factory[type=");
                sb.append(this.type.getName());
                sb.append(",adapter=");
                final ValueAdapter adapter = this.adapter;
                sb.append(adapter);
                sb.append("]");
                return sb.toString();
            }
            default: {
                final StringBuilder sb2 = new StringBuilder("Factory[typeHierarchy=");
                sb2.append(this.type.getName());
                sb2.append(",adapter=");
                final ValueAdapter adapter2 = this.adapter;
                sb2.append(adapter2);
                sb2.append("]");
                return sb2.toString();
            }
        }
    }

}
