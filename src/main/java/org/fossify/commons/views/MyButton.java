/*
 * An AppCompatButton whose two constructors, for code and for XML inflation, only pass through to
 * the superclass, adding no behaviour.
 */
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/**
 * The commons button: an AppCompatButton that takes the app's theme colours.
 */
public class MyButton extends AppCompatButton {
    public MyButton(Context context) {
        super(context);
    }

    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
