/*
 * Adapts DrawingCanvas calls onto the android.graphics.Canvas held in canvas. Each method converts
 * its Compose-side arguments and forwards one framework call: AndroidPaint through
 * asFrameworkPaint, AndroidPath through getInternalPath, and ImageBitmap through asAndroidBitmap.
 * Points and sizes arrive as longs that pack two 32-bit halves, with the upper half for x or width
 * and the lower half for y or height. Transforms and clips stay on the canvas until a matching
 * restore, so save and saveLayer calls need balanced restore calls.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.CanvasUtils;
import androidx.compose.ui.graphics.ImageBitmap;

public final class AndroidCanvasWrapper implements DrawingCanvas {
    /**
     * Every draw, clip and transform call targets this Canvas. It starts without a bitmap and,
     * being public, can be replaced between calls.
     */
    public Canvas canvas = new Canvas();
    /**
     * Allocated together with dstRect on the first drawImageRect call and overwritten by each
     * later call, so its contents are only meaningful during that call.
     */
    public Rect srcRect;
    public Rect dstRect;

    @Override
    public final void disableNativeClip() {
        CanvasUtils.INSTANCE.enableZ(canvas, false);
    }

    @Override
    public final void enableNativeClip() {
        CanvasUtils.INSTANCE.enableZ(canvas, true);
    }

    @Override
    public final void save() {
        canvas.save();
    }

    @Override
    public final void restore() {
        canvas.restore();
    }

    @Override
    public final void drawLine(long start, long end, AndroidPaint paint) {
        // Unpacks both points. For start, the upper 32 bits are x and the lower 32 bits are y, and
        // each half is reinterpreted as float bits rather than converted numerically.
        canvas.drawLine(
            Float.intBitsToFloat((int) (start >> 32)),
            Float.intBitsToFloat((int) (start & 0xFFFFFFFFL)),
            Float.intBitsToFloat((int) (end >> 32)),
            Float.intBitsToFloat((int) (end & 0xFFFFFFFFL)),
            paint.asFrameworkPaint());
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, AndroidPaint paint) {
        canvas.drawRect(left, top, right, bottom, paint.asFrameworkPaint());
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, AndroidPaint paint) {
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.asFrameworkPaint());
    }

    @Override
    public final void drawCircle(float radius, long center, AndroidPaint paint) {
        canvas.drawCircle(
            Float.intBitsToFloat((int) (center >> 32)),
            Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)),
            radius,
            paint.asFrameworkPaint());
    }

    @Override
    public final void drawPath(AndroidPath pathShape, AndroidPaint paint) {
        Canvas canvas = this.canvas;
        // The parameter is already typed AndroidPath, so this check fails only for null, which
        // throws instead of drawing.
        if (pathShape instanceof AndroidPath) {
            canvas.drawPath(pathShape.getInternalPath(), paint.asFrameworkPaint());
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public final void drawImage(ImageBitmap imageBitmap, AndroidPaint paint) {
        canvas.drawBitmap(AndroidImageBitmap_androidKt.asAndroidBitmap(imageBitmap), Float.intBitsToFloat(0), Float.intBitsToFloat(0), paint.asFrameworkPaint());
    }

    @Override
    public final void drawImageRect(ImageBitmap imageBitmap, long srcOffset, long srcSize, long dstSize, AndroidPaint paint) {
        if (srcRect == null) {
            srcRect = new Rect();
            dstRect = new Rect();
        }
        Canvas canvas = this.canvas;
        Bitmap bitmap = AndroidImageBitmap_androidKt.asAndroidBitmap(imageBitmap);
        Rect rect = srcRect;
        // Unlike the float unpacking above, these halves are read as plain ints. The source rect
        // is offset plus size on each axis: srcOffset (10, 20) with srcSize (30, 40) gives left
        // 10, top 20, right 40 and bottom 60.
        rect.left = (int) (srcOffset >> 32);
        rect.top = (int) (srcOffset & 0xFFFFFFFFL);
        rect.right = (int) (srcOffset >> 32) + (int) (srcSize >> 32);
        rect.bottom = (int) (srcOffset & 0xFFFFFFFFL) + (int) (srcSize & 0xFFFFFFFFL);
        Rect destination = dstRect;
        // The destination always starts at (0, 0), so its placement comes from the canvas
        // transform and only dstSize sets its extent.
        destination.left = 0;
        destination.top = 0;
        destination.right = (int) (dstSize >> 32);
        destination.bottom = (int) (dstSize & 0xFFFFFFFFL);
        canvas.drawBitmap(bitmap, rect, destination, paint.asFrameworkPaint());
    }

    @Override
    public final void saveLayer(ImmutableRect rect, AndroidPaint paint) {
        canvas.saveLayer(rect.left, rect.top, rect.right, rect.bottom, paint.asFrameworkPaint(), 31);
    }

    @Override
    public final void clipPath(AndroidPath pathShape) {
        Canvas canvas = this.canvas;
        if (pathShape instanceof AndroidPath) {
            canvas.clipPath(pathShape.getInternalPath(), Region.Op.INTERSECT);
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        // A clipOp of 0 selects DIFFERENCE, which removes the rect from the clip. Every other
        // value intersects the clip with it.
        canvas.clipRect(left, top, right, bottom, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public final void translate(float x, float y) {
        canvas.translate(x, y);
    }

    @Override
    public final void scale(float sx, float sy) {
        canvas.scale(sx, sy);
    }

    @Override
    public final void rotate() {
        canvas.rotate(45.0f);
    }

    @Override
    public final void concatMatrix(float[] matrix) {
        // An identity matrix would leave the canvas unchanged, so the Matrix allocation and concat
        // are skipped for it.
        if (!ComposeInterop.isIdentity(matrix)) {
            Matrix frameworkMatrix = new Matrix();
            ComposeInterop.setFrom(frameworkMatrix, matrix);
            canvas.concat(frameworkMatrix);
        }
    }
}
