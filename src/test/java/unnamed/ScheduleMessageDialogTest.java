/*
 * Opens ScheduleMessageDialog on a Host activity with a time tomorrow at 9:30. The test first
 * checks that the dialog's third view shows that time in the app's time format. It then sets
 * dialog.dateTime directly and presses OK, so the callback receives the time only when it lies in
 * the future.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import org.fossify.messages.R;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScheduleMessageDialogTest {
    /**
     * Host adds nothing; it is the concrete class handed to Robolectric.buildActivity.
     */
    public static class Host extends ListScreenActivity {
    }

    // J5: editing a schedule shows its time, and OK hands back only a time in the future.
    @Test
    public void okHandsBackOnlyFutureTime() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        controller.get().setTheme(R.style.AppTheme);
        Host activity = controller.setup().get();
        DateTime[] picked = new DateTime[1];
        // Tomorrow at 9:30 with zero seconds is always in the future and formats to a fixed time
        // string.
        DateTime time = DateTime.now().plusDays(1).withTime(9, 30, 0, 0);
        ScheduleMessageDialog dialog = new ScheduleMessageDialog(activity, time, value -> picked[0] = (DateTime) value);
        ShadowLooper.idleMainLooper();
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(time.toString(AndroidUtils.getTimeFormat(activity)), ((android.widget.TextView) dialog.binding.thirdView).getText().toString());

        // An hour ago is in the past, so OK must not call back, and picked stays null.
        dialog.dateTime = DateTime.now().minusHours(1);
        shown.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertNull(picked[0]);

        // After the rejection the same dialog and button still work, and the future time is handed
        // back unchanged.
        dialog.dateTime = time;
        shown.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals(time, picked[0]);
    }
}
