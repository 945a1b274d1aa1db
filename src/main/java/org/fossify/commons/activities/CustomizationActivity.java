package org.fossify.commons.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that customizes the theme and colours. */
public class CustomizationActivity extends AppCompatActivity {
    public static final int $stable = 0;

    /** Paints the screen in the stored background colour. */
    public final void d0() {
        getWindow().getDecorView().setBackgroundColor(new unnamed.BaseConfig(this).getBackgroundColor());
    }

    /** Builds the menu again, so that its actions match the colours chosen so far. */
    public final void e0() {
        invalidateOptionsMenu();
    }
}
