/*
 * Starts a conversation, either at once from the intent that opened this screen or from a contact
 * picked in a list. Any text or attachment that came with that intent is handed on to
 * ThreadActivity. NewConversationHandler kind 0 decides the path at start, and kind 3 handles a
 * picked contact. startConversation resolves the thread id through the telephony provider's
 * Threads table. It opens the thread screen and then finishes this one. refreshContacts draws the
 * contact list it is given with a new adapter on each call.
 */
package org.fossify.messages.activities;

import android.content.Intent;
import android.provider.Telephony;
import android.os.Bundle;
import android.view.View;
import android.text.TextUtils;
import unnamed.ListScreenActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.fossify.commons.models.SimpleContact;
import org.fossify.messages.R;

import unnamed.ContextHelpers;
import unnamed.ContactCursorMapper;
import unnamed.NewConversationBinding;
import unnamed.NewConversationHandler;
import unnamed.ParticipantsAdapter;
import unnamed.ViewBindingFactory;

/** The screen that starts a conversation with a picked contact or number. */
public class NewConversationActivity extends ListScreenActivity {
    public static final int $stable = 0;

    /**
     * Opens the conversation with the numbers (joined by ";"; several make one group thread),
     * titled with the name, else its members' names; a body, else the text this screen was handed,
     * goes on as the text to send, with the file it was handed. This screen then finishes.
     */
    public void startConversation(String number, String name, String body) {
        Intent intent = new Intent(this, ThreadActivity.class);
        // The numbers become a set, so duplicates are dropped. For example, "123;456;123" resolves
        // the thread of 123 and 456. getOrCreateThreadId returns that set's existing thread or
        // creates one.
        long threadId = Telephony.Threads.getOrCreateThreadId(this, new HashSet<>(Arrays.asList(number.split(";"))));
        intent.putExtra("thread_id", threadId);
        if (name.isEmpty()) {
            ArrayList<String> names = new ArrayList<>();
            // Member names come from the resolved thread, so an untitled group is shown as its
            // participants' names joined by ", ".
            for (SimpleContact member : ContextHelpers.getThreadParticipants(this, threadId, null)) {
                names.add(member.getName());
            }
            name = TextUtils.join(", ", names);
        }
        intent.putExtra("thread_title", name);
        intent.putExtra("thread_number", number);
        // An empty body falls back to this screen's EXTRA_TEXT. If that is absent or empty too, no
        // text extra is added.
        String text = body.isEmpty() ? getIntent().getStringExtra(Intent.EXTRA_TEXT) : body;
        if (text != null && !text.isEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        // The incoming stream extra is passed on as it is, null when nothing was shared.
        intent.putExtra(Intent.EXTRA_STREAM, (android.os.Parcelable) getIntent().getParcelableExtra(Intent.EXTRA_STREAM));
        startActivity(intent);
        // Finishing here means Back from the thread skips this picker.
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

    /**
     * Shows the contacts, or the placeholder when there are none, with their first letters in the
     * fast scroller; a picked one opens the conversation of the number chosen from its numbers.
     */
    public final void refreshContacts(ArrayList contacts) {
        NewConversationBinding views = getBinding();
        boolean empty = contacts.isEmpty();
        views.noContactsPlaceholder.setText(R.string.no_items_found);
        views.noContactsPlaceholder.setVisibility(empty ? View.VISIBLE : View.GONE);
        views.contactsList.setVisibility(empty ? View.GONE : View.VISIBLE);
        // A new adapter is made on every call, with NewConversationHandler kind 3 for picks. The
        // fast scroller is wired again to the same list each time.
        views.contactsList.setAdapter(new ParticipantsAdapter(this, contacts, views.contactsList, new NewConversationHandler(this, (byte) 3)));
        views.contactsLetterFastscroller.setupWithRecyclerView(views.contactsList, (kotlin.jvm.functions.Function1) new ContactCursorMapper(contacts, (byte) 6));
    }

    /** Contacts offered beside the device's; merged into the list once it is loaded. */
    public ArrayList extraContacts = new ArrayList();
}
