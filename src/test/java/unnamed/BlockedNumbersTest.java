package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.provider.BlockedNumberContract;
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

import org.fossify.commons.activities.ManageBlockedNumbersActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlockedNumbersTest {
    // J11: a number in the blocked numbers provider shows on the screen, and its delete button
    // unblocks it.
    @Test
    public void blockedNumberIsListedAndRemovedFromTheScreen() throws Exception {
        StandIns.register();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, "5550123");
        resolver.insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);

        ManageBlockedNumbersActivity activity = Robolectric.buildActivity(ManageBlockedNumbersActivity.class).setup().get();
        RootForTest root = composeRoot(activity.getWindow().getDecorView());
        for (int i = 0; i < 50 && !texts(root).contains("5550123"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(texts(root).contains("5550123"));

        SemanticsNode delete = find(root.getSemanticsOwner().getRootSemanticsNode(), "Delete");
        ((kotlin.jvm.functions.Function0<?>) ((AccessibilityAction<?>) SemanticsConfigurationKt.getOrNull(delete.getConfig(), SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        for (int i = 0; i < 50 && texts(root).contains("5550123"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        try (Cursor left = resolver.query(BlockedNumberContract.BlockedNumbers.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, left.getCount());
        }
        assertFalse(texts(root).contains("5550123"));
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
