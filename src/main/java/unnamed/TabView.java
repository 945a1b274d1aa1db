/*
 * The interface holds no state: each page keeps the hash and callback it receives and acts on its
 * own visibility changes.
 */
package unnamed;

/**
 * A page of the app-lock screen: given the stored hash and who is told of a valid secret, and
 * told whether it is the page shown.
 */
public interface TabView {
    void initTab(String requiredHash, AppLockCallback callback);

    void onVisibilityChanged(boolean isVisible);
}
