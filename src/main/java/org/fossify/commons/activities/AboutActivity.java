package org.fossify.commons.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The about screen of the commons library. A series of quick taps counts in y (the time of the
 * series' first tap, in milliseconds) and z (the taps so far); DispatchRunnable case 0 ends a
 * series.
 */
public class AboutActivity extends AppCompatActivity {
    public static final int $stable = 0;
    public long y;
    public int z;
}
