package org.fossify.messages.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The settings screen. */
public class SettingsActivity extends AppCompatActivity {
    public static final int $stable = 0;
    /** The number of messages in the recycle bin, shown beside the empty recycle bin setting. */
    public int messagesCount;
}
