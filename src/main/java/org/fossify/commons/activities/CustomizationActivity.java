/*
 * Lets the user edit the text, background, primary, accent and app icon colours and the theme,
 * keeping every edit in the cur fields until the save action writes them out. onCreate loads the
 * stored colours into those fields and wires each row to a dialog whose callback changes one
 * field. It also starts a background task whose callback reloads the fields only if nothing has
 * been edited yet. Every change ends in updateColors and updateSaveAction, so the screen's paint
 * and the save item's visibility always follow the fields. saveChanges writes the preferences,
 * clears hasUnsavedChanges and refreshes the theme.
 */
package org.fossify.commons.activities;

import android.content.ContentValues;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.fossify.messages.R;

import unnamed.BaseConfig;
import unnamed.BuildUtils;
import unnamed.ButtonState;
import unnamed.ColorCallback;
import unnamed.ColorPickerDialog;
import unnamed.CustomizationBinding;
import unnamed.DispatchLambda;
import unnamed.DispatchRunnable;
import unnamed.ListScreenActivity;
import unnamed.MultiActionTask;
import unnamed.RadioGroupDialog;
import unnamed.RadioItem;
import unnamed.ThemeUtils;
import unnamed.ViewBindingFactory;

/**
 * The screen that customizes the theme and colours: each row shows the colour chosen so far and
 * opens the colour picker (the theme row, the theme list); the save action stores them in the
 * settings, hands them to the shared theme when it applies to all apps, and applies them.
 */
public class CustomizationActivity extends ListScreenActivity {
    public static final int $stable = 0;
    /**
     * Theme values in the order the theme dialog lists them; they also serve as RadioItem ids and
     * values, so the loop in pickTheme from THEME_LIGHT to THEME_CUSTOM relies on them being
     * consecutive.
     */
    private static final int THEME_LIGHT = 0;
    private static final int THEME_DARK = 1;
    private static final int THEME_SYSTEM = 2;
    private static final int THEME_CUSTOM = 3;
    /**
     * The fixed dark pair: currentTheme reports THEME_DARK only when the text and the background
     * both equal these exactly.
     */
    private static final int DARK_TEXT_COLOR = 0xFFE0E0E0;
    private static final int DARK_BACKGROUND_COLOR = 0xFF212121;

    /** The colours chosen so far; the save action stores them. */
    public int curTextColor;
    public int curBackgroundColor;
    public int curPrimaryColor;
    public int curAccentColor;
    public int curAppIconColor;
    public boolean curUsingSystemTheme;
    public boolean curUsingSharedTheme;
    /**
     * Set by every confirmed edit and cleared only by saveChanges; it decides whether the save
     * item shows and keeps the background reload from overwriting edits.
     */
    public boolean hasUnsavedChanges;
    private CustomizationBinding binding;

    /**
     * Built on the first call and reused, so onCreate, updateColors and updateSaveAction all work
     * on the same views.
     */
    public final CustomizationBinding getBinding() {
        if (binding == null) {
            binding = (CustomizationBinding) new ViewBindingFactory(this, (byte) 3).invoke();
        }
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomizationBinding views = getBinding();
        setContentView(views.rootView);
        views.customizationToolbar.setTitle(R.string.customize_colors);
        views.customizationToolbar.inflateMenu(R.menu.menu_customization);
        views.customizationToolbar.setOnMenuItemClickListener(this::onMenuItemClick);
        attachScrollView(findViewById(R.id.customization_nested_scrollview), views.appBar);
        // The fields must be filled before the listeners and updateColors below read them.
        readStoredColors();

        views.customizationThemeHolder.setOnClickListener(view -> pickTheme());
        // Each colour row opens a picker seeded with that row's current field; a confirmed pick
        // writes the field, and a cancelled one leaves it unchanged but still goes through
        // colorPicked.
        views.customizationTextColorHolder.setOnClickListener(view -> new ColorPickerDialog(this, curTextColor, true, null, null, (confirmed, color) -> {
            if (confirmed) {
                curTextColor = color;
            }
            colorPicked(confirmed);
        }, 56));
        views.customizationBackgroundColorHolder.setOnClickListener(view -> new ColorPickerDialog(this, curBackgroundColor, true, null, null, (confirmed, color) -> {
            if (confirmed) {
                curBackgroundColor = color;
            }
            colorPicked(confirmed);
        }, 56));
        // the primary colour shows on the app bar while it is picked
        views.customizationPrimaryColorHolder.setOnClickListener(view -> new ColorPickerDialog(this, curPrimaryColor, true, null, views.appBar, (confirmed, color) -> {
            if (confirmed) {
                curPrimaryColor = color;
            }
            colorPicked(confirmed);
        }, 24));
        views.customizationAccentColorHolder.setOnClickListener(view -> new ColorPickerDialog(this, curAccentColor, true, null, null, (confirmed, color) -> {
            if (confirmed) {
                curAccentColor = color;
            }
            colorPicked(confirmed);
        }, 56));
        // the app icon colours are one row, without shades
        views.customizationAppIconColorHolder.setOnClickListener(view -> new ColorPickerDialog(this, curAppIconColor, false, null, null, (confirmed, color) -> {
            if (confirmed) {
                curAppIconColor = color;
            }
            colorPicked(confirmed);
        }, 48));
        // Toggling counts as an unsaved change even when it returns to the stored value, because
        // nothing compares it with the preferences.
        views.applyToAllHolder.setOnClickListener(view -> {
            curUsingSharedTheme = !curUsingSharedTheme;
            hasUnsavedChanges = true;
            updateColors();
            updateSaveAction();
        });
        // First paint; the save item starts hidden because hasUnsavedChanges is still false at
        // this point.
        updateColors();
        updateSaveAction();

        // the shared theme, read off the main thread, is applied to the settings; then the screen
        // shows the stored colours again
        ButtonState themeReader = new ButtonState();
        themeReader.activity = this;
        Function0<Unit> afterSync = () -> {
            // Reloading only when nothing has been edited keeps a late-finishing read from
            // discarding choices the user made in the meantime.
            if (!hasUnsavedChanges) {
                readStoredColors();
            }
            runOnUiThread(new DispatchRunnable(this, (byte) 15));
            return Unit.INSTANCE;
        };
        BuildUtils.runInBackground(new MultiActionTask(new DispatchLambda(this, afterSync, (byte) 8), this, themeReader));
    }

    private boolean onMenuItemClick(MenuItem item) {
        // Only the save item is handled; any other item returns false and is reported as not
        // consumed.
        if (item.getItemId() == R.id.save) {
            saveChanges();
            return true;
        }
        return false;
    }

    /** The stored colours become the colours chosen so far. */
    private void readStoredColors() {
        // The colours come through BaseConfig getters, but the two theme flags are read straight
        // from prefs with false as the default, under the same keys saveChanges writes.
        BaseConfig config = new BaseConfig(this);
        curTextColor = config.getTextColor();
        curBackgroundColor = config.getBackgroundColor();
        curPrimaryColor = config.getPrimaryColor();
        curAccentColor = config.getAccentColor();
        curAppIconColor = config.getAppIconColor();
        curUsingSystemTheme = config.prefs.getBoolean("is_using_system_theme", false);
        curUsingSharedTheme = config.prefs.getBoolean("is_using_shared_theme", false);
    }

    /**
     * Shared tail of every colour picker: a confirmed pick clears the system-theme flag, so
     * currentTheme stops reporting THEME_SYSTEM, and marks the screen as changed.
     */
    private void colorPicked(boolean confirmed) {
        if (confirmed) {
            curUsingSystemTheme = false;
            hasUnsavedChanges = true;
        }
        // a cancelled pick also repaints, so the app bar loses the primary colour it previewed
        updateColors();
        updateSaveAction();
    }

    /**
     * The theme is worked out from the colours rather than stored. The system flag wins first,
     * then an exact match of both text and background against the light or the dark pair. Anything
     * else is THEME_CUSTOM, for example text 0xFFE0E0E0 on any background other than 0xFF212121.
     */
    private int currentTheme() {
        if (curUsingSystemTheme) {
            return THEME_SYSTEM;
        } else if (curTextColor == ContextCompat.getColor(this, R.color.default_text_color) && curBackgroundColor == ContextCompat.getColor(this, R.color.default_background_color)) {
            return THEME_LIGHT;
        } else if (curTextColor == DARK_TEXT_COLOR && curBackgroundColor == DARK_BACKGROUND_COLOR) {
            return THEME_DARK;
        }
        return THEME_CUSTOM;
    }

    /**
     * Every value outside the three named themes, THEME_CUSTOM included, gets the custom label.
     */
    private String themeName(int theme) {
        switch (theme) {
            case THEME_LIGHT:
                return getString(R.string.light_theme);
            case THEME_DARK:
                return getString(R.string.dark_theme);
            case THEME_SYSTEM:
                return getString(R.string.system_theme);
            default:
                return getString(R.string.custom_theme);
        }
    }

    private void pickTheme() {
        ArrayList items = new ArrayList();
        // The theme number is both the id and the value of each radio item, so the dialog's choice
        // maps straight back to the constants.
        for (int theme = THEME_LIGHT; theme <= THEME_CUSTOM; theme++) {
            items.add(new RadioItem(theme, themeName(theme), theme));
        }
        new RadioGroupDialog(this, items, currentTheme(), value -> {
            int theme = (Integer) value;
            // Choosing system or custom keeps the current text and background colours, and only
            // light or dark overwrite them; any choice, even the one already selected, marks the
            // screen as changed.
            curUsingSystemTheme = theme == THEME_SYSTEM;
            if (theme == THEME_LIGHT) {
                curTextColor = ContextCompat.getColor(this, R.color.default_text_color);
                curBackgroundColor = ContextCompat.getColor(this, R.color.default_background_color);
            } else if (theme == THEME_DARK) {
                curTextColor = DARK_TEXT_COLOR;
                curBackgroundColor = DARK_BACKGROUND_COLOR;
            }
            hasUnsavedChanges = true;
            updateColors();
            updateSaveAction();
            return Unit.INSTANCE;
        }, 8);
    }

    /** Stores the colours chosen so far, hands them to the shared theme when it is on, and applies them. */
    public final void saveChanges() {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        new BaseConfig(this).prefs.edit()
                .putInt("text_color", curTextColor)
                .putInt("background_color", curBackgroundColor)
                .putInt("primary_color_2", curPrimaryColor)
                .putInt("accent_color", curAccentColor)
                .putInt("app_icon_color", curAppIconColor)
                .putBoolean("is_using_system_theme", curUsingSystemTheme)
                .putBoolean("is_using_shared_theme", curUsingSharedTheme)
                .apply();
        // The shared copy carries only the five colours, not the two theme flags, and it is sent
        // off the main thread.
        if (curUsingSharedTheme) {
            ContentValues values = new ContentValues();
            values.put("text_color", curTextColor);
            values.put("background_color", curBackgroundColor);
            values.put("primary_color", curPrimaryColor);
            values.put("accent_color", curAccentColor);
            values.put("app_icon_color", curAppIconColor);
            BuildUtils.runInBackground(new MultiActionTask(values, this, (byte) 3));
        }
        // This is cleared before the repaint so that updateSaveAction hides the save item.
        hasUnsavedChanges = false;
        ThemeUtils.refreshTheme(this);
        updateColors();
        updateSaveAction();
    }

    /** Paints the screen in the colours chosen so far, and shows each of them in its row. */
    public final void updateColors() {
        CustomizationBinding views = getBinding();
        // Both the window's decor view and the root view take the background, so the edited colour
        // fills the whole window and not just the content.
        getWindow().getDecorView().setBackgroundColor(curBackgroundColor);
        views.rootView.setBackgroundColor(curBackgroundColor);
        applyColors(views.appBar, curBackgroundColor);
        showColor(views.customizationTextColor, curTextColor);
        showColor(views.customizationBackgroundColor, curBackgroundColor);
        showColor(views.customizationPrimaryColor, curPrimaryColor);
        showColor(views.customizationAccentColor, curAccentColor);
        showColor(views.customizationAppIconColor, curAppIconColor);
        views.customizationTheme.setText(themeName(currentTheme()));
        BaseConfig config = new BaseConfig(this);
        // The font row shows the stored font file name only when the font type is 2 and the name
        // is non-empty; in every other case it shows the default font label.
        String fontName = config.prefs.getString("custom_font_file_name", "");
        views.customizationFont.setText(config.prefs.getInt("custom_font_type", 0) == 2 && fontName != null && !fontName.isEmpty() ? fontName : getString(R.string.font_default));
        views.applyToAllSwitch.setChecked(curUsingSharedTheme);
        // Row labels and values take the text colour, while the section headers below take the
        // primary colour, so a newly picked primary colour shows at once.
        for (TextView label : new TextView[]{views.customizationTheme, views.customizationThemeLabel, views.customizationTextColorLabel, views.customizationBackgroundColorLabel, views.customizationPrimaryColorLabel, views.customizationAccentColorLabel, views.customizationAppIconColorLabel, views.customizationFont, views.customizationFontLabel, views.applyToAllLabel, views.applyToAllNote}) {
            label.setTextColor(curTextColor);
        }
        for (TextView section : new TextView[]{views.settingsThemeAndColorsLabel, views.settingsFontLabel, views.settingsAllFossifyAppsLabel}) {
            section.setTextColor(curPrimaryColor);
        }
    }

    /** The colour as a swatch, edged in the text colour so that one like the background shows too. */
    private void showColor(ImageView view, int color) {
        GradientDrawable swatch = new GradientDrawable();
        swatch.setColor(color);
        // The edge is one density-independent pixel, rounded to whole pixels; for example, density
        // 2.75 gives a 3-pixel stroke.
        swatch.setStroke(Math.round(getResources().getDisplayMetrics().density), curTextColor);
        view.setImageDrawable(swatch);
    }

    /** Shows the save action while there are colours not saved yet. */
    public final void updateSaveAction() {
        MenuItem save = getBinding().customizationToolbar.getMenu().findItem(R.id.save);
        // Does nothing when the toolbar menu has no save item.
        if (save != null) {
            save.setVisible(hasUnsavedChanges);
        }
    }
}
