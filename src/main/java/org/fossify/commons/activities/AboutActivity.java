/*
 * Lays out the about screen in Compose: a mail button, then the content lambda's rows, and a
 * dialog offering the FAQ while faqOffer is shown. The offer's buttons hide it and pass their
 * choice on, ending in showFaq or writeEmailAnyway. Version taps share tapSeriesStart and tapCount
 * with a delayed runnable posted on a series' first tap.
 */
package org.fossify.commons.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.compose.ComponentActivityKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.fossify.messages.R;

import unnamed.AboutScreenLambda;
import unnamed.ActivityExtensions;
import unnamed.AndroidUtils;
import unnamed.BlockedNumbersLayout;
import unnamed.CommonsComposables;
import unnamed.ComposerState;
import unnamed.DispatchHandler;
import unnamed.DispatchRunnable;
import unnamed.Launcher;
import unnamed.MultiActionTask;
import kotlin.Unit;

/**
 * The about screen of the commons library: a row that writes a mail (MultiActionTask kind 0, which
 * first offers the FAQ when the extra "show_faq_before_mail" asks for it; the offer's answer goes
 * to DispatchHandler kind 0), then the rows that AboutScreenLambda (kind 0) lays out from
 * the extras "app_version_name" and "app_package_name": the licences, which open LicenseActivity
 * with the licence mask handed over here (LicenseActivity.LICENSES), and the version. A series of
 * quick taps on the version counts in tapSeriesStart (the time of the series' first tap, in
 * milliseconds) and tapCount (the taps so far); DispatchRunnable case 0 ends a series.
 */
public class AboutActivity extends AppCompatActivity {
    public static final int $stable = 0;
    /** How long a series of taps on the version lasts, in milliseconds. */
    private static final long TAP_SERIES_MS = 3000L;
    /** Whether the offer to read the FAQ before a mail is shown. */
    public final Launcher faqOffer = new Launcher();
    public long tapSeriesStart;
    public int tapCount;

    /**
     * Opens the user's mail app on a new message about this app, its name as the subject; the
     * user fills in the address.
     */
    public void launchEmailIntent() {
        // A bare mailto: URI with ACTION_SENDTO limits the choice to mail apps and leaves the
        // recipient empty.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, String.valueOf(getApplicationInfo().loadLabel(getPackageManager())));
        AndroidUtils.launchActivityIntent(this, intent);
    }

    /**
     * The answer "read the FAQ first" to the offer before a mail: shows the questions and answers
     * that the app hands over in the intent ("app_faq", a list of FAQItem string ids).
     */
    public void showFaq() {
        // A missing extra yields null, which fails the instanceof test below and leaves the dialog
        // text empty.
        java.io.Serializable extra = getIntent().getSerializableExtra("app_faq");
        StringBuilder faq = new StringBuilder();
        if (extra instanceof java.util.List) {
            for (Object item : (java.util.List) extra) {
                unnamed.FAQItem entry = (unnamed.FAQItem) item;
                // Each entry adds its title, a line break, its text and a blank line; for two
                // items the text reads title1, text1, blank, title2, text2, blank, and trim drops
                // the last blank.
                faq.append(getString(entry.title)).append("\n").append(getString(entry.text)).append("\n\n");
            }
        }
        // The OK button has no listener, so it only dismisses the dialog; with no items the
        // message is empty.
        new androidx.appcompat.app.AlertDialog.Builder(this).setMessage(faq.toString().trim()).setPositiveButton(android.R.string.ok, null).show();
    }

    /** The answer "write anyway" to the offer before a mail: the mail. */
    public void writeEmailAnyway() {
        launchEmailIntent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The store links are left out: nothing hands this screen their addresses.
        AboutScreenLambda content = new AboutScreenLambda((byte) 0, this, false);
        // Installs a composable that calls screen with the content lambda built once above, so
        // every recomposition reuses that same lambda object.
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1530721620, true,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> screen((Composer) composer, content)));
    }

    /** The mail row above the rows of the content lambda, and the FAQ offer while it is shown. */
    private Object screen(Composer composer, AboutScreenLambda content) {
        // One top-aligned, start-aligned column; the mail button is emitted before the content
        // rows, which keeps it at the top.
        CommonsComposables.column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3<Object, Object, Object, Object>) (scope, rows, rowsChanged) -> {
            Composer column = (Composer) rows;
            String mail = getString(R.string.write_email);
            CommonsComposables.textButton(new MultiActionTask(this, faqOffer, (byte) 0)::invoke, (Function3<Object, Object, Object, Object>) (button, inner, innerChanged) -> {
                CommonsComposables.text(mail, Modifier.Companion, (Composer) inner);
                return Unit.INSTANCE;
            }, column);
            content.invoke(new ComposerState(column), 0);
            // The replace group wraps the conditional dialog so Compose can tell its shown and
            // hidden states apart; it is closed by endReplaceGroup on both paths.
            column.startReplaceGroup(-1530721621);
            // The dialog is in the tree only while faqOffer.isShown reads true.
            if ((Boolean) faqOffer.isShown.getValue()) {
                AndroidDialog_androidKt.Dialog((Function0) (Function0<Object>) () -> {
                    faqOffer.hide();
                    return Unit.INSTANCE;
                }, null, (kotlin.jvm.functions.Function2) (kotlin.jvm.functions.Function2<Object, Object, Object>) (dialog, dialogChanged) -> {
                    faqOfferForm((Composer) dialog);
                    return Unit.INSTANCE;
                }, column, 0, 2);
            }
            column.endReplaceGroup();
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }

    /** The offer: read the FAQ (DispatchHandler kind 0 with true) or write anyway (with false). */
    private void faqOfferForm(Composer dialog) {
        Modifier card = BlockedNumbersLayout.dialogCard(CommonsComposables.colorScheme(dialog));
        CommonsComposables.column(card, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3<Object, Object, Object, Object>) (scope, form, formChanged) -> {
            Composer column = (Composer) form;
            CommonsComposables.text(getString(R.string.read_faq_before_email), Modifier.Companion, column);
            // Both buttons come from one loop, true first, so read FAQ is drawn above write
            // anyway; each lambda captures its own readFaq.
            for (boolean readFaq : new boolean[]{true, false}) {
                String label = getString(readFaq ? R.string.read_faq : R.string.write_anyway);
                // Each click hides the offer before dispatching, so the dialog is gone when the
                // FAQ or the mail app opens.
                CommonsComposables.textButton(() -> {
                    faqOffer.hide();
                    return new DispatchHandler(this, (byte) 0).invoke(readFaq);
                }, (Function3<Object, Object, Object, Object>) (button, inner, innerChanged) -> {
                    CommonsComposables.text(label, Modifier.Companion, (Composer) inner);
                    return Unit.INSTANCE;
                }, column);
            }
            return Unit.INSTANCE;
        }, dialog);
    }

    /** The privacy policy row: the app's page in the store, which links it. */
    public void onPrivacyPolicyClick() {
        ActivityExtensions.launchMoreAppsFromUsIntent(this);
    }

    /** The licences row: the licences whose bits are set in the mask handed to this screen. */
    public void onLicenseClick() {
        Intent intent = new Intent(this, LicenseActivity.class);
        // The mask is passed on unchanged; when this screen got none, 0 is passed and no licence
        // bit is set.
        intent.putExtra(LicenseActivity.LICENSES, getIntent().getLongExtra(LicenseActivity.LICENSES, 0L));
        startActivity(intent);
    }

    /**
     * The version row: counts a series of taps; its first tap starts it and DispatchRunnable case 0
     * ends it after TAP_SERIES_MS.
     */
    public void onVersionClick() {
        // Only a series' first tap records the start time and schedules its end; later taps just
        // count, so one series posts one runnable.
        if (tapCount == 0) {
            tapSeriesStart = System.currentTimeMillis();
            // The runnable goes to a new Handler on the main looper and keeps this activity
            // referenced until it runs TAP_SERIES_MS later, even if the screen closes first.
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, (byte) 0), TAP_SERIES_MS);
        }
        // For example, three taps within three seconds leave tapCount at 3 and tapSeriesStart at
        // the first tap's time, until case 0 ends the series.
        tapCount++;
    }
}
