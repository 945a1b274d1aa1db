/*
 * Wraps a FontRequestCallback call in a Runnable, so that posting it chooses the thread the
 * callback runs on.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

/**
 * Hands a retrieved typeface to a font request's callback (kind 6), on the thread it is run on.
 */
public final class TypefaceRetrievedRunnable implements Runnable {
    public final FontRequestCallback callback;
    public final Typeface typeface;
    public final byte kind;

    public TypefaceRetrievedRunnable(FontRequestCallback callback, Typeface typeface, byte kind, boolean flag) {
        this.callback = callback;
        this.typeface = typeface;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The callback runs on whatever thread executes run, for example the main thread when this
        // is posted to a main-looper Handler.
        callback.onTypefaceRetrieved(typeface);
    }
}
