/*
 * Finds the root of removable storage, shares app files through the app's FileProvider, and copies
 * a picked document into the cache.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** Where the device keeps its storage. */
public final class StorageUtils {
    private StorageUtils() {
    }

    /** The root of the removable storage (an SD card), or "" when there is none. */
    public static String findSdCardPath(Context context) {
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir != null && Environment.isExternalStorageRemovable(dir)) {
                String path = dir.getAbsolutePath();
                // Cuts off the app-specific tail, so /storage/X/Android/data/pkg/files gives
                // /storage/X. A path without that tail is returned whole.
                int appData = path.indexOf("/Android/data/");
                return appData > 0 ? path.substring(0, appData) : path;
            }
        }
        return "";
    }

    /** A content uri of the app's file that other apps may write, through the app's file provider. */
    public static android.net.Uri getFileUri(Context context, java.io.File file) {
        // The authority must match the provider declared for this package, and getUriForFile
        // rejects files outside the provider's configured paths.
        return androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    /** Copies the picked document into the app's cache under this name, for readers that take a path. */
    public static File copyToCache(Context context, android.net.Uri uri, String name) throws java.io.IOException {
        File file = new File(context.getCacheDir(), name);
        // Both streams close even if the copy fails, and an existing file with that name is
        // overwritten.
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri); java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
        }
        return file;
    }
}
