package org.fossify.messages.activities;

import android.content.Intent;
import android.provider.Telephony;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that starts a conversation with a picked contact or number. */
public class NewConversationActivity extends AppCompatActivity {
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
}
