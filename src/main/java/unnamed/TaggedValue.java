/*
 * Immutable pair of an object and a one-byte type tag.
 */
package unnamed;

public final class TaggedValue {
    public final byte type;
    public final Object value;


    public TaggedValue(Object value, byte type) {
        this.type = type;
        this.value = value;
    }
}
