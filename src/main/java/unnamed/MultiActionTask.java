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

import kotlin.jvm.functions.Function1;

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

/**
 * This is a single Supplier that runs one of many small tasks chosen by switchId. The meaning and
 * type of arg1 and arg2 depend on the case, so a constructor and its case must agree on them.
 */
public final class MultiActionTask implements Supplier {

    public final byte switchId;
    public final Object arg1;
    public final Object arg2;

    /**
     * Stores the state in arg1 and the launcher in arg2, which is how case 26 reads them.
     */
    public MultiActionTask(final Launcher launcher, final MutableState state) {
        this.switchId = 26;
        this.arg2 = launcher;
        this.arg1 = state;
    }

    /**
     * Stores the handler in arg1 and the button state in arg2, as case 14 reads them.
     */
    public MultiActionTask(final ActionHandler handler, final Context context, final ButtonState buttonState) {
        this.switchId = 14;
        this.arg1 = handler;
        this.arg2 = buttonState;
    }

    public MultiActionTask(final Object o, final Object o2, final byte switchId) {
        this.switchId = switchId;
        this.arg1 = o;
        this.arg2 = o2;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0: {
                final AboutActivity aboutActivity = (AboutActivity) this.arg1;
                final Launcher launcher = (Launcher) this.arg2;
                final int stability = AboutActivity.$stable;
                // The FAQ is shown at most once, before the first mail, and only when the intent
                // asks for it.
                if (aboutActivity.getIntent().getBooleanExtra("show_faq_before_mail", false) && !new BaseConfig(aboutActivity).prefs.getBoolean("was_before_asking_shown", false)) {
                    // The flag is saved before launching, so the next request goes straight to
                    // mail.
                    new BaseConfig(aboutActivity).prefs.edit().putBoolean("was_before_asking_shown", true).apply();
                    launcher.launch();
                } else {
                    aboutActivity.launchEmailIntent();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                final ActionHandler handler = (ActionHandler) this.arg1;
                final ActionItem onClick = (ActionItem) this.arg2;
                // The handler is given false before the item's action runs.
                handler.invoke(Boolean.FALSE);
                onClick.doAction.invoke();
                return UnitValue.INSTANCE;
            }
            case 2: {
                final Activity activity = (Activity) this.arg1;
                final SimpleContact simpleContact = (SimpleContact) this.arg2;
                String string = "";
                // This picks the name row of this one raw contact, which gives both its contact id
                // and its lookup key.
                Cursor query = activity.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"contact_id", "lookup"}, "mimetype = ? AND raw_contact_id = ?", new String[]{"vnd.android.cursor.item/name", String.valueOf(simpleContact.getRawId())}, (String) null);
                if (query != null) {
                    try {
                        if (query.moveToFirst()) {
                            final int contactId = query.getInt(query.getColumnIndexOrThrow("contact_id"));
                            final String lookupKey = query.getString(query.getColumnIndexOrThrow("lookup"));
                            final StringBuilder sb = new StringBuilder();
                            sb.append(lookupKey);
                            sb.append("/");
                            sb.append(contactId);
                            // The lookup path has the form "lookupKey/contactId".
                            string = sb.toString();
                        }
                    } catch (Throwable t) {
                        // On an error the cursor is closed with the error attached and the error
                        // is rethrown. On success it is closed below.
                        Closeables.closeFinally(query, t);
                        throw t;
                    }
                    query.close();
                }
                final Uri withAppendedPath = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, string);
                // Opening the contact must happen on the UI thread.
                activity.runOnUiThread(new TaskRunnable(activity, withAppendedPath, (byte) 0));
                return UnitValue.INSTANCE;
            }
            case 3: {
                final ContentValues contentValues = (ContentValues) this.arg1;
                final CustomizationActivity customizationActivity = (CustomizationActivity) this.arg2;
                try {
                    // The update time is stored in whole seconds.
                    contentValues.put("last_updated_ts", Long.valueOf(System.currentTimeMillis() / 1000L));
                    customizationActivity.getApplicationContext().getContentResolver().update(ThemeProvider.CONTENT_URI, contentValues, (String) null, (String[]) null);
                } catch (final Exception ex) {
                    // A failed update is shown as an error toast and is not rethrown.
                    AndroidUtils.showErrorToast(customizationActivity, ex);
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                final AppLockPagerAdapter appLockPagerAdapter = (AppLockPagerAdapter) this.arg1;
                final AppLockActivity appLockActivity = (AppLockActivity) this.arg2;
                final int stability = AppLockActivity.$stable;
                // tell every tab page whether it is the one currently shown
                for (int n = 0; n < 3; ++n) {
                    final boolean selected = appLockActivity.getBinding().pager.getCurrentItem() == n;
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
                        holder = recyclerView.findViewHolderForAdapterPosition(n);
                    }
                    else {
                        holder = null;
                    }
                    RecyclerView.ViewHolder pageHolder;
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
                return UnitValue.INSTANCE;
            }
            case 5: {
                ((ConfirmDialogState) this.arg1).callback = (Supplier) this.arg2;
                return UnitValue.INSTANCE;
            }
            case 6: {
                final CoroutineScope scope = (CoroutineScope) this.arg1;
                final TooltipState target = (TooltipState) this.arg2;
                DiffCallbackBase.launch(scope, null, TooltipAnchorAccess.showBlock(target), 3);
                // This branch returns TRUE rather than Unit, and the launched work runs
                // asynchronously.
                return Boolean.TRUE;
            }
            case 7: {
                final LayerTransform transform = (LayerTransform) this.arg1;
                final float[] array = (float[]) this.arg2;
                MatrixHelper.updateMatrix(transform, array);
                // This runs second, on the same array that updateMatrix has just written.
                MatrixHelper.invertMatrix(transform, array);
                return UnitValue.INSTANCE;
            }
            case 8: {
                ((MutableState) this.arg2).setValue(((Supplier) ((MutableState) this.arg1).getValue()).invoke());
                return UnitValue.INSTANCE;
            }
            case 9: {
                final Composer composer2 = (Composer) this.arg1;
                final MovableContentStateReference messageData = (MovableContentStateReference) this.arg2;
                ComposerImplAccess.invokeMovableContentLambda(composer2, messageData.getContent$runtime(), messageData.getLocals$runtime(), messageData.getParameter$runtime(), true);
                return UnitValue.INSTANCE;
            }
            case 10: {
                final Composer composer = ComposerImplAccess.composerOf((CompositionErrorContextImpl) this.arg1);
                final SlotTable table = ComposerImplAccess.slotTable(composer);
                List trace = EmptyLists.LIST;
                // Without source info, no lookup is done and the empty list is returned.
                if (ComposerImplAccess.sourceMarkersEnabled(composer)) {
                    final SlotReader reader = table.openReader();
                    ObjectLocation position = null;
                    try {
                        // find the first group whose node or one of whose slots holds the value
                        search:
                        for (int group = 0; group < table.getGroupsSize(); group++) {
                            if (reader.isNode(group)) {
                                final Object node = reader.node(group);
                                // The match is by identity, either on the node itself or on the
                                // value inside a ValueWrapper.
                                if (node == this.arg2 || (node instanceof ValueWrapper ? ((ValueWrapper) node).value : null) == this.arg2) {
                                    position = new ObjectLocation(group, null);
                                    break;
                                }
                            }
                            final int[] groups = table.getGroups();
                            final int slotStart = ComposerImplAccess.slotAnchor(groups, group);
                            final int next = group + 1;
                            // Each group takes five ints in groups, and the fifth holds that
                            // group's slot anchor. A group's slot count is therefore the next
                            // group's anchor minus its own; the last group runs up to slotsCount.
                            // For example, an anchor of 12 followed by an anchor of 15 gives 3
                            // slots.
                            final int slotCount = (next < reader.getSize() ? groups[next * 5 + 4] : table.getSlotsSize()) - slotStart;
                            for (int slot = 0; slot < slotCount; slot++) {
                                final Object value = reader.groupGet(group, slot);
                                if (value == this.arg2 || (value instanceof ValueWrapper ? ((ValueWrapper) value).value : null) == this.arg2) {
                                    position = new ObjectLocation(group, Integer.valueOf(slot));
                                    // The labelled break leaves both loops at the first matching
                                    // slot. Groups are searched in index order, and within a group
                                    // the node is checked before the slots.
                                    break search;
                                }
                            }
                        }
                    }
                    finally {
                        // The search reader is closed before a second reader is opened for the
                        // trace.
                        reader.close();
                    }
                    if (position != null) {
                        final int group = position.getGroup();
                        final Integer slot = position.getDataOffset();
                        if (ComposerImplAccess.sourceMarkersEnabled(composer)) {
                            final SlotReader traceReader = table.openReader();
                            try {
                                trace = ComposeStackTraceBuilderKt.traceForGroup(traceReader, group, slot);
                            }
                            finally {
                                traceReader.close();
                            }
                        }
                        // The composer's own frames are appended only when the value was found.
                        // Otherwise the result stays the empty list, as it also does when source
                        // info is disabled.
                        trace = ListUtils.plus(trace, ComposerImplAccess.parentStackTrace(composer));
                    }
                }
                return trace;
            }
            case 11: {
                final Context context = (Context) this.arg1;
                final Supplier callback = (Supplier) this.arg2;
                try {
                    final ArrayList archived = ColorMath.getMessagesDB(context).conversationsDao().getArchivedConversations();
                    for (final Object item : archived) {
                        // An exception stops the remaining deletions and shows the generic error,
                        // and in that case the callback is not called.
                        ColorMath.deleteConversation(context, ((ConversationItem) item).threadId);
                    }
                    AndroidUtils.showToast(context, R.string.archive_emptied_successfully, 0);
                    // The callback runs only after every archived conversation has been deleted.
                    callback.invoke();
                }
                catch (final Exception ex2) {
                    AndroidUtils.showToast(context, R.string.unknown_error_occurred, 0);
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                final Context context2 = (Context) this.arg1;
                final ConversationItem conversationItem = (ConversationItem) this.arg2;
                final ConversationShortcuts conversationShortcuts = new ConversationShortcuts(context2);
                // The shortcut is built with an empty list as its second argument.
                conversationShortcuts.publishShortcut(conversationShortcuts.buildShortcut(conversationItem, EmptyLists.LIST));
                return UnitValue.INSTANCE;
            }
            case 13: {
                final MainActivity mainActivity = (MainActivity) this.arg1;
                final MainActivityTask mainActivityTask = (MainActivityTask) this.arg2;
                DBUtil.performBlocking(ColorMath.getMessagesDB(mainActivity).messagesDao().database, false, true, new DatabaseAction((byte) 0));
                // The flag is set only after the blocking clear has returned. If the clear throws,
                // the flag stays unset.
                ColorMath.getConfig(mainActivity).prefs.edit().putBoolean("was_db_cleared_4", true).apply();
                // The follow-up is posted to the main thread.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(mainActivityTask, (byte) 12));
                return UnitValue.INSTANCE;
            }
            case 14: {
                final ActionHandler handler = (ActionHandler) this.arg1;
                final Cursor cursor = ((ButtonState) this.arg2).queryTheme();
                SettingsSnapshot theme = null;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            try {
                                final int themeType = cursor.getInt(cursor.getColumnIndexOrThrow("theme_type"));
                                final int textColor = cursor.getInt(cursor.getColumnIndexOrThrow("text_color"));
                                final int backgroundColor = cursor.getInt(cursor.getColumnIndexOrThrow("background_color"));
                                final int primaryColor = cursor.getInt(cursor.getColumnIndexOrThrow("primary_color"));
                                final int accentColor = cursor.getInt(cursor.getColumnIndexOrThrow("accent_color"));
                                final int appIconColor = cursor.getInt(cursor.getColumnIndexOrThrow("app_icon_color"));
                                final boolean showCheckmarks = cursor.getInt(cursor.getColumnIndexOrThrow("show_checkmarks_on_switches")) != 0;
                                final int lastUpdatedTs = cursor.getInt(cursor.getColumnIndexOrThrow("last_updated_ts"));
                                // Columns that may be missing fall back to defaults: font_type -1,
                                // font_name "" and binary units off. A missing required column
                                // throws.
                                final int fontType = CursorExtensions.getIntValue(cursor, "font_type", -1);
                                final int columnIndex = cursor.getColumnIndex("font_name");
                                String string;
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
                        Closeables.closeFinally(cursor, t);
                        throw t;
                    }
                    cursor.close();
                }
                // The handler receives null when there is no cursor, no row, or an unreadable row.
                handler.invoke(theme);
                return UnitValue.INSTANCE;
            }
            case 15: {
                final ConversationDetailsActivity conversationDetailsActivity = (ConversationDetailsActivity) this.arg1;
                final String s = (String) this.arg2;
                final ConversationItem conversation = conversationDetailsActivity.conversation;
                // The conversation is replaced by the object returned from the rename.
                conversationDetailsActivity.conversation = ColorMath.renameConversation(conversationDetailsActivity, conversation, s);
                return UnitValue.INSTANCE;
            }
            case 16: {
                final EnumSerializer serializer = (EnumSerializer) this.arg1;
                final String serialName = (String) this.arg2;
                PluginGeneratedSerialDescriptor descriptor = (EnumDescriptor) EnumSerializerAccess.overriddenDescriptor(serializer);
                // When the serializer has no descriptor yet, a new one is built here from the enum
                // constants in declaration order, with no element optional. The new descriptor is
                // returned but not stored back.
                if (descriptor == null) {
                    final Enum[] values = (Enum[]) EnumSerializerAccess.values(serializer);
                    descriptor = new EnumDescriptor(serialName, values.length);
                    for (final Enum value : values) {
                        descriptor.addElement(value.name(), false);
                    }
                }
                return descriptor;
            }
            case 17: {
                final ButtonState wc = (ButtonState) this.arg1;
                final Uri uri = (Uri) this.arg2;
                final FlagHolder sm = new FlagHolder();
                try {
                    final BaseActivity activity = (BaseActivity) wc.activity;
                    final BaseConfig config = (Config) wc.config;
                    // SMS and MMS export each default to on when no preference has been saved.
                    new ExportJob(activity, (byte) 9, false).exportMessages(config.prefs.getBoolean("export_sms", true), config.prefs.getBoolean("export_mms", true), new MultiActionCallback(wc, uri, sm, (byte) 7));
                }
                catch (final Throwable t3) {
                    AndroidUtils.showErrorMessage((BaseActivity) wc.activity, t3.toString());
                }
                finally {
                    // an unfinished export leaves no partial file behind
                    if (!sm.value) {
                        try {
                            DocumentsContract.deleteDocument(((BaseActivity) wc.activity).getContentResolver(), uri);
                        }
                        catch (final Exception ex3) {}
                    }
                    // The progress dialog is dismissed on every path, if one was shown.
                    final AlertDialog h = (AlertDialog) wc.dialog;
                    if (h != null) {
                        h.dismiss();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                final ListenerHolder holder = (ListenerHolder) this.arg1;
                final AlertDialog g = (AlertDialog) this.arg2;
                final BaseActivity activity2 = (BaseActivity) holder.activity;
                final SmsImporter importer = new SmsImporter(activity2);
                final List items = (List) holder.items;
                final DispatchLambda callback = new DispatchLambda(holder, g, (byte) 16);
                // The import and its completion callback run on a background thread.
                BuildUtils.runInBackground(new BackgroundTask(items, importer, callback, (byte) 12));
                return UnitValue.INSTANCE;
            }
            case 19: {
                final SerialDescriptor descriptor = (SerialDescriptor) this.arg1;
                final Json json = (Json) this.arg2;
                final Map map = new LinkedHashMap<>();
                JsonNamesValidator.validate(json, descriptor);
                for (int count = descriptor.getElementsCount(), index = 0; index < count; ++index) {
                    final ArrayList list = new ArrayList();
                    for (final Object next : descriptor.getElementAnnotations(index)) {
                        if (next instanceof JsonNames) {
                            list.add(next);
                        }
                    }
                    // Only an element with exactly one JsonNames annotation contributes
                    // alternative names.
                    final JsonNames jsonNames = (JsonNames) (list.size() == 1 ? list.get(0) : null);
                    if (jsonNames != null) {
                        final String[] names = jsonNames.names();
                        if (names != null) {
                            for (final String key : names) {
                                String s2;
                                if (IntCompare.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE)) {
                                    s2 = "enum value";
                                }
                                else {
                                    s2 = "property";
                                }
                                // Any repeat of a name throws, including a name listed twice on
                                // the same element. The message names the element that first
                                // claimed it.
                                if (map.containsKey(key)) {
                                    final String message = JsonErrors.buildMessage(-1, "The suggested name '" + key + "' for " + s2 + " " + descriptor.getElementName(index) + " is already one of the names for " + s2 + " " + descriptor.getElementName(((Number) MapUtils.getValue(key, map)).intValue()) + " in " + descriptor, null, null, null);
                                    throw new JsonDecodingException(message);
                                }
                                // Each alternative name maps to its element index, in the order
                                // the elements were declared.
                                map.put(key, index);
                            }
                        }
                    }
                }
                // When no element declares alternative names, the shared empty map is returned
                // instead of the new one.
                return map.isEmpty() ? EmptyMaps.MAP : map;
            }
            case 20: {
                ((ActionHandler) this.arg1).invoke(((ValueHolder) this.arg2).value);
                return UnitValue.INSTANCE;
            }
            case 21: {
                final String s3 = (String) this.arg1;
                final MainActivity mainActivity2 = (MainActivity) this.arg2;
                final int stability = MainActivity.$stable;
                // Surrounding the text with % makes the LIKE queries match it anywhere in a field.
                final String pattern = HashUtils.concat("%", s3, "%");
                final MessageBatch messagesDao = ColorMath.getMessagesDB(mainActivity2).messagesDao();
                final List list2 = (List) DBUtil.performBlocking(messagesDao.database, true, false, new DispatchLambda(pattern, messagesDao, (byte) 21));
                final ConversationsDao conversationsDao = ColorMath.getMessagesDB(mainActivity2).conversationsDao();
                final List list3 = (List) DBUtil.performBlocking(conversationsDao.database, true, false, new ConversationSearchQuery(pattern, (byte) 1));
                // results of an outdated search are dropped
                if (!s3.equals(mainActivity2.lastSearchedText)) {
                    return UnitValue.INSTANCE;
                }
                final ArrayList list4 = new ArrayList();
                for (final Object item : list3) {
                    final ConversationItem conversationItem2 = (ConversationItem) item;
                    // Conversation hits come first and carry id -1. Stored dates are in seconds
                    // and are scaled to milliseconds for formatting.
                    list4.add(new SearchResult(-1L, conversationItem2.title, conversationItem2.snippet, UiHelpers.formatDateOrTime(conversationItem2.date * 1000L, mainActivity2, true, true), conversationItem2.threadId, conversationItem2.photoUri));
                }
                for (final Object item : ListUtils.sortedWith(list2, new SwitchComparator((byte) 19))) {
                    final CardItem cardItem = (CardItem) item;
                    String title = cardItem.senderName;
                    final ArrayList participants = cardItem.participants;
                    // A message with no sender name is titled with its participants' names joined
                    // by ", ". If there are no participants, the title stays empty.
                    if (title.length() == 0 && !participants.isEmpty()) {
                        final ArrayList list5 = new ArrayList(CollectionUtils.collectionSizeOrDefault(participants, 10));
                        for (final Object participant : participants) {
                            list5.add(((SimpleContact) participant).getName());
                        }
                        title = TextUtils.join(", ", list5);
                    }
                    list4.add(new SearchResult(cardItem.id, title, cardItem.body, UiHelpers.formatDateOrTime(cardItem.date * 1000L, mainActivity2, true, true), cardItem.threadId, cardItem.senderPhotoUri));
                }
                // The list is built off the UI thread and handed over as a whole, together with
                // the text it belongs to.
                mainActivity2.runOnUiThread(new SearchResultsRunnable(mainActivity2, list4, s3, (byte) 4));
                return UnitValue.INSTANCE;
            }
            case 22: {
                final ManageBlockedKeywordsActivity manageBlockedKeywordsActivity = (ManageBlockedKeywordsActivity) this.arg1;
                final String path = (String) this.arg2;
                final int stability = ManageBlockedKeywordsActivity.$stable;
                KeywordImportResult keywordImportResult = KeywordImportResult.IMPORT_FAIL;
                try {
                    final FileInputStream in = new FileInputStream(new File(path));
                    final Charset utf8 = TextCodecs.UTF8;
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in, utf8), 8192);
                    List keywords;
                    try {
                        final String text = ResourceText.readText(bufferedReader);
                        // drop trailing whitespace before splitting
                        CharSequence trimmed = "";
                        // Only trailing whitespace is removed. Leading whitespace and spaces
                        // around commas stay inside the keywords.
                        for (int index = text.length() - 1; index >= 0; index--) {
                            if (!AndroidUtils.isWhitespace(text.charAt(index))) {
                                trimmed = text.subSequence(0, index + 1);
                                break;
                            }
                        }
                        keywords = StringUtils.split(trimmed.toString(), new String[]{","});
                    }
                    catch (Throwable t) {
                        Closeables.closeFinally(bufferedReader, t);
                        throw t;
                    }
                    bufferedReader.close();
                    if (!keywords.isEmpty()) {
                        for (final Object keyword : keywords) {
                            // The config is read afresh on each pass, so every write contains all
                            // keywords added before it, and existing keywords are kept.
                            final Config v = ColorMath.getConfig(manageBlockedKeywordsActivity);
                            final LinkedHashSet g2 = SetUtils.plus(v.getBlockedKeywords(), (String) keyword);
                            v.prefs.edit().putStringSet("blocked_keywords", g2).apply();
                        }
                        keywordImportResult = KeywordImportResult.IMPORT_OK;
                    }
                }
                catch (Exception t) {
                    AndroidUtils.showErrorToast(manageBlockedKeywordsActivity, t);
                }
                // Ordinal 0 shows "no items found" and ordinal 1 shows success. Any other ordinal
                // throws.
                final int ordinal = keywordImportResult.ordinal();
                int n7;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Logger.noWhenBranchMatched();
                        return null;
                    }
                    n7 = R.string.importing_successful;
                }
                else {
                    n7 = R.string.no_items_found;
                }
                AndroidUtils.showToast(manageBlockedKeywordsActivity, n7, 0);
                // The keyword list is reloaded in the background whatever the outcome.
                BuildUtils.runInBackground(new ActivityRunnable(manageBlockedKeywordsActivity, (byte) 1));
                return UnitValue.INSTANCE;
            }
            case 23: {
                final ManageBlockedKeywordsActivity manageBlockedKeywordsActivity2 = (ManageBlockedKeywordsActivity) this.arg1;
                final OutputStream outputStream = (OutputStream) this.arg2;
                final int stability = ManageBlockedKeywordsActivity.$stable;
                final ArrayList list7 = new ArrayList((Collection) ColorMath.getConfig(manageBlockedKeywordsActivity2).getBlockedKeywords());
                // With nothing to export, only a toast is shown and nothing is written to the
                // stream.
                if (list7.isEmpty()) {
                    AndroidUtils.showToast(manageBlockedKeywordsActivity2, R.string.no_entries_for_exporting, 0);
                    return UnitValue.INSTANCE;
                }
                ExportResult exportResult = ExportResult.EXPORT_FAIL;
                try {
                    final Charset utf2 = TextCodecs.UTF8;
                    final BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, utf2), 8192);
                    try {
                        // The keywords are joined with "," only, which matches the comma split
                        // used on import.
                        bufferedWriter.write(ListUtils.joinToString(list7, ",", null, null, new SwitchFunction((byte) 1), 30));
                    }
                    catch (Throwable t8) {
                        Closeables.closeFinally(bufferedWriter, t8);
                        throw t8;
                    }
                    bufferedWriter.close();
                    exportResult = ExportResult.EXPORT_OK;
                }
                catch (Exception ex6) {
                    // reported by the failure toast below
                }
                int n8;
                switch (exportResult) {
                    case EXPORT_OK: {
                        n8 = R.string.exporting_successful;
                        break;
                    }
                    default: {
                        n8 = R.string.exporting_failed;
                        break;
                    }
                }
                AndroidUtils.showToast(manageBlockedKeywordsActivity2, n8, 0);
                return UnitValue.INSTANCE;
            }
            case 24: {
                ManageBlockedNumbersActivity manageBlockedNumbersActivity = (ManageBlockedNumbersActivity) this.arg1;
                String string4 = (String) this.arg2;
                int stability = ManageBlockedNumbersActivity.$stable;
                ImportResult importResult = ImportResult.IMPORT_FAIL;
                try {
                    FileInputStream fileInputStream = new FileInputStream(new File(string4));
                    Charset utf3 = TextCodecs.UTF8;
                    InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, utf3);
                    BufferedReader bufferedReader2 = new BufferedReader(inputStreamReader, 8192);
                    ArrayList<String> list8;
                    try {
                        List parts = StringUtils.split(ResourceText.readText(bufferedReader2), new String[]{","});
                        ArrayList<String> trimmedParts = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parts, 10));
                        for (Object part : parts) {
                            // Every piece is trimmed and empty pieces are dropped. For example, "
                            // 123 , ,456" yields 123 and 456.
                            trimmedParts.add(StringUtils.trim((String) part).toString());
                        }
                        list8 = new ArrayList<>();
                        for (String number : trimmedParts) {
                            if (number.length() > 0) {
                                list8.add(number);
                            }
                        }
                    } catch (Throwable t10) {
                        Closeables.closeFinally(bufferedReader2, t10);
                        throw t10;
                    }
                    bufferedReader2.close();
                    // An empty list leaves the result at IMPORT_FAIL, so nothing is blocked.
                    if (!list8.isEmpty()) {
                        for (String string5 : list8) {
                            AndroidUtils.addBlockedNumber(manageBlockedNumbersActivity, string5);
                        }
                        importResult = ImportResult.IMPORT_OK;
                    }
                } catch (Exception ex7) {
                    AndroidUtils.showErrorToast(manageBlockedNumbersActivity, ex7);
                }
                int ordinal = importResult.ordinal();
                int n9;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Logger.noWhenBranchMatched();
                        return null;
                    }
                    n9 = R.string.importing_successful;
                } else {
                    n9 = R.string.no_items_found;
                }
                AndroidUtils.showToast(manageBlockedNumbersActivity, n9, 0);
                ((ManageBlockedNumbersActivity.BlockedNumbersViewModel) manageBlockedNumbersActivity.viewModel.getValue()).refresh();
                return UnitValue.INSTANCE;
            }
            case 25: {
                ManageBlockedNumbersActivity manageBlockedNumbersActivity2 = (ManageBlockedNumbersActivity) this.arg1;
                OutputStream outputStream2 = (OutputStream) this.arg2;
                int stability = ManageBlockedNumbersActivity.$stable;
                ArrayList arrayList2 = AndroidUtils.getBlockedNumbers(manageBlockedNumbersActivity2);
                if (arrayList2.isEmpty()) {
                    AndroidUtils.showToast(manageBlockedNumbersActivity2, R.string.no_entries_for_exporting, 0);
                }
                else {
                    ExportResultCallback resultCallback = new ExportResultCallback(manageBlockedNumbersActivity2, (byte) 3);
                    // A null stream is reported as a failed export without attempting a write.
                    if (outputStream2 == null) {
                        resultCallback.handle(ExportResult.EXPORT_FAIL);
                    } else {
                        try {
                            Charset utf4 = TextCodecs.UTF8;
                            BufferedWriter bufferedWriter2 = new BufferedWriter(new OutputStreamWriter(outputStream2, utf4), 8192);
                            try {
                                bufferedWriter2.write(ListUtils.joinToString(arrayList2, ",", null, null, new SwitchFunction((byte) 2), 30));
                            } catch (Throwable t12) {
                                Closeables.closeFinally(bufferedWriter2, t12);
                                throw t12;
                            }
                            bufferedWriter2.close();
                            resultCallback.handle(ExportResult.EXPORT_OK);
                            // The early return means the failure callback below runs only after an
                            // exception.
                            return UnitValue.INSTANCE;
                        } catch (Exception exception) {
                            // reported as a failed export below
                        }
                        resultCallback.handle(ExportResult.EXPORT_FAIL);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                MutableState mutableState5 = (MutableState) this.arg1;
                Launcher launcher = (Launcher) this.arg2;
                int stability = ManageBlockedNumbersActivity.$stable;
                // The state is cleared before the launcher starts.
                mutableState5.setValue(null);
                launcher.launch();
                return UnitValue.INSTANCE;
            }
            case 27: {
                MutableState mutableState = (MutableState) this.arg1;
                Iterable iterable3 = (Iterable) this.arg2;
                ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable3, 10));
                for (Object thread : iterable3) {
                    arrayList3.add(Long.valueOf(((ThreadRecord) thread).id));
                }
                // Duplicate thread ids collapse into one entry in the set.
                Set<Long> threadIds = ListUtils.toSet(arrayList3);
                mutableState.setValue(threadIds);
                return UnitValue.INSTANCE;
            }
            case 28: {
                Context context = (Context) this.arg1;
                Set<String> set = ListUtils.toSet((List) this.arg2);
                long threadId = 0L;
                try {
                    // If the lookup fails, the thread id stays 0 and the shortcut is still pushed.
                    threadId = Telephony.Threads.getOrCreateThreadId(context, set);
                } catch (Exception e2) {
                    // fall back to thread id 0
                }
                ConversationShortcuts conversationShortcuts = new ConversationShortcuts(context);
                JsonStreams.addDynamicShortcut(context, conversationShortcuts.createShortcutForThread(threadId, SingletonLists.listOf("actions.intent.SEND_MESSAGE")));
                return UnitValue.INSTANCE;
            }
            default: {
                final ScatterSet elementSet = (ScatterSet) this.arg1;
                final Function1 visitor = (Function1) this.arg2;
                final Object[] elements = elementSet.elements;
                final long[] metadata = elementSet.metadata;
                // Only a metadata array of at least two words is scanned. For a shorter array,
                // lastIndex is below zero and nothing is visited.
                final int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        long word = metadata[index];
                        // A word is skipped when every one of its eight bytes has the high bit set
                        // and the low bit clear, because then no byte marks an occupied slot.
                        if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                            // The last word is scanned for 7 bytes and every earlier word for 8.
                            // For example, with lastIndex 3, word 3 gives ~0 >>> 31 = 1, so 7
                            // slots, while word 2 gives ~(-1) = 0, so 8 slots.
                            final int slots = 8 - (~(index - lastIndex) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // a metadata byte below 0x80 marks an occupied slot
                                if ((word & 0xffL) < 128L) {
                                    // Each metadata word covers eight consecutive elements, so
                                    // word 2, byte 5 maps to elements[21].
                                    visitor.invoke(elements[(index << 3) + slot]);
                                }
                                // The shift brings the next slot's byte into the low eight bits
                                // for the test above.
                                word >>= 8;
                            }
                            // Only the last word has fewer than 8 slots, so reaching this return
                            // ends the scan.
                            if (slots != 8) {
                                return UnitValue.INSTANCE;
                            }
                        }
                        if (index == lastIndex) {
                            return UnitValue.INSTANCE;
                        }
                        index++;
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
