/*
 * Runs one of thirty small actions, picked by switchId, when invoked as a Kotlin Function0. The
 * untyped fields first and second carry whatever that action needs, and invoke casts them back, so
 * the constructor used and switchId must agree on their types and order. The actions cover
 * settings and about screens, contact lookup, theme provider reads and writes, Compose runtime
 * helpers, building serialization descriptors, message search, emptying the archive, exporting
 * messages, importing and exporting blocked keywords and numbers, and walking a ScatterSet. Most
 * branches return Unit; cases 6, 10, 16 and 19 return a value the caller reads. Blocking database
 * and file work runs on whatever thread calls invoke, and results reach the UI through
 * runOnUiThread, a main-looper Handler or callbacks.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ScatterSet;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.TooltipAnchorAccess;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImplAccess;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.SlotTable;
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt;
import androidx.compose.runtime.tooling.CompositionErrorContextImpl;
import androidx.compose.runtime.tooling.ObjectLocation;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.DocumentsContract;
import android.provider.Telephony;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.EnumSerializerAccess;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonDecodingException;

import org.fossify.commons.activities.AboutActivity;
import org.fossify.commons.activities.AppLockActivity;
import org.fossify.commons.activities.CustomizationActivity;
import org.fossify.commons.activities.ManageBlockedNumbersActivity;
import org.fossify.commons.models.SimpleContact;
import org.fossify.messages.R;
import org.fossify.messages.activities.ConversationDetailsActivity;
import org.fossify.messages.activities.MainActivity;
import org.fossify.messages.activities.ManageBlockedKeywordsActivity;
import kotlin.Unit;

/**
 * This is a single Function0 that runs one of many small tasks chosen by switchId. The meaning and
 * type of first and second depend on the case, so a constructor and its case must agree on them.
 */
public final class MultiActionTask implements Function0 {

    /**
     * Selects the branch of invoke. Any value outside 0 to 28 falls into the default branch, which
     * treats first as a ScatterSet and second as a visitor.
     */
    public final byte switchId;
    /**
     * First payload of the chosen case. Only the cast in that case fixes its type, so a mismatched
     * constructor call fails with ClassCastException when invoke runs, not when the task is built.
     */
    public final Object first;
    /**
     * Second payload of the chosen case, typed by that case's cast in the same way as first.
     */
    public final Object second;

    /**
     * Stores the state in first and the launcher in second, which is how case 26 reads them.
     */
    public MultiActionTask(final Launcher launcher, final MutableState state) {
        this.switchId = 26;
        this.second = launcher;
        this.first = state;
    }

    /**
     * Stores the handler in first and the button state in second, as case 14 reads them.
     */
    public MultiActionTask(final Function1 handler, final Context context, final ButtonState buttonState) {
        this.switchId = 14;
        this.first = handler;
        this.second = buttonState;
    }

    /**
     * General constructor for every case without its own constructor; the caller must pass first
     * and second in the order and types that its case casts them to.
     */
    public MultiActionTask(final Object first, final Object second, final byte switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Each case reads first and second under its own meaning, so a branch must never read a
        // field the way another branch does.
        switch (this.switchId) {
            case 0: {
                final AboutActivity aboutActivity = (AboutActivity) this.first;
                final Launcher launcher = (Launcher) this.second;
                // The FAQ launcher runs only when the intent asks for the FAQ first and the
                // was_before_asking_shown pref is still false; otherwise the email intent opens at
                // once.
                if (aboutActivity.getIntent().getBooleanExtra("show_faq_before_mail", false) && !new BaseConfig(aboutActivity).prefs.getBoolean("was_before_asking_shown", false)) {
                    // The pref is set before launching, so every later call skips the FAQ and goes
                    // straight to the email intent.
                    new BaseConfig(aboutActivity).prefs.edit().putBoolean("was_before_asking_shown", true).apply();
                    launcher.launch();
                } else {
                    aboutActivity.launchEmailIntent();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Function1 handler = (Function1) this.first;
                final ActionItem onClick = (ActionItem) this.second;
                // The handler receives false before the item's own action runs, so that state
                // change happens ahead of anything the action does.
                handler.invoke(Boolean.FALSE);
                onClick.doAction.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                final Activity activity = (Activity) this.first;
                final SimpleContact simpleContact = (SimpleContact) this.second;
                // Stays empty when the cursor is null or returns no row, and the URI below is
                // built from it anyway.
                String string = "";
                // Looks up the name data row of this raw contact to get its contact id and lookup
                // key, which are joined as key/id, for example a key and id 42 give key/42.
                Cursor cursor = activity.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"contact_id", "lookup"}, "mimetype = ? AND raw_contact_id = ?", new String[]{"vnd.android.cursor.item/name", String.valueOf(simpleContact.getRawId())}, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            final int contactId = cursor.getInt(cursor.getColumnIndexOrThrow("contact_id"));
                            final String lookupKey = cursor.getString(cursor.getColumnIndexOrThrow("lookup"));
                            final StringBuilder sb = new StringBuilder();
                            sb.append(lookupKey);
                            sb.append("/");
                            sb.append(contactId);
                            string = sb.toString();
                        }
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(cursor, t);
                        throw t;
                    }
                    cursor.close();
                }
                // The lookup path is appended to the contacts lookup URI, and the UI work is
                // handed to runOnUiThread, which runs it at once on the main thread or posts it
                // from any other thread.
                final Uri contactUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, string);
                activity.runOnUiThread(new TaskRunnable(activity, contactUri, (byte) 0));
                return Unit.INSTANCE;
            }
            case 3: {
                final ContentValues contentValues = (ContentValues) this.first;
                final CustomizationActivity customizationActivity = (CustomizationActivity) this.second;
                try {
                    // Stamps the change time in whole seconds: milliseconds divided by 1000, so
                    // 5,432,100 ms becomes 5,432.
                    contentValues.put("last_updated_ts", Long.valueOf(System.currentTimeMillis() / 1000L));
                    // The update passes no selection, so it targets every row behind the theme
                    // URI; any exception, including from the put, becomes an error toast instead
                    // of propagating.
                    customizationActivity.getApplicationContext().getContentResolver().update(ThemeProvider.CONTENT_URI, contentValues, null, null);
                } catch (final Exception ex) {
                    AndroidUtils.showErrorToast(customizationActivity, ex);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final AppLockPagerAdapter appLockPagerAdapter = (AppLockPagerAdapter) this.first;
                final AppLockActivity appLockActivity = (AppLockActivity) this.second;
                // tell every tab page whether it is the one currently shown
                for (int page = 0; page < 3; ++page) {
                    // Only the page equal to the pager's current item gets true, for example with
                    // current item 1 pages 0 and 2 get false and page 1 gets true.
                    final boolean selected = appLockActivity.getBinding().pager.getCurrentItem() == page;
                    // Only child 0 of the adapter's ViewPager is checked; when it is not a
                    // RecyclerView, no page is notified at all.
                    final View child = appLockPagerAdapter.viewPager.getChildAt(0);
                    RecyclerView recyclerView;
                    if (child instanceof RecyclerView) {
                        recyclerView = (RecyclerView) child;
                    }
                    else {
                        recyclerView = null;
                    }
                    RecyclerView.ViewHolder holder;
                    if (recyclerView != null) {
                        // findViewHolderForAdapterPosition returns null for a position that is not
                        // laid out, so such a page is skipped rather than notified.
                        holder = recyclerView.findViewHolderForAdapterPosition(page);
                    }
                    else {
                        holder = null;
                    }
                    RecyclerView.ViewHolder pageHolder;
                    // A holder of any other type is treated like a missing one and skipped.
                    if (holder instanceof AppLockViewHolder) {
                        pageHolder = (AppLockViewHolder) holder;
                    }
                    else {
                        pageHolder = null;
                    }
                    if (pageHolder != null) {
                        final View itemView = pageHolder.itemView;
                        if (itemView != null) {
                            ((TabView) itemView).onVisibilityChanged(selected);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ((ConfirmDialogState) this.first).callback = (Function0) this.second;
                return Unit.INSTANCE;
            }
            case 6: {
                final CoroutineScope scope = (CoroutineScope) this.first;
                final TooltipState target = (TooltipState) this.second;
                // Hands the scope and the tooltip's show block to DiffCallbackBase.launch, and
                // returns Boolean.TRUE instead of Unit, so the caller receives a value.
                DiffCallbackBase.launch(scope, null, TooltipAnchorAccess.showBlock(target), 3);
                return Boolean.TRUE;
            }
            case 7: {
                final LayerTransform transform = (LayerTransform) this.first;
                final float[] array = (float[]) this.second;
                // Both calls work on the same transform and the same array, updateMatrix first and
                // invertMatrix second.
                MatrixHelper.updateMatrix(transform, array);
                MatrixHelper.invertMatrix(transform, array);
                return Unit.INSTANCE;
            }
            case 8: {
                ((MutableState) this.second).setValue(((Function0) ((MutableState) this.first).getValue()).invoke());
                return Unit.INSTANCE;
            }
            case 9: {
                final Composer composer = (Composer) this.first;
                final MovableContentStateReference messageData = (MovableContentStateReference) this.second;
                // Replays the movable content with the reference's own content, locals and
                // parameter, passing true as the final flag.
                ComposerImplAccess.invokeMovableContentLambda(composer, messageData.getContent$runtime(), messageData.getLocals$runtime(), messageData.getParameter$runtime(), true);
                return Unit.INSTANCE;
            }
            case 10: {
                // Builds a composition stack trace for the object held in second, and returns the
                // empty list unless source markers are on and that object is found in the slot
                // table.
                final Composer composer = ComposerImplAccess.composerOf((CompositionErrorContextImpl) this.first);
                final SlotTable table = ComposerImplAccess.slotTable(composer);
                List trace = EmptyLists.LIST;
                if (ComposerImplAccess.sourceMarkersEnabled(composer)) {
                    final SlotReader reader = table.openReader();
                    ObjectLocation position = null;
                    try {
                        // find the first group whose node or one of whose slots holds the value
                        search:
                        for (int group = 0; group < table.getGroupsSize(); group++) {
                            // Nodes are checked before slots, so an object that is both a group's
                            // node and one of its slots is reported as the node, with no slot
                            // offset.
                            if (reader.isNode(group)) {
                                final Object node = reader.node(group);
                                // A match is the object itself or a ValueWrapper whose value is
                                // that object; identity (==) is used, not equals.
                                if (node == this.second || (node instanceof ValueWrapper ? ((ValueWrapper) node).value : null) == this.second) {
                                    position = new ObjectLocation(group, null);
                                    break;
                                }
                            }
                            final int[] groups = table.getGroups();
                            final int slotStart = ComposerImplAccess.slotAnchor(groups, group);
                            final int next = group + 1;
                            // The slot count is the next group's entry at next*5+4 in the groups
                            // array, or the table's total slot size when group is the last one,
                            // minus this group's start; for example starts 10 and 14 give 4 slots.
                            final int slotCount = (next < reader.getSize() ? groups[next * 5 + 4] : table.getSlotsSize()) - slotStart;
                            for (int slot = 0; slot < slotCount; slot++) {
                                final Object value = reader.groupGet(group, slot);
                                if (value == this.second || (value instanceof ValueWrapper ? ((ValueWrapper) value).value : null) == this.second) {
                                    // A slot hit records the group and the slot index inside it,
                                    // and break search leaves both loops at the first match.
                                    position = new ObjectLocation(group, Integer.valueOf(slot));
                                    break search;
                                }
                            }
                        }
                    }
                    finally {
                        // The reader is closed in finally, so it is released even when a lookup
                        // throws.
                        reader.close();
                    }
                    if (position != null) {
                        final int group = position.getGroup();
                        final Integer slot = position.getDataOffset();
                        // The marker flag is checked again and a fresh reader is opened, because
                        // the first reader is already closed.
                        if (ComposerImplAccess.sourceMarkersEnabled(composer)) {
                            final SlotReader traceReader = table.openReader();
                            try {
                                trace = ComposeStackTraceBuilderKt.traceForGroup(traceReader, group, slot);
                            }
                            finally {
                                traceReader.close();
                            }
                        }
                        // The parent stack trace is appended whenever a position was found, even
                        // if the group trace stayed empty.
                        trace = ListUtils.plus(trace, ComposerImplAccess.parentStackTrace(composer));
                    }
                }
                return trace;
            }
            case 11: {
                final Context context = (Context) this.first;
                final Function0 callback = (Function0) this.second;
                try {
                    // Deletes every archived conversation one at a time; an exception stops the
                    // loop, shows the generic error toast and skips the callback, so some
                    // conversations may already be deleted.
                    final ArrayList archived = ContextHelpers.getMessagesDB(context).conversationsDao().getArchivedConversations();
                    for (final Object item : archived) {
                        ContextHelpers.deleteConversation(context, ((ConversationItem) item).threadId);
                    }
                    AndroidUtils.showToast(context, R.string.archive_emptied_successfully, Toast.LENGTH_SHORT);
                    // The callback runs only after the success toast, once every archived
                    // conversation has been deleted.
                    callback.invoke();
                }
                catch (final Exception ex) {
                    AndroidUtils.showToast(context, R.string.unknown_error_occurred, Toast.LENGTH_SHORT);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final Context context = (Context) this.first;
                final ConversationItem conversationItem = (ConversationItem) this.second;
                final ConversationShortcuts conversationShortcuts = new ConversationShortcuts(context);
                // Builds the shortcut for this conversation with an empty list as its second
                // argument and publishes it at once.
                conversationShortcuts.publishShortcut(conversationShortcuts.buildShortcut(conversationItem, EmptyLists.LIST));
                return Unit.INSTANCE;
            }
            case 13: {
                final MainActivity mainActivity = (MainActivity) this.first;
                final MainActivityTask mainActivityTask = (MainActivityTask) this.second;
                // Runs the database action as a blocking call with flags false and true; if it
                // throws, the pref below is never written and nothing is posted.
                DBUtil.performBlocking(ContextHelpers.getMessagesDB(mainActivity).messagesDao().database, false, true, new DatabaseAction((byte) 0));
                // The was_db_cleared_4 flag is written only after performBlocking returns
                // normally.
                ContextHelpers.getConfig(mainActivity).prefs.edit().putBoolean("was_db_cleared_4", true).apply();
                // A Handler on the main looper runs the follow-up on the main thread whatever
                // thread invoke ran on.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(mainActivityTask, (byte) 12));
                return Unit.INSTANCE;
            }
            case 14: {
                final Function1 handler = (Function1) this.first;
                final Cursor cursor = ((ButtonState) this.second).queryTheme();
                // Stays null when the cursor is null, has no row, or the row is malformed; the
                // handler receives it in all these cases.
                SettingsSnapshot theme = null;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            try {
                                // getColumnIndexOrThrow makes these columns required: a missing
                                // one throws and lands in the inner catch, giving a null theme.
                                final int themeType = cursor.getInt(cursor.getColumnIndexOrThrow("theme_type"));
                                final int textColor = cursor.getInt(cursor.getColumnIndexOrThrow("text_color"));
                                final int backgroundColor = cursor.getInt(cursor.getColumnIndexOrThrow("background_color"));
                                final int primaryColor = cursor.getInt(cursor.getColumnIndexOrThrow("primary_color"));
                                final int accentColor = cursor.getInt(cursor.getColumnIndexOrThrow("accent_color"));
                                final int appIconColor = cursor.getInt(cursor.getColumnIndexOrThrow("app_icon_color"));
                                // Any nonzero stored value counts as true, for example 1 and 2
                                // both turn checkmarks on.
                                final boolean showCheckmarks = cursor.getInt(cursor.getColumnIndexOrThrow("show_checkmarks_on_switches")) != 0;
                                final int lastUpdatedTs = cursor.getInt(cursor.getColumnIndexOrThrow("last_updated_ts"));
                                // font_type and use_binary_storage_units are optional columns with
                                // defaults -1 and 0, so an older row without them still loads.
                                final int fontType = CursorExtensions.getIntValue(cursor, "font_type", -1);
                                final int columnIndex = cursor.getColumnIndex("font_name");
                                String string;
                                // A missing font_name column (index -1) or a NULL value gives an
                                // empty name instead of failing the row.
                                if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
                                    string = cursor.getString(columnIndex);
                                }
                                else {
                                    string = "";
                                }
                                final boolean binaryUnits = CursorExtensions.getIntValue(cursor, "use_binary_storage_units", 0) != 0;
                                theme = new SettingsSnapshot(themeType, textColor, backgroundColor, primaryColor, accentColor, appIconColor, showCheckmarks, lastUpdatedTs, fontType, string, binaryUnits);
                            }
                            catch (Exception ex) {
                                // a malformed row means no shared theme
                                theme = null;
                            }
                        }
                    }
                    catch (Throwable t) {
                        // A Throwable from moving the cursor closes it with the error attached and
                        // is rethrown, so the handler is not called on that path.
                        CloseableKt.closeFinally(cursor, t);
                        throw t;
                    }
                    cursor.close();
                }
                handler.invoke(theme);
                return Unit.INSTANCE;
            }
            case 15: {
                final ConversationDetailsActivity conversationDetailsActivity = (ConversationDetailsActivity) this.first;
                final String s = (String) this.second;
                final ConversationItem conversation = conversationDetailsActivity.conversation;
                // renameConversation returns the updated conversation, which replaces the
                // activity's field.
                conversationDetailsActivity.conversation = ContextHelpers.renameConversation(conversationDetailsActivity, conversation, s);
                return Unit.INSTANCE;
            }
            case 16: {
                final EnumSerializer serializer = (EnumSerializer) this.first;
                final String serialName = (String) this.second;
                // An overridden descriptor from the serializer wins; a new one is built only when
                // it is null.
                PluginGeneratedSerialDescriptor descriptor = (EnumDescriptor) EnumSerializerAccess.overriddenDescriptor(serializer);
                if (descriptor == null) {
                    final Enum[] values = (Enum[]) EnumSerializerAccess.values(serializer);
                    // The new descriptor is named serialName with one element per enum constant in
                    // declaration order, each added as non-optional, for example an enum with A
                    // and B gets elements A then B.
                    descriptor = new EnumDescriptor(serialName, values.length);
                    for (final Enum value : values) {
                        descriptor.addElement(value.name(), false);
                    }
                }
                return descriptor;
            }
            case 17: {
                final ButtonState state = (ButtonState) this.first;
                final Uri uri = (Uri) this.second;
                // exported starts false and is given to the export callback; if it is still false
                // when finally runs, the target document is deleted.
                final FlagHolder exported = new FlagHolder();
                try {
                    final BaseActivity activity = (BaseActivity) state.activity;
                    final BaseConfig config = (Config) state.config;
                    // The export_sms and export_mms prefs both default to true, so with no stored
                    // prefs both kinds are exported.
                    new ExportJob(activity, (byte) 9, false).exportMessages(config.prefs.getBoolean("export_sms", true), config.prefs.getBoolean("export_mms", true), new MultiActionCallback(state, uri, exported, (byte) 7));
                }
                catch (final Throwable t) {
                    // Any Throwable, not only Exception, is shown as its text instead of
                    // propagating.
                    AndroidUtils.showErrorMessage((BaseActivity) state.activity, t.toString());
                }
                finally {
                    // an unfinished export leaves no partial file behind
                    if (!exported.value) {
                        try {
                            // A failed deletion is swallowed so that the dialog below is still
                            // dismissed.
                            DocumentsContract.deleteDocument(((BaseActivity) state.activity).getContentResolver(), uri);
                        }
                        catch (final Exception ex) {}
                    }
                    // The dialog is dismissed after every outcome, success, error or deletion
                    // failure, whenever one exists.
                    final AlertDialog dialog = (AlertDialog) state.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final ListenerHolder holder = (ListenerHolder) this.first;
                final AlertDialog dialog = (AlertDialog) this.second;
                final BaseActivity activity = (BaseActivity) holder.activity;
                final SmsImporter importer = new SmsImporter(activity);
                final List items = (List) holder.items;
                final DispatchLambda callback = new DispatchLambda(holder, dialog, (byte) 16);
                // The import of the holder's items runs in the background; the callback is given
                // the holder and the dialog.
                BuildUtils.runInBackground(new BackgroundTask(items, importer, callback, (byte) 12));
                return Unit.INSTANCE;
            }
            case 19: {
                final SerialDescriptor descriptor = (SerialDescriptor) this.first;
                final Json json = (Json) this.second;
                // Maps each alternative JSON name to the index of the element it belongs to, in
                // insertion order.
                final Map map = new LinkedHashMap<>();
                JsonNamesMapAccess.decodeCaseInsensitive(json, descriptor);
                for (int count = descriptor.getElementsCount(), index = 0; index < count; ++index) {
                    final ArrayList list = new ArrayList();
                    for (final Object next : descriptor.getElementAnnotations(index)) {
                        if (next instanceof JsonNames) {
                            list.add(next);
                        }
                    }
                    // Only an element with exactly one JsonNames annotation counts; none or more
                    // than one leaves that element out of the map.
                    final JsonNames jsonNames = (JsonNames) (list.size() == 1 ? list.get(0) : null);
                    if (jsonNames != null) {
                        final String[] names = jsonNames.names();
                        if (names != null) {
                            for (final String key : names) {
                                String kindName;
                                // Only chooses the wording of the error message: enum value for
                                // enum descriptors, property otherwise.
                                if (Intrinsics.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE)) {
                                    kindName = "enum value";
                                }
                                else {
                                    kindName = "property";
                                }
                                // A name that is already mapped, even by the same element, throws
                                // JsonDecodingException; for example if element 2 suggests a name
                                // already mapped to element 0, the message names both elements.
                                if (map.containsKey(key)) {
                                    final String message = JsonErrors.buildMessage(-1, "The suggested name '" + key + "' for " + kindName + " " + descriptor.getElementName(index) + " is already one of the names for " + kindName + " " + descriptor.getElementName(((Number) MapsKt.getValue(map, key)).intValue()) + " in " + descriptor, null, null, null);
                                    throw new JsonDecodingException(message);
                                }
                                map.put(key, index);
                            }
                        }
                    }
                }
                // An empty result is replaced by the shared empty map instead of the new
                // LinkedHashMap.
                return map.isEmpty() ? EmptyMaps.MAP : map;
            }
            case 20: {
                ((Function1) this.first).invoke(((ValueHolder) this.second).value);
                return Unit.INSTANCE;
            }
            case 21: {
                final String text = (String) this.first;
                final MainActivity mainActivity = (MainActivity) this.second;
                // Wraps the search text in percent signs, for example hi becomes %hi%, and the
                // same pattern is used for both queries.
                final String pattern = HashUtils.concat("%", text, "%");
                final MessageBatch messagesDao = ContextHelpers.getMessagesDB(mainActivity).messagesDao();
                // Both reads run as blocking calls with flags true and false on the calling
                // thread, messages first, then conversations.
                final List messages = (List) DBUtil.performBlocking(messagesDao.database, true, false, new DispatchLambda(pattern, messagesDao, (byte) 21));
                final ConversationsDao conversationsDao = ContextHelpers.getMessagesDB(mainActivity).conversationsDao();
                final List conversations = (List) DBUtil.performBlocking(conversationsDao.database, true, false, new ConversationSearchQuery(pattern, (byte) 1));
                // results of an outdated search are dropped
                if (!text.equals(mainActivity.lastSearchedText)) {
                    return Unit.INSTANCE;
                }
                final ArrayList results = new ArrayList();
                for (final Object item : conversations) {
                    final ConversationItem conversation = (ConversationItem) item;
                    // Conversation hits use id -1, and their dates are multiplied by 1000 before
                    // formatting, so 1,234 seconds becomes 1,234,000 ms.
                    results.add(new SearchResult(-1L, conversation.title, conversation.snippet, UiHelpers.formatDateOrTime(conversation.date * 1000L, mainActivity, true, true), conversation.threadId, conversation.photoUri));
                }
                // Message hits come after every conversation hit, sorted by comparator case 19.
                for (final Object item : CollectionsKt.sortedWith(messages, new SwitchComparator((byte) 19))) {
                    final CardItem cardItem = (CardItem) item;
                    String title = cardItem.senderName;
                    final ArrayList participants = cardItem.participants;
                    // An empty sender name is replaced by the participants' names joined with a
                    // comma and a space, for example A, B; with no participants the empty title
                    // stays.
                    if (title.length() == 0 && !participants.isEmpty()) {
                        final ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(participants, 10));
                        for (final Object participant : participants) {
                            names.add(((SimpleContact) participant).getName());
                        }
                        title = TextUtils.join(", ", names);
                    }
                    results.add(new SearchResult(cardItem.id, title, cardItem.body, UiHelpers.formatDateOrTime(cardItem.date * 1000L, mainActivity, true, true), cardItem.threadId, cardItem.senderPhotoUri));
                }
                // The results are posted to the UI thread together with the text they answer.
                mainActivity.runOnUiThread(new SearchResultsRunnable(mainActivity, results, text, (byte) 4));
                return Unit.INSTANCE;
            }
            case 22: {
                final ManageBlockedKeywordsActivity manageBlockedKeywordsActivity = (ManageBlockedKeywordsActivity) this.first;
                final String path = (String) this.second;
                // Stays IMPORT_FAIL when the file yields no keywords or any step throws.
                KeywordImportResult keywordImportResult = KeywordImportResult.IMPORT_FAIL;
                try {
                    final FileInputStream in = new FileInputStream(new File(path));
                    final Charset charset = Charsets.UTF_8;
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in, charset), 8192);
                    List keywords;
                    try {
                        final String text = TextStreamsKt.readText(bufferedReader);
                        // drop trailing whitespace before splitting
                        CharSequence trimmed = "";
                        // Scans backwards for the last non-whitespace character; a text that is
                        // all whitespace leaves trimmed empty, and a b followed by a space and
                        // newline keeps text up to the b.
                        for (int index = text.length() - 1; index >= 0; index--) {
                            if (!CharsKt.isWhitespace(text.charAt(index))) {
                                trimmed = text.subSequence(0, index + 1);
                                break;
                            }
                        }
                        // Items are not trimmed one by one, so spaces after a comma stay in the
                        // keyword: a, b gives a and a keyword with a leading space.
                        keywords = StringUtils.split(trimmed.toString(), new String[]{","});
                    }
                    catch (Throwable t) {
                        CloseableKt.closeFinally(bufferedReader, t);
                        throw t;
                    }
                    bufferedReader.close();
                    if (!keywords.isEmpty()) {
                        for (final Object keyword : keywords) {
                            // Config is read again for each keyword and the whole set is rewritten
                            // with one more entry each time, so duplicates collapse in the set.
                            final Config config = ContextHelpers.getConfig(manageBlockedKeywordsActivity);
                            final LinkedHashSet keywordSet = SetUtils.plus(config.getBlockedKeywords(), (String) keyword);
                            config.prefs.edit().putStringSet("blocked_keywords", keywordSet).apply();
                        }
                        keywordImportResult = KeywordImportResult.IMPORT_OK;
                    }
                }
                catch (Exception t) {
                    AndroidUtils.showErrorToast(manageBlockedKeywordsActivity, t);
                }
                // Ordinal 0 shows no_items_found and ordinal 1 importing_successful; any other
                // ordinal returns null with no toast and no background run.
                final int ordinal = keywordImportResult.ordinal();
                int toastText;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Logger.noWhenBranchMatched();
                        return null;
                    }
                    toastText = R.string.importing_successful;
                }
                else {
                    toastText = R.string.no_items_found;
                }
                AndroidUtils.showToast(manageBlockedKeywordsActivity, toastText, Toast.LENGTH_SHORT);
                // After the toast, ActivityRunnable case 1 runs in the background with the
                // activity.
                BuildUtils.runInBackground(new ActivityRunnable(manageBlockedKeywordsActivity, (byte) 1));
                return Unit.INSTANCE;
            }
            case 23: {
                final ManageBlockedKeywordsActivity manageBlockedKeywordsActivity = (ManageBlockedKeywordsActivity) this.first;
                final OutputStream outputStream = (OutputStream) this.second;
                // Copies the stored keyword set into a list before writing.
                final ArrayList keywords = new ArrayList((Collection) ContextHelpers.getConfig(manageBlockedKeywordsActivity).getBlockedKeywords());
                // An empty set shows its own toast and returns before any stream is written.
                if (keywords.isEmpty()) {
                    AndroidUtils.showToast(manageBlockedKeywordsActivity, R.string.no_entries_for_exporting, Toast.LENGTH_SHORT);
                    return Unit.INSTANCE;
                }
                ExportResult exportResult = ExportResult.EXPORT_FAIL;
                try {
                    final Charset charset = Charsets.UTF_8;
                    final BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, charset), 8192);
                    try {
                        // Keywords are joined with commas through SwitchFunction case 1, for
                        // example a and b give a,b.
                        bufferedWriter.write(ListUtils.joinToString(keywords, ",", null, null, new SwitchFunction((byte) 1), 30));
                    }
                    catch (Throwable t) {
                        CloseableKt.closeFinally(bufferedWriter, t);
                        throw t;
                    }
                    // EXPORT_OK is set only after close succeeds, so a failed flush on close still
                    // counts as a failed export.
                    bufferedWriter.close();
                    exportResult = ExportResult.EXPORT_OK;
                }
                catch (Exception ex) {
                    // reported by the failure toast below
                }
                int toastText;
                switch (exportResult) {
                    case EXPORT_OK: {
                        toastText = R.string.exporting_successful;
                        break;
                    }
                    default: {
                        toastText = R.string.exporting_failed;
                        break;
                    }
                }
                AndroidUtils.showToast(manageBlockedKeywordsActivity, toastText, Toast.LENGTH_SHORT);
                return Unit.INSTANCE;
            }
            case 24: {
                ManageBlockedNumbersActivity manageBlockedNumbersActivity = (ManageBlockedNumbersActivity) this.first;
                String path = (String) this.second;
                ImportResult importResult = ImportResult.IMPORT_FAIL;
                try {
                    FileInputStream fileInputStream = new FileInputStream(new File(path));
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, charset);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    ArrayList<String> numbers;
                    try {
                        // Splits the whole file on commas, trims each part and drops empty ones,
                        // for example a space, 123, a space, a comma, a blank and 456 give 123 and
                        // 456.
                        List parts = StringUtils.split(TextStreamsKt.readText(bufferedReader), new String[]{","});
                        ArrayList<String> trimmedParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                        for (Object part : parts) {
                            trimmedParts.add(StringsKt.trim((String) part).toString());
                        }
                        numbers = new ArrayList<>();
                        for (String number : trimmedParts) {
                            if (number.length() > 0) {
                                numbers.add(number);
                            }
                        }
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(bufferedReader, t);
                        throw t;
                    }
                    bufferedReader.close();
                    if (!numbers.isEmpty()) {
                        for (String number : numbers) {
                            // Each number is added separately, so a failure partway leaves the
                            // earlier numbers added and reports through the error toast.
                            AndroidUtils.addBlockedNumber(manageBlockedNumbersActivity, number);
                        }
                        importResult = ImportResult.IMPORT_OK;
                    }
                } catch (Exception ex) {
                    AndroidUtils.showErrorToast(manageBlockedNumbersActivity, ex);
                }
                int ordinal = importResult.ordinal();
                int toastText;
                if (ordinal != 0) {
                    // An ordinal other than 0 or 1 returns null before the toast and the refresh.
                    if (ordinal != 1) {
                        Logger.noWhenBranchMatched();
                        return null;
                    }
                    toastText = R.string.importing_successful;
                } else {
                    toastText = R.string.no_items_found;
                }
                AndroidUtils.showToast(manageBlockedNumbersActivity, toastText, Toast.LENGTH_SHORT);
                ((ManageBlockedNumbersActivity.BlockedNumbersViewModel) manageBlockedNumbersActivity.viewModel.getValue()).refresh();
                return Unit.INSTANCE;
            }
            case 25: {
                ManageBlockedNumbersActivity manageBlockedNumbersActivity = (ManageBlockedNumbersActivity) this.first;
                OutputStream outputStream = (OutputStream) this.second;
                // Reads the current blocked numbers; an empty list only shows a toast and never
                // touches the stream.
                ArrayList numbers = AndroidUtils.getBlockedNumbers(manageBlockedNumbersActivity);
                if (numbers.isEmpty()) {
                    AndroidUtils.showToast(manageBlockedNumbersActivity, R.string.no_entries_for_exporting, Toast.LENGTH_SHORT);
                }
                else {
                    ExportResultCallback resultCallback = new ExportResultCallback(manageBlockedNumbersActivity, (byte) 3);
                    // A null stream is reported as a failed export through the same callback as
                    // the other outcomes.
                    if (outputStream == null) {
                        resultCallback.handle(ExportResult.EXPORT_FAIL);
                    } else {
                        try {
                            Charset charset = Charsets.UTF_8;
                            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, charset), 8192);
                            try {
                                // Numbers are joined with commas through SwitchFunction case 2.
                                bufferedWriter.write(ListUtils.joinToString(numbers, ",", null, null, new SwitchFunction((byte) 2), 30));
                            } catch (Throwable t) {
                                CloseableKt.closeFinally(bufferedWriter, t);
                                throw t;
                            }
                            bufferedWriter.close();
                            resultCallback.handle(ExportResult.EXPORT_OK);
                            // Returns right after reporting success, so the failure report below
                            // runs only after an exception.
                            return Unit.INSTANCE;
                        } catch (Exception exception) {
                            // reported as a failed export below
                        }
                        resultCallback.handle(ExportResult.EXPORT_FAIL);
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                MutableState state = (MutableState) this.first;
                Launcher launcher = (Launcher) this.second;
                // The state is cleared before the launch starts, so it is already null when the
                // launched work begins.
                state.setValue(null);
                launcher.launch();
                return Unit.INSTANCE;
            }
            case 27: {
                MutableState mutableState = (MutableState) this.first;
                Iterable threads = (Iterable) this.second;
                ArrayList threadIdList = new ArrayList(CollectionsKt.collectionSizeOrDefault(threads, 10));
                for (Object thread : threads) {
                    threadIdList.add(Long.valueOf(((ThreadRecord) thread).id));
                }
                // Duplicate thread ids collapse in the set, for example threads with ids 3, 3 and
                // 5 give the set 3 and 5.
                Set<Long> threadIds = CollectionsKt.toSet(threadIdList);
                mutableState.setValue(threadIds);
                return Unit.INSTANCE;
            }
            case 28: {
                Context context = (Context) this.first;
                // Recipients are turned into a set, so a repeated address counts once.
                Set<String> set = CollectionsKt.toSet((List) this.second);
                long threadId = 0L;
                try {
                    // If the lookup throws, threadId stays 0 and a shortcut is still created for
                    // thread 0.
                    threadId = Telephony.Threads.getOrCreateThreadId(context, set);
                } catch (Exception e) {
                    // fall back to thread id 0
                }
                ConversationShortcuts conversationShortcuts = new ConversationShortcuts(context);
                // The shortcut is created for the thread with the SEND_MESSAGE capability and
                // added as a dynamic shortcut.
                JsonStreams.addDynamicShortcut(context, conversationShortcuts.createShortcutForThread(threadId, CollectionsKt.listOf("actions.intent.SEND_MESSAGE")));
                return Unit.INSTANCE;
            }
            default: {
                // Calls the visitor once for each element in the set, walking the metadata words
                // eight slots at a time.
                final ScatterSet elementSet = (ScatterSet) this.first;
                final Function1 visitor = (Function1) this.second;
                final Object[] elements = elementSet.elements;
                final long[] metadata = elementSet.metadata;
                // lastIndex is two less than the metadata length, so a metadata array shorter than
                // two words visits nothing.
                final int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        long word = metadata[index];
                        // A word is skipped only when each of its eight bytes has its high bit set
                        // and its low bit clear, so none of its slots is occupied.
                        if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                            // Gives 8 slots for every word before lastIndex and 7 for the word at
                            // lastIndex: with index equal to lastIndex, ~0 >>> 31 is 1.
                            final int slots = 8 - (~(index - lastIndex) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // a metadata byte below 0x80 marks an occupied slot
                                if ((word & 0xffL) < 128L) {
                                    // Word index times 8 plus the slot gives the element position,
                                    // for example word 1, slot 3 reads element 11.
                                    visitor.invoke(elements[(index << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            // Only the last word has fewer than 8 slots, so this returns after the
                            // last word has been scanned.
                            if (slots != 8) {
                                return Unit.INSTANCE;
                            }
                        }
                        // Also stops when the last word was skipped by the test above and never
                        // scanned.
                        if (index == lastIndex) {
                            return Unit.INSTANCE;
                        }
                        index++;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
