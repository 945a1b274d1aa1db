/*
 * Seeds the system blocked-numbers provider with one number and opens
 * ManageBlockedNumbersActivity. Its Compose screen is read through the ComposeScreens semantics
 * helpers. Once the number appears, the Delete node's click action is invoked directly. The test
 * then waits until both the provider and the screen have lost the number. Both waits poll with the
 * main looper, because the list only updates after the calls that start it have returned.
 */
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

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;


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
        // The number goes in through the platform contract's column and URI, the same source the
        // screen reads.
        resolver.insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);

        ManageBlockedNumbersActivity activity = Robolectric.buildActivity(ManageBlockedNumbersActivity.class).setup().get();
        // composeRoot searches the decor view depth-first for the view that hosts the Compose
        // content.
        RootForTest root = ComposeScreens.composeRoot(activity.getWindow().getDecorView());
        // Up to 50 rounds of 100 ms, about five seconds. Each round idles the main looper so
        // posted UI updates can land.
        for (int i = 0; i < 50 && !ComposeScreens.texts(root).contains("5550123"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ComposeScreens.texts(root).contains("5550123"));

        // find searches the merged tree for a node that shows exactly "Delete" and also has an
        // OnClick action.
        SemanticsNode delete = ComposeScreens.find(root.getSemanticsOwner().getRootSemanticsNode(), "Delete");
        ((kotlin.jvm.functions.Function0<?>) ((AccessibilityAction<?>) SemanticsConfigurationKt.getOrNull(delete.getConfig(), SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        // The OnClick lambda was invoked directly, with no touch dispatch, so this loop only waits
        // for the row to vanish.
        for (int i = 0; i < 50 && ComposeScreens.texts(root).contains("5550123"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A query with no projection or selection counts every remaining row, so 0 means the
        // delete reached the provider.
        try (Cursor left = resolver.query(BlockedNumberContract.BlockedNumbers.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, left.getCount());
        }
        assertFalse(ComposeScreens.texts(root).contains("5550123"));
    }
}
