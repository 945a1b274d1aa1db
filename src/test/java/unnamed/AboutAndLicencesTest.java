/*
 * Robolectric tests of the about and licences screens, which draw with Compose. Each test builds
 * the activity, finds its Compose root through ComposeScreens and reads the texts shown. Clicks go
 * through click, which runs a node's semantic click action and then drains the main looper. Any
 * activity start the click causes is then recorded by the shadow, and getNextStartedActivity
 * returns it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.List;

import org.fossify.commons.activities.AboutActivity;
import org.fossify.commons.activities.LicenseActivity;
import org.fossify.messages.R;
import org.fossify.messages.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutAndLicencesTest {
    // J18: the licences screen shows the titles of the licences in its mask, and a click opens the
    // licence's link.
    @Test
    public void licencesOfTheMaskAreListedAndOpenTheirLinks() {
        // The mask 1L | 4L (5) sets two bits; the assertions below expect Kotlin and Glide to be
        // listed and Gson to be absent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LicenseActivity.class).putExtra("app_licenses", 1L | 4L);
        LicenseActivity activity = Robolectric.buildActivity(LicenseActivity.class, intent).setup().get();
        RootForTest root = ComposeScreens.composeRoot(activity.getWindow().getDecorView());
        List<String> shown = ComposeScreens.texts(root);
        assertTrue(shown.contains("Kotlin"));
        assertTrue(shown.contains("Glide"));
        assertFalse(shown.contains("Gson"));

        click(activity, root, "Glide");
        // The click has to leave an ACTION_VIEW intent whose data is the licence's address.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://github.com/bumptech/glide", opened.getDataString());
    }

    // J18: the main menu's About opens the about screen, which shows the app's version (the
    // manifest's versionName), and its licences row opens the licences screen with the about
    // screen's mask.
    @Test
    public void aboutScreenShowsTheVersionAndOpensTheLicences() {
        StandIns.register();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the first start's request for the SMS role
        // performIdentifierAction runs the menu item's handler as a tap would.
        main.getBinding().mainMenu.toolbar.getMenu().performIdentifierAction(R.id.about, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The about screen is built from the exact intent the main screen started, so its extras,
        // including the licence mask, come from the main screen.
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        RootForTest root = ComposeScreens.composeRoot(activity.getWindow().getDecorView());
        assertTrue(ComposeScreens.texts(root).contains("Version 1.0"));

        click(activity, root, "Third-party licences");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(LicenseActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(intent.getLongExtra("app_licenses", 0L), opened.getLongExtra("app_licenses", 0L));
    }

    /**
     * Finds the node that shows the given text, takes its OnClick semantics action and invokes the
     * action's lambda directly. For a node without a click action, getOrNull gives null and the
     * call chain throws, which fails the test.
     */
    private static void click(Activity activity, RootForTest root, String shown) {
        SemanticsNode node = ComposeScreens.find(root.getSemanticsOwner().getRootSemanticsNode(), shown);
        ((kotlin.jvm.functions.Function0<?>) ((AccessibilityAction<?>) SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        // Idling the main looper runs the work the click posted, such as the activity start that
        // is checked afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
