package unnamed;

/**
 * Equality and hash depend only on the FlagState, which starts as false.
 */
public final class StateHolder extends StateBase {
    public final FlagState state;

    public StateHolder() {
        state = new FlagState(false);
    }

    @Override
    public final boolean equals(final Object other) {
        return other == this || other instanceof StateHolder && ((StateHolder) other).state.equals(state);
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }
}
