/*
 * Four mutable fields and no methods. isConnected is volatile, so a write on one thread is visible
 * to reads on others.
 */
package unnamed;

/**
 * The network monitor of AppServices' connectivity role: Glide's package-private monitor for API
 * 24 and later, as the copy reads it; the library runs that code itself and the app creates none.
 */
public class NetworkMonitor {
    public Object networkCallback;
    public Object connectivityManagerProvider;
    public Object listener;
    public volatile boolean isConnected;
}
