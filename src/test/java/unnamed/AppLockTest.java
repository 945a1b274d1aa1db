/*
 * Robolectric tests of the app lock screen. open builds AppLockActivity and optionally moves its
 * pager, then lays the root out at 1080 by 1920 and drains the main looper. type then clicks key
 * views inside the visible PinTab that find locates. The tests read settings back through Config,
 * and the unlock state through AndroidUtils.getUnlockSession.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.fossify.commons.activities.AppLockActivity;
import org.fossify.commons.views.PinTab;
import org.fossify.messages.activities.SettingsActivity;
import org.fossify.messages.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    // J20: a PIN set on the lock screen turns the protection on; then the settings screen shows
    // the lock first, a wrong PIN keeps it locked, the right one closes it with RESULT_OK, unlocked.
    @Test
    public void lockScreenTakesOnlyTheRightPin() {
        // no PIN yet: the lock screen sets one on its PIN tab, shown by a swipe from the pattern tab
        AppLockActivity set = open(1);
        // The PIN 2580 is entered and then confirmed, each time ended by the OK key.
        type(set, R.id.pin_2, R.id.pin_5, R.id.pin_8, R.id.pin_0, R.id.pin_ok, R.id.pin_2, R.id.pin_5, R.id.pin_8, R.id.pin_0, R.id.pin_ok);
        Config config = ContextHelpers.getConfig(set);
        assertTrue(config.getAppPasswordProtectionOn());
        // Saving a PIN stores protection type 1.
        assertEquals(1, config.getAppProtectionType());

        AndroidUtils.getUnlockSession(set).active = true; // as in a new process
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(AppLockActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // The value -1 leaves the pager on the page the activity chose for itself.
        AppLockActivity lock = open(-1);
        type(lock, R.id.pin_1, R.id.pin_2, R.id.pin_3, R.id.pin_4, R.id.pin_ok);
        // With the wrong PIN 1234, the lock screen stays open and the session stays locked.
        assertFalse(lock.isFinishing());
        assertTrue(AndroidUtils.getUnlockSession(lock).isLocked());
        type(lock, R.id.pin_2, R.id.pin_5, R.id.pin_8, R.id.pin_0, R.id.pin_ok);
        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
        assertFalse(AndroidUtils.getUnlockSession(lock).isLocked());
    }

    // J20: with a fingerprint enrolled, Authenticate on the lock screen's fingerprint page starts
    // the system's biometric prompt.
    @Test
    public void authenticateStartsTheBiometricPrompt() {
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
        // Writes the stored lock state straight into Config instead of setting it up through the
        // screen; the hash only needs to be a non-empty value here.
        Config config = ContextHelpers.getConfig(org.robolectric.RuntimeEnvironment.getApplication());
        config.setAppPasswordHash("set");
        config.setAppProtectionType(2);
        config.setAppPasswordProtectionOn(true);
        AppLockActivity lock = open(-1);
        // Idling afterwards runs any work the click posted before the prompt is looked up.
        lock.findViewById(R.id.fingerprint_authenticate).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt());
    }

    /**
     * A page below 0 keeps the pager's own page; a chosen page is set without smooth scrolling, so
     * no animation has to finish.
     */
    private static AppLockActivity open(int page) {
        AppLockActivity activity = Robolectric.buildActivity(AppLockActivity.class).setup().get();
        if (page >= 0) {
            activity.getBinding().pager.setCurrentItem(page, false);
        }
        View root = activity.getBinding().getRoot();
        // Measuring and laying out the tree gives the pages and keys real sizes before they are
        // clicked.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A depth-first search for the first PinTab that isShown, so a PinTab on a hidden page is
     * passed over; returns null when no PinTab is visible.
     */
    private static PinTab find(View view) {
        if (view instanceof PinTab && view.isShown()) {
            return (PinTab) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PinTab tab = find(((ViewGroup) view).getChildAt(i));
                if (tab != null) {
                    return tab;
                }
            }
        }
        return null;
    }

    private static void type(AppLockActivity activity, int... keys) {
        // If no PinTab is visible, tab is null and the first click throws, which fails the test.
        PinTab tab = find(activity.getBinding().getRoot());
        for (int key : keys) {
            tab.findViewById(key).performClick();
        }
    }
}
