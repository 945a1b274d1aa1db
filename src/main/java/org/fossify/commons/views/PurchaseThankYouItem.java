/*
 * A RelativeLayout with only the two standard constructors, both passing straight to the
 * superclass; it adds no behaviour or state of its own.
 */
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The settings row that offers the purchase: it holds the row's text (activity_settings), and
 * the settings screen opens the purchase dialog on a click.
 */
public class PurchaseThankYouItem extends RelativeLayout {
    public PurchaseThankYouItem(Context context) {
        super(context);
    }

    public PurchaseThankYouItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
