/*
 * A mutable boolean box whose starting value the constructor requires.
 */
package unnamed;

/**
 * One boolean flag, set when it is made and changed in place.
 */
public final class FlagState {
    public boolean value;

    public FlagState(boolean value) {
        this.value = value;
    }
}
