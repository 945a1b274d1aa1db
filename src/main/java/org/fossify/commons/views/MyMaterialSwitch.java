/*
 * A MaterialSwitch whose two constructors, for code and for XML inflation, only pass through to
 * the superclass, adding no behaviour.
 */
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * The commons switch: a Material switch that takes the app's theme colours.
 */
public class MyMaterialSwitch extends MaterialSwitch {
    public MyMaterialSwitch(Context context) {
        super(context);
    }

    public MyMaterialSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
