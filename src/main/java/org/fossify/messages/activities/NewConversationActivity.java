package org.fossify.messages.activities;

import android.content.Intent;
import android.provider.Telephony;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import unnamed.HostActivity2;

import java.util.ArrayList;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;
import org.fossify.messages.R;

import unnamed.ListUtils;
import unnamed.NewConversationBinding;
import unnamed.NewConversationHandler;
import unnamed.ParticipantsAdapter;
import unnamed.UnitValue;
import unnamed.ViewBindingFactory;

/** The screen that starts a conversation with a picked contact or number. */
public class NewConversationActivity extends HostActivity2 {
    public static final int $stable = 0;

    /** $stable under the name the lambdas read. */
    public static final int stabilityFlags = $stable;

    /**
     * Opens the conversation with the number, titled with the name; a body, when given, is handed
     * on as the text to send. This screen then finishes.
     */
    public void startConversation(String number, String name, String body) {
        Intent intent = new Intent(this, ThreadActivity.class);
        intent.putExtra("thread_id", Telephony.Threads.getOrCreateThreadId(this, number));
        intent.putExtra("thread_title", name);
        intent.putExtra("thread_number", number);
        if (!body.isEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, body);
        }
        startActivity(intent);
        finish();
    }
    /** The contacts that can be picked (SimpleContact), once loaded. */
    public ArrayList contacts = new ArrayList();
    private NewConversationBinding binding;

    public final NewConversationBinding getBinding() {
        if (binding == null) {
            binding = (NewConversationBinding) new ViewBindingFactory(this, (byte) 8).invoke();
        }
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        // a SENDTO or VIEW intent opens its conversation at once; otherwise the contacts load
        new NewConversationHandler(this, (byte) 0).invoke(null);
    }

    /** Shows the contacts, or the placeholder when there are none; a picked one opens its conversation. */
    public final void refreshContacts(ArrayList contacts) {
        NewConversationBinding views = getBinding();
        boolean empty = contacts.isEmpty();
        views.noContactsPlaceholder.setText(R.string.no_items_found);
        views.noContactsPlaceholder.setVisibility(empty ? View.VISIBLE : View.GONE);
        views.contactsList.setVisibility(empty ? View.GONE : View.VISIBLE);
        views.contactsList.setAdapter(new ParticipantsAdapter(this, contacts, views.contactsList, item -> {
            PhoneNumber number = (PhoneNumber) ListUtils.firstOrNull(((SimpleContact) item).getPhoneNumbers());
            if (number != null) {
                Intent intent = new Intent(this, ThreadActivity.class);
                intent.putExtra("thread_id", Telephony.Threads.getOrCreateThreadId(this, number.getValue()));
                intent.putExtra("thread_title", ((SimpleContact) item).getName());
                startActivity(intent);
                finish();
            }
            return UnitValue.INSTANCE;
        }));
    }

    /** Contacts offered beside the device's; merged into the list once it is loaded. */
    public ArrayList extraContacts = new ArrayList();
}
