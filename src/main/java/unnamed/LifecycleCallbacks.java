package unnamed;

/**
 * Start and stop callbacks that both default to doing nothing.
 */
public interface LifecycleCallbacks {
    default void onStart() {
    }

    default void onStop() {
    }

}
