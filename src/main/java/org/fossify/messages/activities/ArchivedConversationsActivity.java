package org.fossify.messages.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The screen of the archived conversations. */
public class ArchivedConversationsActivity extends AppCompatActivity {
    public static final int $stable = 0;
}
