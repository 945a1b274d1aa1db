package org.fossify.messages.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The main screen: the list of conversations and the search over them. */
public class MainActivity extends AppCompatActivity {
    public static final int $stable = 0;
}
