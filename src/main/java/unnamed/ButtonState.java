/*
 * Builds and holds the export-messages dialog. The constructor inflates the layout, fills in the
 * file name and the two checkboxes from stored settings, and shows the dialog. It keeps the
 * activity, the settings and the binding in fields that ClickAdapter kind 9 reads when OK is
 * pressed. queryTheme uses the same activity field.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

/**
 * The state of the export-messages dialog, one of this merged name's roles: the binding of its
 * views (an ItemLayoutBinding, whose fourth view is the progress bar).
 */
public final class ButtonState {
    /**
     * Typed as Object; ClickAdapter kind 9 reads it back as an ItemLayoutBinding.
     */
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
        // With no projection, selection or sort order, the query returns every column of every row
        // in the provider's default order.
        return ((android.content.Context) activity).getContentResolver().query(ThemeProvider.CONTENT_URI, null, null, null, null);
    }

    /**
     * Leaves every field null, so queryTheme cannot work until activity is set.
     */
    public ButtonState() {
    }

    /**
     * The export messages dialog on the activity: the file name, the SMS and MMS boxes (the stored
     * export_sms and export_mms) and the progress bar. Once it shows, DispatchHandler kind 21 gives
     * its OK button ClickAdapter kind 9.
     */
    public ButtonState(BaseActivity activity) {
        this.activity = activity;
        Config settings = ContextHelpers.getConfig(activity);
        this.config = settings;
        // Inflated with no parent and not attached, because the dialog setup places the view
        // itself.
        android.view.View view = activity.getLayoutInflater().inflate(org.fossify.messages.R.layout.dialog_export_messages, null, false);
        com.google.android.material.textfield.TextInputEditText filename = (com.google.android.material.textfield.TextInputEditText) ViewBindings.findChildViewById(view, org.fossify.messages.R.id.export_messages_filename);
        org.fossify.commons.views.MyAppCompatCheckbox sms = (org.fossify.commons.views.MyAppCompatCheckbox) ViewBindings.findChildViewById(view, org.fossify.messages.R.id.export_sms_checkbox);
        org.fossify.commons.views.MyAppCompatCheckbox mms = (org.fossify.commons.views.MyAppCompatCheckbox) ViewBindings.findChildViewById(view, org.fossify.messages.R.id.export_mms_checkbox);
        com.google.android.material.progressindicator.LinearProgressIndicator progress = (com.google.android.material.progressindicator.LinearProgressIndicator) ViewBindings.findChildViewById(view, org.fossify.messages.R.id.export_progress);
        this.binding = new ItemLayoutBinding((android.widget.ScrollView) view, filename, sms, progress, mms);
        // Locale.US keeps the digits fixed whatever the device language. The name is messages_
        // followed by year, month, day, hour, minute and second, joined by underscores.
        filename.setText("messages_" + new java.text.SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", java.util.Locale.US).format(new java.util.Date()));
        // Both boxes start ticked when no choice has been stored yet.
        sms.setChecked(settings.prefs.getBoolean("export_sms", true));
        mms.setChecked(settings.prefs.getBoolean("export_mms", true));
        // Null listeners give the buttons no click handling of their own here.
        androidx.appcompat.app.AlertDialog.Builder builder = AndroidUtils.getAlertDialogBuilder(activity)
                .setPositiveButton(org.fossify.messages.R.string.ok, null)
                .setNegativeButton(org.fossify.messages.R.string.cancel, null);
        // export_messages is the title. The DispatchHandler holds this state, so the OK handling
        // can reach the binding and the settings.
        AndroidUtils.setupDialogStuff(activity, view, builder, org.fossify.messages.R.string.export_messages, null, false, new DispatchHandler(this, (byte) 21), 8);
    }
}
