/*
 * Receives a ready signal and value updates for a pager position.
 */
package unnamed;

public interface PagerListener {
    void onReady();

    void onPageUpdate(int position, Object value);
}
