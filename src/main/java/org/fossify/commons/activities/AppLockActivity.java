package org.fossify.commons.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that asks for the app's password, pin or fingerprint. */
public class AppLockActivity extends AppCompatActivity {
    public static final int $stable = 0;
}
