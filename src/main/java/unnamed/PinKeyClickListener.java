/*
 * Click handler for the keys of a PIN pad, one instance per key, with the key byte choosing the
 * action. Digit keys append their digit to the PinTab, one key confirms the PIN, and one deletes
 * the last digit.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.fossify.commons.views.PinTab;

public final class PinKeyClickListener implements View.OnClickListener {
    public final byte key;
    public final PinTab pinTab;

    public PinKeyClickListener(PinTab pinTab, byte key) {
        this.key = key;
        this.pinTab = pinTab;
    }

    @Override
    public final void onClick(View view) {
        PinTab pinTab = this.pinTab;
        // Keys map out of order: 0 gives "0", 1 gives "8", 2 gives "9", 5 through 10 give "1" to
        // "6", and any other value gives "7".
        switch (this.key) {
            case 0:
                pinTab.addNumber("0");
                return;
            case 1:
                pinTab.addNumber("8");
                return;
            case 2:
                pinTab.addNumber("9");
                return;
            case 3:
                // Remove the last entered digit
                if (pinTab.pin.length() > 0) {
                    String pin = pinTab.pin;
                    String shortened = pinTab.pin = pin.substring(0, pin.length() - 1);
                    PinTabBinding binding = pinTab.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The display shows one asterisk per remaining digit, so "123" shortened to
                    // "12" shows "**"; binding must be initialised by this point.
                    binding.pinView.setText(StringsKt.repeat("*", shortened.length()));
                }
                // FLAG_IGNORE_GLOBAL_SETTING makes the feedback play even when haptics are turned
                // off system-wide.
                pinTab.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                return;
            case 4:
                pinTab.confirmPin();
                return;
            case 5:
                pinTab.addNumber("1");
                return;
            case 6:
                pinTab.addNumber("2");
                return;
            case 7:
                pinTab.addNumber("3");
                return;
            case 8:
                pinTab.addNumber("4");
                return;
            case 9:
                pinTab.addNumber("5");
                return;
            case 10:
                pinTab.addNumber("6");
                return;
            default:
                pinTab.addNumber("7");
                return;
        }
    }
}
