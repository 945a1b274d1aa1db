package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The settings item that thanks the user for a purchase.
 */
public class PurchaseThankYouItem extends RelativeLayout {
    public PurchaseThankYouItem(Context context) {
        super(context);
    }

    public PurchaseThankYouItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
