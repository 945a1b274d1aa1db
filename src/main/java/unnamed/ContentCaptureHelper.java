package unnamed;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

/**
 * Content capture calls of API 29 and later.
 */
public final class ContentCaptureHelper {
    private ContentCaptureHelper() {
    }

    /** The autofill id of a virtual child of the view whose id is parentId. */
    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId parentId, long virtualId) {
        return session.newAutofillId(parentId, virtualId);
    }
}
