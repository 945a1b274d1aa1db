/*
 * Reacts to touch exploration being switched on or off; type 0 refreshes an AccessibilityHolder's
 * enabled service list, any other type adjusts an InputViewHolder's view.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class TouchExplorationAdapter implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final byte type;
    public final Object target;

    public TouchExplorationAdapter(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        switch (type) {
            case 0: {
                AccessibilityHolder holder = (AccessibilityHolder) target;
                // -1 requests enabled services of every feedback type.
                holder.enabledServices = holder.manager.getEnabledAccessibilityServiceList(-1);
                break;
            }
            default: {
                InputViewHolder holder = (InputViewHolder) target;
                TextView editText = holder.autoCompleteView;
                if (editText != null && editText.getInputType() == 0) {
                    // Only when the text view takes no typed input: exploration on makes the view
                    // not important for accessibility (2), off makes it important (1).
                    holder.view.setImportantForAccessibility(enabled ? 2 : 1);
                    break;
                }
                break;
            }
        }
    }
}
