/*
 * Adds two services for activities of the list screens: colouring the status bar with readable
 * icons, and a permission request whose answer reaches a callback. withPermission and
 * onRequestPermissionsResult share one pending callback field, so only one request is tracked at a
 * time. A second request made before the first answer replaces the stored callback.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.WindowCompat;

import kotlin.jvm.functions.Function1;

/**
 * The commons base activity of the screens with lists and dialogs, on the toolbar-colouring one.
 */
public abstract class ListScreenActivity extends BaseActivity {
    /**
     * Colours the status bar, with light or dark icons to suit, and tints the menu icons to stay
     * readable on it.
     */
    public static void applyStatusBarColor(ListScreenActivity activity, Menu menu, int color) {
        activity.getWindow().setStatusBarColor(color);
        int contrastColor = ColorUtils.getContrastColor(color);
        // Dark status-bar icons are turned on exactly when the contrast colour is dark grey, that
        // is, when the bar colour is light enough to need dark content.
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView()).setAppearanceLightStatusBars(contrastColor == ColorUtils.DARK_GREY);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Drawable icon = item.getIcon();
            if (icon != null) {
                // mutate gives this icon its own drawable state, so the tint does not spread to
                // other uses of the same drawable resource.
                icon.mutate().setColorFilter(contrastColor, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    private static final int PERMISSION_REQUEST = 101;
    private Function1 permissionCallback;

    /** Hands true to the callback when the permission is held, otherwise asks for it and hands on the answer. */
    public final void withPermission(int permissionId, Function1 callback) {
        if (AndroidUtils.hasPermission(this, permissionId)) {
            callback.invoke(Boolean.TRUE);
        } else {
            permissionCallback = callback;
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{AndroidUtils.getPermissionString(permissionId)}, PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Function1 callback = permissionCallback;
        // Only answers to this class's request code reach the callback. The field is cleared
        // before invoking, so a callback that asks again can store a new callback.
        if (requestCode == PERMISSION_REQUEST && callback != null) {
            permissionCallback = null;
            // An empty grantResults, which the platform delivers when the request is interrupted,
            // counts as denied.
            callback.invoke(grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED);
        }
    }
}
