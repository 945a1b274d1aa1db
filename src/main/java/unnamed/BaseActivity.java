/*
 * On each resume, colours the window background and walks the content view tree, applying the
 * stored text, primary and background colours by view type. It then starts the lock screen if the
 * unlock session is locked.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.fossify.commons.views.MyAppBarLayout;
import org.fossify.commons.views.MyFloatingActionButton;

/**
 * The commons base of the app's screens, as the export and import tasks name it; the screens with
 * lists and dialogs (ListScreenActivity) build on it.
 */
public abstract class BaseActivity extends ColoredToolbarActivity {

    /**
     * The screen takes the stored colours; while the app's password protection is in force, the
     * lock screen comes first.
     */
    @Override
    public void onResume() {
        super.onResume();
        int background = DefaultRenderer.getBackgroundColor(this);
        getWindow().getDecorView().setBackgroundColor(background);
        // The walk starts at android.R.id.content, so only the activity's own layout is
        // recoloured.
        applyStoredColors(findViewById(android.R.id.content), ThemeUtils.getTextColor(this), background);
        // Checked after colouring. startActivity puts the lock screen on top without finishing
        // this screen, and every resume while locked starts it again.
        if (AndroidUtils.getUnlockSession(this).isLocked()) {
            startActivity(new android.content.Intent(this, org.fossify.commons.activities.AppLockActivity.class));
        }
    }

    /**
     * The stored colours (the customization screen's) on the view and its children: the text
     * colour on texts, the primary colour on the floating button (its icon in the contrast
     * colour), and on an app bar the background colour through applyColors. A list's rows keep
     * the colours their adapter gives them.
     */
    private void applyStoredColors(View view, int textColor, int background) {
        // Branch order matters: any TextView subclass, a Button included, only gets the text
        // colour. The floating button is tested before ViewGroup, so its children are never
        // walked.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(textColor);
        } else if (view instanceof MyFloatingActionButton) {
            int primary = ThemeUtils.getPrimaryColor(this);
            view.setBackgroundTintList(ColorStateList.valueOf(primary));
            ((MyFloatingActionButton) view).setImageTintList(ColorStateList.valueOf(ColorUtils.getContrastColor(primary)));
        } else if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                applyStoredColors(((ViewGroup) view).getChildAt(i), textColor, background);
            }
            // The children are coloured first and the bar itself last, so applyColors runs after
            // its children already hold the text colour.
            if (view instanceof MyAppBarLayout) {
                applyColors((MyAppBarLayout) view, background);
            }
        }
    }
}
