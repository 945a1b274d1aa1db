/*
 * Drives androidx BiometricPrompt from the lock screen: becoming visible and tapping the
 * fingerprint_authenticate button each open a fresh prompt. initTab only keeps the callback, since
 * there is no hash to compare. Success is reported to that callback on the main thread.
 */
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import org.fossify.messages.R;

import unnamed.AppLockCallback;
import unnamed.TabView;

/**
 * The fingerprint (or, from Android R, biometric) tab of the app lock: shown, it asks the system's
 * biometric prompt; its button asks again. A confirmed user is told to the callback with an empty
 * hash.
 */
public class FingerprintTab extends RelativeLayout implements TabView {
    /**
     * Sent with each result so the callback can tell the tabs apart; the pattern and PIN tabs send
     * 0 and 1.
     */
    public static final int PROTECTION_FINGERPRINT = 2;

    private AppLockCallback callback;

    public FingerprintTab(Context context) {
        super(context);
    }

    public FingerprintTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViewById(R.id.fingerprint_authenticate).setOnClickListener(view -> authenticate());
    }

    @Override
    public final void initTab(String requiredHash, AppLockCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        if (isVisible) {
            authenticate();
        }
    }

    private void authenticate() {
        // A prompt needs a FragmentActivity to host it; under any other context a request does
        // nothing.
        if (!(getContext() instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) getContext();
        // Only success is overridden, so errors and rejected fingers fall to the library's empty
        // defaults and show nothing here.
        BiometricPrompt prompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                if (callback != null) {
                    callback.receivedHash("", PROTECTION_FINGERPRINT);
                }
            }
        });
        // The builder requires negative button text when device credentials are not allowed.
        prompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.authenticate))
                .setNegativeButtonText(activity.getString(R.string.cancel))
                .build());
    }

    public static final int $stable = 0;

    /** Asks again, as a tap on the tab does. */
    public final void authenticateAgain() {
        performClick();
    }
}
