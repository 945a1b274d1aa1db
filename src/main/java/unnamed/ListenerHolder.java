package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import org.fossify.commons.models.SimpleContact;

/**
 * A holder whose fields mean what its kind says. Kind 0 is the messages database's column
 * converters: payload is the Gson that reads and writes the JSON columns, extra the type of the
 * attachment column. Kind 1 is the confirmation of a messages' deletion: payload is the activity,
 * extra the callback that takes whether the recycle bin is skipped.
 */
public final class ListenerHolder {
    public final byte kind;
    public final Object payload;
    public final Object extra;

    public ListenerHolder(Object payload, Object extra, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Kind 0: the participants column, a JSON list of contacts; null for a null column.
     */
    public final ArrayList parseContacts(String json) {
        return (ArrayList) ((Gson) payload).fromJson(json, TypeToken.getParameterized(ArrayList.class, SimpleContact.class).getType());
    }

    /**
     * Asks to confirm a deletion with message; with showSkipRecycleBinOption, a box lets the
     * messages skip the recycle bin. The callback gets whether the box is ticked.
     */
    public ListenerHolder(HostActivity2 activity, String message, boolean showSkipRecycleBinOption, ActionHandler callback) {
        this(activity, callback, (byte) 1);
        CheckBox skipRecycleBin = new CheckBox(activity);
        skipRecycleBin.setText(org.fossify.messages.R.string.skip_the_recycle_bin);
        AlertDialog.Builder builder = AndroidUtils.getAlertDialogBuilder(activity).setMessage(message)
                .setPositiveButton(org.fossify.messages.R.string.ok, (dialog, which) -> callback.invoke(skipRecycleBin.isChecked()))
                .setNegativeButton(org.fossify.messages.R.string.cancel, null);
        if (showSkipRecycleBinOption) {
            builder.setView(skipRecycleBin);
        }
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            builder.show();
        }
    }
}
