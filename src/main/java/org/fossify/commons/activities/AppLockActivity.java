/*
 * Builds a lock screen whose pager adapter gets the required hash, biometric flags and this
 * activity as its callback. A tab that accepts a secret calls receivedHash, which stores a first
 * secret, unlocks the session and finishes with RESULT_OK. Back presses reach DispatchHandler case
 * 5 through a hand-registered callback, and every page change runs a MultiActionTask over the
 * adapter.
 */
package org.fossify.commons.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.viewpager2.widget.ViewPager2;

import unnamed.AndroidUtils;
import unnamed.AppLockCallback;
import unnamed.AppLockPagerAdapter;
import unnamed.BackCallback;
import unnamed.BackCallbackInfo;
import unnamed.ContextHelpers;
import unnamed.Config;
import unnamed.DispatchHandler;
import unnamed.HashCombiner;
import unnamed.LayoutBinding;
import unnamed.MultiActionTask;
import unnamed.ViewBindingFactory;
import unnamed.ViewStateListener;

/**
 * The screen that asks for the app's password, pin or fingerprint: its pager shows the pattern,
 * PIN and (with biometrics) fingerprint tabs; the right secret unlocks the app and closes the
 * screen with RESULT_OK, back closes the whole app still locked (DispatchHandler case 5). While
 * no secret is set, its pattern and PIN tabs set one and turn the app's protection on.
 */
public class AppLockActivity extends AppCompatActivity implements AppLockCallback {
    public static final int $stable = 0;
    private LayoutBinding binding;

    /** The screen's views, inflated on first use. */
    public final LayoutBinding getBinding() {
        if (binding == null) {
            binding = (LayoutBinding) new ViewBindingFactory(this, (byte) 0).invoke();
        }
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());

        // back: the added back callback (kind 2) runs DispatchHandler case 5; it is enabled once
        // added, so that its handler follows it into the dispatcher
        BackCallback back = new BackCallback() {
        };
        back.kind = 2;
        back.target = new DispatchHandler(this, (byte) 5);
        ViewStateListener handler = new ViewStateListener(back, new BackCallbackInfo(back, this));
        back.handlers.add(handler);
        getOnBackPressedDispatcher().getEventDispatcher$activity().addHandler(handler);
        back.setEnabled(true);

        Config config = ContextHelpers.getConfig(this);
        // With protection off the required hash is empty, and the checks below treat empty as no
        // secret set.
        String requiredHash = config.getAppPasswordProtectionOn() ? config.getAppPasswordHash() : "";
        // Any status other than BIOMETRIC_SUCCESS, such as no enrolled biometrics, makes biometric
        // false.
        boolean biometric = BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS;
        ViewPager2 pager = getBinding().pager;
        // The sixth argument is true only with both biometrics and a stored secret; a phone with a
        // fingerprint but no secret passes false, then true.
        AppLockPagerAdapter adapter = new AppLockPagerAdapter(this, requiredHash, this, pager, this, biometric && !requiredHash.isEmpty(), biometric);
        pager.setAdapter(adapter);
        // With no secret the pager opens on page 0; otherwise the stored protection type is used
        // directly as the page index, shown without animation.
        pager.setCurrentItem(requiredHash.isEmpty() ? 0 : config.getAppProtectionType(), false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                new MultiActionTask(adapter, AppLockActivity.this, (byte) 4).invoke();
            }
        });
    }

    /** A tab took the right secret, or a new one when none was set (then stored with its type). */
    @Override
    public void receivedHash(String hash, int type) {
        Config config = ContextHelpers.getConfig(this);
        // A secret is stored only when protection is off or the stored hash is empty; with one
        // already set, the incoming hash is taken as a match and nothing is overwritten.
        if (!config.getAppPasswordProtectionOn() || config.getAppPasswordHash().isEmpty()) {
            config.setAppPasswordHash(hash);
            config.setAppProtectionType(type);
            config.setAppPasswordProtectionOn(true);
        }
        HashCombiner.putInt(config.prefs, "password_retry_count", 0);
        // Unlock and result come before finish, so the result is set while the activity is still
        // open.
        AndroidUtils.getUnlockSession(this).unlock();
        setResult(RESULT_OK);
        finish();
    }
}
