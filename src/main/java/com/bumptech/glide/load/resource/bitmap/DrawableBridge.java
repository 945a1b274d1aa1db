/*
 * Forwards to the library's package-private converter that turns a drawable into a pooled bitmap
 * resource of the given size.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Opens the library's package-private drawable-to-bitmap converter to the app's copies. */
public final class DrawableBridge {
    private DrawableBridge() {
    }

    public static Resource<Bitmap> convert(BitmapPool pool, Drawable drawable, int width, int height) {
        // Arguments pass through unchanged; the converter alone decides the edge cases.
        return DrawableToBitmapConverter.convert(pool, drawable, width, height);
    }
}
