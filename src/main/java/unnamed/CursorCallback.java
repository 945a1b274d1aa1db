/*
 * A callback with two entry points, one returning nothing and one returning any object.
 */
package unnamed;

/**
 * A step run on demand: resetCounter marks a buffer full, run yields a value.
 */
public interface CursorCallback {
    void resetCounter();

    Object run();
}
