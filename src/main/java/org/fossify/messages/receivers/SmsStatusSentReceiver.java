/*
 * Records the outcome of each sent SMS part on the message's provider row, from the result code
 * set on the sent broadcast. RESULT_OK moves the row to the sent type. Any other code marks it
 * failed and stores that code as the error. AppHelpers.refreshMessages then lets the shown lists
 * reload.
 */
package org.fossify.messages.receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;

import unnamed.AppHelpers;

/**
 * Told by the platform when a part of an outgoing text message was sent or failed; the intent's
 * data is the message's uri. The message moves to the sent box, or is marked failed with the
 * error code; once a part failed, a later part sent does not undo it. The open screens are told.
 */
public class SmsStatusSentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }
        ContentValues values = new ContentValues();
        // The code comes from the broadcast's result, not from an intent extra; only RESULT_OK
        // counts as success.
        int resultCode = getResultCode();
        if (resultCode == Activity.RESULT_OK) {
            values.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_SENT);
            // The selection skips rows already of the failed type. So if the second of three parts
            // failed, the third part's success leaves the row failed.
            context.getContentResolver().update(uri, values, Telephony.Sms.TYPE + " != ?",
                    new String[]{String.valueOf(Telephony.Sms.MESSAGE_TYPE_FAILED)});
        } else {
            values.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_FAILED);
            values.put(Telephony.Sms.ERROR_CODE, resultCode);
            // A failure updates unconditionally, so the latest failing part's code is the one
            // kept.
            context.getContentResolver().update(uri, values, null, null);
        }
        AppHelpers.refreshMessages();
    }
}
