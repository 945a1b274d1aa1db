/*
 * One public field that starts at 0, read and written directly by both sides.
 */
package unnamed;

/**
 * A mutable int that a callback shares with its caller (a Kotlin captured var).
 */
public final class IntHolder {
    public int value;
}
