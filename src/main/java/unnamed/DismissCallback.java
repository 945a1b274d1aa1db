/*
 * An interface with one no-argument method, so a lambda can serve as the callback.
 */
package unnamed;

/**
 * Told when a dialog that is still showing gets dismissed.
 */
public interface DismissCallback {
    void onDismiss();
}
