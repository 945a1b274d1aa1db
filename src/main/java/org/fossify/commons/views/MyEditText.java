/*
 * An AppCompatEditText whose two constructors, for code and for XML inflation, only pass through
 * to the superclass, adding no behaviour.
 */
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The commons text field: an AppCompatEditText that takes the app's theme colours.
 */
public class MyEditText extends AppCompatEditText {
    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
