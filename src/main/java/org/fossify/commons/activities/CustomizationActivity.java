package org.fossify.commons.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that customizes the theme and colours. */
public class CustomizationActivity extends AppCompatActivity {
    public static final int $stable = 0;
}
