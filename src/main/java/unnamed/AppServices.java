/*
 * One class plays several unrelated roles, chosen by the constructor and recorded in type: shared
 * connectivity monitor (kind 0), MMS status writer (kind 1), thread-entry lookup (2), Glide
 * registry builder (3), request tracker (4), selection layout (5) and a delegated property holder
 * (6). The untyped target and state fields hold whatever that constructor stored. Each method
 * casts them to the types its own role expects, so calling a method on an instance built for
 * another role throws ClassCastException. The enabled flag changes meaning by role: auto-download
 * preference, callback-registered flag, re-entry guard, start-handle flag or initialized flag.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.SelectableInfo;

import com.android.mms.util.DownloadManager;
import com.bumptech.glide.GlideRegistryAccess;
import com.bumptech.glide.request.Request;
import com.google.android.mms.MmsException;
import com.google.android.mms.pdu_alt.PduHeaders;
import com.google.android.mms.pdu_alt.PduHeadersAccess;
import com.google.android.mms.pdu_alt.PduPersister;
import com.google.android.mms.util_alt.SqliteWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public final class AppServices implements ValueProvider {
    /**
     * Created lazily by getSharedInstance; volatile so the double-checked locking publishes a
     * fully constructed instance to other threads.
     */
    public static volatile AppServices instance;

    public final Object target;
    public Object state;
    public final byte type;
    public boolean enabled;

    /**
     * Stores the application context rather than the caller's context. Kind 0 takes the
     * constructor's default branch, so the shared instance is the connectivity-monitor role.
     */
    public static final AppServices getSharedInstance(Context context) {
        if (AppServices.instance == null) {
            synchronized (AppServices.class) {
                if (AppServices.instance == null) {
                    AppServices.instance = new AppServices(context.getApplicationContext(), (byte) 0);
                }
            }
        }

        AppServices instance = AppServices.instance;
        return instance;
    }

    /**
     * Assigned only by init. Before init has run, getInstance reports "Uninitialized." through
     * ErrorReporter.fail.
     */
    public static AppServices mainInstance;

    public static final AppServices getInstance() {
        if (mainInstance != null) {
            return mainInstance;
        }

        ErrorReporter.fail("Uninitialized.");
        return null;
    }

    public static final void init(Context context) {
        mainInstance = new AppServices(context, (byte) 1);
    }

    /**
     * Scans the writer's entries in order and stops at the first whose id matches threadId under
     * ColorUtils.idsMatch. Returns that entry's active flag, or false when the list is empty or
     * nothing matches.
     */
    public final boolean hasActiveEntry(long threadId) {
        ArrayList entries = (ArrayList) ((UriWriter) state).entries;
        int size = entries.size();

        ThreadEntry conv = null;
        for (int index = 0; index < size; index++) {
            ThreadEntry entry = (ThreadEntry) entries.get(index);
            if (ColorUtils.idsMatch(entry.id, threadId)) {
                conv = entry;
                break;
            }
        }

        if (conv != null) {
            return conv.active;
        } else {
            return false;
        }
    }

    /**
     * A null request counts as removed. Otherwise the state removal sits on the left of ||, so
     * both sets are always purged. When the request was in either set, clear is called on it and
     * true is returned.
     */
    public final boolean removeRequest(Request request) {
        if (request == null) {
            return true;
        } else {
            boolean removed = ((Set) this.target).remove(request);
            boolean alreadyCancelled = ((HashSet) this.state).remove(request) || removed;
            if (alreadyCancelled) {
                request.clear();
            }

            return alreadyCancelled;
        }
    }

    /**
     * Compares the raw handle offsets: start 3 and end 7 gives NOT_CROSSED, 7 and 3 gives CROSSED,
     * and equal offsets give COLLAPSED.
     */
    public final CrossStatus getCrossState() {
        SelectableInfo info = (SelectableInfo) this.state;
        int start = info.getRawStartHandleOffset();
        int end = info.getRawEndHandleOffset();
        if (start < end) {
            return CrossStatus.NOT_CROSSED;
        } else if (start > end) {
            return CrossStatus.CROSSED;
        } else {
            return CrossStatus.COLLAPSED;
        }
    }

    /**
     * Here enabled acts as the initialized flag that setValue sets. Before the first setValue, the
     * failure message names the property.
     */
    public final Object getValue(DelegatedProperty property) {
        if (this.enabled) {
            return state;
        } else {
            StringBuilder builder = (new StringBuilder()).append("Property ");
            ErrorReporter.fail(HashUtils.appendAndBuild(((NamedProperty) property).name, " should be initialized before get.", builder));
            return null;
        }
    }

    /**
     * enabled is true only while createAndInitRegistry runs, so a nested call from a module hits
     * the failure branch. The finally block clears the flag and closes the trace section even when
     * creation throws, so a later call can build the registry again.
     */
    @Override
    public Object invoke() {
        if (!this.enabled) {
            Trace.beginSection("Glide registry");
            this.enabled = true;

            Object registry;
            try {
                registry = GlideRegistryAccess.createAndInitRegistry((com.bumptech.glide.Glide) this.target, (ArrayList) this.state);
            } finally {
                this.enabled = false;
                Trace.endSection();
            }

            return registry;
        } else {
            ErrorReporter.fail("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
            return null;
        }
    }

    /**
     * Meant for kind 1 instances, whose target is the context and whose state is the main-thread
     * handler.
     */
    public final void updateMmsStatus(Uri uri, int status) {
        Handler handler = (Handler) this.state;
        Context context = (Context) this.target;

        // The PDU's EXPIRY header is compared in seconds. For example, at 1,001,000 ms the current
        // time is 1001 s, so an expiry of 1000 counts as past. Deletion applies only while the
        // status is downloading or pre-downloading.
        try {
            // Expired messages are deleted instead of updated.
            if (PduHeadersAccess.getLongInteger(PduPersister.getPduPersister(context).load(uri), PduHeaders.EXPIRY) < System.currentTimeMillis() / 1000L
                    && (status == DownloadManager.STATE_DOWNLOADING || status == DownloadManager.STATE_PRE_DOWNLOADING)) {
                // Posts an OwnerRunnable to the main thread before deleting the message row; the
                // method then returns without writing any status.
                handler.post(new OwnerRunnable(this, (byte) 7));
                SqliteWrapper.delete(context, context.getContentResolver(), uri, null, null);
                return;
            }
        } catch (MmsException e) {
            // When the PDU cannot be loaded, the status row is left untouched.
            e.getMessage();
            return;
        }

        // A permanent failure also posts an OwnerUriRunnable for this uri to the main thread, and
        // the status is still written below.
        if (status == DownloadManager.STATE_PERMANENT_FAILURE) {
            handler.post(new OwnerUriRunnable(this, uri, (byte) 7));
        } else if (!this.enabled) {
            status |= DownloadManager.DEFERRED_MASK;
        }

        // Writes only the "st" column of the row at uri.
        ContentValues contentValues = new ContentValues(1);
        contentValues.put("st", Integer.valueOf(status));
        SqliteWrapper.update(context, context.getContentResolver(), uri, contentValues, null, null);
    }

    /**
     * Acts only when no callback is registered yet and state holds at least one listener.
     * isConnected is set from the active network before registering. enabled records whether
     * registration succeeded, so after a RuntimeException it stays false and a later call retries.
     */
    public void registerNetworkCallback() {
        if (!this.enabled && !((HashSet) this.state).isEmpty()) {
            NetworkMonitor monitor = (NetworkMonitor) this.target;
            MemoizedProvider provider = (MemoizedProvider) monitor.connectivityManagerProvider;
            Network network = ((ConnectivityManager) provider.get()).getActiveNetwork();
            boolean isRegistered = false;
            monitor.isConnected = network != null;

            try {
                ((ConnectivityManager) provider.get()).registerDefaultNetworkCallback((NetworkCallbackImpl) monitor.networkCallback);
                isRegistered = true;
            } catch (RuntimeException e) {
                if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                    Log.w("ConnectivityMonitor", "Failed to register callback", e);
                }
            }
            this.enabled = isRegistered;
        }
    }

    /**
     * The first assignment only stores the value and marks the property initialized. Later
     * assignments also hand the new value to the Function1 in target, so the callback never fires
     * for the initial value.
     */
    public final void setValue(DelegatedProperty property, Object value) {
        boolean previouslyInitialized = this.enabled;
        this.enabled = true;
        this.state = value;

        if (previouslyInitialized) {
            ((Function1) this.target).invoke(value);
        }
    }

    @Override
    public String toString() {
        // Only the request tracker (type 4) and the selection layout (type 5) get a descriptive
        // string; every other role uses Object's form.
        switch (type) {
            case 4:
                return super.toString() + "{numRequests=" + ((Set) this.target).size() + ", isPaused=" + this.enabled + "}";

            case 5:
                return (new StringBuilder()).append("SingleSelectionLayout(isStartHandle=")
                        .append(enabled)
                        .append(", crossed=")
                        .append(getCrossState())
                        .append(", info=\n\t")
                        .append((SelectableInfo) state)
                        .append(")")
                        .toString();
            default:
                return super.toString();
        }
    }

    /**
     * target is a set backed by a WeakHashMap, so a request held only there can be garbage
     * collected. state is a plain HashSet that keeps strong references.
     */
    public AppServices() {
        type = 4;
        target = Collections.newSetFromMap(new WeakHashMap());
        state = new HashSet();
    }

    public AppServices(WriterHost host, UriWriter writer) {
        target = host;
        state = writer;
        type = 2;
    }

    /**
     * state stays null and enabled false until the first setValue.
     */
    public AppServices(Function1 handler) {
        target = handler;
        type = 6;
    }

    /**
     * enabled stores whether this layout describes the start handle; toString prints it as
     * isStartHandle.
     */
    public AppServices(boolean isStartHandle, SelectionHost host, SelectableInfo info) {
        enabled = isStartHandle;
        target = host;
        state = info;
        type = 5;
    }

    public AppServices(com.bumptech.glide.Glide glide, ArrayList modules, TextWriterBase generatedModule) {
        target = glide;
        state = modules;
        type = 3;
    }

    /**
     * Kind 1 builds the MMS status role. Every other kind, including 0 from getSharedInstance,
     * builds the connectivity role.
     */
    public AppServices(Context context, byte kind) {
        type = kind;
        switch (kind) {
            case 1: {
                target = context;
                state = new Handler(Looper.getMainLooper());
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                String roamProp = null;

                try {
                    // Reads the roaming property reflectively through
                    // android.os.SystemProperties.get. An IllegalArgumentException is rethrown;
                    // any other exception leaves roamProp null.
                    Class systemPropertiesClass = context.getClassLoader().loadClass("android.os.SystemProperties");
                    roamProp = (String) systemPropertiesClass.getMethod("get", String.class, String.class)
                            .invoke(systemPropertiesClass, new String("gsm.operator.isroaming"), new String((String) null));
                } catch (IllegalArgumentException e) {
                    throw e;
                } catch (Exception e) {
                }

                // The roaming state is read but not used.
                "true".equals(roamProp);
                // auto_download_mms defaults to true when unset. updateMmsStatus reads it to
                // decide whether to add the deferred bit.
                enabled = prefs.getBoolean("auto_download_mms", true);
                return;
            }
            default: {
                // This set is the listener collection that registerNetworkCallback checks for
                // emptiness.
                state = new HashSet<>();
                SystemServiceSupplier serviceSupplier = new SystemServiceSupplier(context, (byte) 15, false);
                MemoizedProvider provider = new MemoizedProvider(serviceSupplier);
                ConnectivityListener listener = new ConnectivityListener(this);
                // Wires the monitor's callback, ConnectivityManager provider and a listener
                // pointing back at this instance. The monitor becomes target, which
                // registerNetworkCallback later reads.
                NetworkMonitor monitor = new NetworkMonitor();
                monitor.networkCallback = new NetworkCallbackImpl(monitor, (byte) 1);
                monitor.connectivityManagerProvider = provider;
                monitor.listener = listener;
                target = monitor;
                return;
            }
        }
    }
}
