/*
 * Bundles many unrelated one-argument callbacks into a single Function1. The tag fixed at
 * construction selects a branch in invoke, and the three Object slots carry that branch's captured
 * values, cast back to the types it expects. The invoke argument supplies the per-call input, such
 * as a Boolean, a Uri, a cursor row, a shown dialog, an effect scope, a draw scope or a list to
 * export. Cursor branches turn a row into a contact or MMS record added to a caller-owned
 * collection, and effect branches register observers or keys and return a handle. The rest place a
 * call, wire dialog buttons, export JSON or clip drawing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;
import android.util.SparseArray;
import android.widget.Button;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JvmStreamsKt;

import org.fossify.commons.models.SimpleContact;
import org.fossify.messages.R;
import org.fossify.messages.models.Attachment;
import org.fossify.messages.models.MessageAttachment;
import kotlin.Unit;

public final class MultiActionCallback implements Function1 {
	/**
	 * Chooses the branch in invoke. The meaning and expected type of first, second and third
	 * depend entirely on it, so each creator must pass objects that match the case it selects.
	 */
	public final byte tag;
	public final Object first;
	public final Object second;
	public final Object third;
	
	/**
	 * Builds the contact-row reader for tag 3. The mimetype goes into first and the ignored
	 * account set into second, the reverse of the parameter order, because case 3 reads them back
	 * that way.
	 */
	public MultiActionCallback(HashSet<String> ignoredAccounts, String mimetype, SparseArray<ContactRecord> contacts) {
		this.tag = 3;
		this.second = ignoredAccounts;
		this.first = mimetype;
		this.third = contacts;
	}
	
	/**
	 * Nothing ties the tag to the slot types, so a mismatch shows up only as a ClassCastException
	 * when invoke runs.
	 */
	public MultiActionCallback(Object first, Object second, Object third, byte tag) {
		this.tag = tag;
		this.first = first;
		this.second = second;
		this.third = third;
	}
	
	@Override
	public final Object invoke(Object arg) {
		String action;
		Intent intent;
		switch (this.tag) {
			case 0:
				// arg must be a non-null Boolean. True places the call directly; false only opens
				// the dialer with the number.
				if ((Boolean)arg) {
					action = "android.intent.action.CALL";
				} else {
					action = "android.intent.action.DIAL";
				}
				
				intent = new Intent(action);
				// The string in first becomes the scheme-specific part of a tel: URI.
				intent.setData(Uri.fromParts("tel", (String)this.first, null));
				try {
					((ListScreenActivity)this.second).startActivity(intent);
					// The optional callback in third runs only after startActivity returns without
					// throwing.
					Function0 callback = (Function0)this.third;
					if (callback != null) {
						callback.invoke();
					}
				} catch(ActivityNotFoundException anfexception) {
					AndroidUtils.showToast((ListScreenActivity)this.second, R.string.no_app_found, Toast.LENGTH_SHORT);
				} catch(Exception exception) {
					AndroidUtils.showErrorToast((ListScreenActivity)this.second, exception);
				}
				
				return Unit.INSTANCE;
			case 1:
				// Hands the picked Uri to the UI thread together with the adapter, item and
				// callback captured in the slots.
				return this.postToUiThread((AttachmentAdapter)this.first, (AttachmentItem)this.second, (UiCallback)this.third, (Uri)arg);
			case 2:
				// Passes the semantics receiver and the string in first on, plus a tag 6
				// MultiActionTask built from the coroutine scope in second and the value in third.
				MessageDeletion.perform((SemanticsPropertyReceiver)arg, (String)this.first, (Function0)new MultiActionTask((CoroutineScope)this.second, this.third, (byte)6));
				return Unit.INSTANCE;
			case 3:
				readContact((HashSet<String>)this.second, (String)this.first, (SparseArray)this.third, (Cursor)arg);
				return Unit.INSTANCE;
			case 4:
				readMmsMessage((Context)this.first, (HashMap)this.second, (ArrayList)this.third, (Cursor)arg);
				return Unit.INSTANCE;
			case 5: {
				// getButton returns null until the dialog is shown, so arg must already be
				// showing.
				AlertDialog dialog = (AlertDialog)arg;
				CoroutineUtils.showKeyboard(dialog, ((ActionDialog)this.first).content);
				// Replacing the positive button's listener bypasses AlertDialog's automatic
				// dismiss on that click, so the dialog stays open unless the new listener closes
				// it.
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ConfirmClickListener((ActionDialog)this.first, (ListenerHolder)this.second, (PrimaryAction)this.third, dialog, (byte)0));
				return Unit.INSTANCE;
			}
			case 6: {
				AlertDialog dialog = (AlertDialog)arg;
				CoroutineUtils.showKeyboard(dialog, ((ActionDialog)this.first).content);
				// Same wiring as case 5, but with a SecondaryAction in third and tag 1 instead of
				// 0.
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ConfirmClickListener((ActionDialog)this.first, (ListenerHolder)this.second, (SecondaryAction)this.third, dialog, (byte)1));
				return Unit.INSTANCE;
			}
			case 7:
				try {
					exportEntries((ButtonState)this.first, (Uri)this.second, (FlagHolder)this.third, (List<BackupRecord>)arg);
				} catch (IOException exception) {
					// invoke cannot declare IOException, so a failed export is rethrown unchecked
					// and reaches the caller of invoke unchanged.
					throw rethrow(exception);
				}
				return Unit.INSTANCE;
			case 8:
				this.setDismissListener((ValueHolder)this.first, (PendingState)this.second, (ResultState)this.third, (AlertDialog)arg);
				return Unit.INSTANCE;
			case 9:
				this.setupButtons((FlagHolder)this.first, (InputState)this.second, (ListenerHolder)this.third, (AlertDialog)arg);
				return Unit.INSTANCE;
			case 10:
				return this.observeLifecycle((LifecycleOwner)this.first, (Lifecycle.Event)this.second, (State)this.third, (DisposableEffectScope)arg);
			case 11:
				return this.observeWithHandler((LifecycleOwner)this.first, (LifecycleStartStopEffectScope)this.second, (Function1)this.third, (DisposableEffectScope)arg);
			case 12:
				return this.drawIndicator((androidx.compose.runtime.State)this.first, (PaddingValues)this.second, (Alignment.Horizontal)this.third, (ContentDrawScope)arg);
			// Every tag outside 0 to 12 ends up here.
			default:
				return this.registerKey((KeyRegistry)this.first, this.second, (SaveableStateRegistry)this.third, (DisposableEffectScope)arg);
		}
	}
	
	/**
	 * Guards against one key being registered twice. A new key is dropped from pending, mapped to
	 * the entry, and captured with registry and entry in the returned DisposeTask. A repeated key
	 * goes to Errors.fail, and null is returned only if that call comes back normally.
	 */
	private DisposeTask registerKey(KeyRegistry registry, Object key, SaveableStateRegistry entry, DisposableEffectScope source) {
		KeyMap registered = registry.registered;
		if (!registered.contains(key)) {
			registry.pending.remove(key);
			registered.put(key, entry);
			return new DisposeTask(registry, key, entry, (byte)1);
		} else {
			Errors.fail(key, " was used multiple times ", "Key ");
			return null;
		}
	}
	
	/**
	 * One ValueHolder is shared by the observer and the returned DisposeTask.
	 * Lifecycle.addObserver replays events up to the current state at once, so the observer can
	 * already run before this method returns.
	 */
	private DisposeTask observeWithHandler(LifecycleOwner lifecycleOwner, LifecycleStartStopEffectScope target, Function1 actionHandler, DisposableEffectScope contactSource) {
		ValueHolder holder = new ValueHolder();
		HandlerObserver observer = new HandlerObserver(target, holder, actionHandler);
		lifecycleOwner.getLifecycle().addObserver(observer);
		return new DisposeTask(lifecycleOwner, observer, holder, (byte)0);
	}
	
	/**
	 * Same pattern without a holder: the EventObserver gets the event and State, and a tag 4
	 * DisposeAction keeps the owner and observer.
	 */
	private DisposeAction observeLifecycle(LifecycleOwner lifecycleOwner, Lifecycle.Event event, State callback, DisposableEffectScope contactSource) {
		EventObserver observer = new EventObserver(event, callback, (byte)1);
		lifecycleOwner.getLifecycle().addObserver(observer);
		return new DisposeAction(lifecycleOwner, observer, (byte)4);
	}
	
	/**
	 * Only schedules the work. runOnUiThread runs it at once when already on the UI thread and
	 * queues it otherwise, so the returned Unit says nothing about completion.
	 */
	private kotlin.Unit postToUiThread(AttachmentAdapter attachmentAdapter, AttachmentItem item, UiCallback callback, Uri uri) {
		attachmentAdapter.activity.runOnUiThread(new UiTask(uri, item, attachmentAdapter, callback, (byte)0));
		return Unit.INSTANCE;
	}
	
	/**
	 * Adds one ContactRecord per row unless its account is ignored. Accounts are matched as
	 * name:type with null columns read as empty; for example, name "a@b" with a null type gives
	 * "a@b:". Records are keyed by raw_contact_id, so a later row with the same id replaces the
	 * earlier one.
	 */
	private static void readContact(HashSet<String> ignoredAccounts, String mimetype, SparseArray<ContactRecord> contacts, Cursor cursor) {
		String accountName = cursor.getString(cursor.getColumnIndexOrThrow("account_name"));
		if (accountName == null) {
			accountName = "";
		}
		
		String typeColumn = cursor.getString(cursor.getColumnIndexOrThrow("account_type"));
		String accountType;
		if (typeColumn != null) {
			accountType = typeColumn;
		} else {
			accountType = "";
		}
		
		if (!ignoredAccounts.contains(accountName + ":" + accountType)) {
			int rawId = cursor.getInt(cursor.getColumnIndexOrThrow("raw_contact_id"));
			String prefix;
			String firstName;
			String middleName;
			String surname;
			String suffix;
			// Only rows of the structured-name mimetype carry name parts. There data4, data2,
			// data5, data3 and data6 are read as prefix, given, middle, family and suffix, and
			// every other mimetype gets empty name fields.
			if (Intrinsics.areEqual(mimetype, "vnd.android.cursor.item/name")) {
				prefix = cursor.getString(cursor.getColumnIndexOrThrow("data4"));
				if (prefix == null) {
					prefix = "";
				}
				
				firstName = cursor.getString(cursor.getColumnIndexOrThrow("data2"));
				if (firstName == null) {
					firstName = "";
				}
				
				middleName = cursor.getString(cursor.getColumnIndexOrThrow("data5"));
				if (middleName == null) {
					middleName = "";
				}
				
				surname = cursor.getString(cursor.getColumnIndexOrThrow("data3"));
				if (surname == null) {
					surname = "";
				}
				
				suffix = cursor.getString(cursor.getColumnIndexOrThrow("data6"));
				if (suffix == null) {
					suffix = "";
				}
			} else {
				prefix = "";
				firstName = "";
				middleName = "";
				surname = "";
				suffix = "";
			}
			
			String photoUri = cursor.getString(cursor.getColumnIndexOrThrow("photo_uri"));
			if (photoUri == null) {
				photoUri = "";
			}
			
			int starred = cursor.getInt(cursor.getColumnIndexOrThrow("starred"));
			int contactId = cursor.getInt(cursor.getColumnIndexOrThrow("contact_id"));
			String thumbnailUri = cursor.getString(cursor.getColumnIndexOrThrow("photo_thumb_uri"));
			if (thumbnailUri == null) {
				thumbnailUri = "";
			}
			
			// Unlike the other text columns, a null ringtone stays null.
			String ringtone = cursor.getString(cursor.getColumnIndexOrThrow("custom_ringtone"));
			// All detail lists start empty, so a row fills only the name, photo, account, star and
			// id fields.
			ArrayList phoneNumbers = new ArrayList();
			ArrayList emails = new ArrayList();
			ArrayList addresses = new ArrayList();
			ArrayList events = new ArrayList();
			ArrayList groups = new ArrayList();
			StringPair emptyPair = new StringPair("", "");
			ArrayList websites = new ArrayList();
			ArrayList ims = new ArrayList();
			contacts.put(rawId, new ContactRecord(rawId, prefix, firstName, middleName, surname, suffix, "", photoUri, phoneNumbers, emails, addresses, events, accountName, starred, contactId, thumbnailUri, null, "", groups, emptyPair, websites, ims, mimetype, ringtone));
		}
	}
	
	/**
	 * Turns one MMS row into a CardItem appended to messages. The map is both passed to
	 * getThreadParticipants and extended with this row's participants afterwards, so each later
	 * row sees every participant found so far.
	 */
	private static void readMmsMessage(Context context, HashMap<Integer, SimpleContact> participantsByRawId, ArrayList<CardItem> messages, Cursor cursor) {
		long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
		int box = cursor.getInt(cursor.getColumnIndexOrThrow("msg_box"));
		// The long date is narrowed to int, keeping only its low 32 bits.
		int date = (int)cursor.getLong(cursor.getColumnIndexOrThrow("date"));
		// Only a read value of exactly 1 counts as read.
		boolean read = cursor.getInt(cursor.getColumnIndexOrThrow("read")) == 1;
		long threadId = cursor.getLong(cursor.getColumnIndexOrThrow("thread_id"));
		int subId = cursor.getInt(cursor.getColumnIndexOrThrow("sub_id"));
		int status = cursor.getInt(cursor.getColumnIndexOrThrow("st"));
		ArrayList<SimpleContact> participants = ContextHelpers.getThreadParticipants(context, threadId, participantsByRawId);
		// Before Android Q the part table is addressed by a literal content URI instead of the
		// Telephony constant.
		Uri partUri = BuildUtils.isAndroidQOrLater() ? Telephony.Mms.Part.CONTENT_URI : Uri.parse("content://mms/part");
		String[] projection = new String[]{"_id", "ct", "text"};
		String[] selectionArgs = new String[]{String.valueOf(id)};
		ArrayList<Attachment> attachments = new ArrayList<>();
		MessageAttachment messageAttachment = new MessageAttachment(id, "", attachments);
		ValueHolder valueHolder = new ValueHolder();
		IntHolder intHolder = new IntHolder();
		// Parts whose mid equals this message's id are read into messageAttachment, and this must
		// happen before getText below. Both holders are fresh for each message.
		AndroidUtils.queryCursor(context, partUri, projection, "mid = ?", selectionArgs, true, new PartReader(messageAttachment, partUri, id, valueHolder, intHolder), 16);
		String text = messageAttachment.getText();
		String string;
		String senderName;
		String senderPhoto;
		// Sent and failed messages get no sender lookup, and the address, name and photo stay empty.
		if (box != Telephony.Mms.MESSAGE_BOX_SENT && box != Telephony.Mms.MESSAGE_BOX_FAILED) {
			// Reads this message's addr rows whose type equals the given argument and keeps the
			// first row's address.
			Uri uri = Uri.parse(Telephony.Mms.CONTENT_URI + "/" + id + "/addr");
			String[] addressProjection = new String[]{"address"};
			String[] addressSelectionArgs = new String[]{"137"};
			try {
				Cursor addressCursor = context.getContentResolver().query(uri, addressProjection, "type = ?", addressSelectionArgs, null);
				// A null cursor, no rows, a null address (getClass throws) or any Exception during
				// the query all leave the address empty.
				if (addressCursor == null) {
					string = "";
				} else {
					try {
						if (addressCursor.moveToFirst()) {
							string = addressCursor.getString(addressCursor.getColumnIndexOrThrow("address"));
							string.getClass();
						} else {
							string = "";
						}
					} catch (Throwable throwable) {
						// closeFinally closes the cursor and keeps the original throwable as the
						// one rethrown, so the cursor is closed on both paths.
						CloseableKt.closeFinally(addressCursor, throwable);
						throw throwable;
					}
					addressCursor.close();
				}
			} catch (Exception exception) {
				string = "";
			}
			SenderInfo senderInfo = ContextHelpers.getSenderInfo(context, string);
			senderName = senderInfo.first;
			String photo = senderInfo.second;
			// A null photo becomes empty; the name is used as returned.
			senderPhoto = photo != null ? photo : "";
		} else {
			string = "";
			senderName = "";
			senderPhoto = "";
		}
		
		messages.add(new CardItem(id, text, box, status, participants, date, read, threadId, true, messageAttachment, string, senderName, senderPhoto, subId, false));
		// A participant with a raw id already in the map replaces the cached one.
		Iterator<SimpleContact> iterator = participants.iterator();
		do {
			if (!iterator.hasNext()) break;
			SimpleContact participant = iterator.next();
			participantsByRawId.put(participant.getRawId(), participant);
		} while (true);
	}
	
	/**
	 * Writes the list as a JSON array to uri. An empty list only shows a toast and dismisses the
	 * dialog if present, leaving exported unchanged. The flag and success toast come only after
	 * encoding and close both finish; any failure skips them and propagates.
	 */
	private static void exportEntries(ButtonState state, Uri uri, FlagHolder exported, List<BackupRecord> list) throws IOException {
		if (list.isEmpty()) {
			AndroidUtils.showToast((BaseActivity)state.activity, R.string.no_entries_for_exporting, Toast.LENGTH_SHORT);
			AlertDialog dialogHolder = (AlertDialog)state.dialog;
			if (dialogHolder != null) {
				dialogHolder.dismiss();
			}
		} else {
			Json config = Json.Default;
			Json format = JsonKt.Json(config, builder -> {
				// encodeDefaults makes properties that still hold their default values appear in
				// the output too.
				builder.setEncodeDefaults(true);
				return Unit.INSTANCE;
			});
			OutputStream outputStream = ((BaseActivity)state.activity).getContentResolver().openOutputStream(uri);
			// openOutputStream can return null, and this dereference turns that into a
			// NullPointerException before anything is written.
			outputStream.getClass();
			// An already buffered stream is reused; any other stream is wrapped with an 8192-byte
			// buffer.
			BufferedOutputStream bufferedStream = outputStream instanceof BufferedOutputStream ? (BufferedOutputStream) outputStream : new BufferedOutputStream(outputStream, 8192);
			try {
				KSerializer serializer = BackupRecord.Companion.serializer();
				KSerializer listSerializer = BuiltinSerializersKt.ListSerializer(serializer);
				JvmStreamsKt.encodeToStream(format, listSerializer, list, bufferedStream);
			} catch (Throwable throwable) {
				// closeFinally closes the stream while keeping the encoding failure as the
				// exception rethrown.
				CloseableKt.closeFinally(bufferedStream, throwable);
				throw throwable;
			}
			// close flushes the buffer, so buffered data is written only here, and a failure here
			// also skips the flag.
			bufferedStream.close();
			exported.value = true;
			AndroidUtils.showToast((BaseActivity)state.activity, R.string.exporting_successful, Toast.LENGTH_SHORT);
		}
	}
	
	private kotlin.Unit setDismissListener(ValueHolder valueHolder, PendingState pendingState, ResultState resultState, AlertDialog dialog) {
		dialog.setOnDismissListener(new DismissListener(valueHolder, pendingState, resultState));
		return Unit.INSTANCE;
	}
	
	private kotlin.Unit setupButtons(FlagHolder flag, InputState inputState, ListenerHolder listenerHolder, AlertDialog dialog) {
		// Both buttons exist only on a shown dialog. Only the positive one gets a listener, which
		// also receives the negative button.
		Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
		positiveButton.setOnClickListener(new ButtonClickListener(flag, inputState, listenerHolder, dialog, positiveButton, negativeButton, (byte)0));
		return Unit.INSTANCE;
	}
	
	/**
	 * The Size in stateHolder packs width in its high 32 bits and height in its low 32 bits as
	 * float bits. A width of 0 or less draws the content unclipped.
	 */
	private kotlin.Unit drawIndicator(androidx.compose.runtime.State stateHolder, PaddingValues insets, Alignment.Horizontal alignment, ContentDrawScope scope) {
		long packedSize = ((Size)stateHolder.getValue()).getPackedValue();
		float width = Float.intBitsToFloat((int)(packedSize >> 32));
		if (width > 0.0F) {
			float padding = ComposeInterop.dpToPx(scope, 4.0F);
			DrawContext drawScope = scope.getDrawContext();
			float startPadding = ComposeInterop.startPaddingPx(scope, insets, scope.getLayoutDirection());
			float endPadding = ComposeInterop.endPaddingPx(scope, insets, scope.getLayoutDirection());
			// The indicator is aligned within the draw width minus both paddings, then shifted by
			// the start padding. For a centred alignment with draw width 300, paddings 16 and 16
			// and width 100, the available width is 268, the offset 84 and left 100.
			float left = alignment.align(MathKt.roundToInt(width),
					MathKt.roundToInt(Float.intBitsToFloat((int)(ComposeInterop.drawSize(drawScope) >> 32)) - startPadding - endPadding),
					scope.getLayoutDirection()) + startPadding;
			float halfWidth = width / 2.0F;
			float center = left + halfWidth;
			// The clip spans the indicator plus padding on each side, clamped to the canvas. With
			// left 100, width 100 and 8 px of padding it runs from 92 to 208, and a start below 0
			// becomes 0.
			float clipStart = center - halfWidth - padding;
			float clipLeft = clipStart < 0.0F ? 0.0F : clipStart;
			float clipEnd = center + halfWidth + padding;
			float totalWidth = Float.intBitsToFloat((int)(ComposeInterop.drawSize(drawScope) >> 32));
			float clipRight = clipEnd > totalWidth ? totalWidth : clipEnd;
			float height = Float.intBitsToFloat((int)(packedSize & 0xffffffffL));
			// Vertically the clip is centred on y = 0, from -20 to 20 for a height of 40.
			float top = -height / 2.0F;
			float bottom = height / 2.0F;
			DrawContext context = drawScope;
			long previousSize = ComposeInterop.drawSize(context);
			// Canvas state and draw size are saved before clipping and restored in finally, so the
			// clip cannot reach later drawing even if drawContent throws.
			context.getCanvas().save();
			try {
				ComposeInterop.clipRect(context.getTransform(), clipLeft, top, clipRight, bottom, 0);
				scope.drawContent();
			} finally {
				context.getCanvas().restore();
				ComposeInterop.setDrawSize(context, previousSize);
			}
		} else {
			scope.drawContent();
		}
		return Unit.INSTANCE;
	}
	
	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Erasure makes the cast to T unchecked, so the original checked exception is thrown as
		// is. The RuntimeException return type only lets callers write throw rethrow(e).
		throw (T) thrown;
	}
	
}
