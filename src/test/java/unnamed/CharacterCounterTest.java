/*
 * Builds ThreadActivity and checks the composer's character counter and send button. The first
 * case turns simple characters on before typing, so the text is counted in the 160-character
 * alphabet. The second case changes the counter setting between two separate activity launches and
 * reads the counter's visibility in each.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.fossify.messages.R;
import org.fossify.messages.activities.ThreadActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CharacterCounterTest {
    // J4: typing in the composer enables the send button and shows the characters left in the
    // SMS part; with simple characters on, "ąb" counts as "ab" in the 160-character alphabet
    // instead of 70-character Unicode.
    @Test
    public void typingCountsSimplifiedText() {
        ActivityController<ThreadActivity> controller = Robolectric.buildActivity(ThreadActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        ThreadActivity activity = controller.setup().get();
        // The binding's root is set as the content view so the composer views read below are the
        // ones shown in the window.
        activity.setContentView(activity.getBinding().getRoot());
        // Committed before any text is typed, so the counting sees the setting already on.
        ContextHelpers.getConfig(activity).prefs.edit().putBoolean("use_simple_characters", true).commit();
        MessageHolderBinding holder = activity.getBinding().messageHolder;

        // "ąb" simplifies to "ab": 160 - 2 = 158 characters left in the first part, shown as
        // "158/1".
        holder.threadTypeMessage.setText("ąb");

        assertEquals("158/1", holder.threadCharacterCounter.getText().toString());
        assertTrue(holder.threadSendMessage.isEnabled());
    }

    // J4 and J12: the counter shows with its setting on and is hidden with it off.
    @Test
    public void counterFollowsItsSetting() {
        // The setting goes on before the first activity is built.
        ContextHelpers.getConfig(org.robolectric.RuntimeEnvironment.getApplication()).setShowCharacterCounter(true);
        ThreadActivity shown = Robolectric.buildActivity(ThreadActivity.class).setup().get();
        assertEquals(android.view.View.VISIBLE, shown.getBinding().messageHolder.threadCharacterCounter.getVisibility());

        ContextHelpers.getConfig(shown).setShowCharacterCounter(false);
        // A new activity is built because the first one does not re-read the changed setting.
        ThreadActivity hidden = Robolectric.buildActivity(ThreadActivity.class).setup().get();
        assertEquals(android.view.View.GONE, hidden.getBinding().messageHolder.threadCharacterCounter.getVisibility());
    }
}
