/*
 * Carries a font request callback and a failure reason so the failure can be run later as a
 * Runnable; run calls onTypefaceRequestFailed with that reason.
 */
package unnamed;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

/**
 * Tells a font request's callback that the request failed, with the reason code (kind 0).
 */
public final class FontFailedRunnable implements Runnable {
    public final FontRequestCallback callback;
    public final int reason;
    public final byte kind;

    public FontFailedRunnable(FontRequestCallback callback, int reason, byte kind) {
        this.callback = callback;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
