/*
 * Pairs a button animator with its button and a translation value that callers keep;
 * applyTranslation scales the icon, then copies the resulting image matrix out.
 */
package com.google.android.material.floatingactionbutton;

import android.graphics.Matrix;

/**
 * The library's button animator state as the app's animator copy sees it: the button and the icon
 * scale, set through the library's package-private setImageMatrixScale.
 */
public final class ImageTransition {
    final FloatingActionButtonImpl impl;
    public final FloatingActionButton imageView;
    public float currentTranslation;

    ImageTransition(FloatingActionButtonImpl impl) {
        this.impl = impl;
        this.imageView = impl.view;
    }

    /** The icon scaled by the given factor within the button's image size, into the matrix. */
    public void applyTranslation(float scale, Matrix matrix) {
        impl.setImageMatrixScale(scale);
        // Copied after the scale call, so the matrix holds the new scale rather than the previous
        // one.
        matrix.set(imageView.getImageMatrix());
    }
}
