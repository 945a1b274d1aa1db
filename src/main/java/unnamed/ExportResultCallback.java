/*
 * Shows a toast telling whether an export succeeded: EXPORT_OK picks the success string, and any
 * other result, null included, picks the failure string.
 */
package unnamed;

import android.content.Context;

import org.fossify.messages.R;

/**
 * Tells the outcome of an export, chosen by kind. Kind 3: the blocked numbers export, in a toast.
 */
public final class ExportResultCallback {
    public final Context context;
    public final byte kind;

    public ExportResultCallback(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    public final void handle(ExportResult result) {
        AndroidUtils.showToast(context, result == ExportResult.EXPORT_OK ? R.string.exporting_successful : R.string.exporting_failed, 0);
    }
}
