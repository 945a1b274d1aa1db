/*
 * Runs the app end to end under Robolectric with native graphics on a 400 by 760 dp screen so real
 * bitmaps can be drawn. start seeds the providers from a CSV, builds MainActivity, and passes
 * every screen through settle, which pumps the main looper and answers role and permission
 * requests until eight quiet rounds pass, then forces a measure and layout. show walks the view
 * tree to print visible texts and draws the root into a PNG; openConversation and the search step
 * reuse settle and show. A screen must be settled before show, since drawing uses the root's
 * current width and height.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.fossify.messages.activities.MainActivity;
import org.fossify.messages.activities.ThreadActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start (README, "Start"), not a test: no surefire pattern matches its name, so `mvn verify`
 * leaves it out. It registers the provider stand-ins, seeds the telephony one from the messages file
 * named by -Dmessages (a CSV like start-messages.csv beside this file), launches MainActivity,
 * answers the SMS-role and permission requests as the host does when a user accepts them,
 * prints the texts on the screen and saves it as a PNG (-Dscreen); -Dopen, when given, opens the
 * conversation of that title (printing and saving the thread screen) and goes back; -Dsearch, when
 * given, is typed into the search field and the results are printed and saved (-DsearchScreen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h760dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        // Registration comes before seeding so the inserts reach the registered providers.
        StandIns.register();
        Application app = RuntimeEnvironment.getApplication();
        // The default CSV path is relative, so it resolves against the working directory of the
        // run.
        int seeded = seed(app.getContentResolver(), new File(System.getProperty("messages", "src/test/java/unnamed/start-messages.csv")));
        System.out.println("seeded " + seeded + " messages");
        // The role is only made available, not held, unlike StandIns.startMain, so the app asks
        // for it and settle answers.
        shadowOf(app.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_SMS);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(activity);
        show(activity, "screen", new File(System.getProperty("screen", "target/start-screen.png")));
        String open = System.getProperty("open", "");
        if (!open.isEmpty()) {
            openConversation(activity, open);
        }
        String search = System.getProperty("search", "");
        // If no EditText exists the search step is skipped even when -Dsearch is set.
        EditText field = firstEditText(activity.getWindow().getDecorView());
        if (!search.isEmpty() && field != null) {
            field.setText(search);
            // Settling again lets the filtered results load and lay out before they are shown.
            settle(activity);
            show(activity, "search", new File(System.getProperty("searchScreen", "target/start-search.png")));
        }
    }

    /**
     * Clicks the conversation row titled so, as a user does, opens the thread screen that the click
     * starts, shows it (-DthreadScreen, the PNG) and goes back.
     */
    private static void openConversation(MainActivity activity, String title) throws Exception {
        // Searches the whole decor view; when no view shows exactly that title, nothing is opened
        // and start continues.
        View row = clickableWithText(activity.getWindow().getDecorView(), title);
        if (row == null) {
            System.out.println("no conversation titled " + title);
            return;
        }
        row.performClick();
        // performClick only records the intent, so the thread activity is built from it by hand.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ThreadActivity thread = Robolectric.buildActivity(ThreadActivity.class, intent).setup().get();
        settle(thread);
        show(thread, "thread screen", new File(System.getProperty("threadScreen", "target/start-thread.png")));
        // Finishing the thread and settling the main activity returns to it; the main screen is
        // not shown again here.
        thread.finish();
        settle(activity);
    }

    /** The clickable view holding a text view with exactly this text, or that text view's nearest clickable parent. */
    private static View clickableWithText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // Walks up from the matching text view through View parents, stopping at the first
            // non-View parent; a title inside a row whose container has the listener returns that
            // container.
            for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
                if (at.hasOnClickListeners()) {
                    return at;
                }
            }
        }
        // Children are searched in index order, so the first match in pre-order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Prints the texts the activity's screen shows and saves it as a PNG. */
    private static void show(Activity activity, String name, File png) throws Exception {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println(name + " texts:");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        savePng(activity.getWindow().getDecorView(), png);
        System.out.println(name + " saved to " + png.getAbsolutePath());
    }

    /** Lets the main thread and the app's background work run, answering the host's requests as a user who accepts them. */
    private static void settle(Activity activity) throws InterruptedException {
        // answered remembers the request already handled, because getLastRequestedPermission keeps
        // returning the same object; the identity check stops it being granted twice.
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest answered = null;
        // Ends only after 8 rounds in a row with nothing to answer, each sleeping 150 ms (about
        // 1.2 s of quiet); any answered request resets the count because it may start more work.
        for (int quiet = 0; quiet < 8; ) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
            ShadowActivity.PermissionsRequest permissions = shadow.getLastRequestedPermission();
            if (asked != null && RoleManager.ACTION_REQUEST_ROLE.equals(asked.intent.getAction())) {
                // The role is marked held before RESULT_OK is delivered, so the activity sees
                // itself as the SMS app when it reacts to the result.
                shadowOf(activity.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
                shadow.receiveResult(asked.intent, Activity.RESULT_OK, null);
                quiet = 0;
            } else if (permissions != null && permissions != answered) {
                answered = permissions;
                // Permissions are granted in the shadow application before the callback reports
                // them all GRANTED, so later permission checks agree with the callback.
                shadowOf(activity.getApplication()).grantPermissions(permissions.requestedPermissions);
                int[] results = new int[permissions.requestedPermissions.length];
                Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(permissions.requestCode, permissions.requestedPermissions, results);
                quiet = 0;
            } else {
                quiet++;
                Thread.sleep(150);
            }
        }
        View root = activity.getWindow().getDecorView();
        // Forces a measure and layout at the window's current size, since content loaded after the
        // last pass may not be laid out yet and drawing uses these bounds.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Rows "date,box,read,address,name,body" (date "yyyy-MM-dd HH:mm", box inbox or sent, read 0 or 1); a name adds a contact with that number. */
    private static int seed(ContentResolver resolver, File file) throws Exception {
        // Parsed in the JVM's default time zone, so the stored epoch values depend on where the
        // run happens.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Map<String, String> contacts = new HashMap<>();
        int count = 0;
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            // A limit of 6 keeps commas inside the body, so a row ending in a name and then "see
            // you, soon" keeps "see you, soon" as the body.
            String[] cells = line.split(",", 6);
            // Skips the header row and any line with fewer than six cells, such as blank lines.
            if (cells.length < 6 || line.startsWith("date,")) {
                continue;
            }
            ContentValues values = new ContentValues();
            // A date that does not match the pattern throws ParseException and ends the run.
            values.put("date", format.parse(cells[0].trim()).getTime());
            values.put("read", Integer.parseInt(cells[2].trim()));
            values.put("address", cells[3].trim());
            values.put("body", cells[5].trim());
            // Any box value other than "sent" goes to the inbox.
            resolver.insert(cells[1].trim().equals("sent") ? Telephony.Sms.Sent.CONTENT_URI : Telephony.Sms.Inbox.CONTENT_URI, values);
            count++;
            String name = cells[4].trim();
            // put returns null only the first time a number appears, so each number gets one
            // contact; a later name for the same number replaces the map entry but adds no
            // contact.
            if (!name.isEmpty() && contacts.put(cells[3].trim(), name) == null) {
                Uri raw = resolver.insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues());
                // The new raw contact's id is the last segment of the URI the insert returns, and
                // both data rows point at it.
                long rawId = Long.parseLong(raw.getLastPathSegment());
                insertData(resolver, rawId, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, name);
                insertData(resolver, rawId, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, cells[3].trim());
            }
        }
        return count;
    }

    /**
     * data1 holds the name for a StructuredName row and the number for a Phone row.
     */
    private static void insertData(ContentResolver resolver, long rawId, String mimetype, String value) {
        ContentValues values = new ContentValues();
        values.put("raw_contact_id", rawId);
        values.put("mimetype", mimetype);
        values.put("data1", value);
        resolver.insert(ContactsContract.Data.CONTENT_URI, values);
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown text views, in drawing order; an empty field shows its hint in brackets. */
    private static void collectTexts(View view, List<String> texts) {
        // A view that is not shown skips its whole subtree, so hidden screens and tabs add no
        // text.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Non-empty text is recorded as is; only an empty EditText falls back to its bracketed
            // hint, and an empty plain TextView adds nothing.
            if (text.getText().length() > 0) {
                texts.add(text.getText().toString());
            } else if (text instanceof EditText && text.getHint() != null) {
                texts.add("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void savePng(View root, File file) throws Exception {
        // The bitmap takes the root's laid-out size; a zero width or height makes createBitmap
        // throw, which is why settle runs first.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File parent = file.getAbsoluteFile().getParentFile();
        // Creates the output folder, such as target, when it does not exist yet.
        parent.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
