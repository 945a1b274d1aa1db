/*
 * Stores the monitor and a kind given at construction and overrides no NetworkCallback method, so
 * every network event gets the base class's empty default behaviour.
 */
package unnamed;

import android.net.ConnectivityManager;

/**
 * The network callback of AppServices' connectivity role: Glide's package-private callback of its
 * monitor, as the copy builds it; the library runs that code itself and the app creates none.
 */
public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;
    public final byte kind;

    public NetworkCallbackImpl(NetworkMonitor monitor, byte kind) {
        this.monitor = monitor;
        this.kind = kind;
    }
}
