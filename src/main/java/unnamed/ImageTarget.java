/*
 * A callback for handing a bitmap that is no longer needed back to its owner.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Takes back a bitmap that is not used.
 */
public interface ImageTarget {
    void release(Bitmap bitmap);
}
