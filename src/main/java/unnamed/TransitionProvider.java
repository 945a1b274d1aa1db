/*
 * Contract for objects that supply a TransitionInfo on request.
 */
package unnamed;

public interface TransitionProvider {
    TransitionInfo getTransition();
}
