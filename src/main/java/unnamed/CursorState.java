/*
 * A mutable holder for one long, written by a task and read once it is done.
 */
package unnamed;

/**
 * The id of a row found while a task runs, read after the task; 0 until one is found.
 */
public final class CursorState {
    public long id;
}
