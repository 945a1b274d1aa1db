/*
 * Static helpers the app calls with a Context or Activity. They cover toasts that post to the main
 * looper when called off it, dialog setup, intent launching with a toast fallback, permission
 * checks by commons id, and reads and writes of the platform's blocked numbers. Methods with a
 * mask mirror Kotlin default arguments: each set bit replaces its argument with the default before
 * any work. sendMessage goes to sendSms for plain texts. sendSms inserts outbox rows, and the
 * status receivers update those rows from their sent and delivered broadcasts. The unlock session
 * is one static instance per application context.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.Manifest;
import android.content.pm.PackageManager;
import android.telephony.PhoneNumberUtils;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import org.fossify.messages.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * The commons helpers on a Context.
 */
public abstract class AndroidUtils {
    protected AndroidUtils() {
    }

    /**
     * Shows the text as a toast, from any thread.
     */
    public static void showToast(Context context, int textId, int length) {
        // On the main thread the toast shows at once. From any other thread it is posted to the
        // main looper, since a toast must be made on a looper thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, textId, length).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, textId, length).show());
        }
    }

    /**
     * Tells of the failure in a long toast that names it.
     */
    public static void showErrorToast(Context context, Exception exception) {
        // The text is built on the calling thread from the exception's toString, which holds its
        // class name and message.
        String text = context.getString(R.string.an_error_occurred, exception.toString());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_LONG).show());
        }
    }

    public static AlertDialog.Builder getAlertDialogBuilder(Context context) {
        // Always a Material builder, so the dialogs follow the Material dialog theme.
        return new MaterialAlertDialogBuilder(context);
    }

    /**
     * Shows the dialog with the view and title, then hands it to the callback. Mask bits 4, 8, 16
     * and 32 leave titleId at 0, titleText empty, cancelOnTouchOutside true and callback null.
     */
    public static void setupDialogStuff(Activity activity, View view, AlertDialog.Builder builder, int titleId, String titleText, boolean cancelOnTouchOutside, Function1 callback, int mask) {
        // The mask is applied first, so a set bit overrides whatever was passed. For example, mask
        // 36 (bits 4 and 32) drops both titleId and callback.
        if ((mask & 4) != 0) {
            titleId = 0;
        }
        if ((mask & 8) != 0) {
            titleText = "";
        }
        if ((mask & 16) != 0) {
            cancelOnTouchOutside = true;
        }
        if ((mask & 32) != 0) {
            callback = null;
        }
        // A finishing or destroyed activity cannot show a window, so nothing is shown and the
        // callback never runs.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        builder.setView(view);
        // A title id wins over a title text; with neither, the dialog has no title.
        if (titleId != 0) {
            builder.setTitle(titleId);
        } else if (titleText != null && !titleText.isEmpty()) {
            builder.setTitle(titleText);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        // The callback gets the dialog after show, when its buttons and views exist and can be
        // reached.
        if (callback != null) {
            callback.invoke(dialog);
        }
    }

    /**
     * The time pattern of the 12 or 24 hour setting (the date and time format dialog's, else the device's).
     */
    public static String getTimeFormat(Context context) {
        // Example: 14:05 shows as "14:05" with the 24-hour setting, else as "02:05 PM", whose
        // AM/PM text follows the locale.
        return ContextHelpers.getConfig(context).getUse24HourFormat() ? "HH:mm" : "hh:mm a";
    }

    /**
     * Starts the activity of the intent; with no app to handle it, says so in a toast.
     */
    public static void launchActivityIntent(Context context, Intent intent) {
        // Only a missing handler is caught; other failures, such as a SecurityException, reach the
        // caller.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast(context, R.string.no_app_found, Toast.LENGTH_SHORT);
        }
    }

    /**
     * The platform permission of the commons permission ids the code asks for: 5 reading
     * contacts, 9 placing calls, 13 reading messages.
     */
    public static String getPermissionString(int id) {
        // Any other id throws, so hasPermission with an unlisted id throws too rather than
        // returning false.
        switch (id) {
            case 5:
                return Manifest.permission.READ_CONTACTS;
            case 9:
                return Manifest.permission.CALL_PHONE;
            case 13:
                return Manifest.permission.READ_SMS;
            default:
                throw new IllegalArgumentException("Unknown permission id " + id);
        }
    }

    public static boolean hasPermission(Context context, int id) {
        return ContextCompat.checkSelfPermission(context, getPermissionString(id)) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when the address is one of the blocked numbers (ThreadRecords): the same text, the same
     * digits, or the same number as the telephony comparison sees it.
     */
    public static boolean isBlocked(Context context, String address, ArrayList blockedNumbers) {
        // The digit form is computed once for all entries. An empty digit string is never
        // compared, so two addresses without digits do not match on that test.
        String digits = CursorUtils.formatNumber(address);
        for (Object item : blockedNumbers) {
            ThreadRecord blocked = (ThreadRecord) item;
            // The three tests run in turn and the loop stops at the first match. The last test's
            // loose comparison also matches the same number written with other separators. An
            // empty list gives false.
            if (address.equals(blocked.number) || (!digits.isEmpty() && digits.equals(blocked.numberToCompare)) || PhoneNumberUtils.compare(address, blocked.normalizedNumber)) {
                return true;
            }
        }
        return false;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /** The MIME type of the uri: the provider's, else the one of its file extension, else null. */
    public static String getMimeType(Context context, android.net.Uri uri) {
        // The provider's type comes first. Otherwise, a uri ending in "photo.JPG" gives the
        // extension "JPG", lowercased to "jpg", and so image/jpeg. With no extension the lookup
        // gives null.
        String type = context.getContentResolver().getType(uri);
        if (type == null) {
            String extension = android.webkit.MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        return type;
    }

    /**
     * The changed flags a restart lambda hands on: Compose's updateChangedFlags, which Kotlin code
     * cannot call, being internal to the runtime; Java callers call it directly.
     */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * The contacts' name and organisation rows, with the columns ContactParser reads, or null when
     * contacts cannot be read.
     */
    public static android.database.Cursor queryContacts(Context context) {
        // The data1 to data6 columns mean different things for names and organisations, so a
        // reader must branch on the mimetype column.
        String[] projection = {"raw_contact_id", "contact_id", "mimetype", "photo_thumb_uri", "data1", "data2", "data3", "data4", "data5", "data6"};
        try {
            return context.getContentResolver().query(android.provider.ContactsContract.Data.CONTENT_URI, projection, "mimetype = ? OR mimetype = ?",
                    new String[]{"vnd.android.cursor.item/name", "vnd.android.cursor.item/organization"}, null);
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * Shows the text as a short toast, from any thread.
     */
    public static void showMessage(Context context, String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Sends the text, with the attachments (Attachments) as MMS parts, to the addresses. With the
     * setting on, the text goes with its accents and diacritics dropped, as the composer's counter
     * counts it. The smsmms library's Transaction.checkMMS decides between SMS and MMS, as the
     * settings say: attachments, a text that needs more than one SMS (send long messages as MMS)
     * or several addresses (send group messages as MMS) make one MMS, which the library stores in
     * the telephony provider and sends; otherwise each address gets the text as SMS (sendSms).
     * subscriptionId picks the SIM (null for the default). messageId is the id of a message sent
     * again, null for a new one.
     */
    public static void sendMessage(Context context, String text, java.util.List addresses, Integer subscriptionId, java.util.List attachments, Long messageId) {
        Config config = new Config(context);
        // Sanitizing happens before the MMS check, so the choice between SMS and MMS and the part
        // count are based on the sanitized text.
        if (config.getUseSimpleCharacters()) {
            text = CursorUtils.sanitizeInitial(text);
        }
        com.klinker.android.send_message.Settings settings = new com.klinker.android.send_message.Settings();
        settings.setUseSystemSending(true);
        settings.setSendLongAsMms(config.getSendLongMessageMms());
        settings.setSendLongAsMmsAfter(1);
        settings.setGroup(config.getSendGroupMessageMms());
        if (subscriptionId != null) {
            settings.setSubscriptionId(subscriptionId);
        }
        // The addresses must all be Strings; toArray into a String array throws
        // ArrayStoreException otherwise.
        com.klinker.android.send_message.Message message = new com.klinker.android.send_message.Message(text, (String[]) addresses.toArray(new String[0]));
        for (Object item : attachments) {
            org.fossify.messages.models.Attachment attachment = (org.fossify.messages.models.Attachment) item;
            // Each attachment is read fully into memory, and try-with-resources closes its stream
            // even when reading fails. An IOException stops the whole send before anything is
            // stored or sent.
            try (java.io.InputStream stream = context.getContentResolver().openInputStream(android.net.Uri.parse(attachment.getUriString()))) {
                message.addMedia(kotlin.io.ByteStreamsKt.readBytes(stream), attachment.getMimetype(), attachment.getFilename());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        com.klinker.android.send_message.Transaction transaction = new com.klinker.android.send_message.Transaction(context, settings);
        // An empty text always takes the MMS path, even with no attachments. sendSms is used only
        // for a non-empty text that checkMMS turns down.
        if (!text.isEmpty() && !transaction.checkMMS(message)) {
            // A null subscriptionId is handed to sendSms as -1.
            sendSms(context, text, addresses, subscriptionId != null ? subscriptionId : -1);
            return;
        }
        transaction.sendNewMessage(message, com.klinker.android.send_message.Transaction.NO_THREAD_ID);
    }

    /**
     * A text alone goes out through the app's SMS sender (ObjectWrapper3.sendMultipartSms): each
     * address gets an outbox message in the telephony provider, whose sent and delivered reports
     * (delivered only with the setting on) update it.
     */
    private static void sendSms(Context context, String text, java.util.List addresses, int subscriptionId) {
        // The application context keeps the sender from holding on to a short-lived activity
        // context.
        ObjectWrapper3 sender = new ObjectWrapper3(context.getApplicationContext(), (byte) 0);
        // The setting is read once for the whole batch, so every address gets the same choice of
        // delivery reports.
        boolean deliveryReports = new Config(context).getEnableDeliveryReports();
        for (Object item : addresses) {
            String address = (String) item;
            android.content.ContentValues values = new android.content.ContentValues();
            values.put(android.provider.Telephony.Sms.ADDRESS, address);
            values.put(android.provider.Telephony.Sms.BODY, text);
            values.put(android.provider.Telephony.Sms.DATE, System.currentTimeMillis());
            // Outgoing rows are stored as read and seen, so they never count as unread.
            values.put(android.provider.Telephony.Sms.READ, 1);
            values.put(android.provider.Telephony.Sms.SEEN, 1);
            values.put(android.provider.Telephony.Sms.TYPE, android.provider.Telephony.Sms.MESSAGE_TYPE_OUTBOX);
            values.put(android.provider.Telephony.Sms.SUBSCRIPTION_ID, subscriptionId);
            // Each row goes to its own address's thread. A text to three addresses makes three
            // rows, one in each of three threads.
            values.put(android.provider.Telephony.Sms.THREAD_ID, android.provider.Telephony.Threads.getOrCreateThreadId(context, address));
            // The new row's uri is handed to the sender, which is how each sent and delivered
            // report finds its row.
            android.net.Uri message = context.getContentResolver().insert(android.provider.Telephony.Sms.CONTENT_URI, values);
            sender.sendMultipartSms(subscriptionId, address, text, deliveryReports, message);
        }
    }

    /**
     * Queries the provider and hands each row to the callback. Mask bits 4, 8 and 32 leave the
     * selection, its arguments and showErrors at null, null and false; a failure shows an error
     * toast only when showErrors is set.
     */
    public static void queryCursor(Context context, android.net.Uri uri, String[] projection, String selection, String[] selectionArgs, boolean showErrors, Function1 callback, int mask) {
        // Example: mask 44 (bits 4, 8 and 32) queries the whole uri with no selection and keeps
        // errors silent.
        if ((mask & 4) != 0) {
            selection = null;
        }
        if ((mask & 8) != 0) {
            selectionArgs = null;
        }
        if ((mask & 32) != 0) {
            showErrors = false;
        }
        // try-with-resources closes the cursor even when the callback throws; that throw is caught
        // below like a query failure.
        try (android.database.Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            // A null cursor or an empty result means the callback never runs.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    callback.invoke(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            if (showErrors) {
                showErrorToast(context, e);
            }
        }
    }

    /**
     * Opens the app's page in the store app, or in the browser when no store app is installed.
     */
    public static void openStorePage(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // startActivity is called directly so the ActivityNotFoundException reaches the catch
            // and the web page can be tried.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // If no app can open the web page either, launchActivityIntent shows the no-app toast.
            launchActivityIntent(activity, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Puts the text on the clipboard and says so in a toast.
     */
    public static void copyToClipboard(Context context, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is the app name, and the toast is shown after the clip is set.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(context.getString(R.string.app_name), text));
        showToast(context, R.string.value_copied_to_clipboard, Toast.LENGTH_SHORT);
    }

    /** Whether this user may block numbers (the app must be the default SMS app). */
    public static boolean canBlockNumbers(Context context) {
        return android.provider.BlockedNumberContract.canCurrentUserBlockNumbers(context);
    }

    /**
     * One instance for the process, read and replaced only under getUnlockSession's lock.
     */
    private static UnlockSessionImpl unlockSession;

    /** The app lock's state of this process's application, made on first use. */
    public static synchronized UnlockSessionImpl getUnlockSession(Activity activity) {
        // A new session is made when none exists or its config holds another application context;
        // otherwise the same one is returned. synchronized makes the check and the creation one
        // step, so two threads get the same instance.
        if (unlockSession == null || unlockSession.config.context != activity.getApplicationContext()) {
            unlockSession = new UnlockSessionImpl(new Config(activity.getApplicationContext()));
        }
        return unlockSession;
    }

    /** Tells of the failure in a long toast with its message. */
    public static void showErrorMessage(Context context, String message) {
        // Unlike showErrorToast, this always posts, even from the main thread, so the toast
        // appears once the current message is handled.
        String text = context.getString(R.string.an_error_occurred, message);
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_LONG).show());
    }

    /**
     * The rest of the main screen's first start, once messages can be read: contacts are asked for
     * when not held, and a yes loads the list again with the contacts' names and photos.
     */
    public static void finishSetup(org.fossify.messages.activities.MainActivity activity) {
        // With contacts already allowed, nothing is asked and no reload is made here.
        if (!hasPermission(activity, 5)) {
            activity.handlePermission(5, granted -> {
                if ((Boolean) granted) {
                    activity.loadContent();
                }
                return Unit.INSTANCE;
            });
        }
    }

    /** The numbers blocked on the device; none where this app may not read them. */
    public static ArrayList<ThreadRecord> getBlockedNumbers(Context context) {
        ArrayList<ThreadRecord> numbers = new ArrayList<>();
        String[] projection = {"_id", "original_number", "e164_number"};
        // The columns are read by position, so the projection's order fixes what indices 0, 1 and
        // 2 mean below.
        try (android.database.Cursor cursor = context.getContentResolver().query(android.provider.BlockedNumberContract.BlockedNumbers.CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // A missing original number becomes an empty string, and a missing e164 number
                // falls back to it. For example, original "555 0100" with no e164 gives "555 0100"
                // as the normalized form too.
                String number = cursor.getString(1) != null ? cursor.getString(1) : "";
                String normalized = cursor.getString(2) != null ? cursor.getString(2) : number;
                numbers.add(new ThreadRecord(cursor.getLong(0), number, normalized, CursorUtils.formatNumber(normalized), null));
            }
        } catch (RuntimeException notReadable) {
            // only the default SMS app, or one the system trusts, may read them
        }
        return numbers;
    }

    /** Starts a helper instance (DefaultAndroidUtils, made by the merged Runnable's case 7). */
    public abstract void start();

    /** Hides the soft keyboard from the activity's focused view. */
    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With nothing focused, the decor view's token is used, so the keyboard is hidden either
        // way. The soft input mode keeps it hidden when the window regains focus.
        imm.hideSoftInputFromWindow((focused != null ? focused : activity.getWindow().getDecorView()).getWindowToken(), 0);
        activity.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /** The phone number rows of the device's contacts, as ContactCursorMapper reads them; null without access. */
    public static android.database.Cursor loadContactsCursor(Context context) {
        // The columns are read by position like the other cursors here; is_primary is nonzero for
        // the number marked primary.
        String[] projection = {"raw_contact_id", "contact_id", "data1", "data2", "data3", "data4", "is_primary"};
        try {
            return context.getContentResolver().query(android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * Hands the contact's number to the callback: its only or its primary one, else the one picked
     * in a list of them.
     */
    public static void choosePhoneNumber(Activity activity, ArrayList<org.fossify.commons.models.PhoneNumber> numbers, Function1 callback) {
        // An empty list never calls back and shows nothing.
        if (numbers.isEmpty()) {
            return;
        }
        // A single number is chosen at once; among several, the first one marked primary wins. For
        // example, three numbers with the second marked primary hand the second to the callback
        // without a dialog.
        org.fossify.commons.models.PhoneNumber chosen = numbers.size() == 1 ? numbers.get(0) : null;
        for (org.fossify.commons.models.PhoneNumber number : numbers) {
            if (chosen == null && number.isPrimary()) {
                chosen = number;
            }
        }
        if (chosen != null) {
            callback.invoke(chosen);
            return;
        }
        ArrayList items = new ArrayList();
        for (int i = 0; i < numbers.size(); i++) {
            // Each radio item has its list index as id, the number's text as label and the
            // PhoneNumber itself as value.
            items.add(new RadioItem(i, numbers.get(i).getValue(), numbers.get(i)));
        }
        new RadioGroupDialog(activity, items, -1, callback, 12);
    }

    /** Adds the number to the device's blocked numbers; only the default SMS app may. */
    public static void addBlockedNumber(Context context, String number) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("original_number", number);
        // e164_number is set only for a well-formed SMS address; any other number is stored with
        // its original text alone.
        if (PhoneNumberUtils.isWellFormedSmsAddress(number)) {
            values.put("e164_number", PhoneNumberUtils.normalizeNumber(number));
        }
        try {
            // Any failure, including this app not being allowed to block, ends in an error toast
            // rather than a throw.
            context.getContentResolver().insert(android.provider.BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
        } catch (Exception e) {
            showErrorToast(context, e);
        }
    }

    /** Hands a load to a handler instance (DefaultRequestHandler, made by the merged Runnable's case 6). */
    public abstract void handle(Request request);

    /** Compose's RectangleShape. */
    public static final androidx.compose.ui.graphics.Shape defaultShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    /** The value of a remembered supplier, read in composition. */
    public static Object evaluate(Function0 supplier, androidx.compose.runtime.Composer composer) {
        // The supplier runs again on each call, and its value is returned as is.
        return supplier.invoke();
    }
}
