/*
 * Applies display-option bits to a Toolbar. setDisplayOptions works out which bits changed and
 * updates only what those bits control: the navigation icon and description, the logo, the title
 * and subtitle, or the custom view. Icons, text and the custom view are kept in fields here and
 * pushed to the toolbar when their bit changes.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.BaseMenuPresenter;
import androidx.appcompat.widget.Toolbar;

public final class ToolbarWidgetWrapper {
    public Toolbar toolbar;
    public int displayOpts;
    public View customView;
    public Drawable navIcon, defaultLogo, logo, navIconDefault;
    public boolean titleSet;
    public CharSequence title, subtitle;
    public CharSequence navDescription;
    public int navDescriptionRes;
    public Window.Callback windowCallback;
    public boolean menuPrepared;
    public BaseMenuPresenter menu;

    public final void setDisplayOptions(final int newOpts) {
        final Toolbar source = this.toolbar;
        // XOR keeps only the changed bits: old 0x0A and new 0x0C give 0x06, so the 0x4 navigation
        // and 0x2 logo branches run while the 0x8 title branch is skipped.
        final int diff = this.displayOpts ^ newOpts;
        // Stored before the updates below because updateNavigationDescription and updateLogo read
        // displayOpts, not newOpts.
        this.displayOpts = newOpts;
        if (diff != 0) {
            if ((diff & 0x4) != 0x0) {
                if ((newOpts & 0x4) != 0x0) {
                    this.updateNavigationDescription();
                }
                if ((this.displayOpts & 0x4) != 0x0) {
                    Drawable icon;
                    if (this.navIcon != null) {
                        icon = this.navIcon;
                    } else {
                        icon = this.navIconDefault;
                    }
                    source.setNavigationIcon(icon);
                } else {
                    source.setNavigationIcon(null);
                }
            }
            if ((diff & 0x3) != 0x0) {
                this.updateLogo();
            }
            if ((diff & 0x8) != 0x0) {
                if ((newOpts & 0x8) != 0x0) {
                    source.setTitle(this.title);
                    source.setSubtitle(this.subtitle);
                } else {
                    source.setTitle((CharSequence) null);
                    source.setSubtitle((CharSequence) null);
                }
            }
            // Bit 0x10 adds or removes customView only when one is set; with no custom view the
            // change is recorded but nothing else happens.
            if ((diff & 0x10) != 0x0 && this.customView != null) {
                if ((newOpts & 0x10) != 0x0) {
                    source.addView(this.customView);
                } else {
                    source.removeView(this.customView);
                }
            }
        }
    }

    public final void updateNavigationDescription() {
        if ((this.displayOpts & 0x4) != 0x0) {
            // An empty or null description falls back to the navDescriptionRes resource ID.
            if (TextUtils.isEmpty(this.navDescription)) {
                this.toolbar.setNavigationContentDescription(this.navDescriptionRes);
            } else {
                this.toolbar.setNavigationContentDescription(this.navDescription);
            }
        }
    }

    public final void updateLogo() {
        Drawable drawable = null;
        // Bit 0x2 decides whether any logo shows, and bit 0x1 then prefers logo over defaultLogo
        // when logo is set. With 0x2 clear the toolbar gets null.
        if ((this.displayOpts & 0x2) != 0x0) {
            if ((this.displayOpts & 0x1) != 0x0 && this.logo != null) {
                drawable = this.logo;
            } else {
                drawable = this.defaultLogo;
            }
        }
        this.toolbar.setLogo(drawable);
    }

}
