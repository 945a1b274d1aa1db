package org.fossify.messages.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The screen of the conversations whose messages are in the recycle bin. */
public class RecycleBinConversationsActivity extends AppCompatActivity {
    public static final int $stable = 0;
}
