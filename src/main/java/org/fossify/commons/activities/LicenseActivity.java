/*
 * Turns a bit mask from the launching intent into a scrolling Compose list of licence titles. Each
 * title opens its licence page when clicked. The entries are resolved once in onCreate, before
 * setContent, so recompositions reuse the same list. Both the title function and the click
 * function look up string resources from the entry's ids each time they are called.
 */
package org.fossify.commons.activities;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.AndroidUtils;
import unnamed.CommonsComposables;
import unnamed.EventAction;
import unnamed.LicenseEntry;
import unnamed.LicenseListProvider;
import unnamed.MessageItemBinder;
import kotlin.Unit;

/**
 * The commons screen listing the third-party licences the app uses: the entries of
 * LicenseListProvider whose bits are set in the mask that the caller hands over (the extra
 * LICENSES), each shown by its title in a list (MessageItemBinder tag 0); a click on one opens its
 * link (EventAction kind 1).
 */
public class LicenseActivity extends AppCompatActivity {
    public static final int $stable = 0;
    /** The extra that carries the bit mask of the licences to show. */
    public static final String LICENSES = "app_licenses";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launching intent without the extra gives the mask 0.
        List<?> entries = (List<?>) new LicenseListProvider(this, getIntent().getLongExtra(LICENSES, 0L)).invoke();
        Function1<Object, Object> title = entry -> getString(((LicenseEntry) entry).titleId);
        // Wraps the static AndroidUtils.launchViewIntent(Context, String), referenced by name and
        // JVM signature, so that it can be called with a single URL argument.
        EventAction openUrl = new EventAction(1, this, AndroidUtils.class, "launchViewIntent", "launchViewIntent(Landroid/content/Context;Ljava/lang/String;)V", 1, (byte) 1);
        // The URL is a string resource looked up on each click and then handed to launchViewIntent
        // through openUrl.
        Function1<Object, Object> open = entry -> openUrl.invoke(getString(((LicenseEntry) entry).urlId));
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1530721600, true,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                    // the list scrolls where it is longer than the screen
                    Modifier scrolled = ScrollKt.verticalScroll(Modifier.Companion, CommonsComposables.rememberScrollState((Composer) composer), true, null, false);
                    CommonsComposables.box(scrolled, Alignment.Companion.getTopStart(), (Function3<Object, Object, Object, Object>) (scope, box, boxChanged) -> {
                        new MessageItemBinder(entries, title, open, (byte) 0).invoke(box, 0);
                        return Unit.INSTANCE;
                    }, (Composer) composer);
                    return Unit.INSTANCE;
                }));
    }
}
