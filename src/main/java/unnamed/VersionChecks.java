/*
 * A static test of the platform version; the class has no instances.
 */
package unnamed;

import android.os.Build;

/**
 * Checks of the platform version.
 */
public final class VersionChecks {
    private VersionChecks() {
    }

    /** Whether a PendingIntent must say if it is mutable: Android 12 and later. */
    public static boolean needsMutableFlag() {
        // VERSION_CODES.S is API level 31, so devices on API 30 or lower get false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
