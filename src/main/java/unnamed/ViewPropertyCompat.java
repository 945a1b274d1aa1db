/*
 * Sets one accessibility property of a view, picked by kind: screen-reader focusable, pane title,
 * state description or heading. At or above minSdk it calls the ViewCompat setter and returns.
 * Below that, the value lives in a view tag under tagKey. Only when the new value differs from the
 * stored tag does it make sure the view has an accessibility delegate, store the tag and notify
 * accessibility with eventId.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewAccessibilityUtils;

public final class ViewPropertyCompat {

    /**
     * Tag id under which the value is stored below minSdk.
     */
    public final int tagKey;

    /**
     * A stored tag counts as the old value only if it is an instance of this class; otherwise the
     * old value is null.
     */
    public final Class tagClass;

    public final byte kind;

    /**
     * Passed to notifyStateChanged when the value changes; the constructor narrows it from int to
     * byte.
     */
    public final byte eventId;

    /**
     * Narrowed to byte, so the API level given must lie in -128..127.
     */
    public final byte minSdk;

    public ViewPropertyCompat(int tagKey, Class tagClass, int eventId, int minSdk, byte kind) {
        this.kind = kind;
        this.tagKey = tagKey;
        this.tagClass = tagClass;
        this.eventId = (byte) eventId;
        this.minSdk = (byte) minSdk;
    }

    public final void setValue(View view, Object newValue) {
        int sdkInt = Build.VERSION.SDK_INT;
        byte minSdk = this.minSdk;
        byte kind = this.kind;
        if (sdkInt >= minSdk) {
            switch (kind) {
                case 0:
                    ViewCompat.setScreenReaderFocusable(view, (Boolean) newValue);
                    return;
                case 1:
                    ViewCompat.setAccessibilityPaneTitle(view, (CharSequence) newValue);
                    return;
                case 2:
                    ViewCompat.setStateDescription(view, (CharSequence) newValue);
                    return;
                default:
                    ViewCompat.setAccessibilityHeading(view, (Boolean) newValue);
                    return;
            }
        }
        int tagKey = this.tagKey;
        Object oldValue = null;
        if (sdkInt >= minSdk) {
            switch (kind) {
                case 0:
                    oldValue = ViewCompat.isScreenReaderFocusable(view);
                    break;
                case 1:
                    oldValue = ViewCompat.getAccessibilityPaneTitle(view);
                    break;
                case 2:
                    oldValue = ViewCompat.getStateDescription(view);
                    break;
                default:
                    oldValue = ViewCompat.isAccessibilityHeading(view);
                    break;
            }
        } else {
            // Older platforms keep the value as a view tag.
            Object tag = view.getTag(tagKey);
            if (this.tagClass.isInstance(tag)) {
                oldValue = tag;
            }
        }

        boolean changed;

        switch (kind) {
            case 0: {
                Boolean oldFlag = (Boolean) oldValue;
                Boolean newFlag = (Boolean) newValue;
                // Null and false count as equal, so changing null to false sends no event.
                changed = !((oldFlag != null && oldFlag.booleanValue()) == (newFlag != null && newFlag.booleanValue()));
                break;
            }
            case 1:
                // TextUtils.equals treats two nulls as equal and otherwise compares the
                // characters.
                changed = !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
                break;
            case 2:
                changed = !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
                break;
            default: {
                Boolean oldFlag = (Boolean) oldValue;
                Boolean newFlag = (Boolean) newValue;
                changed = !((oldFlag != null && oldFlag.booleanValue()) == (newFlag != null && newFlag.booleanValue()));
                break;
            }

        }

        if (changed) {
            AccessibilityDelegateCompat wrapper = ViewCompat.getAccessibilityDelegate(view);
            // An existing delegate is kept; a plain one is added only when the view has none.
            ViewCompat.setAccessibilityDelegate(view, wrapper != null ? wrapper : new AccessibilityDelegateCompat());
            view.setTag(tagKey, newValue);
            ViewAccessibilityUtils.notifyStateChanged(view, eventId);
        }
    }
}
