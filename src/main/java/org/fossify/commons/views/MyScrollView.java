/*
 * A ScrollView whose two constructors only pass through to the superclass, adding no behaviour.
 */
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The commons scroll view: a ScrollView.
 */
public class MyScrollView extends ScrollView {
    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
