/*
 * Packs window options into an int flag set and four booleans, with value equality over all five
 * fields.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class WindowSecurityFlags {
    public final boolean allowCapture;
    public final boolean allowDrawing;
    public final int flags;
    public final boolean inheritSecurity;
    public final boolean showOverlay;

    /**
     * Starts from 262152 when showContent is false and 262144 otherwise, adds 8192 for SecureOn
     * and 512 when showKeyboard is false; Inherit is kept in inheritSecurity, not as a bit.
     * Example: showContent true, SecureOn, showKeyboard true gives 270336.
     */
    public WindowSecurityFlags(boolean showContent, SecureFlagPolicy windowSecureMode, boolean showKeyboard) {
        int flag;
        if (!showContent) {
            flag = 262152;
        } else {
            flag = 262144;
        }
        if (windowSecureMode == SecureFlagPolicy.SecureOn) {
            flag |= 8192;
        }
        boolean inherit = windowSecureMode == SecureFlagPolicy.Inherit;
        if (!showKeyboard) {
            flag |= 512;
        }
        this.flags = flag;
        this.inheritSecurity = inherit;
        // These three are true from either constructor.
        this.showOverlay = true;
        this.allowCapture = true;
        this.allowDrawing = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean equal = false;
        if (!(obj instanceof WindowSecurityFlags)) {
            return false;
        }
        WindowSecurityFlags other = (WindowSecurityFlags) obj;
        if (this.flags == other.flags && this.inheritSecurity == other.inheritSecurity && this.showOverlay == other.showOverlay && this.allowCapture == other.allowCapture && this.allowDrawing == other.allowDrawing) {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int i = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(this.flags * 31, 31, this.inheritSecurity), 31, this.showOverlay), 31, this.allowCapture), 31, this.allowDrawing);
        return Boolean.hashCode(false) + i;
    }

    /**
     * The lowest bit of defaultsMask forces showContent to false; the policy is always Inherit and
     * showKeyboard true, so flags is 262152 or 262144.
     */
    public WindowSecurityFlags(int defaultsMask, boolean showContent) {
        this((defaultsMask & 1) != 0 ? false : showContent, SecureFlagPolicy.Inherit, true);
    }
}
