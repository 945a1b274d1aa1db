/*
 * Exposes TransactionService internals, transaction state, RateController's answer and
 * MmsConfigManager's reload to code outside this package. Private members go through reflection,
 * every lookup made anew on each call; package-visible ones are called directly, so only the
 * reflective ones can fail at run time, as IllegalStateException.
 */
package com.android.mms.transaction;

import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;

import com.android.mms.service_alt.MmsConfigManager;
import com.android.mms.util.RateController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Bridge for the copies of android-smsmms's own broadcast receivers (unnamed.MmsBroadcastReceiver):
 * the library state that those receivers read and that code outside this package cannot reach.
 * TransactionService's connectivity manager, service handler and transaction lists are private
 * fields, and its handler's class is private, all reached by reflection; its endMmsConnectivity and
 * a transaction's state are protected or package-private here. RateController's answer and
 * MmsConfigManager's background load are private, reached by reflection.
 */
public final class MmsReceiverAccess {
    private MmsReceiverAccess() {
    }

    public static ConnectivityManager connectivityManager(TransactionService service) {
        return (ConnectivityManager) read(TransactionService.class, "mConnMgr", service);
    }

    public static Handler serviceHandler(TransactionService service) {
        return (Handler) read(TransactionService.class, "mServiceHandler", service);
    }

    /** Runs the pending transactions with these settings (the handler's own entry for it). */
    public static void processPendingTransactions(TransactionService service, TransactionSettings settings) {
        // The handler is read from the service on each call; if the service has not set
        // mServiceHandler yet, getClass below throws NullPointerException, which is not caught.
        Handler handler = serviceHandler(service);
        try {
            // The lookup uses the handler's runtime class because its type is private to the
            // service and cannot be named here.
            Method method = handler.getClass().getDeclaredMethod("processPendingTransaction",
                    Transaction.class, TransactionSettings.class);
            method.setAccessible(true);
            // An exception thrown inside the handler's method arrives as
            // InvocationTargetException, itself a ReflectiveOperationException, so it too becomes
            // IllegalStateException.
            method.invoke(handler, null, settings);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The list of running transactions, whose monitor guards the pending list. */
    public static Object processingLock(TransactionService service) {
        return read(TransactionService.class, "mProcessing", service);
    }

    @SuppressWarnings("unchecked")
    public static ArrayList<Transaction> pending(TransactionService service) {
        // Returns the service's own list object, so work on it belongs inside a synchronized block
        // on processingLock's result.
        return (ArrayList<Transaction>) read(TransactionService.class, "mPending", service);
    }

    public static void endMmsConnectivity(TransactionService service) {
        service.endMmsConnectivity();
    }

    public static void setState(Transaction transaction, int state) {
        // Works on the transaction's own state object; the state value is passed on unchecked.
        transaction.mTransactionState.setState(state);
    }

    public static void setContentUri(Transaction transaction, Uri uri) {
        transaction.mTransactionState.setContentUri(uri);
    }

    /** Records the user's answer to the rate limit question (1 yes, 2 no). */
    public static void setRateLimitAnswer(RateController controller, int answer) {
        try {
            Field field = RateController.class.getDeclaredField("mAnswer");
            field.setAccessible(true);
            // setInt writes the primitive field directly; a value other than 1 or 2 is stored as
            // given, as nothing here checks it.
            field.setInt(controller, answer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Loads the MMS configuration again on the manager's own background thread. */
    public static void loadConfigInBackground(MmsConfigManager manager) {
        try {
            Method method = MmsConfigManager.class.getDeclaredMethod("loadInBackground");
            method.setAccessible(true);
            method.invoke(manager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Shared field reader: owner must declare the field itself, since getDeclaredField skips
     * superclasses, and the live value is returned.
     */
    private static Object read(Class<?> owner, String name, Object instance) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(instance);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
