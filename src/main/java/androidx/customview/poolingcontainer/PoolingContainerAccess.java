/*
 * Each call returns a new holder typed as Object, because the holder class is package-private and
 * callers outside this package cannot name it.
 */
package androidx.customview.poolingcontainer;

/**
 * Reaches PoolingContainerListenerHolder, which is package-private in androidx.customview: the
 * copied getPoolingHolder makes a view's holder of pooling-container listeners through it.
 */
public final class PoolingContainerAccess {
    private PoolingContainerAccess() {
    }

    /** A new, empty holder of pooling-container listeners. */
    public static Object newHolder() {
        return new PoolingContainerListenerHolder();
    }
}
