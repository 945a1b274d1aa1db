/*
 * A canvas interface whose calls mirror android.graphics.Canvas; points and sizes arrive as longs
 * that each pack two floats, as Compose's Offset and Size do.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.ImageBitmap;

/**
 * The canvas operations that AndroidCanvasWrapper gives over an android.graphics.Canvas, with
 * points and sizes as packed longs and clip ops as ints.
 */
public interface DrawingCanvas {
    void disableNativeClip();

    void enableNativeClip();

    /**
     * Each save needs a later restore, as on a Canvas, to undo the clips and transforms made in
     * between.
     */
    void save();

    void restore();

    void drawLine(long start, long end, AndroidPaint paint);

    void drawRect(float left, float top, float right, float bottom, AndroidPaint paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, AndroidPaint paint);

    void drawCircle(float radius, long center, AndroidPaint paint);

    void drawPath(AndroidPath path, AndroidPaint paint);

    void drawImage(ImageBitmap image, AndroidPaint paint);

    /**
     * srcOffset and srcSize pick the part of the image that is read, and dstSize sets the size it
     * is drawn at.
     */
    void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstSize, AndroidPaint paint);

    void saveLayer(ImmutableRect bounds, AndroidPaint paint);

    void clipPath(AndroidPath path);

    /**
     * clipOp carries a Compose ClipOp value as a plain int.
     */
    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void translate(float x, float y);

    void scale(float sx, float sy);

    void rotate();

    void concatMatrix(float[] matrix);
}
