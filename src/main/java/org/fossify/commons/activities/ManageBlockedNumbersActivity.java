/*
 * Keeps the blocked numbers in a Compose state that mirrors the view model's flow. onCreate
 * subscribes to the flow, asks for the first read and sets the content. Both the first load and
 * each added number go through BlockedNumbersViewModel.refresh, which reads the numbers off the
 * main thread; the collector copies each non-null list from the flow into numbers. The add dialog
 * is driven by addNumberDialog's shown state together with typedNumber. Import and export open the
 * system document picker and finish in onActivityResult on a background thread.
 */
package org.fossify.commons.activities;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.fossify.messages.R;

import unnamed.ActionItem;
import unnamed.AndroidUtils;
import unnamed.BlockedNumberHolder;
import unnamed.BlockedNumbersLayout;
import unnamed.BuildUtils;
import unnamed.StorageUtils;
import unnamed.CommonsComposables;
import unnamed.DispatchHandler;
import unnamed.MessageItemBinder;
import unnamed.MultiActionTask;
import unnamed.NoOpCallback;
import unnamed.Task;
import kotlin.Unit;

/**
 * The screen that lists, adds and removes blocked numbers, a Compose screen: its top bar holds the
 * add, import and export actions; its list (MessageItemBinder tag 2) shows the numbers that the
 * view model reads, copies one when clicked and unblocks one on its delete button; the add action
 * (MultiActionTask kind 26) opens the add-number dialog. Import and export read and write a file
 * of comma-separated numbers (MultiActionTask kinds 24 and 25).
 */
public class ManageBlockedNumbersActivity extends AppCompatActivity {
    public static final int $stable = 0;
    /**
     * Request codes that onActivityResult uses to tell an import pick from an export pick; results
     * with any other code do nothing there.
     */
    private static final int PICK_IMPORT_SOURCE = 21;
    private static final int PICK_EXPORT_FILE = 22;

    /** The screen's view model, made on first use. */
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(BlockedNumbersViewModel.class));

    /** The numbers the list shows: the view model's, once read. */
    public final MutableState numbers = SnapshotStateKt.mutableStateOf(new java.util.ArrayList<>(), SnapshotStateKt.structuralEqualityPolicy());
    /** Whether the add-number dialog is shown. */
    public final BlockedNumberHolder addNumberDialog = new BlockedNumberHolder();
    /** The blocked number the dialog edits; null when it adds one. */
    public final MutableState clickedNumber = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The number typed into the add-number dialog. */
    public final MutableState typedNumber = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    /** The collection that shows the view model's numbers, ended with the screen. */
    private kotlinx.coroutines.Job showing;

    /**
     * The screen's view model: blockedNumbers holds the blocked numbers shown, null until they are
     * loaded.
     */
    public static final class BlockedNumbersViewModel extends AndroidViewModel {
        /**
         * Null means the numbers are not loaded yet. The collector in onCreate skips only null, so
         * a read that finds no numbers still replaces the shown list with an empty one.
         */
        public final MutableStateFlow blockedNumbers = StateFlowKt.MutableStateFlow(null);

        public BlockedNumbersViewModel(Application application) {
            super(application);
        }

        /** Reads the blocked numbers again in the background and shows them (DispatchHandler kind 25). */
        public final void refresh() {
            // The read uses the Application from the view model rather than an activity.
            BuildUtils.runInBackground((Task) () -> new DispatchHandler(this, (byte) 25).invoke(AndroidUtils.getBlockedNumbers(getApplication())));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BlockedNumbersViewModel model = (BlockedNumbersViewModel) viewModel.getValue();
        // each list the view model reads is shown while the screen lives
        showing = FlowKt.launchIn(FlowKt.onEach(model.blockedNumbers, (read, continuation) -> {
            if (read != null) {
                numbers.setValue(read);
            }
            return Unit.INSTANCE;
        }), ViewModelKt.getViewModelScope(model));
        // The flow starts at null, so the list stays empty until this first read completes.
        model.refresh();
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1530721590, true,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) this::screen));
    }

    @Override
    protected void onDestroy() {
        // The collection lives in the view model's scope, which outlives the activity, so it is
        // cancelled here to stop it from updating this instance's state after it is destroyed.
        showing.cancel(null);
        super.onDestroy();
    }

    /** The screen: the top bar above the list, on the theme's background (MessageItemBinder tag 6). */
    private Object screen(Object composer, Object changed) {
        Modifier whole = BlockedNumbersLayout.whole;
        new MessageItemBinder(whole, (kotlin.jvm.functions.Function2) this::topBar, (kotlin.jvm.functions.Function2<Object, Object, Object>) this::body, (byte) 6).invoke(composer, 0);
        return Unit.INSTANCE;
    }

    /** The title and the actions (MessageItemBinder tag 1), which scroll sideways where they don't fit. */
    private Object topBar(Object composer, Object changed) {
        Composer bar = (Composer) composer;
        CommonsComposables.text(getString(R.string.manage_blocked_numbers), BlockedNumbersLayout.title, bar);
        Modifier actions = BlockedNumbersLayout.actions(CommonsComposables.rememberScrollState(bar));
        // The action items have no overflow menu, so the menu callback does nothing.
        Function1<Object, Object> noMenu = shown -> Unit.INSTANCE;
        CommonsComposables.row(actions, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), (Function3<Object, Object, Object, Object>) (scope, row, rowChanged) -> {
            ActionItem add = new ActionItem(R.string.add_a_blocked_number, null, new MultiActionTask(addNumberDialog, clickedNumber)::invoke, 6);
            // Import opens an existing document and export creates a new one; both go through
            // pickFile and come back in onActivityResult.
            ActionItem importNumbers = new ActionItem(R.string.import_blocked_numbers, null, () -> pickFile(Intent.ACTION_OPEN_DOCUMENT, PICK_IMPORT_SOURCE), 6);
            ActionItem exportNumbers = new ActionItem(R.string.export_blocked_numbers, null, () -> pickFile(Intent.ACTION_CREATE_DOCUMENT, PICK_EXPORT_FILE), 6);
            for (ActionItem item : new ActionItem[]{add, importNumbers, exportNumbers}) {
                new MessageItemBinder((Function0<Object>) item.doAction, item, noMenu, 0).invoke(row, 0);
            }
            return Unit.INSTANCE;
        }, bar);
        return Unit.INSTANCE;
    }

    /** The list of numbers (MessageItemBinder tag 2), and the add-number dialog while it is shown. */
    private Object body(Object composer, Object changed) {
        Composer list = (Composer) composer;
        new MessageItemBinder(new NoOpCallback(), this, numbers, (byte) 2).invoke(list, 0);
        // The replace group wraps the conditional dialog, so showing or hiding it does not disturb
        // the list's composition.
        list.startReplaceGroup(-1530721591);
        if ((Boolean) addNumberDialog.isShown.getValue()) {
            // Dismissing clears typedNumber, so the dialog always reopens with an empty field;
            // confirm also ends by calling this.
            Function0<Object> dismiss = () -> {
                addNumberDialog.hide();
                typedNumber.setValue("");
                return Unit.INSTANCE;
            };
            AndroidDialog_androidKt.Dialog((Function0) dismiss, null, (kotlin.jvm.functions.Function2) (kotlin.jvm.functions.Function2<Object, Object, Object>) (dialog, dialogChanged) -> {
                addNumberForm((Composer) dialog, dismiss);
                return Unit.INSTANCE;
            }, list, 0, 2);
        }
        list.endReplaceGroup();
        return Unit.INSTANCE;
    }

    /**
     * The add-number dialog: its title, the number's field and its buttons (MessageItemBinder
     * tag 5); OK blocks the typed number and reads the numbers again.
     */
    private void addNumberForm(Composer dialog, Function0<Object> dismiss) {
        Modifier card = BlockedNumbersLayout.dialogCard(CommonsComposables.colorScheme(dialog));
        CommonsComposables.column(card, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3<Object, Object, Object, Object>) (scope, form, formChanged) -> {
            Composer column = (Composer) form;
            CommonsComposables.text(getString(R.string.add_a_blocked_number), Modifier.Companion, column);
            Function1<Object, Object> typed = text -> {
                typedNumber.setValue(text);
                return Unit.INSTANCE;
            };
            // every parameter after the value and its change handler at its default
            TextFieldKt.TextField((String) typedNumber.getValue(), (Function1) typed, null, false, false, null, null, null, null, null, null, null, null,
                    false, null, null, null, false, 0, 0, null, null, null, column, 0, 0, 0, 0x7FFFFC);
            Function0<Object> confirm = () -> {
                // The text is read before dismiss clears typedNumber; in the other order it would
                // always be empty.
                String number = ((String) typedNumber.getValue()).trim();
                dismiss.invoke();
                // A blank entry only closes the dialog and adds nothing.
                if (!number.isEmpty()) {
                    BuildUtils.runInBackground((Task) () -> {
                        // refresh is called only after addBlockedNumber returns, and both run on
                        // the same background task.
                        AndroidUtils.addBlockedNumber(this, number);
                        ((BlockedNumbersViewModel) viewModel.getValue()).refresh();
                    });
                }
                return Unit.INSTANCE;
            };
            new MessageItemBinder(Modifier.Companion, dismiss, confirm, (byte) 5).invoke(column, 0);
            return Unit.INSTANCE;
        }, dialog);
    }

    private Object pickFile(String action, int requestCode) {
        Intent intent = new Intent(action);
        // CATEGORY_OPENABLE limits the picker to documents that can be opened as streams, which
        // the copy and the output stream in onActivityResult need.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("text/plain");
        if (requestCode == PICK_EXPORT_FILE) {
            // Only the export gets a suggested file name, which the user can change in the picker.
            intent.putExtra(Intent.EXTRA_TITLE, "blocked-numbers.txt");
        }
        startActivityForResult(intent, requestCode);
        return Unit.INSTANCE;
    }

    /**
     * An imported file is copied into the app's cache and read from there by path (kind 24); an
     * export is written into the picked file's stream (kind 25). Both run off the main thread.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one that comes back without a URI, ends here with nothing done.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The URI is captured here because the background task may run after this method has
        // returned.
        Uri uri = data.getData();
        BuildUtils.runInBackground((Task) () -> {
            try {
                if (requestCode == PICK_IMPORT_SOURCE) {
                    // The picked document is copied into the cache under the same fixed name on
                    // every import, and its path is passed on.
                    File file = StorageUtils.copyToCache(this, uri, "blocked_numbers_import.txt");
                    new MultiActionTask(this, file.getAbsolutePath(), (byte) 24).invoke();
                } else if (requestCode == PICK_EXPORT_FILE) {
                    // openOutputStream throws FileNotFoundException when the document cannot be
                    // opened for writing, and the catch below reports that.
                    new MultiActionTask(this, getContentResolver().openOutputStream(uri), (byte) 25).invoke();
                }
            } catch (Exception e) {
                // A failure in either the import or the export path ends in an error toast instead
                // of escaping the background task.
                AndroidUtils.showErrorToast(this, e);
            }
        });
    }
}
