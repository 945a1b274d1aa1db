/*
 * Pairs a Glide ResourceDecoder with the two classes it is registered under.
 */
package unnamed;

import com.bumptech.glide.load.ResourceDecoder;

/**
 * All three fields are final and set once by the constructor.
 */
public final class TypePairBinding {
    public final Class type;
    public final Class boxedType;
    /**
     * The decoder is held without generic types, so callers cast what it decodes.
     */
    public final ResourceDecoder adapter;

    public TypePairBinding(Class type, Class boxedType, ResourceDecoder adapter) {
        this.type = type;
        this.boxedType = boxedType;
        this.adapter = adapter;
    }
}
