/*
 * A mutable holder for one boxed int, null when nothing is stored.
 */
package unnamed;

/** A text field's dead-key state: the accent typed last, waiting to combine with the next character. */
public final class DeadKeyCombiner {
    public Integer pendingDeadChar;
}
