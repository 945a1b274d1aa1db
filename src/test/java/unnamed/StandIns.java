package unnamed;

import android.provider.ContactsContract;

import org.robolectric.Robolectric;

import standin.providers.ContactsStandIn;
import standin.providers.TelephonyStandIn;

/** Registers the telephony and contacts stand-ins (stubs/standin/providers) with Robolectric's content resolver. */
public final class StandIns {
    public static void register() {
        Robolectric.buildContentProvider(TelephonyStandIn.class).create("sms;mms;mms-sms");
        Robolectric.buildContentProvider(ContactsStandIn.class).create(ContactsContract.AUTHORITY);
    }
}
