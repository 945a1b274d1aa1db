/*
 * An AppCompatAutoCompleteTextView whose two constructors, for code and for XML inflation, only
 * pass through to the superclass, adding nothing.
 */
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The commons auto-complete field: an AppCompatAutoCompleteTextView.
 */
public class MyAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    public MyAutoCompleteTextView(Context context) {
        super(context);
    }

    public MyAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
