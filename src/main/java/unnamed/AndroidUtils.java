package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * The commons helpers on a Context.
 */
public final class AndroidUtils {
    private AndroidUtils() {
    }

    /**
     * Shows the text as a toast, from any thread.
     */
    public static void showToast(Context context, int textId, int length) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, textId, length).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, textId, length).show());
        }
    }
}
