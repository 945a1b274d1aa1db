/*
 * Has a single abstract method, so a lambda can implement it.
 */
package unnamed;

/**
 * Callback that takes no arguments and returns nothing.
 */
public interface NoArgCallback {
    void invoke();
}
