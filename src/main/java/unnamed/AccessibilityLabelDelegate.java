/*
 * Accessibility delegate that sets a view's accessibility node text to a string resource, looking
 * the string up each time the node info is filled.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityLabelDelegate extends View.AccessibilityDelegate {
    public final Resources resources;
    public final int labelResId;

    public AccessibilityLabelDelegate(Resources resources, int labelResId) {
        this.resources = resources;
        this.labelResId = labelResId;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // The default node info is filled first, so the label set below replaces any text the
        // default step put there.
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The label is resolved on every call, not stored in the constructor.
        String label = resources.getString(labelResId);
        info.setText(label);
    }
}
