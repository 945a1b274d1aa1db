/*
 * Drives the colour customisation screen through its real pickers and checks where a saved colour
 * ends up. pickShade opens a row's picker dialog and touches its shade strip at a chosen
 * horizontal position. It then confirms the dialog and returns the colour that was under the
 * touch. Each test saves through the toolbar's save item, idles the main looper and then checks
 * BaseConfig, the row's swatch, or a freshly started MainActivity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.appcompat.app.AlertDialog;

import org.fossify.commons.activities.CustomizationActivity;
import org.fossify.commons.views.LineColorPicker;
import org.fossify.messages.R;
import org.fossify.messages.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CustomizationTest {
    // J19: a text colour picked in the colour picker and saved is stored, BaseConfig reads it back,
    // and the row shows it.
    @Test
    public void pickedTextColorIsSaved() {
        CustomizationActivity activity = Robolectric.buildActivity(CustomizationActivity.class).setup().get();
        // Read before picking, so the test can show that the pick really changed the stored value.
        int before = new BaseConfig(activity).getTextColor();
        // x = 1 of 100 touches the left end of the shade strip.
        int picked = pickShade(activity.getBinding().customizationTextColorHolder, 1);
        activity.getBinding().customizationToolbar.getMenu().performIdentifierAction(R.id.save, 0);
        // Runs whatever the save posted to the main looper before anything is read back.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotEquals(before, picked);
        assertEquals(picked, new BaseConfig(activity).getTextColor());
        // The row's swatch is a GradientDrawable whose colour state list holds the picked colour
        // as its default.
        assertEquals(picked, ((GradientDrawable) activity.getBinding().customizationTextColor.getDrawable()).getColor().getDefaultColor());
    }

    // J19: after a background and a text colour are picked and saved, a newly started main screen
    // shows the background on the window and the app bar, and the text colour on its texts and
    // on its conversation rows.
    @Test
    public void savedColoursReachTheMainScreen() throws InterruptedException {
        CustomizationActivity activity = Robolectric.buildActivity(CustomizationActivity.class).setup().get();
        int background = pickShade(activity.getBinding().customizationBackgroundColorHolder, 1);
        // x = 95 picks near the right end of the text row's strip, so it is a different touch from
        // the background's x = 1.
        int text = pickShade(activity.getBinding().customizationTextColorHolder, 95);
        activity.getBinding().customizationToolbar.getMenu().performIdentifierAction(R.id.save, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Only if the two colours differ can the asserts below tell the background from the text
        // colour.
        assertNotEquals(background, text);

        StandIns.register();
        android.content.ContentValues sms = new android.content.ContentValues();
        sms.put("address", "+15550101");
        sms.put("body", "Hello");
        // One SMS gives the main screen a conversation row to check.
        activity.getContentResolver().insert(android.provider.Telephony.Sms.CONTENT_URI, sms);
        MainActivity main = StandIns.startMain().get();
        assertEquals(background, ((ColorDrawable) main.getWindow().getDecorView().getBackground()).getColor());
        assertEquals(background, ((ColorDrawable) main.getBinding().mainMenu.toolbar.getBackground()).getColor());
        assertEquals(text, main.getBinding().noConversationsPlaceholder.getCurrentTextColor());
        // Conversations load off the main thread, so this polls up to 50 times at 100 ms, about 5
        // seconds, until row 0 is bound.
        for (int i = 0; i < 50 && main.getBinding().conversationsList.findViewHolderForAdapterPosition(0) == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        android.view.View row = main.getBinding().conversationsList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(text, ((android.widget.TextView) row.findViewById(R.id.conversation_address)).getCurrentTextColor());
    }

    /** Opens the row's colour picker, touches its row of shades at x (of 100) and confirms: the colour picked. */
    private static int pickShade(android.view.View row, int x) {
        row.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        LineColorPicker shades = dialog.findViewById(R.id.secondary_line_color_picker);
        // A 100 by 10 layout makes x a fraction of the strip's width, and y = 5 lies within its
        // height.
        shades.layout(0, 0, 100, 10);
        long now = SystemClock.uptimeMillis();
        shades.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        int picked = shades.getCurrentColor();
        // The positive button confirms the choice, and the looper idle runs the work it posts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return picked;
    }
}
