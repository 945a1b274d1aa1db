package org.fossify.messages.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The screen of one conversation: its messages and the composer. */
public class ThreadActivity extends AppCompatActivity {
    public static final int $stable = 0;
}
