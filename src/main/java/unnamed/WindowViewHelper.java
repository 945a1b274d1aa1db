/*
 * Holds the view whose window gets the keyboard. view can be replaced later, while kind is fixed
 * at construction.
 */
package unnamed;

import android.view.View;

/**
 * The soft keyboard controller of a view from API 30 on (ObjectWrapper3 kind 20 holds it), as
 * androidx.core's keyboard controller keeps it: the view whose window shows the keyboard.
 */
public final class WindowViewHelper {
    public final byte kind;
    public View view;

    public WindowViewHelper(View view, byte kind) {
        this.kind = kind;
        this.view = view;
    }
}
