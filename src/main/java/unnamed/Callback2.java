package unnamed;

/**
 * Callback that takes no arguments and returns nothing.
 */
public interface Callback2 {
    void invoke();
}
