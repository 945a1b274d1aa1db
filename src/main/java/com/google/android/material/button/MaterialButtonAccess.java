/*
 * Lets code outside the button package call the button's package-private layout parameter
 * recovery.
 */
package com.google.android.material.button;

/**
 * Bridge for TaskRunnable case 12 (the button group's relayout step): the button's own
 * package-private recoverOriginalLayoutParams, which puts back the layout parameters kept before a
 * width change and forgets them.
 */
public final class MaterialButtonAccess {
    private MaterialButtonAccess() {
    }

    public static void recoverOriginalLayoutParams(MaterialButton button) {
        // A direct call, so a signature change shows at compile time.
        button.recoverOriginalLayoutParams();
    }
}
