package unnamed;

/**
 * The state of the export-messages dialog, one of this merged name's roles: the binding of its
 * views (an ItemLayoutBinding, whose fourth view is the progress bar).
 */
public final class ButtonState {
    public Object binding;
    /** The config of the activity that shows the export dialog: which kinds to export. */
    public Object config;

    /** The export dialog, once shown. */
    public androidx.appcompat.app.AlertDialog dialog;

    /** The activity that shows the export dialog and writes the file. */
    public Object activity;
}
