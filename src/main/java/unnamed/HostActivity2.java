package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.WindowCompat;

import org.fossify.commons.views.MyAppBarLayout;

/**
 * The commons base activity of the screens with lists and dialogs, on the toolbar-colouring one.
 */
public abstract class HostActivity2 extends BaseActivity {
    /**
     * Colours the status bar, with light or dark icons to suit, and tints the menu icons to stay
     * readable on it.
     */
    public static void applyStatusBarColor(HostActivity2 activity, Menu menu, int color) {
        activity.getWindow().setStatusBarColor(color);
        int contrastColor = ColorUtils.getContrastColor(color);
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView()).setAppearanceLightStatusBars(contrastColor == ColorUtils.DARK_GREY);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Drawable icon = item.getIcon();
            if (icon != null) {
                icon.mutate().setColorFilter(contrastColor, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /** applyColors under the name the colour picker uses. */
    public final void applyAppBarColor(MyAppBarLayout layout, int color) {
        applyColors(layout, color);
    }
}
