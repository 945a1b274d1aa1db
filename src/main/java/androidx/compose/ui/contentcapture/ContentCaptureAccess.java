/*
 * The manager arrives as Object and is cast to AndroidContentCaptureManager, so any other object
 * throws ClassCastException. The manager is passed both as receiver and as first argument because
 * the internal method's signature takes it a second time.
 */
package androidx.compose.ui.contentcapture;

import android.util.LongSparseArray;

/**
 * Bridge for TaskRunnable case 1 (the content-capture translation step posted to the main
 * thread): the manager's own handling of translation responses, internal to Compose; run on the
 * main thread it translates at once.
 */
public final class ContentCaptureAccess {
    private ContentCaptureAccess() {
    }

    public static void onVirtualViewTranslationResponses(Object manager, LongSparseArray response) {
        AndroidContentCaptureManager captureManager = (AndroidContentCaptureManager) manager;
        captureManager.onVirtualViewTranslationResponses$ui_release(captureManager, response);
    }
}
