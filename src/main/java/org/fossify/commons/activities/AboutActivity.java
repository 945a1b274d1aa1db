package org.fossify.commons.activities;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AndroidUtils;

/**
 * The about screen of the commons library. A series of quick taps counts in y (the time of the
 * series' first tap, in milliseconds) and z (the taps so far); DispatchRunnable case 0 ends a
 * series.
 */
public class AboutActivity extends AppCompatActivity {
    public static final int $stable = 0;
    public long y;
    public int z;

    /**
     * Opens the user's mail app on a new message about this app, its name as the subject; the
     * user fills in the address.
     */
    public void launchEmailIntent() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, String.valueOf(getApplicationInfo().loadLabel(getPackageManager())));
        AndroidUtils.launchActivityIntent(this, intent);
    }

    /**
     * The answer "read the FAQ first" to the offer before a mail: shows the questions and answers
     * that the app hands over in the intent ("app_faq", a list of FAQItem string ids).
     */
    public void q() {
        java.io.Serializable extra = getIntent().getSerializableExtra("app_faq");
        StringBuilder faq = new StringBuilder();
        if (extra instanceof java.util.List) {
            for (Object item : (java.util.List) extra) {
                unnamed.FAQItem entry = (unnamed.FAQItem) item;
                faq.append(getString(entry.title)).append("\n").append(getString(entry.text)).append("\n\n");
            }
        }
        new androidx.appcompat.app.AlertDialog.Builder(this).setMessage(faq.toString().trim()).setPositiveButton(android.R.string.ok, null).show();
    }

    /** The answer "write anyway" to the offer before a mail: the mail. */
    public void p() {
        launchEmailIntent();
    }
}
