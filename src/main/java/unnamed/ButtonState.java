package unnamed;

/**
 * The state of the export-messages dialog, one of this merged name's roles: the binding of its
 * views (an ItemLayoutBinding, whose fourth view is the progress bar), the activity that shows it
 * and that activity's config.
 */
public final class ButtonState {
    public Object binding;
    public Object activity;
    public Object config;

    /** The export dialog, once shown. */
    public androidx.appcompat.app.AlertDialog dialog;
}
