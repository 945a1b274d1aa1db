/*
 * Turns a delivery status report into the stored status of one SMS row. The report's PDU is parsed
 * with the format the intent carries. Its status code is mapped to one of three provider values
 * and written to the row at the intent's uri. AppHelpers.refreshMessages then lets the shown lists
 * reload.
 */
package org.fossify.messages.receivers;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import unnamed.AppHelpers;

/**
 * Told by the platform when the last part of an outgoing text message was delivered, or could not
 * be; the intent's data is the message's uri and its extras the status report. The message's
 * status becomes complete, pending or failed as the report says, and the open screens are told.
 */
public class SmsStatusDeliveredReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Uri uri = intent.getData();
        byte[] pdu = intent.getByteArrayExtra("pdu");
        // Without the uri there is no row to update, and without the PDU there is no report to
        // read, so the broadcast is dropped unchanged.
        if (uri == null || pdu == null) {
            return;
        }
        SmsMessage report = SmsMessage.createFromPdu(pdu, intent.getStringExtra("format"));
        if (report == null) {
            return;
        }
        // The report's status: 0 delivered, 0x20 to 0x3f still trying, 0x40 and up failed.
        int reported = report.getStatus();
        // Example: status 0 gives STATUS_COMPLETE, 0x45 gives STATUS_FAILED, 0x25 gives
        // STATUS_PENDING; any other value below 0x40, including 1 to 0x1f, also ends as pending.
        int status = reported == 0 ? Telephony.Sms.STATUS_COMPLETE
                : reported >= 0x40 ? Telephony.Sms.STATUS_FAILED : Telephony.Sms.STATUS_PENDING;
        ContentValues values = new ContentValues();
        values.put(Telephony.Sms.STATUS, status);
        // No selection is given, so the row at the uri gets the new status whatever it held
        // before.
        context.getContentResolver().update(uri, values, null, null);
        AppHelpers.refreshMessages();
    }
}
