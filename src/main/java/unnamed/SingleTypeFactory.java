/*
 * Gson factory that serves one adapter for one class, matching the class exactly when kind is 0
 * and matching any subtype for any other kind. Returning null from create tells Gson this factory
 * does not handle the type, so Gson moves on to the next registered factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class SingleTypeFactory implements TypeAdapterFactory {
    public final byte kind;
    public final Class type;
    public final TypeAdapter adapter;

    public SingleTypeFactory(final Class type, final TypeAdapter adapter, final byte kind) {
        this.kind = kind;
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final TypeAdapter create(final Gson context, final TypeToken typeInfo) {
        switch (this.kind) {
            case 0: {
                final Class rawType = typeInfo.getRawType();
                boolean matches = false;
                TypeAdapter result = null;
                // The raw class is compared by identity, so with type Number a request for Integer
                // gets null here.
                if (rawType == this.type) {
                    matches = true;
                }
                if (matches) {
                    result = this.adapter;
                }
                return result;
            }
            default: {
                final Class rawType = typeInfo.getRawType();
                TypeAdapter result = null;
                // Any subtype qualifies: with type Number, a request for Integer creates a new
                // DelegatingTypeAdapter for Integer on every call.
                if (this.type.isAssignableFrom(rawType)) {
                    result = new DelegatingTypeAdapter(this, rawType);
                }
                return result;
            }
        }
    }

    @Override
    public final String toString() {
        // The label follows the same kind split: type for exact matching, typeHierarchy otherwise.
        switch (this.kind) {
            case 0: {
                final StringBuilder sb = new StringBuilder("Factory[type=");
                sb.append(this.type.getName());
                sb.append(",adapter=");
                sb.append(this.adapter);
                sb.append("]");
                return sb.toString();
            }
            default: {
                final StringBuilder sb = new StringBuilder("Factory[typeHierarchy=");
                sb.append(this.type.getName());
                sb.append(",adapter=");
                sb.append(this.adapter);
                sb.append("]");
                return sb.toString();
            }
        }
    }

}
