package unnamed;

import androidx.appcompat.app.AlertDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.fossify.commons.models.SimpleContact;

/**
 * A holder whose fields mean what its kind says. Kind 0 is the messages database's column
 * converters: payload is the Gson that reads and writes the JSON columns, extra the type of the
 * attachment column.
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
     * The fields of the dialog roles that DialogClickListener reads. Its kind 1 (date and time
     * format dialog): f the activity, g its views, e the function run after saving. Kind 3 (delete
     * confirmation with a checkbox): e the dialog, f the function given the checkbox state, g its
     * views.
     */
    public Object e;
    public Object f;
    public Object g;

    /** The dialog of the holder's screen, once shown. */
    public AlertDialog dialog;
}
