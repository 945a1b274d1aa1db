/*
 * Implementers learn only that the dialog closed, not how it closed.
 */
package unnamed;

/** What a dialog of MultiActionCallback tag 8 waits on; it is told when the dialog closes. */
public interface PendingState {
    void dismissed();
}
