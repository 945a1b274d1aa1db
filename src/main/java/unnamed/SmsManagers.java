/*
 * Picks the SmsManager to send with. For example, -1 gives the device default, and 2 gives the
 * manager bound to subscription 2.
 */
package unnamed;

import android.telephony.SmsManager;

/**
 * The SmsManager that sends through a subscription.
 */
public final class SmsManagers {
    private SmsManagers() {
    }

    /** The manager of the subscription, or the default one for a negative (unknown) id. */
    public static SmsManager forSubscription(int subId) {
        return subId < 0 ? SmsManager.getDefault() : SmsManager.getSmsManagerForSubscriptionId(subId);
    }
}
