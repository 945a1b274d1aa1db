package org.fossify.messages.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that lists and edits the blocked keywords. */
public class ManageBlockedKeywordsActivity extends AppCompatActivity {
    public static final int $stable = 0;
}
