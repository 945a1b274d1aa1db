/*
 * FlagState keeps Object's equals and hashCode, and each holder makes its own FlagState, so a
 * holder equals only itself and hashes by identity.
 */
package unnamed;

/**
 * Equality and hash depend only on the FlagState, which starts as false.
 */
public final class FlagStateHolder extends StateBase {
    public final FlagState state;

    public FlagStateHolder() {
        state = new FlagState(false);
    }

    @Override
    public final boolean equals(final Object other) {
        return other == this || other instanceof FlagStateHolder && ((FlagStateHolder) other).state.equals(state);
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }
}
