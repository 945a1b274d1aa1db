/*
 * A FloatingActionButton whose two constructors, for code and for XML inflation, only pass through
 * to the superclass, adding no behaviour.
 */
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The commons floating action button.
 */
public class MyFloatingActionButton extends FloatingActionButton {
    public MyFloatingActionButton(Context context) {
        super(context);
    }

    public MyFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
