package org.fossify.messages.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The details of a conversation: its name, notifications and members. */
public class ConversationDetailsActivity extends AppCompatActivity {
    public static final int $stable = 0;
}
