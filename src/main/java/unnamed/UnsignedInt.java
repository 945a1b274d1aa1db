/*
 * For example, data -1 stands for 4294967295.
 */
package unnamed;

/**
 * An unsigned 32-bit int held in its raw bits, as kotlin.UInt boxes it.
 */
public final class UnsignedInt {
    public final int data;

    public UnsignedInt(int data) {
        this.data = data;
    }
}
