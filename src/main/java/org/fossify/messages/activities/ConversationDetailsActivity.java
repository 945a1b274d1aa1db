package org.fossify.messages.activities;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ConversationItem;

/** The details of a conversation: its name, notifications and members. */
public class ConversationDetailsActivity extends AppCompatActivity {
    public static final int $stable = 0;
    /** The conversation shown, replaced by its renamed form after a rename. */
    public ConversationItem conversation;

    /** $stable under the name the lambdas read. */
    public static final int stabilityFlags = $stable;
}
