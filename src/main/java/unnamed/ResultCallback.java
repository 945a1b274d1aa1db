/*
 * Three callbacks a loader calls; which of them a load reaches depends on the loader.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Callbacks of a load: its data or its failure, and a decoded bitmap checked against the error
 * its stream kept.
 */
public interface ResultCallback {
    void onError(Exception error);

    void onSuccess(Object result);

    void onBitmapLoaded(ImageTarget target, Bitmap bitmap);
}
