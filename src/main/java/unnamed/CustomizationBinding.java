/*
 * Holds every view of the colour customization screen in final fields, filled once by the
 * constructor so later code reads fields instead of searching the tree. getRoot returns the
 * CoordinatorLayout passed as rootView. Each colour row has a RelativeLayout holder, a MyTextView
 * label and an ImageView showing the colour. The theme and font rows show their current value in a
 * MyTextView in place of the ImageView. The apply-to-all row has its own holder, label, note and
 * MyMaterialSwitch, and its divider is a nested binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.fossify.commons.views.MyAppBarLayout;
import org.fossify.commons.views.MyMaterialSwitch;
import org.fossify.commons.views.MyTextView;

/**
 * The views of the colour customization screen, looked up by ViewBindingFactory; each field is named after its view id.
 */
public final class CustomizationBinding implements ViewBindingRoot {
    /**
     * The top of the bound layout; getRoot returns it unchanged.
     */
    public final CoordinatorLayout rootView;
    public final MyAppBarLayout appBar;
    /**
     * A nested DividerBinding, not a View, so its views are reached through its own fields.
     */
    public final DividerBinding applyToAllDivider;
    public final RelativeLayout applyToAllHolder;
    public final MyTextView applyToAllLabel;
    public final MyTextView applyToAllNote;
    /**
     * The only switch on the screen; its checked state is read and set through this
     * MyMaterialSwitch.
     */
    public final MyMaterialSwitch applyToAllSwitch;
    /**
     * The colour rows use ImageViews for their value, unlike the theme and font rows, which use
     * text.
     */
    public final ImageView customizationAccentColor;
    public final RelativeLayout customizationAccentColorHolder;
    public final MyTextView customizationAccentColorLabel;
    public final ImageView customizationAppIconColor;
    public final RelativeLayout customizationAppIconColorHolder;
    public final MyTextView customizationAppIconColorLabel;
    public final ImageView customizationBackgroundColor;
    public final RelativeLayout customizationBackgroundColorHolder;
    public final MyTextView customizationBackgroundColorLabel;
    /**
     * A MyTextView, not an ImageView, because the font row shows its value as text.
     */
    public final MyTextView customizationFont;
    public final RelativeLayout customizationFontHolder;
    public final MyTextView customizationFontLabel;
    /**
     * The only LinearLayout here; the rows themselves are RelativeLayouts.
     */
    public final LinearLayout customizationHolder;
    public final ImageView customizationPrimaryColor;
    public final RelativeLayout customizationPrimaryColorHolder;
    public final MyTextView customizationPrimaryColorLabel;
    public final ImageView customizationTextColor;
    public final RelativeLayout customizationTextColorHolder;
    public final MyTextView customizationTextColorLabel;
    /**
     * Like the font value, the theme value is text in a MyTextView.
     */
    public final MyTextView customizationTheme;
    public final RelativeLayout customizationThemeHolder;
    public final MyTextView customizationThemeLabel;
    /**
     * A MaterialToolbar, separate from the MyAppBarLayout held in appBar.
     */
    public final MaterialToolbar customizationToolbar;
    /**
     * These three section labels are plain TextViews, unlike the MyTextView labels of the rows.
     */
    public final TextView settingsAllFossifyAppsLabel;
    public final TextView settingsFontLabel;
    public final TextView settingsThemeAndColorsLabel;

    /**
     * Takes the views in field order and stores each reference as given, without null checks, so a
     * missing view only shows when its field is used.
     */
    public CustomizationBinding(CoordinatorLayout rootView, MyAppBarLayout appBar, DividerBinding applyToAllDivider, RelativeLayout applyToAllHolder, MyTextView applyToAllLabel, MyTextView applyToAllNote, MyMaterialSwitch applyToAllSwitch, ImageView customizationAccentColor, RelativeLayout customizationAccentColorHolder, MyTextView customizationAccentColorLabel, ImageView customizationAppIconColor, RelativeLayout customizationAppIconColorHolder, MyTextView customizationAppIconColorLabel, ImageView customizationBackgroundColor, RelativeLayout customizationBackgroundColorHolder, MyTextView customizationBackgroundColorLabel, MyTextView customizationFont, RelativeLayout customizationFontHolder, MyTextView customizationFontLabel, LinearLayout customizationHolder, ImageView customizationPrimaryColor, RelativeLayout customizationPrimaryColorHolder, MyTextView customizationPrimaryColorLabel, ImageView customizationTextColor, RelativeLayout customizationTextColorHolder, MyTextView customizationTextColorLabel, MyTextView customizationTheme, RelativeLayout customizationThemeHolder, MyTextView customizationThemeLabel, MaterialToolbar customizationToolbar, TextView settingsAllFossifyAppsLabel, TextView settingsFontLabel, TextView settingsThemeAndColorsLabel) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.applyToAllDivider = applyToAllDivider;
        this.applyToAllHolder = applyToAllHolder;
        this.applyToAllLabel = applyToAllLabel;
        this.applyToAllNote = applyToAllNote;
        this.applyToAllSwitch = applyToAllSwitch;
        this.customizationAccentColor = customizationAccentColor;
        this.customizationAccentColorHolder = customizationAccentColorHolder;
        this.customizationAccentColorLabel = customizationAccentColorLabel;
        this.customizationAppIconColor = customizationAppIconColor;
        this.customizationAppIconColorHolder = customizationAppIconColorHolder;
        this.customizationAppIconColorLabel = customizationAppIconColorLabel;
        this.customizationBackgroundColor = customizationBackgroundColor;
        this.customizationBackgroundColorHolder = customizationBackgroundColorHolder;
        this.customizationBackgroundColorLabel = customizationBackgroundColorLabel;
        this.customizationFont = customizationFont;
        this.customizationFontHolder = customizationFontHolder;
        this.customizationFontLabel = customizationFontLabel;
        this.customizationHolder = customizationHolder;
        this.customizationPrimaryColor = customizationPrimaryColor;
        this.customizationPrimaryColorHolder = customizationPrimaryColorHolder;
        this.customizationPrimaryColorLabel = customizationPrimaryColorLabel;
        this.customizationTextColor = customizationTextColor;
        this.customizationTextColorHolder = customizationTextColorHolder;
        this.customizationTextColorLabel = customizationTextColorLabel;
        this.customizationTheme = customizationTheme;
        this.customizationThemeHolder = customizationThemeHolder;
        this.customizationThemeLabel = customizationThemeLabel;
        this.customizationToolbar = customizationToolbar;
        this.settingsAllFossifyAppsLabel = settingsAllFossifyAppsLabel;
        this.settingsFontLabel = settingsFontLabel;
        this.settingsThemeAndColorsLabel = settingsThemeAndColorsLabel;
    }

    /**
     * Narrows the return type to CoordinatorLayout, so callers get the root without a cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
