package org.fossify.commons.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.compose.ComponentActivityKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import unnamed.AboutScreenLambda;
import unnamed.ActivityExtensions;
import unnamed.AndroidUtils;
import unnamed.ComposerState;
import unnamed.DispatchRunnable;

/**
 * The about screen of the commons library: the rows that AboutScreenLambda (kind 0) lays out from
 * the extras "app_version_name" and "app_package_name": the licences, which open LicenseActivity
 * with the licence mask handed over here (LicenseActivity.LICENSES), and the version. A series of
 * quick taps on the version counts in y (the time of the series' first tap, in milliseconds) and z
 * (the taps so far); DispatchRunnable case 0 ends a series.
 */
public class AboutActivity extends AppCompatActivity {
    public static final int $stable = 0;
    /** $stable under the name the content lambda reads. */
    public static final int A = $stable;
    /** How long a series of taps on the version lasts, in milliseconds. */
    private static final long TAP_SERIES_MS = 3000L;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The store links are left out: nothing hands this screen their addresses.
        AboutScreenLambda content = new AboutScreenLambda((byte) 0, this, false);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1530721620, true,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> content.invoke(new ComposerState((Composer) composer), changed)));
    }

    /** The privacy policy row: the app's page in the store, which links it. */
    public void onPrivacyPolicyClick() {
        ActivityExtensions.launchMoreAppsFromUsIntent(this);
    }

    /** The licences row: the licences whose bits are set in the mask handed to this screen. */
    public void onLicenseClick() {
        Intent intent = new Intent(this, LicenseActivity.class);
        intent.putExtra(LicenseActivity.LICENSES, getIntent().getLongExtra(LicenseActivity.LICENSES, 0L));
        startActivity(intent);
    }

    /**
     * The version row: counts a series of taps; its first tap starts it and DispatchRunnable case 0
     * ends it after TAP_SERIES_MS.
     */
    public void onVersionClick() {
        if (z == 0) {
            y = System.currentTimeMillis();
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, (byte) 0), TAP_SERIES_MS);
        }
        z++;
    }
}
