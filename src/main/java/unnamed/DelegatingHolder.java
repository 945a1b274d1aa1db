/*
 * Abstract HolderBase subclass that hands the block to the superclass and keeps a mutable
 * ButtonState reference.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class DelegatingHolder extends HolderBase {
    public ButtonState holder;

    public DelegatingHolder(Function2 block, ButtonState holder) {
        super(block);
        this.holder = holder;
    }

    public DelegatingHolder(byte b) {
        super(b);
    }
}
