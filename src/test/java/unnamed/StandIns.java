/*
 * Prepares the Robolectric environment the tests rely on: register installs provider classes under
 * the authorities the app queries, marks the device as able to send messages with default SMS
 * subscription 1, and clears ContextHelpers' static messagesDB so the next access opens a database
 * for this test's application. startMain makes the SMS role available and held and grants the read
 * permissions before building MainActivity, so it starts without prompting. register must run
 * before any activity is built.
 */
package unnamed;

import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.providers.BlockedNumbersStandIn;
import standin.providers.ContactsStandIn;
import standin.providers.TelephonyStandIn;

/** Registers the telephony, contacts and blocked-number stand-ins (stubs/standin/providers) with Robolectric's content resolver. */
public final class StandIns {
    public static void register() {
        // The authority string lists sms, mms and mms-sms separated by semicolons, the form
        // Android uses for one provider with several authorities, so all three share one
        // TelephonyStandIn.
        Robolectric.buildContentProvider(TelephonyStandIn.class).create("sms;mms;mms-sms");
        Robolectric.buildContentProvider(ContactsStandIn.class).create(ContactsContract.AUTHORITY);
        // the host is a phone with one SIM, its SMS subscription 1
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        org.robolectric.shadows.ShadowSubscriptionManager.setDefaultSmsSubscriptionId(1);
        Robolectric.buildContentProvider(BlockedNumbersStandIn.class).create(BlockedNumberContract.AUTHORITY);
        // the app keeps one messages database a process; each test's app gets its own
        try {
            // Setting the static field to null (the receiver is null for a static field) makes the
            // next lookup create the database again.
            java.lang.reflect.Field database = ContextHelpers.class.getDeclaredField("messagesDB");
            database.setAccessible(true);
            database.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test at once instead of leaving the old
            // database in place.
            throw new AssertionError(e);
        }
    }

    /** MainActivity started as the default SMS app, with messages and contacts readable. */
    public static org.robolectric.android.controller.ActivityController<org.fossify.messages.activities.MainActivity> startMain() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The role is added as available before it is marked held, and both come before the
        // activity is built so its startup checks already see them.
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.role.RoleManager.class)).addAvailableRole(android.app.role.RoleManager.ROLE_SMS);
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.role.RoleManager.class)).addHeldRole(android.app.role.RoleManager.ROLE_SMS);
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_SMS, android.Manifest.permission.READ_CONTACTS);
        return Robolectric.buildActivity(org.fossify.messages.activities.MainActivity.class).setup();
    }
}
