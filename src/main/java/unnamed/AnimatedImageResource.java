package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

/**
 * A decoded animated image as a Glide resource (kind 0). Its size counts two ARGB frames, the one
 * shown and the one being drawn; recycling stops the animation.
 */
public final class AnimatedImageResource implements Resource<Drawable> {
    public final AnimatedImageDrawable drawable;
    public final byte kind;

    public AnimatedImageResource(AnimatedImageDrawable drawable, byte kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return Drawable.class;
    }

    @Override
    public Drawable get() {
        return drawable;
    }

    @Override
    public int getSize() {
        return 2 * Util.getBitmapByteSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    }

    @Override
    public void recycle() {
        drawable.stop();
        drawable.clearAnimationCallbacks();
    }
}
