/*
 * Shows each stored Config setting and writes a change back at once. A setting is changed through
 * a switch row, a radio-choice dialog or a date and time dialog built in code. onResume rebuilds
 * every row and listener from Config, so values changed on another screen, such as the app lock
 * screen, appear on return. The recycle bin's size is counted in the background into
 * messagesCount, which the empty-bin row reads. Import and export both end in onActivityResult,
 * which passes the picked Uri to background work. The export path also needs exportDialog, the
 * dialog that started it.
 */
package org.fossify.messages.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.room.util.DBUtil;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function0;

import org.fossify.commons.activities.AppLockActivity;
import org.fossify.commons.activities.CustomizationActivity;
import org.fossify.commons.activities.ManageBlockedNumbersActivity;
import org.fossify.commons.views.MyAppCompatCheckbox;
import org.fossify.commons.views.MyMaterialSwitch;
import org.fossify.messages.R;

import kotlin.jvm.functions.Function1;
import unnamed.AndroidUtils;
import unnamed.BaseActivity;
import unnamed.BuildUtils;
import unnamed.ButtonState;
import unnamed.CardItem;
import unnamed.ContextHelpers;
import unnamed.Config;
import unnamed.DateTimeFormatDialogViews;
import unnamed.DialogClickListener;
import unnamed.DispatchRunnable;
import unnamed.ExpiryFilter;
import unnamed.ListenerHolder;
import unnamed.MessageBatch;
import unnamed.MultiActionTask;
import unnamed.ObjectWrapper3;
import unnamed.RadioGroupDialog;
import unnamed.RadioItem;
import unnamed.ResourceHelper;
import unnamed.SettingsBinding;
import unnamed.SmsImporter;
import unnamed.SwitchFunction;
import unnamed.TaskRunnable;
import kotlin.Unit;
import unnamed.ViewBindingFactory;

/**
 * The settings screen: each row shows its stored setting and changes it on a click, through the
 * dialog that its kind of value takes; the other rows open the screens they name. Its import row
 * picks a backup file (XML or JSON) and imports its messages; its export row asks in a dialog
 * (ButtonState) for a file name and what to export, then writes the messages into the picked file.
 */
public class SettingsActivity extends BaseActivity {
    public static final int $stable = 0;
    /**
     * Request code of the import picker, matched in onActivityResult.
     */
    private static final int PICK_IMPORT_SOURCE = 11;
    /** The request of the file that the export dialog's OK (ClickAdapter kind 9) picks. */
    public static final int PICK_EXPORT_FILE = 12;
    /** The date patterns of the date and time format dialog, in the order of DateTimeFormatDialogViews' choices. */
    private static final String[] DATE_FORMATS = {"d MMMM yyyy", "yyyy-MM-dd", "dd.MM.yyyy", "MM-dd-yyyy", "MMMM d yyyy", "MM/dd/yyyy", "dd/MM/yyyy"};
    /**
     * MMS size limits in bytes, from 100 KB to 2048 KB, with -1 for no limit. The stored limit is
     * matched against these exact values.
     */
    private static final long[] MMS_FILE_SIZE_LIMITS = {100 * 1024L, 200 * 1024L, 300 * 1024L, 600 * 1024L, 1024 * 1024L, 2048 * 1024L, -1L};
    /** The number of messages in the recycle bin, shown beside the empty recycle bin setting. */
    public int messagesCount;
    private SettingsBinding binding;
    /** The export dialog last opened, which the picked file is written for. */
    public ButtonState exportDialog;

    public final SettingsBinding getBinding() {
        if (binding == null) {
            binding = (SettingsBinding) new ViewBindingFactory(this, (byte) 11).invoke();
        }
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        ((MaterialToolbar) findViewById(R.id.settings_toolbar)).setTitle(R.string.settings);
        getBinding().settingsImportMessagesHolder.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Any file type is accepted here; importMessages later tells an XML backup from other
            // files with SmsImporter.isXmlFile.
            intent.setType("*/*");
            startActivityForResult(intent, PICK_IMPORT_SOURCE);
        });
        // Each click makes a new ButtonState and keeps it, so a file picked later is written for
        // the latest dialog.
        getBinding().settingsExportMessagesHolder.setOnClickListener(view -> exportDialog = new ButtonState(this));
        // the purchase row opens the purchase dialog (ObjectWrapper3 kind 11)
        findViewById(R.id.settings_purchase_thank_you_holder).setOnClickListener(view -> new ObjectWrapper3(this));
    }

    /**
     * Texts and listeners are set on every resume, not once in onCreate, so each row reflects
     * Config as it stands after the user returns from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        SettingsBinding views = getBinding();
        Config config = ContextHelpers.getConfig(this);
        views.settingsColorCustomizationHolder.setOnClickListener(view -> startActivity(new Intent(this, CustomizationActivity.class)));
        views.settingsManageBlockedNumbersHolder.setOnClickListener(view -> startActivity(new Intent(this, ManageBlockedNumbersActivity.class)));
        views.settingsManageBlockedKeywordsHolder.setOnClickListener(view -> startActivity(new Intent(this, ManageBlockedKeywordsActivity.class)));
        views.settingsCustomizeNotificationsHolder.setOnClickListener(view -> {
            // Opens the system notification settings for this package; launch turns a missing
            // handler into a toast.
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            launch(intent);
        });
        // The language row shows the name of the current default locale's language, in that
        // language.
        views.settingsLanguage.setText(Locale.getDefault().getDisplayLanguage());
        views.settingsLanguageHolder.setOnClickListener(view -> launch(new Intent(Settings.ACTION_APP_LOCALE_SETTINGS, Uri.fromParts("package", getPackageName(), null))));
        // Each switch takes Config's setter as a method reference, which setupSwitch calls on
        // every click of the row.
        setupSwitch(views.settingsUseEnglish, views.settingsUseEnglishHolder, config.getUseEnglish(), config::setUseEnglish);
        setupSwitch(views.settingsShowCharacterCounter, views.settingsShowCharacterCounterHolder, config.getShowCharacterCounter(), config::setShowCharacterCounter);
        setupSwitch(views.settingsUseSimpleCharacters, views.settingsUseSimpleCharactersHolder, config.getUseSimpleCharacters(), config::setUseSimpleCharacters);
        setupSwitch(views.settingsSendOnEnter, views.settingsSendOnEnterHolder, config.getSendOnEnter(), config::setSendOnEnter);
        setupSwitch(views.settingsEnableDeliveryReports, views.settingsEnableDeliveryReportsHolder, config.getEnableDeliveryReports(), config::setEnableDeliveryReports);
        setupSwitch(views.settingsSendLongMessageMms, views.settingsSendLongMessageMmsHolder, config.getSendLongMessageMms(), config::setSendLongMessageMms);
        setupSwitch(views.settingsSendGroupMessageMms, views.settingsSendGroupMessageMmsHolder, config.getSendGroupMessageMms(), config::setSendGroupMessageMms);
        setupSwitch(views.settingsKeepConversationsArchived, views.settingsKeepConversationsArchivedHolder, config.getKeepConversationsArchived(), config::setKeepConversationsArchived);
        setupSwitch(views.settingsUseRecycleBin, views.settingsUseRecycleBinHolder, config.useRecycleBin(), config::setUseRecycleBin);
        setupSwitch(views.settingsAppPasswordProtection, views.settingsAppPasswordProtectionHolder, config.getAppPasswordProtectionOn(), on -> {
            if (on) {
                // the lock screen sets a pattern or PIN and only then turns the protection on
                views.settingsAppPasswordProtection.setChecked(false);
                startActivity(new Intent(this, AppLockActivity.class));
            } else {
                // Turning protection off clears both the flag and the stored hash.
                config.setAppPasswordProtectionOn(false);
                config.setAppPasswordHash("");
            }
        });

        String[] fontSizes = {getString(R.string.small), getString(R.string.medium), getString(R.string.large), getString(R.string.extra_large)};
        // The stored font size is an index into fontSizes, 0 to 3. Each RadioItem uses that same
        // index as its id and value.
        views.settingsFontSize.setText(fontSizes[config.getFontSize()]);
        views.settingsFontSizeHolder.setOnClickListener(view -> {
            ArrayList items = new ArrayList();
            for (int size = 0; size < fontSizes.length; size++) {
                items.add(new RadioItem(size, fontSizes[size], size));
            }
            new RadioGroupDialog(this, items, config.getFontSize(), value -> {
                config.setFontSize((Integer) value);
                views.settingsFontSize.setText(fontSizes[(Integer) value]);
                return Unit.INSTANCE;
            }, 8);
        });

        views.settingsMmsFileSizeLimit.setText(mmsFileSizeLimitText(config.getMmsFileSizeLimit()));
        views.settingsMmsFileSizeLimitHolder.setOnClickListener(view -> {
            ArrayList items = new ArrayList();
            for (int i = 0; i < MMS_FILE_SIZE_LIMITS.length; i++) {
                // Each item carries its byte limit as its value, so the callback stores the limit
                // itself, not the index.
                items.add(new RadioItem(i, mmsFileSizeLimitText(MMS_FILE_SIZE_LIMITS[i]), MMS_FILE_SIZE_LIMITS[i]));
            }
            // Stays -1 when the stored limit is none of the listed values.
            int selected = -1;
            for (int i = 0; i < MMS_FILE_SIZE_LIMITS.length; i++) {
                if (MMS_FILE_SIZE_LIMITS[i] == config.getMmsFileSizeLimit()) {
                    selected = i;
                }
            }
            new RadioGroupDialog(this, items, selected, value -> {
                config.setMmsFileSizeLimit((Long) value);
                views.settingsMmsFileSizeLimit.setText(mmsFileSizeLimitText((Long) value));
                return Unit.INSTANCE;
            }, 8);
        });

        String[] visibilities = {getString(R.string.sender_and_message), getString(R.string.sender_only), getString(R.string.nothing)};
        // Stored visibility values start at 1: 1 shows "sender and message" and 3 shows "nothing".
        // The dialog's items use i + 1 as id and value to match.
        views.settingsLockScreenVisibility.setText(visibilities[config.getLockScreenVisibility() - 1]);
        views.settingsLockScreenVisibilityHolder.setOnClickListener(view -> {
            ArrayList items = new ArrayList();
            for (int i = 0; i < visibilities.length; i++) {
                items.add(new RadioItem(i + 1, visibilities[i], i + 1));
            }
            new RadioGroupDialog(this, items, config.getLockScreenVisibility(), value -> {
                config.setLockScreenVisibility((Integer) value);
                views.settingsLockScreenVisibility.setText(visibilities[(Integer) value - 1]);
                return Unit.INSTANCE;
            }, 8);
        });

        views.settingsChangeDateTimeFormatHolder.setOnClickListener(view -> showDateTimeFormatDialog());

        // the recycle bin's size, counted off the main thread and shown through TaskRunnable kind 16
        BuildUtils.runInBackground(() -> {
            MessageBatch messages = ContextHelpers.getMessagesDB(this).messagesDao();
            // The blocking read through SwitchFunction kind 29 runs on this background thread.
            // messagesCount is written before the UI update is posted.
            messagesCount = (Integer) DBUtil.performBlocking(messages.database, true, false, new SwitchFunction((byte) 29));
            runOnUiThread(new TaskRunnable(views, this, (byte) 16));
        });
        views.settingsEmptyRecycleBinHolder.setOnClickListener(view -> {
            // Reads messagesCount as last stored, which is 0 until the first background count
            // arrives. A zero count only shows a toast and opens no dialog.
            if (messagesCount == 0) {
                AndroidUtils.showToast(this, R.string.no_items_found, Toast.LENGTH_SHORT);
            } else {
                // A confirmation dialog whose confirm callback is emptyRecycleBin.
                new ResourceHelper(this, "", 0, 0, 0, (Function0) this::emptyRecycleBin, 0x1C);
            }
        });
    }

    /** A switch row: it shows the stored value, and a click on the row turns it and stores it. */
    private void setupSwitch(MyMaterialSwitch toggle, View holder, boolean value, Consumer<Boolean> store) {
        toggle.setChecked(value);
        holder.setOnClickListener(view -> {
            // The switch is flipped first and its new state stored, so the row and the stored
            // value stay equal.
            toggle.toggle();
            store.accept(toggle.isChecked());
        });
    }

    private String mmsFileSizeLimitText(long limit) {
        // Example: 102400 gives "100 KB", 2097152 gives "2048 KB", and -1 gives the no-limit
        // string. Integer division drops any remainder under 1024.
        return limit == -1L ? getString(R.string.no_limit) : limit / 1024 + " KB";
    }

    /**
     * Used for system settings screens that may be absent; a missing handler shows "no app found"
     * instead of throwing.
     */
    private void launch(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AndroidUtils.showToast(this, R.string.no_app_found, Toast.LENGTH_SHORT);
        }
    }

    /**
     * The date and time format dialog: a choice per date pattern, shown as today's date, and the
     * 24-hour box; OK stores both through DialogClickListener kind 1.
     */
    private void showDateTimeFormatDialog() {
        Config config = ContextHelpers.getConfig(this);
        DateTimeFormatDialogViews views = new DateTimeFormatDialogViews();
        views.formatGroup = new RadioGroup(this);
        RadioButton[] buttons = new RadioButton[DATE_FORMATS.length];
        for (int i = 0; i < DATE_FORMATS.length; i++) {
            buttons[i] = new RadioButton(this);
            buttons[i].setId(View.generateViewId());
            // Each choice is labelled with the current time formatted by its pattern, so the user
            // sees today's date in that form.
            buttons[i].setText(DateFormat.format(DATE_FORMATS[i], System.currentTimeMillis()));
            views.formatGroup.addView(buttons[i]);
            // A button starts checked only when the stored pattern equals its entry; a stored
            // pattern outside DATE_FORMATS leaves none checked.
            if (DATE_FORMATS[i].equals(config.getDateFormat())) {
                views.formatGroup.check(buttons[i].getId());
            }
        }
        // The buttons go to DateTimeFormatDialogViews by index, so DATE_FORMATS and these
        // assignments must keep the same order.
        views.dayMonthNameYear = buttons[0];
        views.yearMonthDayDashes = buttons[1];
        views.dayMonthYearDots = buttons[2];
        views.monthDayYearDashes = buttons[3];
        views.monthNameDayYear = buttons[4];
        views.monthDayYearSlashes = buttons[5];
        views.dayMonthYearSlashes = buttons[6];
        views.use24HourFormat = new MyAppCompatCheckbox(this);
        views.use24HourFormat.setText(R.string.use_24_hour_time_format);
        views.use24HourFormat.setChecked(config.getUse24HourFormat());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(views.formatGroup);
        layout.addView(views.use24HourFormat);
        // The holder bundles this activity, the dialog's views and an empty callback. It is handed
        // to DialogClickListener kind 1 as the OK action.
        ListenerHolder holder = new ListenerHolder(this, null, (byte) 2);
        holder.f = this;
        holder.views = views;
        holder.e = (Function0) () -> Unit.INSTANCE;
        AndroidUtils.getAlertDialogBuilder(this)
                .setTitle(R.string.change_date_and_time_format)
                .setView(layout)
                .setPositiveButton(R.string.ok, new DialogClickListener(holder, (byte) 1))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Deletes every message of the recycle bin, as the purge of old ones does, and shows the bin empty. */
    private kotlin.Unit emptyRecycleBin() {
        BuildUtils.runInBackground(() -> {
            MessageBatch messages = ContextHelpers.getMessagesDB(this).messagesDao();
            // The DAO read runs as a blocking call on the background thread. Each returned item is
            // deleted by id, as SMS or MMS according to its isMMS flag.
            for (CardItem item : (List<CardItem>) DBUtil.performBlocking(messages.database, true, false, new ExpiryFilter(Long.MAX_VALUE, messages, (byte) 0))) {
                ContextHelpers.deleteMessage(this, item.id, item.isMMS);
            }
            // The count is reset only after all deletions, and the row is redrawn through
            // TaskRunnable kind 16 on the UI thread.
            messagesCount = 0;
            runOnUiThread(new TaskRunnable(getBinding(), this, (byte) 16));
        });
        return Unit.INSTANCE;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Import needs RESULT_OK and a Uri; any other import result does nothing.
        if (requestCode == PICK_IMPORT_SOURCE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            importMessages(data.getData());
        } else if (requestCode == PICK_EXPORT_FILE && exportDialog != null) {
            // the messages are written off the main thread (MultiActionTask kind 17); without a
            // file the dialog's progress bar is hidden again (DispatchRunnable kind 17)
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                BuildUtils.runInBackground(new MultiActionTask(exportDialog, data.getData(), (byte) 17));
            } else {
                new DispatchRunnable(exportDialog, (byte) 17).run();
            }
        }
    }

    /**
     * An XML backup is written in the background, and the open lists load again; a JSON one is
     * read and offered in the import dialog.
     */
    private void importMessages(Uri uri) {
        SmsImporter importer = new SmsImporter(this);
        BuildUtils.runInBackground(() -> {
            try {
                // Only the XML branch reads the stream on this background thread; the other branch
                // hands the Uri to the importer on the UI thread.
                if (importer.isXmlFile(uri)) {
                    importer.importFrom(getContentResolver().openInputStream(uri));
                    runOnUiThread(unnamed.AppHelpers::refreshMessages);
                } else {
                    runOnUiThread(() -> importer.importFromUri(uri));
                }
            } catch (Exception e) {
                // An exception thrown on this background thread, from opening or reading the file,
                // is shown as an error toast.
                AndroidUtils.showErrorToast(this, e);
            }
        });
    }
}
