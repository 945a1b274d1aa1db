/*
 * Feeds an autocomplete dropdown of contacts. The full list stays in contacts, a Filter computes
 * the matches for the typed text, and shown holds the current matches. getCount, getItem and
 * getView all read shown. The ArrayAdapter's own item list is never filled, which is why those
 * three methods are overridden.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;
import org.fossify.messages.R;

/**
 * The contacts offered while a recipient is typed: those whose name contains the text or that
 * have a number with it, each shown with its name and first number.
 */
public final class ContactSuggestionsAdapter extends ArrayAdapter<SimpleContact> {
    public final ArrayList<SimpleContact> contacts;
    /**
     * Starts empty, so nothing is offered until the first filtering run publishes results.
     */
    private final ArrayList<SimpleContact> shown = new ArrayList<>();

    public ContactSuggestionsAdapter(Context context, ArrayList contacts) {
        super(context, R.layout.item_contact_with_number);
        this.contacts = contacts;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public SimpleContact getItem(int position) {
        return shown.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and only its two texts are rewritten.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.item_contact_with_number, parent, false);
        SimpleContact contact = shown.get(position);
        ((TextView) view.findViewById(R.id.item_contact_name)).setText(contact.getName());
        List<PhoneNumber> numbers = contact.getPhoneNumbers();
        ((TextView) view.findViewById(R.id.item_contact_number)).setText(numbers.isEmpty() ? "" : numbers.get(0).getValue());
        return view;
    }

    private static boolean hasNumberWith(SimpleContact contact, String text) {
        for (PhoneNumber number : contact.getPhoneNumbers()) {
            // Both the number as written and its normalized form are tried, so the text can match
            // either form.
            if (number.getValue().contains(text) || number.getNormalizedNumber().contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList<SimpleContact> matches = new ArrayList<>();
                // Both the text and the names are trimmed or lowercased, so typing an matches Dan;
                // numbers are compared with the text as it is.
                String text = constraint != null ? constraint.toString().trim().toLowerCase(Locale.getDefault()) : "";
                // Empty or blank text gives no matches, which empties the dropdown.
                if (!text.isEmpty()) {
                    for (SimpleContact contact : contacts) {
                        if (contact.getName().toLowerCase(Locale.getDefault()).contains(text) || hasNumberWith(contact, text)) {
                            matches.add(contact);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter runs this on the main thread, so shown changes only there even though
                // matching runs on a worker thread.
                shown.clear();
                if (results.values != null) {
                    shown.addAll((ArrayList<SimpleContact>) results.values);
                }
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object result) {
                // When a suggestion is picked, its name is what goes into the text field.
                return ((SimpleContact) result).getName();
            }
        };
    }
}
