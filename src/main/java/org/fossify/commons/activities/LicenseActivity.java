package org.fossify.commons.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The commons screen listing the third-party licences the app uses.
 */
public class LicenseActivity extends AppCompatActivity {
    public static final int $stable = 0;
}
