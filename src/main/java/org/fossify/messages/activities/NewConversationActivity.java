package org.fossify.messages.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that starts a conversation with a picked contact or number. */
public class NewConversationActivity extends AppCompatActivity {
    public static final int $stable = 0;

    /** $stable under the name the lambdas read. */
    public static final int stabilityFlags = $stable;
}
