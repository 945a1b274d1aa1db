/*
 * Looks up the tab's views once, at construction, from the PinTab root, so the layout must already
 * be inflated. A missing id leaves a null field. getRoot returns that root for ViewBindingRoot.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import org.fossify.commons.views.PinTab;
import org.fossify.messages.R;

/**
 * The views of tab_pin: its title, the masked PIN and the keypad keys.
 */
public final class PinTabBinding implements ViewBindingRoot {
    public final PinTab root;
    public final TextView pinLockTitle;
    public final TextView pinView;
    public final View[] keys;

    public PinTabBinding(PinTab root) {
        this.root = root;
        this.pinLockTitle = root.findViewById(R.id.pin_lock_title);
        this.pinView = root.findViewById(R.id.pin_lock_current_pin);
        // keys follow this id order, not digit order. Index 0 is pin_0, 1 to 4 are pin_8, pin_9,
        // pin_c and pin_ok, and pin_1 to pin_7 fill 5 to 11. Code that indexes keys must match
        // this order.
        int[] ids = {R.id.pin_0, R.id.pin_8, R.id.pin_9, R.id.pin_c, R.id.pin_ok, R.id.pin_1, R.id.pin_2, R.id.pin_3, R.id.pin_4, R.id.pin_5, R.id.pin_6, R.id.pin_7};
        this.keys = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            keys[i] = root.findViewById(ids[i]);
        }
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
