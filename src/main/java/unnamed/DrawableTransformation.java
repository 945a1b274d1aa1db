package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

/**
 * Applies a bitmap transform to a Drawable by converting it to a bitmap resource first.
 */
public final class DrawableTransformation implements ImageTransform {
    public final ImageTransform wrapped;
    public final boolean failOnMismatch;

    public DrawableTransformation(final ImageTransform wrapped, final boolean failOnMismatch) {
        this.wrapped = wrapped;
        this.failOnMismatch = failOnMismatch;
    }

    @Override
    public final ImageResource transform(final Context context, final ImageResource resource, final int n, final int n2) {
        final BitmapStore pool = com.bumptech.glide.a.a(context).d;
        final Drawable drawable = (Drawable) resource.get();
        final DrawableBitmapResource bitmapResource = ColorMath.toBitmapResource(pool, drawable, n, n2);
        // If the Drawable cannot become a bitmap, the input is returned unchanged, unless
        // failOnMismatch asks for an error instead.
        if (bitmapResource == null) {
            if (!this.failOnMismatch) {
                return resource;
            }
            ErrorReporter.failWith(drawable, " to a Bitmap", "Unable to convert ");
            return null;
        }
        final ImageResource transformed = this.wrapped.transform(context, bitmapResource, n, n2);
        // If the wrapped transform returned its input, nothing changed. The intermediate is
        // recycled and the original resource is returned.
        if (transformed.equals(bitmapResource)) {
            transformed.recycle();
            return resource;
        }
        final Resources resources = context.getResources();
        return new DrawableBitmapResource(resources, transformed);
    }

    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
        // Only the wrapped transform feeds the cache key, matching equals and hashCode, which also
        // ignore failOnMismatch.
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
