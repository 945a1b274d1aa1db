package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The fingerprint tab of the app lock.
 */
public class FingerprintTab extends RelativeLayout {
    public FingerprintTab(Context context) {
        super(context);
    }

    public FingerprintTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final int $stable = 0;

    /** Asks again, as a tap on the tab does. */
    public final void a() {
        performClick();
    }
}
