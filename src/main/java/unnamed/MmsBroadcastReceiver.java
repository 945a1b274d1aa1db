/*
 * One receiver class serving several roles, chosen by the kind byte, with target holding whatever
 * object that role works on. Kind 0 forwards night-mode changes, kind 1 handles a single
 * downloaded-message broadcast, kind 2 reloads a config manager, kind 3 delivers a rate-limit
 * answer, and any other kind reacts to connectivity changes for a TransactionService. Callers must
 * pair each kind with a target of the matching type, since onReceive casts it without checking.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;

import com.android.mms.service_alt.MmsConfigManager;
import com.android.mms.transaction.MmsReceiverAccess;
import com.android.mms.transaction.SendTransaction;
import com.android.mms.transaction.Transaction;
import com.android.mms.transaction.TransactionService;
import com.android.mms.transaction.TransactionSettings;
import com.android.mms.util.RateController;
import com.google.android.mms.pdu_alt.PduHeaders;
import com.google.android.mms.util_alt.SqliteWrapper;
import com.klinker.android.send_message.Utils;

import java.util.Objects;
import java.util.UUID;

public final class MmsBroadcastReceiver extends BroadcastReceiver {
    public final byte kind;
    public final Object target;

    // Download receiver with a unique action name
    public MmsBroadcastReceiver() {
        // Its target is a string rather than an object to cast; onReceive never reads target for
        // kind 1.
        kind = 1;
        target = "com.android.mms.transaction.DownloadManager$MmsDownloadReceiver." + UUID.randomUUID().toString();
    }

    public MmsBroadcastReceiver(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                androidx.appcompat.app.AppCompatDelegateAccess.onNightModeChange(target);
                return;
            case 1:
                // Unregistering first makes this receiver fire at most once; the wake lock is
                // given a 60-second timeout, so it releases itself although nothing here calls
                // release.
                context.unregisterReceiver(this);
                ((PowerManager) context.getSystemService("power"))
                        .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "smsmms:download-mms-lock")
                        .acquire(60000L);
                // The intent is cloned so the broadcast that arrived stays unchanged while the
                // copy carries the new action.
                Intent received = (Intent) intent.clone();
                received.setAction("com.klinker.android.messaging.MMS_RECEIVED");
                ThemeUtils.sendBroadcast(context, received, "com.klinker.android.messaging.MMS_RECEIVED");
                return;
            case 2:
                String action = intent.getAction();
                // Only a LOADED action starts a background config load; other actions are ignored.
                if (action.equals("LOADED")) {
                    MmsConfigManager downloader = (MmsConfigManager) target;
                    MmsReceiverAccess.loadConfigInBackground(downloader);
                }
                return;
            case 3:
                if ("com.android.mms.RATE_LIMIT_CONFIRMED".equals(intent.getAction())) {
                    // The answer is stored under this receiver's monitor and notifyAll wakes any
                    // thread waiting on it; a true answer extra stores 1, false or missing stores
                    // 2.
                    synchronized (this) {
                        MmsReceiverAccess.setRateLimitAnswer((RateController) this.target, intent.getBooleanExtra("answer", false) ? 1 : 2);
                        notifyAll();
                    }
                }
                return;
            default:
                if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    NetworkInfo info;
                    // Network info is read only when the service has a connectivity manager and
                    // mobile data is on; otherwise info stays null and the change is ignored.
                    if (MmsReceiverAccess.connectivityManager((TransactionService) target) != null && Utils.isMobileDataEnabled(context)) {
                        info = MmsReceiverAccess.connectivityManager((TransactionService) target).getNetworkInfo(ConnectivityManager.TYPE_MOBILE_MMS);
                    } else {
                        info = null;
                    }

                    Objects.toString(info);
                    if (info != null) {
                        // After the reason 2GVoiceCallEnded, message 3 is posted to the service
                        // handler with a 30-second delay instead of acting now.
                        if ("2GVoiceCallEnded".equals(info.getReason())) {
                            Handler handler = MmsReceiverAccess.serviceHandler((TransactionService) target);
                            handler.sendMessageDelayed(handler.obtainMessage(3), 30000L);
                        } else {
                            if (info.isConnected()) {
                                TransactionService service = (TransactionService) target;
                                info.getExtraInfo();
                                // The library reads the APN name only for a log line.
                                TransactionSettings request = new TransactionSettings(service, null);
                                // With an MMSC URL the pending transactions are processed; without
                                // one every pending transaction is failed and the service shuts
                                // down.
                                if (!TextUtils.isEmpty(request.getMmscUrl())) {
                                    MmsReceiverAccess.processPendingTransactions((TransactionService) target, request);
                                } else {
                                    ThemeUtils.sendBroadcast((TransactionService) target, new Intent(),
                                            "com.klinker.android.send_message.MMS_ERROR");
                                    TransactionService sender = (TransactionService) target;
                                    synchronized (MmsReceiverAccess.processingLock(sender)) {
                                        // The pending list is drained from the front while the
                                        // service's processing lock is held; each transaction gets
                                        // state 2 and its observers are notified.
                                        while (MmsReceiverAccess.pending(sender).size() != 0) {
                                            Transaction transaction =
                                                    (Transaction) MmsReceiverAccess.pending(sender).remove(0);
                                            MmsReceiverAccess.setState(transaction, 2);
                                            // Only send transactions also get their content URI
                                            // set and their stored row updated with a
                                            // network-problem response status.
                                            if (transaction instanceof SendTransaction) {
                                                Uri uri = ((SendTransaction) transaction).mSendReqURI;
                                                MmsReceiverAccess.setContentUri(transaction, uri);
                                                ContentValues values = new ContentValues(1);
                                                values.put("resp_st", Integer.valueOf(PduHeaders.RESPONSE_STATUS_ERROR_NETWORK_PROBLEM));
                                                Context serviceContext = sender;
                                                SqliteWrapper.update(serviceContext,
                                                        serviceContext.getContentResolver(), uri, values, null, null);
                                            }

                                            transaction.notifyObservers();
                                        }
                                    }

                                    // Connectivity is ended and the service stopped only after
                                    // every pending transaction has been failed.
                                    MmsReceiverAccess.endMmsConnectivity((TransactionService) target);
                                    ((TransactionService) target).stopSelf();
                                }
                            } else if (info.isAvailable()) {
                                // Available but not connected schedules the same delayed message
                                // 3, 30 seconds out; a network that is neither connected nor
                                // available changes nothing.
                                Handler handler = MmsReceiverAccess.serviceHandler((TransactionService) target);
                                handler.sendMessageDelayed(handler.obtainMessage(3), 30000L);
                            }
                        }
                    }
                }
                return;
        }
    }
}
