/*
 * Callback interface that adds ChangeEvent delivery to LifecycleCallbacks.
 */
package unnamed;

public interface ChangeListener extends LifecycleCallbacks {
    void onEvent(ChangeEvent event);
}
