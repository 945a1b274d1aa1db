/*
 * Throws AssertionError with the text Unreachable; it is called on a path that must never run.
 */
package unnamed;

/**
 * The failure the compiled code raises on a path that it found cannot be taken.
 */
public final class Failures {
    private Failures() {
    }

    public static void unreachable() {
        throw new AssertionError("Unreachable");
    }
}
