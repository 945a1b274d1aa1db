/*
 * Bundles many unrelated one-argument callbacks into one Function1 that picks its behaviour from a
 * byte tag fixed at construction. Each constructor stores the tag and two captured values, and
 * invoke casts them, together with its argument, to the types that the chosen branch needs. The
 * branches cover dialog setup, back-handler registration, cursor-row handlers, Room-style insert,
 * update and query calls on an SQLiteConnection, settings import, clipboard copy of styled text,
 * and Compose state updates. Branch 6 builds a second instance with tag 7 and hands it to a cursor
 * query, so two branches run together. Instances are immutable once built.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.provider.BlockedNumberContract;
import android.telephony.PhoneNumberUtils;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import androidx.compose.foundation.layout.MutableWindowInsets;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.RecomposerAccess;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextForegroundStyle;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.MutableLiveData;
import androidx.navigationevent.NavigationEventDispatcher;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.android.HandlerContextAccess;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

import org.fossify.commons.activities.DonationActivity;
import org.fossify.commons.activities.ManageBlockedNumbersActivity;
import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;
import org.fossify.commons.views.MyScrollView;
import org.fossify.commons.views.MyTextView;
import org.fossify.messages.R;
import org.fossify.messages.activities.ConversationDetailsActivity;
import org.fossify.messages.activities.NewConversationActivity;
import org.fossify.messages.models.MessageAttachment;
import kotlin.Unit;

/**
 * Single-argument callback whose behaviour is selected by {@code kind}.
 */
public final class DispatchLambda implements Function1 {
	/**
	 * Chooses the switch branch in invoke; tags 0 to 28 have their own case, and any other value
	 * falls into the outline-drawing default.
	 */
	public final byte kind;
	/**
	 * First captured value; its expected type depends on kind, and a mismatch surfaces only as a
	 * ClassCastException when invoke runs.
	 */
	public final Object first;
	/**
	 * Second captured value, cast per branch like first; some branches accept null here, such as
	 * the optional callback of tag 23.
	 */
	public final Object second;

	/**
	 * Fixes the tag at 28, the offset-scaling branch, and ignores its first parameter; first must
	 * hold a State of a Number and second a MutableState of a packed offset.
	 */
	public DispatchLambda(AttachedAlignment unused, State first, MutableState second) {
		this.kind = 28;
		this.first = first;
		this.second = second;
	}

	/**
	 * Takes the argument passed to the callback and returns Unit for most tags; a branch returns
	 * something else when its caller needs a value, such as an insert result, a query list, a
	 * disposal handle or a draw result.
	 */
	@Override
	public final Object invoke(Object object) {
		switch (this.kind) {
			case 0: {
				DialogFieldHolder first = (DialogFieldHolder) this.first;
				ListenerHolder second = (ListenerHolder) this.second;
				AlertDialog dialog = (AlertDialog) object;
				// Calling getClass on the argument throws NullPointerException for null, so a null
				// dialog fails here and not later in the branch.
				dialog.getClass();
				CoroutineUtils.showKeyboard(dialog, (TextInputEditText) first.input);
				// Setting a listener straight on the shown dialog's positive button replaces
				// AlertDialog's default handling, which would otherwise dismiss the dialog on
				// click.
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ClickAction(first, second, dialog, (byte) 0));
				return Unit.INSTANCE;
			}
			case 1: {
				BackDispatchers first = (BackDispatchers) this.first;
				BackHandlerRegistration second = (BackHandlerRegistration) this.second;
				// The effect scope is only the call's argument and is not read; the branch works
				// only from the two captured holders.
				DisposableEffectScope source = (DisposableEffectScope) object;
				NavigationEventDispatcher dispatcher = first.navigationDispatcher;
				// An existing dispatcher takes the stored handler directly. Otherwise a back
				// dispatcher is required, and its absence is reported as unreachable.
				if (dispatcher != null) {
					dispatcher.addHandler(second.handler);
				} else {
					OnBackPressedDispatcher backDispatcher = first.backDispatcher;
					if (backDispatcher == null) {
						ErrorReporter.fail("Unreachable");
						return null;
					}
					BackCallback backCallback = second.callback;
					backCallback.getClass();
					BackCallbackInfo info = new BackCallbackInfo(backCallback, null);
					ViewStateListener listener = new ViewStateListener(backCallback, info);
					backCallback.handlers.add(listener);
					backDispatcher.getEventDispatcher$activity().addHandler(listener);
				}
				// The returned disposal object gets both holders, so it can undo whichever
				// registration path was taken above.
				return new EffectDisposal(first, second, (byte) 2);
			}
			case 2: {
				ScopeHolder first = (ScopeHolder) this.first;
				TooltipState second = (TooltipState) this.second;
				FocusState event = (FocusState) object;
				// Focus changes are not handled inline; they start a coroutine on the captured
				// scope that carries the focus event and tooltip state.
				DiffCallbackBase.launch(first, null, new ScopeRunnable(event, second, null, (byte) 4), 3);
				return Unit.INSTANCE;
			}
			case 3: {
				ContactQuery first = (ContactQuery) this.first;
				ContactEntry second = (ContactEntry) this.second;
				SQLiteConnection database = (SQLiteConnection) object;
				database.getClass();
				// Returns whatever the insert adapter yields for the entry, so the caller of this
				// callback receives the insert result.
				return first.insertAdapter.insert(database, second);
			}
			case 4: {
				ResourceHelper first = (ResourceHelper) this.first;
				HashSet second = (HashSet) this.second;
				// Called once per row, and adds one account entry per row to the captured set.
				Cursor cursor = (Cursor) object;
				cursor.getClass();
				// getColumnIndexOrThrow throws when the column is missing from the projection; a
				// null cell becomes an empty string so the entry fields are never null.
				String string = cursor.getString(cursor.getColumnIndexOrThrow("account_name"));
				if (string == null) {
					string = "";
				}
				String accountType = cursor.getString(cursor.getColumnIndexOrThrow("account_type"));
				if (accountType == null) {
					accountType = "";
				}
				String publicName;
				// Only this exact account type gets the localized resource string as its public
				// name; for example, any other type such as a plain local account keeps
				// account_name as shown.
				if (accountType.equals("org.telegram.messenger")) {
					publicName = ((Context) first.primary).getString(R.string.telegram);
					publicName.getClass();
				} else {
					publicName = string;
				}
				second.add(new AccountEntry(string, accountType, publicName));
				return Unit.INSTANCE;
			}
			case 5: {
				ArrayList first = (ArrayList) this.first;
				SparseArray second = (SparseArray) this.second;
				Cursor cursor = (Cursor) object;
				Object unit = Unit.INSTANCE;
				cursor.getClass();
				// Each row links a contact id to a group id held in data1; the captured list
				// supplies group titles, and the sparse array collects groups per contact.
				int contactId = cursor.getInt(cursor.getColumnIndexOrThrow("contact_id"));
				long wantedGroupId = cursor.getLong(cursor.getColumnIndexOrThrow("data1"));
				int size = first.size();
				int index = 0;
				Object found = null;
				Long groupId;
				// Linear search that stops at the first group whose non-null id matches, so
				// duplicate ids in the list resolve to the earliest one.
				while (index < size) {
					Object value = first.get(index);
					index++;
					groupId = ((ContactGroup) value).groupId;
					if (groupId != null && groupId.longValue() == wantedGroupId) {
						found = value;
						break;
					}
				}
				ContactGroup group = (ContactGroup) found;
				// Rows whose group is unknown or has no title are dropped without creating an
				// entry for the contact.
				if (group != null) {
					String title = group.title;
					if (title != null) {
						// A new group object is built from the matched id and title and is not
						// shared with the lookup list.
						ContactGroup copy = new ContactGroup(Long.valueOf(wantedGroupId), title, 0);
						// Creates the contact's list lazily on its first matching row, so later
						// rows for the same contact append to the same list.
						if (second.get(contactId) == null) {
							second.put(contactId, new ArrayList<>());
						}
						Object groups = second.get(contactId);
						groups.getClass();
						((ArrayList) groups).add(copy);
					}
				}
				return unit;
			}
			case 6: {
				Context first = (Context) this.first;
				MutableLiveData second = (MutableLiveData) this.second;
				// The map links normalized phone numbers to contact names and is read by the row
				// handler created below.
				HashMap map = (HashMap) object;
				map.getClass();
				ArrayList list = new ArrayList<>();
				ArrayList colorNames = BuildUtils.colorNames;
				// When the device cannot block numbers, an empty list is posted at once and no
				// query runs.
				if (!AndroidUtils.canBlockNumbers(first)) {
					second.postValue(list);
					return Unit.INSTANCE;
				}
				Uri uri = BlockedNumberContract.BlockedNumbers.CONTENT_URI;
				String[] projection = {"_id", "original_number", "e164_number"};
				uri.getClass();
				// The tag 7 callback fills list synchronously, one ThreadRecord per blocked-number
				// row, before the partitioning below reads it.
				AndroidUtils.queryCursor(first, uri, projection, null, null, false, new DispatchLambda(map, list, (byte) 7), 60);
				ArrayList named = new ArrayList<>();
				ArrayList unnamed = new ArrayList<>();
				int size = list.size();
				int index = 0;
				// Splits the records into those with a contact name and those without, keeping the
				// query order within each group before sorting.
				while (index < size) {
					Object value = list.get(index);
					index++;
					if (((ThreadRecord) value).contactName != null) {
						named.add(value);
						continue;
					}
					unnamed.add(value);
				}
				List sortedNamed = CollectionsKt.sortedWith(named, new ComparatorHolder((byte) 10));
				List sortedUnnamed = CollectionsKt.sortedWith(unnamed, new ComparatorHolder((byte) 11));
				// Named records come first, then unnamed ones, each group sorted by its own
				// comparator; postValue allows the result to be published from a background
				// thread.
				second.postValue(new ArrayList<>(ListUtils.plus(sortedNamed, sortedUnnamed)));
				return Unit.INSTANCE;
			}
			case 7: {
				HashMap first = (HashMap) this.first;
				ArrayList second = (ArrayList) this.second;
				Cursor cursor = (Cursor) object;
				cursor.getClass();
				long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
				// A null original number becomes an empty string, and a missing E.164 form falls
				// back to the original number, so the lookup below always has a string.
				String string = cursor.getString(cursor.getColumnIndexOrThrow("original_number"));
				if (string == null) {
					string = "";
				}
				String e164Number = cursor.getString(cursor.getColumnIndexOrThrow("e164_number"));
				if (e164Number == null) {
					e164Number = string;
				}
				// Normalizing strips formatting so that, for example, "+1 (555) 010-2000" and
				// "+15550102000" map to the same key; a number absent from the map yields a null
				// contact name.
				String normalized = PhoneNumberUtils.normalizeNumber(e164Number);
				String contactName = (String) first.get(normalized);
				second.add(new ThreadRecord(id, string, e164Number, normalized, contactName));
				return Unit.INSTANCE;
			}
			case 8: {
				Context first = (Context) this.first;
				Function0 second = (Function0) this.second;
				// A null snapshot still writes the binary-units flag as false and still refreshes
				// the theme and runs the completion callback.
				SettingsSnapshot snapshot = (SettingsSnapshot) object;
				Config config = new Config(first);
				boolean useBinaryUnits = snapshot != null ? snapshot.useBinaryStorageUnits : false;
				HashUtils.putBoolean(config.prefs, "use_binary_storage_units", useBinaryUnits);
				if (snapshot != null) {
					int themeMode = snapshot.themeMode;
					int fontSize = snapshot.fontSize;
					String fontFileName = snapshot.fontFileName;
					int fontType = snapshot.fontType;
					Config themeConfig = new Config(first);
					SharedPreferences prefs = themeConfig.prefs;
					HashUtils.putBoolean(prefs, "show_checkmarks_on_switches", snapshot.showCheckmarks);
					// Theme mode 0 leaves colours, font and font size untouched; any other mode
					// enables the shared theme, and mode 1 also turns on the system theme.
					if (themeMode != 0) {
						themeConfig.setSharedThemeEnabled(true);
						HashUtils.putBoolean(prefs, "is_using_system_theme", themeMode == 1);
						HashCombiner.putInt(prefs, "text_color", snapshot.textColor);
						HashCombiner.putInt(prefs, "background_color", snapshot.backgroundColor);
						HashCombiner.putInt(prefs, "primary_color_2", snapshot.primaryColor);
						HashCombiner.putInt(prefs, "accent_color", snapshot.accentColor);
						fontBlock: {
							// A negative font type skips the font step entirely, including the
							// typeface cache reset.
							if (fontType >= 0) {
								// When the stored type and file name both equal the incoming ones,
								// the block is left early, so an unchanged font causes no write
								// and no cache reset.
								if (prefs.getInt("custom_font_type", 0) == fontType) {
									String storedFileName = prefs.getString("custom_font_file_name", "");
									if (storedFileName == null) {
										storedFileName = "";
									}
									if (storedFileName.equals(fontFileName)) {
										break fontBlock;
									}
								}
								// A custom font file is only applied when it is present
								if (fontType != 2 || ThemeUtils.fontFileExists(first, fontFileName)) {
									prefs.edit().putInt("custom_font_type", fontType).apply();
									themeConfig.setCustomFontFileName(fontFileName);
								}
								// Clearing these static cache fields makes the next typeface
								// lookup read the preferences again instead of reusing a stale
								// typeface.
								EmptyKey.cachedTypeface = null;
								EmptyKey.cachedFontType = -1;
								EmptyKey.cachedFontFileName = "";
							}
						}
						Config fontConfig = new Config(first);
						// The font size is written and applied only when it differs from the
						// stored value, which avoids needless re-application.
						if (fontConfig.getFontSize() != fontSize) {
							fontConfig = new Config(first);
							fontConfig.setFontSize(fontSize);
							ThemeUtils.applyFontSize(first);
						}
					}
				}
				// The theme is refreshed before the caller's callback runs, so the callback sees
				// the imported settings.
				ThemeUtils.refreshTheme(first);
				second.invoke();
				return Unit.INSTANCE;
			}
			case 9: {
				MyTextView first = (MyTextView) this.first;
				ConversationDetailsActivity second = (ConversationDetailsActivity) this.second;
				String name = (String) object;
				int stability = ConversationDetailsActivity.$stable;
				name.getClass();
				// The label is updated at once on the calling thread, while the rename itself runs
				// through a background task.
				first.setText(name);
				BuildUtils.runInBackground(new MultiActionTask(second, name, (byte) 15));
				return Unit.INSTANCE;
			}
			case 10: {
				RenamableConversationList first = (RenamableConversationList) this.first;
				ConversationItem second = (ConversationItem) this.second;
				String name = (String) object;
				name.getClass();
				// The rename is done off the calling thread by a background task that gets the
				// list, the item and the new name.
				BuildUtils.runInBackground(new ContactAction(first, second, name, (byte) 7));
				return Unit.INSTANCE;
			}
			case 11: {
				ConversationsDao first = (ConversationsDao) this.first;
				ConversationItem second = (ConversationItem) this.second;
				SQLiteConnection database = (SQLiteConnection) object;
				database.getClass();
				// Returns the id from insertAndReturnId so the caller learns the new row's id.
				return first.insertAdapter.insertAndReturnId(database, second);
			}
			case 12: {
				List styles = CollectionsKt.emptyList();
				androidx.compose.ui.platform.ClipboardManager first = (androidx.compose.ui.platform.ClipboardManager) this.first;
				DonationActivity second = (DonationActivity) this.second;
				String s = (String) object;
				CharSequence sequence = s;
				int stability = DonationActivity.$stable;
				sequence.getClass();
				// The copied text is wrapped with empty span, paragraph and annotation lists, so
				// the span list read below comes from this wrapper.
				AnnotatedString text = new AnnotatedString(s, CollectionsKt.emptyList(), CollectionsKt.emptyList());
				ClipboardManager clipboard = first.getNativeClipboard();
				List spanStyles = text.getSpanStylesOrNull$ui_text();
				// Each span style is written to a Parcel and attached as a Base64 annotation
				if (!(spanStyles == null ? styles : spanStyles).isEmpty()) {
					SpannableString string = new SpannableString(sequence);
					SpanWriter writer = new SpanWriter((byte) 0);
					// A Parcel is obtained once before the loop; each range recycles the previous
					// one and obtains a fresh Parcel, so bytes never carry over between spans.
					writer.parcel = Parcel.obtain();
					if (spanStyles != null) {
						styles = spanStyles;
					}
					int size = styles.size();
					int styleIndex = 0;
					while (styleIndex < size) {
						AnnotatedString.Range range = (AnnotatedString.Range) styles.get(styleIndex);
						styleIndex++;
						SpanStyle style = (SpanStyle) range.getItem();
						int start = range.getStart();
						int end = range.getEnd();
						writer.parcel.recycle();
						writer.parcel = Parcel.obtain();
						TextForegroundStyle foreground = style.getTextForegroundStyle$ui_text();
						long background = SpanStyleFields.background(style);
						long letterSpacing = SpanStyleFields.letterSpacing(style);
						long fontSize = SpanStyleFields.fontSize(style);
						long foregroundColor = SpanStyleFields.foregroundColor(foreground);
						long unspecifiedColor = ColorValues.unspecified;
						// Every field is written as a tag byte followed by its data, and fields
						// left unspecified or null are skipped; for example, a span with only a
						// font weight of 700 encodes as tag 3 then the int 700.
						if (!UnsignedLong.isEqual(foregroundColor, unspecifiedColor)) {
							writer.writeByte((byte) 1);
							writer.writeColor(SpanStyleFields.foregroundColor(style.getTextForegroundStyle$ui_text()));
						}
						long unspecifiedUnit = TextUnitValues.unspecified;
						if (!TextUnitValues.areEqual(fontSize, unspecifiedUnit)) {
							writer.writeByte((byte) 2);
							writer.writeTextUnit(fontSize);
						}
						FontWeight fontWeight = style.getFontWeight();
						if (fontWeight != null) {
							writer.writeByte((byte) 3);
							int weight = fontWeight.getWeight();
							writer.parcel.writeInt(weight);
						}
						FontStyle fontStyle = SpanStyleFields.fontStyle(style);
						if (fontStyle != null) {
							byte styleByte;
							int value = fontStyle.getValue();
							writer.writeByte((byte) 4);
							// Only a style value of 1 maps to byte 1; 0 and any other value map to
							// byte 0.
							if (value == 0) {
								styleByte = 0;
							} else {
								styleByte = 0;
								if (value == 1) {
									styleByte = 1;
								}
							}
							writer.writeByte(styleByte);
						}
						FontSynthesis fontSynthesis = SpanStyleFields.fontSynthesis(style);
						if (fontSynthesis != null) {
							int value = SpanStyleFields.value(fontSynthesis);
							writer.writeByte((byte) 5);
							byte synthesisByte;
							// Fixed mapping: 0 becomes 0, 65535 becomes 1, 1 becomes 2, 2 becomes
							// 3, and any other value falls back to 0.
							if (value == 0) {
								synthesisByte = 0;
							} else if (value == 65535) {
								synthesisByte = 1;
							} else if (value == 1) {
								synthesisByte = 2;
							} else if (value == 2) {
								synthesisByte = 3;
							} else {
								synthesisByte = 0;
							}
							writer.writeByte(synthesisByte);
						}
						String featureSettings = style.getFontFeatureSettings();
						if (featureSettings != null) {
							writer.writeByte((byte) 6);
							writer.parcel.writeString(featureSettings);
						}
						// Letter spacing is compared with the same unspecified text unit used for
						// font size above.
						if (!TextUnitValues.areEqual(letterSpacing, unspecifiedUnit)) {
							writer.writeByte((byte) 7);
							writer.writeTextUnit(letterSpacing);
						}
						BaselineShift baselineShift = SpanStyleFields.baselineShift(style);
						if (baselineShift != null) {
							float shift = baselineShift.getMultiplier();
							writer.writeByte((byte) 8);
							writer.writeFloat(shift);
						}
						TextGeometricTransform transform = style.getTextGeometricTransform();
						if (transform != null) {
							writer.writeByte((byte) 9);
							writer.writeFloat(transform.getScaleX());
							writer.writeFloat(transform.getSkewX());
						}
						if (!UnsignedLong.isEqual(background, unspecifiedColor)) {
							writer.writeByte((byte) 10);
							writer.writeColor(background);
						}
						TextDecoration decoration = style.getTextDecoration();
						if (decoration != null) {
							writer.writeByte((byte) 11);
							int mask = decoration.getMask();
							writer.parcel.writeInt(mask);
						}
						Shadow shadow = style.getShadow();
						if (shadow != null) {
							writer.writeByte((byte) 12);
							writer.writeColor(SpanStyleFields.color(shadow));
							// the offset packs two floats into one long
							long offset = SpanStyleFields.offset(shadow);
							// The upper 32 bits hold the x float and the lower 32 bits the y
							// float; for example, bits 0x3F80000040000000 give x 1.0 and y 2.0.
							writer.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
							writer.writeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
							writer.writeFloat(shadow.getBlurRadius());
						}
						// The Base64 payload is attached as an Annotation over the span's range;
						// flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the annotation does not grow
						// when text is inserted at its ends.
						string.setSpan(new Annotation("androidx.compose.text.SpanStyle", Base64.encodeToString(writer.parcel.marshall(), 0)), start, end, 33);
					}
					sequence = string;
				}
				// The clip gets the spannable string when spans were written and the plain string
				// otherwise, and a toast confirms the copy.
				clipboard.setPrimaryClip(ClipData.newPlainText("plain text", sequence));
				AndroidUtils.showToast(second, R.string.value_copied_to_clipboard, Toast.LENGTH_SHORT);
				return Unit.INSTANCE;
			}
			case 13: {
				DraftsDao first = (DraftsDao) this.first;
				DraftMessage second = (DraftMessage) this.second;
				SQLiteConnection database = (SQLiteConnection) object;
				database.getClass();
				return first.insertAdapter.insert(database, second);
			}
			case 14: {
				GroupsDao first = (GroupsDao) this.first;
				ContactGroup second = (ContactGroup) this.second;
				SQLiteConnection database = (SQLiteConnection) object;
				database.getClass();
				return first.insertAdapter.insert(database, second);
			}
			case 15: {
				HandlerContext first = (HandlerContext) this.first;
				Runnable second = (Runnable) this.second;
				Throwable cause = (Throwable) object;
				// Removes the pending runnable from the handler when the callback fires; the
				// throwable argument is not read.
				HandlerContextAccess.handler(first).removeCallbacks(second);
				return Unit.INSTANCE;
			}
			case 16: {
				ListenerHolder first = (ListenerHolder) this.first;
				AlertDialog second = (AlertDialog) this.second;
				ImportResult result = (ImportResult) object;
				result.getClass();
				Context context = (Context) first.payload;
				int ordinal = result.ordinal();
				// Ordinal 0 shows the failure message, 1 success, 2 partial failure, and any other
				// ordinal the no-items message; the dialog is dismissed after the toast in every
				// case.
				int message = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? R.string.no_items_found : R.string.importing_some_entries_failed : R.string.importing_successful : R.string.importing_failed;
				AndroidUtils.showToast(context, message, Toast.LENGTH_SHORT);
				second.dismiss();
				return Unit.INSTANCE;
			}
			case 17: {
				BlockedNumberHolder first = (BlockedNumberHolder) this.first;
				MutableState second = (MutableState) this.second;
				ThreadRecord record = (ThreadRecord) object;
				int stability = ManageBlockedNumbersActivity.$stable;
				record.getClass();
				// The chosen record is stored in state before the holder is hidden, so the stored
				// value is already set when the hide takes effect.
				second.setValue(record);
				first.hide();
				return Unit.INSTANCE;
			}
			case 18: {
				MutableState first = (MutableState) this.first;
				ChangeCounter second = (ChangeCounter) this.second;
				Boolean value = (Boolean) object;
				value.getClass();
				// The value is stored before the change counter is advanced by one.
				first.setValue(value);
				second.advance(1L);
				return Unit.INSTANCE;
			}
			case 19: {
				MessageBatch first = (MessageBatch) this.first;
				TrashEntry second = (TrashEntry) this.second;
				SQLiteConnection database = (SQLiteConnection) object;
				database.getClass();
				// Passes the trash entry to the update adapter on the given connection and returns
				// Unit, not a row count.
				first.updateAdapter.handle(database, second);
				return Unit.INSTANCE;
			}
			case 20: {
				MessageBatch first = (MessageBatch) this.first;
				CardItem[] items = (CardItem[]) this.second;
				SQLiteConnection database = (SQLiteConnection) object;
				database.getClass();
				MessageStatements statements = first.insertAdapter;
				// One prepared statement serves the whole array: each non-null item is bound,
				// stepped and reset for reuse, and null entries are skipped; OR REPLACE makes a
				// row with an existing id overwrite it.
				SQLiteStatement statement = database.prepare("INSERT OR REPLACE INTO `messages` (`id`,`body`,`type`,`status`,`participants`,`date`,`read`,`thread_id`,`is_mms`,`attachment`,`sender_phone_number`,`sender_name`,`sender_photo_uri`,`subscription_id`,`is_scheduled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
				try {
					int index = 0;
					while (index < items.length) {
						int nextIndex = index + 1;
						CardItem humanName;
						try {
							// Reading past the array end is turned into NoSuchElementException,
							// which matches the iterator contract.
							humanName = items[index];
						} catch (ArrayIndexOutOfBoundsException indexError) {
							throw new NoSuchElementException(indexError.getMessage());
						}
						if (humanName != null) {
							statements.bind(statement, humanName);
							statement.step();
							statement.reset();
						}
						index = nextIndex;
					}
				} catch (Throwable error) {
					ResultHolder.closeFinally(statement, error);
					throw error;
				}
				ResultHolder.closeFinally(statement, null);
				return Unit.INSTANCE;
			}
			case 21: {
				String first = (String) this.first;
				ListenerHolder converters = ((MessageBatch) this.second).converters;
				SQLiteConnection database = (SQLiteConnection) object;
				database.getClass();
				SQLiteStatement statement = database.prepare("SELECT * FROM messages WHERE body LIKE ?");
				try {
					// The caller's string is bound as the LIKE pattern as given, so any % or _
					// wildcards must already be in it.
					statement.bindText(1, first);
					int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
					int bodyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
					int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
					int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
					int participantsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "participants");
					int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
					int readIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
					int threadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thread_id");
					int isMmsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_mms");
					int attachmentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attachment");
					int senderPhoneNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sender_phone_number");
					int senderNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sender_name");
					int senderPhotoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sender_photo_uri");
					int subscriptionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subscription_id");
					int isScheduledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_scheduled");
					ArrayList list = new ArrayList<>();
					// Each step reads one row into a CardItem; the statement is closed in finally
					// even when parsing throws midway.
					while (statement.step()) {
						long id = statement.getLong(idIndex);
						String string = statement.getText(bodyIndex);
						int type = (int) statement.getLong(typeIndex);
						int status = (int) statement.getLong(statusIndex);
						// The participants column is parsed by the converters, and a null parse
						// result aborts the query with IllegalStateException instead of storing a
						// null list.
						ArrayList participants = converters.parseContacts(statement.isNull(participantsIndex) ? null : statement.getText(participantsIndex));
						if (participants == null) {
							throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<org.fossify.commons.models.SimpleContact>', but it was NULL.");
						}
						// The date column is read as a long and narrowed to int, so values above
						// Integer.MAX_VALUE wrap around.
						int age = (int) statement.getLong(dateIndex);
						boolean read = true;
						// Integer flags decode as false only for 0; any other value, such as 2 or
						// -1, counts as true.
						if ((int) statement.getLong(readIndex) == 0) {
							read = false;
						}
						long threadId = statement.getLong(threadIdIndex);
						boolean isMms = true;
						if ((int) statement.getLong(isMmsIndex) == 0) {
							isMms = false;
						}
						String attachmentJson = statement.isNull(attachmentIndex) ? null : statement.getText(attachmentIndex);
						MessageAttachment messageAttachment = null;
						if (attachmentJson != null) {
							// A non-null attachment is parsed from JSON by the Gson instance held
							// in the converters, using the Type they hold; a null column gives no
							// attachment.
							messageAttachment = (MessageAttachment) ((Gson) converters.payload).fromJson(attachmentJson, (Type) converters.extra);
						}
						String senderPhoneNumber = statement.getText(senderPhoneNumberIndex);
						String senderName = statement.getText(senderNameIndex);
						String senderPhotoUri = statement.getText(senderPhotoUriIndex);
						int subscriptionId = (int) statement.getLong(subscriptionIdIndex);
						boolean isScheduled = true;
						if ((int) statement.getLong(isScheduledIndex) == 0) {
							isScheduled = false;
						}
						list.add(new CardItem(id, string, type, status, participants, age, read, threadId, isMms, messageAttachment, senderPhoneNumber, senderName, senderPhotoUri, subscriptionId, isScheduled));
					}
					return list;
				} finally {
					statement.close();
				}
			}
			case 22: {
				NewConversationActivity first = (NewConversationActivity) this.first;
				SimpleContact second = (SimpleContact) this.second;
				PhoneNumber number = (PhoneNumber) object;
				int stability = NewConversationActivity.$stable;
				number.getClass();
				// Starts the conversation with the picked number in normalized form and the
				// contact's display name, with an empty string as the third argument.
				first.startConversation(number.getNormalizedNumber(), second.getName(), "");
				return Unit.INSTANCE;
			}
			case 23: {
				kotlinx.coroutines.CompletableDeferred first = (kotlinx.coroutines.CompletableDeferred) this.first;
				kotlin.jvm.functions.Function1 second = (kotlin.jvm.functions.Function1) this.second;
				// The deferred is completed before the optional callback runs, so the callback
				// sees an already completed deferred.
				first.complete(object);
				if (second != null) {
					second.invoke(object);
				}
				return Unit.INSTANCE;
			}
			case 24: {
				Recomposer first = (Recomposer) this.first;
				Throwable second = (Throwable) this.second;
				Throwable cause = (Throwable) object;
				// Holds the recomposer's lock so that the close cause and the ShutDown state
				// change together.
				synchronized (RecomposerAccess.lock(first)) {
					if (second != null) {
						if (cause != null) {
							// A cancellation cause is dropped, while any other cause is attached
							// as suppressed to the captured error; when there is no captured
							// error, the close cause stays null.
							if (cause instanceof CancellationException) {
								cause = null;
							}
							if (cause != null) {
								ExceptionsKt.addSuppressed(second, cause);
							}
						}
					} else {
						second = null;
					}
					RecomposerAccess.setCloseCause(first, second);
					MutableStateFlow state = RecomposerAccess.state(first);
					Recomposer.State shutDown = Recomposer.State.ShutDown;
					state.getClass();
					state.setValue(shutDown);
				}
				return Unit.INSTANCE;
			}
			case 25: {
				UriWriter first = (UriWriter) this.first;
				DialogFieldHolder second = (DialogFieldHolder) this.second;
				AlertDialog dialog = (AlertDialog) object;
				dialog.getClass();
				CoroutineUtils.showKeyboard(dialog, (TextInputEditText) second.input);
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ClickAction(second, first, dialog, (byte) 2));
				return Unit.INSTANCE;
			}
			case 26: {
				MutableWindowInsets first = (MutableWindowInsets) this.first;
				WindowInsets second = (WindowInsets) this.second;
				WindowInsets value = (WindowInsets) object;
				// The insets become the captured insets minus the new value, stored as a fresh
				// object on each call.
				SubtractedSize size = new SubtractedSize(second, value);
				first.setInsets(size);
				return Unit.INSTANCE;
			}
			case 27: {
				PatternHolder first = (PatternHolder) this.first;
				DialogFieldHolder second = (DialogFieldHolder) this.second;
				TabLayout.Tab event = (TabLayout.Tab) object;
				event.getClass();
				ViewPagerHolder viewPager = first.viewPager;
				String s = String.valueOf(event.getText());
				View root = (MyScrollView) second.root;
				// The tab label is matched case-insensitively: the pattern label selects page 0,
				// the pin label page 1, and any other label page 2.
				int page = 2;
				if (s.equalsIgnoreCase(root.getContext().getResources().getString(R.string.pattern))) {
					page = 0;
				} else if (String.valueOf(event.getText()).equalsIgnoreCase(root.getContext().getResources().getString(R.string.pin))) {
					page = 1;
				}
				viewPager.setCurrentItem(page);
				// The holder is closed after the pager moves, on every branch.
				first.close();
				return Unit.INSTANCE;
			}
			case 28: {
				State first = (State) this.first;
				MutableState second = (MutableState) this.second;
				long offset = PackedBoxes.offsetBits(object);
				// Scale both packed float halves and store them only when they changed
				float scale = ((Number) first.getValue()).floatValue();
				// Both packed halves are multiplied by the current scale; for example, offset (3,
				// 4) with scale 2 becomes (6, 8).
				float x = Float.intBitsToFloat((int) (offset >> 32)) * scale;
				float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) * scale;
				// The state is written only when x or y differs from the stored offset, which
				// avoids a state write, and so any recomposition it would trigger, when nothing
				// changed.
				if (Float.intBitsToFloat((int) (PackedBoxes.offsetBits(second.getValue()) >> 32)) != x
						|| Float.intBitsToFloat((int) (PackedBoxes.offsetBits(second.getValue()) & 0xffffffffL)) != y) {
					// Packs x into the upper 32 bits and y into the lower 32, masking y so its
					// sign bits do not overwrite x.
					long packed = (long) Float.floatToRawIntBits(x) << 32
							| Float.floatToRawIntBits(y) & 0xffffffffL;
					second.setValue(PackedBoxes.offset(packed));
				}
				return Unit.INSTANCE;
			}
			default: {
				Shape first = (Shape) this.first;
				Object second = this.second;
				CacheDrawScope context = (CacheDrawScope) object;
				// The outline is built once for each cache draw scope and passed with the second
				// value to the draw-behind callback, which is the value returned.
				Outline result = ComposeInterop.createOutline(first, context);
				ThreadCallback callback = new ThreadCallback(result, second, (byte) 0);
				return context.onDrawBehind((kotlin.jvm.functions.Function1) callback);
			}
		}
	}

	/**
	 * General constructor used by the other call sites; the kind byte must match the types of
	 * first and second that its branch casts to.
	 */
	public DispatchLambda(Object first, Object second, byte kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

}
