/*
 * Each constructor sets only its own field, so a holder built from a block has kind 0 and one
 * built from a kind has a null block.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The base of DelegatingHolder: it keeps the content block it was built with, or only a kind
 * when built from a kind byte.
 */
public abstract class HolderBase {
    public Function2 block;
    public byte kind;

    public HolderBase(Function2 block) {
        this.block = block;
    }

    public HolderBase(byte kind) {
        this.kind = kind;
    }
}
