/*
 * Starts MainActivity under Robolectric and checks its first-start flow, conversation ordering and
 * search. The first test leaves the SMS role unheld, so the activity must request it. The role is
 * then granted, followed by READ_SMS and READ_CONTACTS, each answered through
 * onRequestPermissionsResult in that order. The other tests grant the role and permissions before
 * start. Because conversations load off the main thread, each check polls the main looper in 100
 * ms steps, up to 50 times.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.role.RoleManager;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Telephony;

import org.fossify.messages.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityFirstStartTest {
    // J22 and J1: the first start asks for the SMS role, then to read messages, then shows the
    // telephony provider's conversations; once the contacts may be read too, with their names.
    @Test
    public void firstStartAsksRoleThenPermissionThenLoads() throws Exception {
        StandIns.register();
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Twelve SMS, each from its own number and each matched by a contact named "Contact i".
        for (int i = 0; i < 12; i++) {
            ContentValues sms = new ContentValues();
            // For example i = 0 gives "+15550110" and i = 11 gives "+15550121".
            sms.put("address", "+15550" + (110 + i));
            // i = 11 has the latest date, 1700000000000 + 11 × 60000, so its "Hello there" should
            // be the first row's snippet.
            sms.put("body", i == 11 ? "Hello there" : "Message " + i);
            sms.put("date", 1700000000000L + i * 60000L);
            sms.put("type", 1);
            resolver.insert(Telephony.Sms.CONTENT_URI, sms);
            long rawId = Long.parseLong(resolver.insert(android.provider.ContactsContract.RawContacts.CONTENT_URI, new ContentValues()).getLastPathSegment());
            // The contact's phone row reuses the SMS address, so each conversation can resolve to
            // a name.
            for (String[] data : new String[][]{{android.provider.ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, "Contact " + i}, {android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, sms.getAsString("address")}}) {
                ContentValues row = new ContentValues();
                row.put("raw_contact_id", rawId);
                row.put("mimetype", data[0]);
                row.put("data1", data[1]);
                resolver.insert(android.provider.ContactsContract.Data.CONTENT_URI, row);
            }
        }
        // The role is available but not held, which makes the start request it.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_SMS);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // The first activity started for a result must be the role request.
        ShadowActivity.IntentForResult roleRequest = shadow.getNextStartedActivityForResult();
        assertNotNull(roleRequest);
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, roleRequest.intent.getAction());
        // The role is marked held before the result arrives, so the activity sees it when it
        // checks after RESULT_OK.
        shadowOf(activity.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        shadow.receiveResult(roleRequest.intent, Activity.RESULT_OK, null);

        // After the role, the next permission asked for is READ_SMS.
        ShadowActivity.PermissionsRequest permission = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_SMS, permission.requestedPermissions[0]);
        // The grant is recorded on the application before the callback, so permission checks
        // inside the callback pass.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_SMS);
        activity.onRequestPermissionsResult(permission.requestCode, permission.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Granting READ_SMS leads to a request for READ_CONTACTS.
        ShadowActivity.PermissionsRequest contacts = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, contacts.requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        activity.onRequestPermissionsResult(contacts.requestCode, contacts.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        java.util.function.BooleanSupplier named = () -> {
            ConversationsAdapter shown = (ConversationsAdapter) activity.getBinding().conversationsList.getAdapter();
            // True only when all 12 rows are shown and every title comes from a contact, so a list
            // still showing bare numbers keeps the poll going.
            return shown != null && shown.getItemCount() == 12 && shown.differ.getCurrentList().stream().allMatch(conversation -> ((ConversationItem) conversation).title.startsWith("Contact "));
        };
        for (int i = 0; i < 50 && !named.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(named.getAsBoolean());
        ConversationsAdapter adapter = (ConversationsAdapter) activity.getBinding().conversationsList.getAdapter();
        // Row 0 is the newest conversation, the one with i = 11.
        assertEquals("Hello there", ((ConversationItem) adapter.differ.getCurrentList().get(0)).snippet);
    }

    // J1: with the role and the permissions already given, the start shows the provider's
    // conversations, the newest first, each with its last message.
    @Test
    public void conversationsShowNewestFirst() throws Exception {
        StandIns.register();
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The second message is 900000 ms, 15 minutes, later, so newest-first puts it on top.
        String[][] rows = {{"+15550101", "Older one", "1700000000000"}, {"+15550102", "Newer one", "1700000900000"}};
        for (String[] row : rows) {
            ContentValues sms = new ContentValues();
            sms.put("address", row[0]);
            sms.put("body", row[1]);
            sms.put("date", Long.parseLong(row[2]));
            sms.put("type", 1);
            resolver.insert(Telephony.Sms.CONTENT_URI, sms);
        }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_SMS);
        // With the role held and both permissions granted before start, no requests are made and
        // loading begins at once.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls until the adapter exists and has both rows.
        for (int i = 0; i < 50 && (activity.getBinding().conversationsList.getAdapter() == null || activity.getBinding().conversationsList.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        java.util.List shown = ((ConversationsAdapter) activity.getBinding().conversationsList.getAdapter()).differ.getCurrentList();
        assertEquals(2, shown.size());
        assertEquals("Newer one", ((ConversationItem) shown.get(0)).snippet);
        assertEquals("Older one", ((ConversationItem) shown.get(1)).snippet);
    }

    // J1's search: a first text with no hits, pasted at once, says that nothing was found; text
    // typed into the search field finds the conversation whose title holds it.
    @Test
    public void searchFindsConversationByTitle() throws Exception {
        StandIns.register();
        ContentValues sms = new ContentValues();
        sms.put("address", "+15550177");
        sms.put("body", "Your code is 4821");
        // No contact is inserted, so the search below is expected to find this conversation by its
        // number.
        sms.put("type", 1);
        RuntimeEnvironment.getApplication().getContentResolver().insert(Telephony.Sms.CONTENT_URI, sms);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_SMS);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 50 && (activity.getBinding().conversationsList.getAdapter() == null || activity.getBinding().conversationsList.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // "umbrella" matches nothing, so the screen must show the no-results placeholder.
        activity.getBinding().mainMenu.searchField.setText("umbrella");
        String noResults = activity.getString(org.fossify.messages.R.string.no_items_found);
        // Polls until the placeholder shows the no_items_found string, as the search may complete
        // after a delay.
        for (int i = 0; i < 50 && !noResults.equals(activity.getBinding().searchPlaceholder.getText().toString()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(noResults, activity.getBinding().searchPlaceholder.getText().toString());
        // isShown also requires the placeholder's parents to be visible, not just its text to be
        // set.
        assertTrue(activity.getBinding().searchPlaceholder.isShown());

        activity.getBinding().mainMenu.searchField.setText("5550177");
        // Polls until the results adapter has at least one item.
        for (int i = 0; i < 50 && activity.getBinding().searchResultsList.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        SearchResultsAdapter results = (SearchResultsAdapter) activity.getBinding().searchResultsList.getAdapter();
        // Exactly one hit, the single conversation.
        assertEquals(1, results.getItemCount());
    }
}
