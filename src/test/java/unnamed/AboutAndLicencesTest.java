package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.ArrayList;
import java.util.List;

import org.fossify.commons.activities.AboutActivity;
import org.fossify.commons.activities.LicenseActivity;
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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LicenseActivity.class).putExtra("app_licenses", 1L | 4L);
        LicenseActivity activity = Robolectric.buildActivity(LicenseActivity.class, intent).setup().get();
        RootForTest root = composeRoot(activity.getWindow().getDecorView());
        List<String> shown = texts(root);
        assertTrue(shown.contains("Kotlin"));
        assertTrue(shown.contains("Glide"));
        assertFalse(shown.contains("Gson"));

        click(activity, root, "Glide");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://github.com/bumptech/glide", opened.getDataString());
    }

    // J18: the about screen shows the version it is handed, and its licences row opens the
    // licences screen with the about screen's mask.
    @Test
    public void aboutScreenShowsTheVersionAndOpensTheLicences() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)
                .putExtra("app_version_name", "5.1.0").putExtra("app_package_name", "org.example.app").putExtra("app_licenses", 4L);
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        RootForTest root = composeRoot(activity.getWindow().getDecorView());
        assertTrue(texts(root).contains("Version 5.1.0"));

        click(activity, root, "Third-party licences");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(LicenseActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(4L, opened.getLongExtra("app_licenses", 0L));
    }

    private static void click(Activity activity, RootForTest root, String shown) {
        SemanticsNode node = find(root.getSemanticsOwner().getRootSemanticsNode(), shown);
        ((kotlin.jvm.functions.Function0<?>) ((AccessibilityAction<?>) SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RootForTest composeRoot(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(SemanticsNode node) {
        List<?> text = (List<?>) SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        return text == null ? "" : text.toString().replaceAll("[\\[\\]]", "");
    }

    private static List<String> texts(RootForTest root) {
        List<String> all = new ArrayList<>();
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), all);
        return all;
    }

    private static void collect(SemanticsNode node, List<String> all) {
        all.add(text(node));
        for (SemanticsNode child : node.getChildren()) {
            collect(child, all);
        }
    }

    /** The clickable node that shows the text. */
    private static SemanticsNode find(SemanticsNode node, String shown) {
        if (text(node).equals(shown) && SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, shown);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
