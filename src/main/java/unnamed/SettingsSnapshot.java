/*
 * An immutable value object: every field is final and set once by a constructor, so a changed
 * theme means a new snapshot. The shorter constructor forwards to the full one.
 */
package unnamed;

/**
 * The theme shared between the apps: its mode (0 none, 1 the system's, else its own colours),
 * colours, switch checkmarks, font and storage units, as the shared settings hold them.
 */
public final class SettingsSnapshot {
    public final int themeMode;
    /**
     * textColor and the four colour fields after it are stored as plain ints.
     */
    public final int textColor;
    public final int backgroundColor;
    public final int primaryColor;
    public final int accentColor;
    public final int appIconColor;
    public final boolean showCheckmarks;
    public final int lastUpdatedTs;
    public final int fontType;
    public final String fontFileName;
    public final boolean useBinaryStorageUnits;
    /**
     * Last field and last parameter, so the shorter constructor can drop it and fill it in.
     */
    public final int fontSize;

    /**
     * Parameters follow field order; many neighbours are ints, so two swapped arguments still
     * compile yet land in each other's fields.
     */
    public SettingsSnapshot(int themeMode, int textColor, int backgroundColor, int primaryColor, int accentColor, int appIconColor, boolean showCheckmarks, int lastUpdatedTs, int fontType, String fontFileName, boolean useBinaryStorageUnits, int fontSize) {
        this.themeMode = themeMode;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.primaryColor = primaryColor;
        this.accentColor = accentColor;
        this.appIconColor = appIconColor;
        this.showCheckmarks = showCheckmarks;
        this.lastUpdatedTs = lastUpdatedTs;
        this.fontType = fontType;
        this.fontFileName = fontFileName;
        this.useBinaryStorageUnits = useBinaryStorageUnits;
        this.fontSize = fontSize;
    }

    /** A snapshot of a shared theme row, which holds no font size: the settings' default, 1. */
    public SettingsSnapshot(int themeMode, int textColor, int backgroundColor, int primaryColor, int accentColor, int appIconColor, boolean showCheckmarks, int lastUpdatedTs, int fontType, String fontFileName, boolean useBinaryStorageUnits) {
        // Passes every argument through unchanged and appends the font size as the last one.
        this(themeMode, textColor, backgroundColor, primaryColor, accentColor, appIconColor, showCheckmarks, lastUpdatedTs, fontType, fontFileName, useBinaryStorageUnits, 1);
    }
}
