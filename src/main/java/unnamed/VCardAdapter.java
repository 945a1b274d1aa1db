/*
 * Flattens a list of vCard contacts into one RecyclerView list of name rows and property rows. The
 * row kind is chosen by the type of each element, and each property row's click goes to
 * onItemClick.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.fossify.messages.R;

import kotlin.jvm.functions.Function1;

/**
 * The contacts of a vCard file, each as its name followed by the lines of its properties; a click
 * on a line hands its VCardPropertyItem to onItemClick.
 */
public final class VCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_CONTACT = 0;
    private static final int TYPE_PROPERTY = 1;
    public final Activity activity;
    public final ArrayList<VCardContactItem> contacts;
    public final Function1 onItemClick;
    /** The rows in order: a VCardContactItem for each name, a VCardPropertyItem for each line. */
    private final ArrayList<Object> rows = new ArrayList<>();

    public VCardAdapter(Activity activity, ArrayList contacts, Function1 onItemClick) {
        this.activity = activity;
        this.contacts = contacts;
        this.onItemClick = onItemClick;
        // For example, contacts A with two properties and B with one give five rows: A, a1, a2, B,
        // b1. The rows are built once, so later changes to contacts do not reach them.
        for (VCardContactItem contact : this.contacts) {
            rows.add(contact);
            rows.addAll(contact.properties);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any element that is not a VCardContactItem counts as a property row.
        return rows.get(position) instanceof VCardContactItem ? TYPE_CONTACT : TYPE_PROPERTY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_CONTACT ? R.layout.item_vcard_contact : R.layout.item_vcard_property;
        View view = LayoutInflater.from(activity).inflate(layout, parent, false);
        // An empty anonymous holder is enough, because binding looks views up by id on itemView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        // The theme colour is read on every bind, so recycled rows pick up the current theme.
        int textColor = ThemeUtils.getTextColor(activity);
        if (row instanceof VCardContactItem) {
            TextView name = holder.itemView.findViewById(R.id.vcard_contact_name);
            name.setText(((VCardContactItem) row).name);
            name.setTextColor(textColor);
            return;
        }
        // The cast holds because rows contains only the contacts and their property lists.
        VCardPropertyItem item = (VCardPropertyItem) row;
        TextView value = holder.itemView.findViewById(R.id.vcard_property_value);
        TextView label = holder.itemView.findViewById(R.id.vcard_property_label);
        value.setText(item.value);
        value.setTextColor(textColor);
        label.setText(item.label);
        label.setTextColor(textColor);
        // Only property rows get a listener; name rows, built from a separate view type, are never
        // clickable.
        holder.itemView.setOnClickListener(view -> onItemClick.invoke(item));
    }
}
