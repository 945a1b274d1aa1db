/*
 * Shows a single padded text view, with no layout file and nothing to tap. The padding is 16
 * density-independent pixels converted to pixels, for example 48 pixels at density 3, truncated by
 * the int cast.
 */
package org.fossify.commons.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.fossify.messages.R;

/**
 * Stand-in for the commons donation screen: it only says that donations are not taken in this
 * build, as no payment service is part of the app.
 */
public class DonationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(R.string.donations_unavailable);
        setContentView(text);
    }

    public static final int $stable = 0;
}
