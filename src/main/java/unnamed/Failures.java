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

    /** A view binding found no view where it needed one: NullPointerException naming it. */
    public static void nullPointer(String name) {
        Exceptions.nullPointer(name);
    }
}
