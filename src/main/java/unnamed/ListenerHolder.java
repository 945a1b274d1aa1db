/*
 * Serves several unrelated roles, chosen by the kind byte and by the constructor: a plain
 * three-field holder, an import dialog for backup entries, and a deletion confirmation. The dialog
 * constructors build and show their dialogs at once. Their button lambdas capture the views and
 * callbacks they need, so the holder need not be kept. The import saves the SMS and MMS choices,
 * imports on a background thread, has the message lists refresh on the UI thread, then reports the
 * result in a toast.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.fossify.commons.models.SimpleContact;
import org.fossify.messages.R;

import kotlin.jvm.functions.Function1;

/**
 * A holder whose fields mean what its kind says. Kind 0 is the messages database's column
 * converters: payload is the Gson that reads and writes the JSON columns, extra the type of the
 * attachment column. Kind 1 is the import dialog of a backup file's entries: activity and items
 * hold them; the user picks SMS and MMS, and the picked ones are written into the telephony provider.
 * Made by the four-argument constructor, kind 1 is the confirmation of a messages' deletion: payload
 * is the activity, extra the callback that takes whether the recycle bin is skipped.
 */
public final class ListenerHolder {
    public final byte kind;
    public final Object payload;
    public final Object extra;
    public Object activity;
    public Object items;

    public ListenerHolder(Object payload, Object extra, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /** Kind 1: shows the import dialog of the entries. */
    public ListenerHolder(Activity activity, List items) {
        this.kind = 1;
        // the import result callback (DispatchLambda case 16) reads the activity as payload
        this.payload = activity;
        this.extra = null;
        this.activity = activity;
        this.items = items;
        // The stored preferences give the checkboxes their last choices, each defaulting to
        // checked on first use.
        Config config = ContextHelpers.getConfig(activity);
        CheckBox sms = new CheckBox(activity);
        sms.setText(R.string.import_sms);
        sms.setChecked(config.prefs.getBoolean("import_sms", true));
        CheckBox mms = new CheckBox(activity);
        mms.setText(R.string.import_mms);
        mms.setChecked(config.prefs.getBoolean("import_mms", true));
        LinearLayout view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        view.addView(sms);
        view.addView(mms);
        AndroidUtils.getAlertDialogBuilder(activity)
                .setTitle(R.string.import_messages)
                .setView(view)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Saving happens on the click, before the background import starts, so the
                    // import sees the choices just made. apply writes to disk later but updates
                    // the in-memory preferences at once.
                    config.prefs.edit().putBoolean("import_sms", sms.isChecked()).putBoolean("import_mms", mms.isChecked()).apply();
                    // Running off the main thread keeps the UI responsive while entries are
                    // written; the dialog closes without waiting.
                    BuildUtils.runInBackground(() -> importItems(activity, items));
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Kind 1: writes the picked kinds of entries (the settings the dialog has just saved), has the
     * open lists load again and tells how it went.
     */
    private static void importItems(Activity activity, List items) {
        ImportResult result = new SmsImporter(activity).restoreMessages(items);
        activity.runOnUiThread(AppHelpers::refreshMessages);
        // Partial, failed and successful imports each have a message; any other result, such as
        // nothing to import, shows the no-items text.
        AndroidUtils.showToast(activity, result == ImportResult.IMPORT_PARTIAL ? R.string.importing_some_entries_failed : result == ImportResult.IMPORT_FAIL ? R.string.importing_failed : result == ImportResult.IMPORT_OK ? R.string.importing_successful : R.string.no_items_found, 0);
    }

    /**
     * Kind 0: the participants column, a JSON list of contacts; null for a null column.
     */
    public final ArrayList parseContacts(String json) {
        // Only valid for kind 0, where payload is a Gson. The element type is built at run time as
        // ArrayList of SimpleContact; with a raw ArrayList, Gson would produce untyped maps.
        return (ArrayList) ((Gson) payload).fromJson(json, TypeToken.getParameterized(ArrayList.class, SimpleContact.class).getType());
    }

    /**
     * The fields of the dialog roles that DialogClickListener reads. Its kind 1 (date and time
     * format dialog): f the activity, e the function run after saving. Kind 3 (delete confirmation
     * with a checkbox): e the dialog, f the function given the checkbox state. In both, views holds
     * the dialog's views.
     */
    public Object e;
    public Object f;
    public Object views;

    /** The dialog of the holder's screen, once shown. */
    public AlertDialog dialog;

    /**
     * Asks to confirm a deletion with message; with showSkipRecycleBinOption, a box lets the
     * messages skip the recycle bin. The callback gets whether the box is ticked.
     */
    public ListenerHolder(ListScreenActivity activity, String message, boolean showSkipRecycleBinOption, Function1 callback) {
        // The three-argument constructor records the activity as payload and the callback as extra
        // under kind 1, so both stay reachable from the holder.
        this(activity, callback, (byte) 1);
        CheckBox skipRecycleBin = new CheckBox(activity);
        skipRecycleBin.setText(org.fossify.messages.R.string.skip_the_recycle_bin);
        AlertDialog.Builder builder = AndroidUtils.getAlertDialogBuilder(activity).setMessage(message)
                .setPositiveButton(org.fossify.messages.R.string.ok, (dialog, which) -> callback.invoke(skipRecycleBin.isChecked()))
                .setNegativeButton(org.fossify.messages.R.string.cancel, null);
        // Without the option the box is never shown, so it stays unticked and the callback always
        // gets false.
        if (showSkipRecycleBinOption) {
            builder.setView(skipRecycleBin);
        }
        // Showing a dialog on a finishing or destroyed activity would fail to attach a window. In
        // that case nothing is shown and the callback never runs.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            builder.show();
        }
    }
}
