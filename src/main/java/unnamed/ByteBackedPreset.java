/*
 * PresetBase built from one byte kind; DEFAULT holds kind zero.
 */
package unnamed;

public final class ByteBackedPreset extends PresetBase {
    public static final ByteBackedPreset DEFAULT = new ByteBackedPreset((byte) 0);

    public ByteBackedPreset(byte kind) {
        super(kind);
    }
}
