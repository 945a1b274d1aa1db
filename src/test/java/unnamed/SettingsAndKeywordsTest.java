/*
 * Robolectric tests that drive SettingsActivity and ManageBlockedKeywordsActivity through clicks
 * and menu actions, then check both the stored Config values and what a newly built screen or list
 * shows. Each test first calls StandIns.register so the providers and the messages database start
 * fresh, builds the activity with setup(), acts on its views, and idles the main looper before
 * asserting on results that are posted rather than applied inline. The dialog steps rely on
 * ShadowDialog.getLatestDialog returning the dialog the click just before opened, so that click
 * must come right before the lookup.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.fossify.messages.R;
import org.fossify.messages.activities.ManageBlockedKeywordsActivity;
import org.fossify.messages.activities.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndKeywordsTest {
    // J12: a switch row and a dialog row store what was clicked, Config reads it back, and a new
    // screen shows it.
    @Test
    public void settingsRowsStoreTheirValues() {
        // Must run before any activity is built, so the activity finds its providers and
        // ContextHelpers opens a new messages database instead of the previous test's.
        StandIns.register();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // A single click toggles the switch; the assertTrue below expects it to end up on.
        activity.getBinding().settingsSendOnEnterHolder.performClick();
        activity.getBinding().settingsFontSizeHolder.performClick();
        // The font-size row opens a radio dialog; its group is read from the latest dialog, which
        // is the one this click opened.
        RadioGroup sizes = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_radio_group);
        // Index 2 is the third option, which the asserts below expect to be stored as font size 2
        // and shown as "Large".
        sizes.getChildAt(2).performClick();

        Config config = ContextHelpers.getConfig(activity);
        assertTrue(config.getSendOnEnter());
        assertEquals(2, config.getFontSize());
        // A second activity reads Config when it is created, so its switch and label reflect the
        // stored values rather than the first activity's view state.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(again.getBinding().settingsSendOnEnter.isChecked());
        assertEquals("Large", again.getBinding().settingsFontSize.getText().toString());
    }

    // J18: the settings screen's purchase row shows its text and opens the purchase dialog, whose
    // button opens the app's page in the store.
    @Test
    public void purchaseRowOpensThePurchaseDialog() {
        StandIns.register();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // isShown is true only if the view and every ancestor are visible, so this proves the row
        // is not hidden.
        assertTrue(activity.findViewById(R.id.settings_purchase_thank_you).isShown());
        assertEquals("Purchase", ((TextView) activity.findViewById(R.id.settings_purchase_thank_you)).getText().toString());

        activity.findViewById(R.id.settings_purchase_thank_you_holder).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the positive button posted to the main thread before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        // The expected store URI is built from this app's package name at run time rather than
        // fixed.
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    // J11: a keyword added from the menu is stored and shows in the list.
    @Test
    public void addedKeywordIsStoredAndListed() throws Exception {
        StandIns.register();
        ManageBlockedKeywordsActivity activity = Robolectric.buildActivity(ManageBlockedKeywordsActivity.class).setup().get();
        // Fires the toolbar's add item as a tap would, which opens the add-keyword dialog.
        activity.getBinding().blockKeywordsToolbar.getMenu().performIdentifierAction(R.id.add_blocked_keyword, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The keyword field is found as the first EditText under the dialog's window rather than
        // by id.
        firstEditText(dialog.getWindow().getDecorView()).setText("lottery");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Config is checked directly, so this passes or fails independently of the list refresh.
        assertTrue(ContextHelpers.getConfig(activity).getBlockedKeywords().contains("lottery"));
        // The adapter may be set or filled after the looper idles, so this polls up to 50 times,
        // 100 ms apart (about 5 s), idling each time until an adapter exists and holds an item.
        for (int i = 0; i < 50 && (activity.getBinding().keywordsList.getAdapter() == null || activity.getBinding().keywordsList.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Reads the differ's current list rather than row views, so the check does not depend on
        // the row being laid out.
        assertEquals("lottery", ((BlockedKeywordsAdapter) activity.getBinding().keywordsList.getAdapter()).differ.getCurrentList().get(0));
        // Once the list has an item, the empty placeholder must be gone.
        assertEquals(View.GONE, activity.getBinding().placeholder.getVisibility());
    }

    /**
     * Depth-first, pre-order search returning the first EditText in the subtree, or null when it
     * has none.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
