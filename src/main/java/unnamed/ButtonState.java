package unnamed;

/**
 * The state of the export-messages dialog, one of this merged name's roles: the binding of its
 * views (an ItemLayoutBinding, whose fourth view is the progress bar).
 */
public final class ButtonState {
    public Object binding;

    /** The export dialog, once shown. */
    public androidx.appcompat.app.AlertDialog dialog;

    /** The activity that shows the export dialog and writes the file. */
    public Object activity;

    /** The app's settings, whose export_sms and export_mms choose what the export writes. */
    public Object config;

    /** The progress dialog shown while the export runs, if any. */
    public Object progressDialog;

    /** The shared theme's row, read from the theme provider through the activity; null when none answers. */
    public android.database.Cursor queryTheme() {
        return ((android.content.Context) activity).getContentResolver().query(ThemeProvider.CONTENT_URI, null, null, null, null);
    }
}
