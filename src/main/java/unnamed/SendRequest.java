package unnamed;

import android.content.Context;

import com.android.mms.transaction.TransactionSettings;

/**
 * The MMS connection settings of android-smsmms (its TransactionSettings, built from the library's
 * send settings), under the name that the connectivity receiver's copy uses; that copy reads the
 * MMSC address as errorMessage. The library's constructor uses its APN name only for a log line,
 * so none is passed.
 */
public final class SendRequest extends TransactionSettings {
    public final String errorMessage;

    public SendRequest(Context context) {
        super(context, null);
        errorMessage = getMmscUrl();
    }
}
