/*
 * Returns the shared MmsPartSerializer.INSTANCE; every call gives the same object.
 */
package unnamed;

/**
 * MmsPart's companion: its serializer.
 */
public final class MmsPartCompanion {
    public final Serializer serializer() {
        return MmsPartSerializer.INSTANCE;
    }
}
