package org.fossify.messages.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that shows the contacts of a vCard file. */
public class VCardViewerActivity extends AppCompatActivity {
    public static final int $stable = 0;
}
