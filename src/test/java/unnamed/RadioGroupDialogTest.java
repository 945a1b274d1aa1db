/*
 * Builds a bare AppCompatActivity and shows a RadioGroupDialog with two items and a current value
 * of 2. A one-element array records the value the dialog's callback receives. The app theme is set
 * before setup because AppCompat widgets need an AppCompat theme when views are inflated.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.fossify.messages.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RadioGroupDialogTest {
    // J5: the radio dialog checks the current choice and hands back the value clicked.
    @Test
    public void clickedChoiceIsHandedBack() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        Object[] chosen = new Object[1];
        ArrayList<RadioItem> items = new ArrayList<>(Arrays.asList(new RadioItem(1, "SIM 1", "a"), new RadioItem(2, "SIM 2", "b")));
        // The current value 2 is the second item's id, so the expected selectedIndex is 1, and the
        // checked button's id is expected to equal that index.
        RadioGroupDialog dialog = new RadioGroupDialog(activity, items, 2, value -> chosen[0] = value, 8);
        // Showing the dialog involves posted work, so the main looper is idled before its views
        // are read.
        ShadowLooper.idleMainLooper();
        RadioGroup group = dialog.dialog.findViewById(R.id.dialog_radio_group);
        assertEquals(1, dialog.selectedIndex);
        assertEquals(1, group.getCheckedRadioButtonId());

        ((RadioButton) group.getChildAt(0)).performClick();
        // Clicking the first button must hand back its value "a" and close the dialog.
        assertEquals("a", chosen[0]);
        assertFalse(dialog.dialog.isShowing());
    }
}
