/*
 * Inflates the PIN tab layout by itself and presses its keypad buttons by id. One-element arrays
 * let the lambdas given to initTab record the hash they receive. The first initTab, with an empty
 * hash, sets a new PIN. The second, given that hash, only calls back for a matching entry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.LayoutInflater;

import org.fossify.commons.views.PinTab;
import org.fossify.messages.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinTabTest {
    // J20: a new PIN is typed on the keypad twice, then only the same PIN unlocks.
    @Test
    public void keypadSetsAndChecksPin() {
        PinTab tab = (PinTab) LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.tab_pin, null);
        String[] set = new String[1];
        tab.initTab("", (hash, type) -> set[0] = hash);
        // Typing 1, 9, 7, then pin_c, removes the 7, and 0 follows, so the PIN is 190 and shows as
        // three stars.
        type(tab, R.id.pin_1, R.id.pin_9, R.id.pin_7, R.id.pin_c, R.id.pin_0);
        assertEquals("***", tab.binding.pinView.getText().toString());
        // The first OK takes 190, the repeat 1 9 0 with OK confirms it, and only then does the
        // callback receive the hash.
        type(tab, R.id.pin_ok, R.id.pin_1, R.id.pin_9, R.id.pin_0, R.id.pin_ok);
        String hash = set[0];
        // Only the length is checked, so the test doesn't depend on the hash's exact value.
        assertEquals(64, hash.length());

        String[] unlocked = new String[1];
        tab.initTab(hash, (h, type) -> unlocked[0] = h);
        // 18 differs from 190, so the unlock callback must not run and unlocked stays null.
        type(tab, R.id.pin_1, R.id.pin_8, R.id.pin_ok);
        assertNull(unlocked[0]);
        type(tab, R.id.pin_1, R.id.pin_9, R.id.pin_0, R.id.pin_ok);
        assertEquals(hash, unlocked[0]);
    }

    private static void type(PinTab tab, int... keys) {
        for (int key : keys) {
            tab.findViewById(key).performClick();
        }
    }
}
