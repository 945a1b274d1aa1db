/*
 * Collects digits from the keypad into pin, showing one asterisk per digit. On confirmation it
 * hashes the whole PIN and runs the pattern tab's three-way flow: store a first entry, compare a
 * repeat, or compare against the stored hash with PasswordState counting failures. Keys reach
 * addNumber and confirmPin through listeners built in onFinishInflate, so initTab and the keys
 * need the binding created there.
 */
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.fossify.messages.R;

import unnamed.AppLockCallback;
import unnamed.Config;
import unnamed.PasswordState;
import unnamed.PinKeyClickListener;
import unnamed.PinTabBinding;
import unnamed.TabView;

/**
 * The app-lock tab for a PIN: a keypad, the masked PIN, and the check of the PIN's hash against
 * the stored one. Without a stored hash it sets a new PIN, entered twice.
 */
public class PinTab extends RelativeLayout implements TabView {
    public static final int PROTECTION_PIN = 1;
    /**
     * Digits beyond the tenth are dropped, though each press still gives haptic feedback.
     */
    private static final int MAX_PIN_LENGTH = 10;

    public String pin = "";
    public PinTabBinding binding;
    private String requiredHash = "";
    private String newHash = "";
    private AppLockCallback callback;
    /** The wait after too many wrong PINs; only a set PIN is checked and counted. */
    private PasswordState passwordState;

    public PinTab(Context context) {
        super(context);
    }

    public PinTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding = new PinTabBinding(this);
        for (int i = 0; i < binding.keys.length; i++) {
            // Each key's listener is built with its index in binding.keys.
            binding.keys[i].setOnClickListener(new PinKeyClickListener(this, (byte) i));
        }
    }

    /**
     * The stored PIN hash, empty to set a new PIN, and who is told of a valid PIN.
     */
    @Override
    public final void initTab(String requiredHash, AppLockCallback callback) {
        this.requiredHash = requiredHash;
        this.callback = callback;
        binding.pinLockTitle.setText(requiredHash.isEmpty() ? R.string.enter_new_pin : R.string.enter_pin);
        if (!requiredHash.isEmpty()) {
            passwordState = new PasswordState(new Config(getContext()));
            passwordState.listener = () -> binding.pinLockTitle.setText(passwordState.locked ? getContext().getString(R.string.too_many_wrong_tries, passwordState.secondsLeft) : getContext().getString(R.string.enter_pin));
            passwordState.resumeWait();
        }
    }

    public final void addNumber(String number) {
        if (pin.length() < MAX_PIN_LENGTH) {
            pin = pin + number;
            // Only asterisks are shown, one per digit: a 4-digit PIN appears as ****.
            binding.pinView.setText(kotlin.text.StringsKt.repeat("*", pin.length()));
        }
        performHapticFeedback(1, 2);
    }

    public final void confirmPin() {
        // An empty PIN is neither hashed nor counted as a wrong try.
        if (pin.isEmpty()) {
            Toast.makeText(getContext(), R.string.please_enter_pin, Toast.LENGTH_LONG).show();
            return;
        }
        if (passwordState != null && passwordState.locked) {
            resetPin();
            Toast.makeText(getContext(), getContext().getString(R.string.too_many_wrong_tries, passwordState.secondsLeft), Toast.LENGTH_LONG).show();
            return;
        }
        String hash = hashOf(pin);
        // First entry of a new PIN: kept as a hash in newHash, and the field is cleared for the
        // repeat.
        if (requiredHash.isEmpty() && newHash.isEmpty()) {
            newHash = hash;
            resetPin();
            binding.pinLockTitle.setText(R.string.repeat_pin);
        } else if (requiredHash.isEmpty() ? newHash.equals(hash) : requiredHash.equals(hash)) {
            if (callback != null) {
                callback.receivedHash(hash, PROTECTION_PIN);
            }
        } else {
            resetPin();
            Toast.makeText(getContext(), R.string.wrong_pin, Toast.LENGTH_LONG).show();
            // passwordState is null only when no stored hash was given, and in that case this
            // branch resets the new-PIN flow instead, so wrongTry never sees null.
            if (requiredHash.isEmpty()) {
                newHash = "";
                binding.pinLockTitle.setText(R.string.enter_new_pin);
            } else {
                passwordState.wrongTry();
            }
        }
        performHapticFeedback(1, 2);
    }

    private void resetPin() {
        pin = "";
        binding.pinView.setText("");
    }

    /** The entered PIN is dropped when another tab is shown. */
    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        if (!isVisible) {
            resetPin();
        }
    }

    /** The SHA-256 of the text, in hex: the stored form of a PIN or pattern. */
    static String hashOf(String text) {
        try {
            // The UTF-8 bytes of the text are digested; the result is always 32 bytes, or 64 hex
            // characters.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x on a negative byte prints its unsigned value, so byte -1 becomes ff and
                // every byte gives exactly two digits.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected to happen; it is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
