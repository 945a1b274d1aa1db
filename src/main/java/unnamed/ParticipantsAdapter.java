/*
 * Binds each SimpleContact in participants to an item_contact_with_number row. Each row shows the
 * name, the first phone number, text coloured by ThemeUtils.getTextColor, and a letter avatar
 * drawn by PhoneFormatter kind 14. Clicks hand the row's contact to itemClick.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;
import org.fossify.commons.views.MyRecyclerView;
import org.fossify.messages.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * A list of contacts, each with its name and number (the members on the conversation details
 * screen, the contacts on the new conversation screen); a click hands the contact to the callback.
 */
public final class ParticipantsAdapter extends RecyclerView.Adapter<ParticipantsAdapter.Holder> {
    public final android.app.Activity activity;
    /**
     * Held as passed in, not copied, and expected to contain SimpleContact items. The item count
     * and each bind read it live, so changes show only after the adapter is notified.
     */
    public final ArrayList participants;
    public final MyRecyclerView recyclerView;
    public final Function1 itemClick;

    public ParticipantsAdapter(android.app.Activity activity, ArrayList participants, MyRecyclerView recyclerView, Function1 itemClick) {
        this.activity = activity;
        this.participants = participants;
        this.recyclerView = recyclerView;
        this.itemClick = itemClick;
    }

    @Override
    public int getItemCount() {
        return participants.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the parent's layout params
        // while leaving the RecyclerView to add the view.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_contact_with_number, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Holder keeps no view references, so each bind looks the views up again and draws a new
        // avatar bitmap.
        SimpleContact participant = (SimpleContact) participants.get(position);
        ((TextView) holder.itemView.findViewById(R.id.item_contact_name)).setText(participant.getName());
        // A contact with no numbers shows an empty number line rather than keeping a recycled
        // row's old text.
        PhoneNumber number = (PhoneNumber) CollectionsKt.firstOrNull(participant.getPhoneNumbers());
        ((TextView) holder.itemView.findViewById(R.id.item_contact_number)).setText(number != null ? number.getValue() : "");
        ((TextView) holder.itemView.findViewById(R.id.item_contact_name)).setTextColor(ThemeUtils.getTextColor(activity));
        ((TextView) holder.itemView.findViewById(R.id.item_contact_number)).setTextColor(ThemeUtils.getTextColor(activity));
        ((ImageView) holder.itemView.findViewById(R.id.item_contact_image)).setImageBitmap(new PhoneFormatter(activity, (byte) 14).createLetterAvatar(participant.getName()));
        // Replaced on every bind and capturing this position's contact, so a recycled row always
        // reports the contact it now shows.
        holder.itemView.setOnClickListener(view -> itemClick.invoke(participant));
    }

    /**
     * A plain holder; all view lookups happen in onBindViewHolder.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
