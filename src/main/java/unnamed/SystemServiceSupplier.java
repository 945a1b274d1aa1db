/*
 * Holds a context, a kind and a flag; get() looks up the ConnectivityManager by class through
 * Context.getSystemService.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Supplies a system service of the context; kind 15 is the ConnectivityManager.
 */
public final class SystemServiceSupplier {
    public final Context context;
    public final byte kind;
    public final boolean flag;

    public SystemServiceSupplier(Context context, byte kind, boolean flag) {
        this.context = context;
        this.kind = kind;
        this.flag = flag;
    }

    public Object get() {
        // The class-based lookup returns the typed service directly, or null when the system does
        // not provide that service.
        return context.getSystemService(ConnectivityManager.class);
    }
}
