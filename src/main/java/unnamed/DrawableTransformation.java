/*
 * Lets a Glide Bitmap transformation run on Drawable resources. transform converts the drawable to
 * a pooled bitmap with DrawableBridge, applies the wrapped transformation, and wraps the result
 * back as a drawable resource. The disk cache key, equals and hashCode all come from the wrapped
 * transformation alone, so two instances that differ only in failOnMismatch compare equal and
 * share cache keys.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.DrawableBridge;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import java.security.MessageDigest;

public final class DrawableTransformation implements Transformation {
    public final Transformation wrapped;
    public final boolean failOnMismatch;

    public DrawableTransformation(final Transformation wrapped, final boolean failOnMismatch) {
        this.wrapped = wrapped;
        this.failOnMismatch = failOnMismatch;
    }

    @Override
    public final Resource transform(final Context context, final Resource resource, final int outWidth, final int outHeight) {
        final BitmapPool pool = Glide.get(context).getBitmapPool();
        final Drawable drawable = (Drawable) resource.get();
        final Resource bitmapResource = DrawableBridge.convert(pool, drawable, outWidth, outHeight);
        // A drawable that cannot become a bitmap is passed through unchanged, unless
        // failOnMismatch is set, in which case Errors.fail reports it.
        if (bitmapResource == null) {
            if (!this.failOnMismatch) {
                return resource;
            }
            Errors.fail(drawable, " to a Bitmap", "Unable to convert ");
            return null;
        }
        final Resource transformed = this.wrapped.transform(context, bitmapResource, outWidth, outHeight);
        // If the wrapped transformation hands back the same bitmap resource, nothing changed. The
        // intermediate bitmap is recycled and the original drawable resource is returned instead
        // of a rewrapped copy.
        if (transformed.equals(bitmapResource)) {
            transformed.recycle();
            return resource;
        }
        final Resources resources = context.getResources();
        return LazyBitmapDrawableResource.obtain(resources, transformed);
    }

    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof DrawableTransformation)) {
            return false;
        }
        final DrawableTransformation drawableTransformation = (DrawableTransformation)o;
        return this.wrapped.equals(drawableTransformation.wrapped);
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }

}
