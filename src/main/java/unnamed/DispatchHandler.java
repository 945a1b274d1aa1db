/*
 * Adapts one single-argument Kotlin function interface to thirty unrelated callbacks, picking the
 * behavior by a byte code fixed at construction. Each branch casts the stored target and the
 * incoming argument to the types it needs. The branches cover dialog wiring, back-press and
 * app-lock handling, reading the contacts table into entries, and building a phone-number lookup
 * map. Others render collections, maps and edit commands as strings, draw and resolve fonts for
 * Compose, and forward search text. Branches share nothing but the target, and each call stands
 * alone, returning Unit or the branch's computed value, with any throwable rethrown unchanged.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.ParentSemanticsNode;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MovableContentState;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontResolverAccess;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.SetComposingRegionCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.telephony.PhoneNumberUtils;
import android.widget.TextView;

import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.fossify.commons.activities.AboutActivity;
import org.fossify.commons.activities.AppLockActivity;
import org.fossify.commons.activities.ManageBlockedNumbersActivity;
import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.views.MySearchMenu;
import org.fossify.messages.activities.ArchivedConversationsActivity;
import org.fossify.messages.activities.ThreadActivity;
import kotlin.Unit;

/**
 * An instance never changes: the target and opcode decide, for its whole life, which branch invoke
 * runs. Because Function1 is used raw, the argument and result are plain Object, so a target or
 * argument of the wrong type shows up only as a ClassCastException when the call is made.
 */
public final class DispatchHandler implements Function1 {
   /**
    * Values 0 through 28 have their own case. Every other value falls to the search-text branch,
    * including negatives, since byte is signed.
    */
   public final byte opcode;
   /**
    * Receiver for the chosen branch, cast to that branch's expected type on every call.
    */
   public final Object target;

   /**
    * Stores target and code as given; nothing checks that the code matches the target's type.
    */
   public DispatchHandler(Object target, byte opcode) {
      super();
      this.opcode = opcode;
      this.target = target;
   }

   public DispatchHandler(Object target, Object extra, byte opcode) {
      super();
      this.opcode = opcode;
      this.target = target;
   }

   /**
    * Runs the branch named by opcode on the argument. Side-effect branches return Unit; the others
    * return what they build, such as a string, list, index, view, typeface or Boolean.
    */
   @Override
   public final Object invoke(Object argument) {
      // Wraps every branch so any throwable, checked or not, leaves through rethrow as the same
      // object.
      try {
         switch (this.opcode) {
            case 0: {
               AboutActivity activity = (AboutActivity) this.target;
               // Unboxing throws NullPointerException on a null argument. True shows the FAQ, and
               // false goes straight to writing the email.
               boolean confirmed = (Boolean) argument;
               if (confirmed) {
                  activity.showFaq();
               } else {
                  activity.writeEmailAnyway();
               }

               return Unit.INSTANCE;
            }
            case 1: {
               AbstractCollection collection = (AbstractCollection) this.target;
               // The identity check keeps a collection that contains itself from recursing forever
               // while its elements are rendered. Every other element goes through String.valueOf,
               // so null becomes "null".
               if (argument == collection) {
                  return "(this Collection)";
               } else {
                  return String.valueOf(argument);
               }
            }
            case 2: {
               AbstractMap map = (AbstractMap) this.target;
               Map.Entry entry = (Map.Entry) argument;
               // getClass() is called only to force a NullPointerException on a null entry before
               // its key is read; the same pattern recurs in later branches.
               entry.getClass();
               Object key = entry.getKey();
               String keyText;
               // Key and value each get the self-reference guard, so a map holding itself renders
               // as "(this Map)" rather than recursing. For example, key "a" with value 1 gives
               // "a=1".
               if (key == map) {
                  keyText = "(this Map)";
               } else {
                  keyText = String.valueOf(key);
               }

               StringBuilder builder = new StringBuilder(keyText);
               builder.append('=');
               Object value = entry.getValue();
               String valueText;
               if (value == map) {
                  valueText = "(this Map)";
               } else {
                  valueText = String.valueOf(value);
               }

               builder.append(valueText);
               return builder.toString();
            }
            case 3: {
               ValueProvider provider = (ValueProvider) this.target;
               ((FloatConsumer) argument).accept(((Number) provider.invoke()).floatValue());
               return Unit.INSTANCE;
            }
            case 4: {
               CounterState counter = (CounterState) this.target;
               // The mask keeps the low 32 bits of the packed value, and the stored result is the
               // owner's size minus that amount. For example, a size of 10 and low bits of 3 store
               // 7.
               counter.value = -((int) (PackedBoxes.intSizeBits(argument) & 4294967295L) - counter.owner.size());
               return Unit.INSTANCE;
            }
            case 5: {
               Activity activity = (AppLockActivity) this.target;
               BackCallback callback = (BackCallback) argument;
               callback.getClass();
               // Marks the unlock session active and zeroes the stored last-unlock time, then
               // closes every activity in this task with finishAffinity.
               UnlockSessionImpl session = AndroidUtils.getUnlockSession(activity);
               session.active = true;
               // apply() updates the preference in memory at once and writes it to disk
               // asynchronously, so the write may finish after finishAffinity returns.
               session.config.prefs.edit().putLong("last_unlock_timestamp_ms", 0L).apply();
               activity.finishAffinity();
               return Unit.INSTANCE;
            }
            case 6: {
               ConfirmDialogState state = (ConfirmDialogState) this.target;
               AlertDialog holder = (AlertDialog) argument;
               holder.getClass();
               // The dialog is stored before the listener is attached, so the click handler built
               // from state can reach it. getButton yields the button only once the dialog has
               // been created; before that, setOnClickListener fails with NullPointerException.
               state.holder = holder;
               holder.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ClickAdapter(state, (byte) 0));
               return Unit.INSTANCE;
            }
            case 7: {
               ArchivedConversationsActivity activity = (ArchivedConversationsActivity) this.target;
               argument.getClass();
               // Opens the conversation screen with the item's thread id and title as the
               // "thread_id" and "thread_title" extras. The null check runs first, so a null
               // argument fails before any intent is started.
               Intent intent = new Intent(activity, ThreadActivity.class);
               ConversationItem conversation = (ConversationItem) argument;
               intent.putExtra("thread_id", conversation.threadId);
               intent.putExtra("thread_title", conversation.title);
               activity.startActivity(intent);
               return Unit.INSTANCE;
            }
            case 8: {
               PasswordState state = (PasswordState) this.target;
               int retries = (Integer) argument;
               // The retry count is always passed on. Only when it reaches zero are the stored
               // retry count and countdown start cleared and the lock lifted: 2 just updates,
               // while 0 also unlocks.
               state.updateRetry(retries);
               if (retries == 0) {
                  Config config = state.config;
                  HashCombiner.putInt(config.prefs, "password_retry_count", 0);
                  config.prefs.edit().putLong("password_count_down_start_ms", 0L).apply();
                  state.setLocked(false);
               }

               return Unit.INSTANCE;
            }
            case 9: {
               HostActivity host = (HostActivity) this.target;
               BackCallback callback = (BackCallback) argument;
               Object unit = Unit.INSTANCE;
               callback.getClass();
               // While back is blocked, the press is consumed here and reaches no other handler.
               if (!host.isBackBlocked()) {
                  // Disable this callback so the back press reaches the next handler.
                  callback.setEnabled(false);
                  host.getBackOwner().getDispatcher().onBackPressed();
                  // Re-enabling afterwards keeps this callback active for the next back press;
                  // onBackPressed runs synchronously between the two toggles.
                  callback.setEnabled(true);
               }

               return unit;
            }
            case 10: {
               BooleanSink sink = (BooleanSink) this.target;
               Boolean value = (Boolean) argument;
               // A null value throws here, before the sink is touched.
               value.getClass();
               sink.accept(value);
               return Unit.INSTANCE;
            }
            case 11: {
               TooltipState loader = (TooltipState) this.target;
               DisposableEffectScope source = (DisposableEffectScope) argument;
               // The returned object is what the effect runs on disposal, and it is built from the
               // tooltip state alone.
               return new EffectDisposal(loader, (byte) 3);
            }
            case 12: {
               SemanticsPropertyReceiver holder = (SemanticsPropertyReceiver) this.target;
               TraversableNode action = (TraversableNode) argument;
               action.getClass();
               ParentSemanticsNode runner = (ParentSemanticsNode) action;
               // Feeds the receiver to the node's semantics and returns false for every node
               // visited.
               runner.obtainSemantics(holder);
               return Boolean.FALSE;
            }
            case 13: {
               ResourceHelper helper = (ResourceHelper) this.target;
               AlertDialog holder = (AlertDialog) argument;
               holder.getClass();
               // Keeps the dialog so the helper can act on it later.
               helper.secondary = holder;
               return Unit.INSTANCE;
            }
            case 14: {
               ResourceHelper helper = (ResourceHelper) this.target;
               AlertDialog holder = (AlertDialog) argument;
               holder.getClass();
               helper.secondary = holder;
               return Unit.INSTANCE;
            }
            case 15: {
               ContactQuery query = (ContactQuery) this.target;
               SQLiteConnection database = (SQLiteConnection) argument;
               database.getClass();
               // Reads every row of the contacts table in one pass. Column indices are looked up
               // once before the loop, so each row uses plain index reads.
               DatabaseCursor cursor = new DatabaseCursor(database.prepare("SELECT * FROM contacts"));

               ArrayList contacts;
               // The finally block closes the statement wrapper even when a read or a JSON parse
               // throws.
               try {
                  int idIndex = CursorUtils.getColumnIndex(cursor, "id");
                  int prefixIndex = CursorUtils.getColumnIndex(cursor, "prefix");
                  int firstNameIndex = CursorUtils.getColumnIndex(cursor, "first_name");
                  int middleNameIndex = CursorUtils.getColumnIndex(cursor, "middle_name");
                  int surnameIndex = CursorUtils.getColumnIndex(cursor, "surname");
                  int suffixIndex = CursorUtils.getColumnIndex(cursor, "suffix");
                  int nicknameIndex = CursorUtils.getColumnIndex(cursor, "nickname");
                  int photoIndex = CursorUtils.getColumnIndex(cursor, "photo");
                  int photoUriIndex = CursorUtils.getColumnIndex(cursor, "photo_uri");
                  int phoneNumbersIndex = CursorUtils.getColumnIndex(cursor, "phone_numbers");
                  int emailsIndex = CursorUtils.getColumnIndex(cursor, "emails");
                  int eventsIndex = CursorUtils.getColumnIndex(cursor, "events");
                  int starredIndex = CursorUtils.getColumnIndex(cursor, "starred");
                  int addressesIndex = CursorUtils.getColumnIndex(cursor, "addresses");
                  int notesIndex = CursorUtils.getColumnIndex(cursor, "notes");
                  int groupsIndex = CursorUtils.getColumnIndex(cursor, "groups");
                  int companyIndex = CursorUtils.getColumnIndex(cursor, "company");
                  int jobPositionIndex = CursorUtils.getColumnIndex(cursor, "job_position");
                  int websitesIndex = CursorUtils.getColumnIndex(cursor, "websites");
                  int imsIndex = CursorUtils.getColumnIndex(cursor, "ims");
                  int ringtoneIndex = CursorUtils.getColumnIndex(cursor, "ringtone");
                  contacts = new ArrayList();

                  while (cursor.next()) {
                     Integer id;
                     // Only id, photo and ringtone are tested for SQL NULL; the other text columns
                     // are taken as returned.
                     if (cursor.isNull(idIndex)) {
                        id = null;
                     } else {
                        // The id is read as a 64-bit integer and narrowed to int, so values beyond
                        // the int range wrap.
                        id = (int) cursor.getLong(idIndex);
                     }

                     String prefix = cursor.getString(prefixIndex);
                     String firstName = cursor.getString(firstNameIndex);
                     String middleName = cursor.getString(middleNameIndex);
                     String surname = cursor.getString(surnameIndex);
                     String suffix = cursor.getString(suffixIndex);
                     String nickname = cursor.getString(nicknameIndex);
                     byte[] photo;
                     if (cursor.isNull(photoIndex)) {
                        photo = null;
                     } else {
                        photo = cursor.getBlob(photoIndex);
                     }

                     String photoUri = cursor.getString(photoUriIndex);
                     String phoneNumbersJson = cursor.getString(phoneNumbersIndex);
                     ContactConverters converters = query.converters;
                     GeoUriFields parser = converters.parser;
                     // Phone numbers and addresses go through dedicated converters. Emails,
                     // events, groups, websites and ims are parsed by the shared parser, using the
                     // element types held in converters.
                     ArrayList phoneNumbers = converters.toPhoneNumbers(phoneNumbersJson);
                     String emailsJson = cursor.getString(emailsIndex);
                     // Each getClass() on a JSON column or parse result throws
                     // NullPointerException when that value is null. A NULL in any of these five
                     // columns therefore aborts the whole read.
                     emailsJson.getClass();
                     Object parsedEmails = parser.parse(emailsJson, converters.emailsType);
                     parsedEmails.getClass();
                     ArrayList emails = (ArrayList) parsedEmails;
                     String eventsJson = cursor.getString(eventsIndex);
                     eventsJson.getClass();
                     Object parsedEvents = parser.parse(eventsJson, converters.eventsType);
                     parsedEvents.getClass();
                     ArrayList events = (ArrayList) parsedEvents;
                     int starred = (int) cursor.getLong(starredIndex);
                     ArrayList addresses = converters.toAddresses(cursor.getString(addressesIndex));
                     String notes = cursor.getString(notesIndex);
                     String groupsJson = cursor.getString(groupsIndex);
                     groupsJson.getClass();
                     Object parsedGroups = parser.parse(groupsJson, converters.groupsType);
                     parsedGroups.getClass();
                     ArrayList groups = (ArrayList) parsedGroups;
                     String company = cursor.getString(companyIndex);
                     String jobPosition = cursor.getString(jobPositionIndex);
                     String websitesJson = cursor.getString(websitesIndex);
                     websitesJson.getClass();
                     Object parsedWebsites = parser.parse(websitesJson, converters.websitesType);
                     parsedWebsites.getClass();
                     ArrayList websites = (ArrayList) parsedWebsites;
                     String imsJson = cursor.getString(imsIndex);
                     imsJson.getClass();
                     Object parsedIms = parser.parse(imsJson, converters.imsType);
                     parsedIms.getClass();
                     ArrayList ims = (ArrayList) parsedIms;
                     String ringtone;
                     if (cursor.isNull(ringtoneIndex)) {
                        ringtone = null;
                     } else {
                        ringtone = cursor.getString(ringtoneIndex);
                     }

                     // Each row becomes one entry with fields in column order, and rows keep the
                     // order the query returns them.
                     contacts.add(new ContactEntry(id, prefix, firstName, middleName, surname, suffix, nickname, photo, photoUri, phoneNumbers, emails, events, starred, addresses, notes, groups, company, jobPosition, websites, ims, ringtone));
                  }
               } finally {
                  cursor.close();
               }

               // An empty table yields an empty list, never null.
               return contacts;
            }
            case 16: {
               DispatchLambda consumer = (DispatchLambda) this.target;
               ArrayList records = (ArrayList) argument;
               records.getClass();
               // Maps each normalized phone number to its contact id, then hands the whole map to
               // the consumer in one call.
               HashMap numbersToContacts = new HashMap();
               Iterator iterator = records.iterator();
               iterator.getClass();

               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  next.getClass();
                  ContactRecord record = (ContactRecord) next;
                  Iterator numberIterator = record.phoneNumbers.iterator();
                  numberIterator.getClass();

                  while (numberIterator.hasNext()) {
                     Object number = numberIterator.next();
                     number.getClass();
                     // Separators are stripped and the rest normalized, so "555-123 4567" and
                     // "5551234567" end up as the same key.
                     String stripped = PhoneNumberUtils.stripSeparators(((PhoneNumber) number).getValue());
                     stripped.getClass();
                     // When several records share a number, the id of the last record iterated
                     // wins, since put replaces the earlier value.
                     numbersToContacts.put(PhoneNumberUtils.normalizeNumber(stripped), record.contactId);
                  }
               }

               consumer.invoke(numbersToContacts);
               return Unit.INSTANCE;
            }
            case 17: {
               State state = (State) this.target;
               DrawScope editor = (DrawScope) argument;
               // The state holds a packed color. drawRect runs only when that color differs from
               // the unspecified value, so an unset color draws nothing.
               long value = PackedColors.unbox(state.getValue());
               if (!UnsignedLong.isEqual(value, PackedColors.unspecified)) {
                  ComposeInterop.drawRect(editor, value);
               }

               return Unit.INSTANCE;
            }
            case 18: {
               ListenerHolder holder = (ListenerHolder) this.target;
               AlertDialog dialog = (AlertDialog) argument;
               dialog.getClass();
               // Stores the dialog for later use by the holder.
               holder.dialog = dialog;
               return Unit.INSTANCE;
            }
            case 19: {
               DismissCallback callback = (DismissCallback) this.target;
               Dialog dialog = (AlertDialog) argument;
               dialog.getClass();
               // The dismiss callback fires only while the dialog is still showing, so a dialog
               // that is already closed does not trigger it.
               if (dialog.isShowing()) {
                  callback.onDismiss();
               }

               return Unit.INSTANCE;
            }
            case 20: {
               EditCommand current = (EditCommand) this.target;
               EditCommand command = (EditCommand) argument;
               String marker;
               // Identity, not equality, picks the current command and marks it " > ". Every other
               // command gets three spaces so the lines stay aligned.
               if (current == command) {
                  marker = " > ";
               } else {
                  marker = "   ";
               }

               String description;
               // Text commands report the text length rather than the text itself, followed by the
               // new cursor position.
               if (command instanceof CommitTextCommand) {
                  StringBuilder builder = new StringBuilder("CommitTextCommand(text.length=");
                  CommitTextCommand commit = (CommitTextCommand) command;
                  builder.append(commit.getText().length());
                  builder.append(", newCursorPosition=");
                  description = HashUtils.appendAndClose(builder, commit.getNewCursorPosition(), ')');
               } else if (command instanceof SetComposingTextCommand) {
                  StringBuilder builder = new StringBuilder("SetComposingTextCommand(text.length=");
                  SetComposingTextCommand composing = (SetComposingTextCommand) command;
                  builder.append(composing.getText().length());
                  builder.append(", newCursorPosition=");
                  description = HashUtils.appendAndClose(builder, composing.getNewCursorPosition(), ')');
               } else if (command instanceof SetComposingRegionCommand) {
                  // These command types are described by their own toString.
                  description = ((SetComposingRegionCommand) command).toString();
               } else if (command instanceof DeleteSurroundingTextCommand) {
                  description = ((DeleteSurroundingTextCommand) command).toString();
               } else if (command instanceof DeleteSurroundingTextInCodePointsCommand) {
                  description = ((DeleteSurroundingTextInCodePointsCommand) command).toString();
               } else if (command instanceof SetSelectionCommand) {
                  description = ((SetSelectionCommand) command).toString();
               } else if (command instanceof FinishComposingTextCommand) {
                  description = "FinishComposingTextCommand()";
               } else if (command instanceof DeleteAllCommand) {
                  description = "DeleteAllCommand()";
               } else {
                  // Any other command is named by its Kotlin simple name. That name is null for
                  // anonymous classes, hence the fallback label.
                  String name = Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
                  if (name == null) {
                     name = "{anonymous EditCommand}";
                  }

                  description = "Unknown EditCommand: ".concat(name);
               }

               return marker.concat(description);
            }
            case 21: {
               ButtonState state = (ButtonState) this.target;
               AlertDialog dialog = (AlertDialog) argument;
               dialog.getClass();
               state.dialog = dialog;
               // As in the earlier dialog branch, the dialog is stored before the positive-button
               // listener with code 9 is attached.
               dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ClickAdapter(state, (byte) 9));
               return Unit.INSTANCE;
            }
            case 22: {
               FontFamilyResolverImpl mapper = (FontFamilyResolverImpl) this.target;
               TypefaceRequest pair = (TypefaceRequest) argument;
               // Resolves a typeface for the request without a font family and returns the
               // resolved value.
               return FontResolverAccess.resolveWithoutFamily(mapper, pair).getValue();
            }
            case 23: {
               ColorPickerDialog picker = (ColorPickerDialog) this.target;
               AlertDialog dialog = (AlertDialog) argument;
               dialog.getClass();
               picker.dialog = dialog;
               return Unit.INSTANCE;
            }
            case 24: {
               // The context is only null-checked, and every call returns the same view instance.
               TextView view = (TextView) this.target;
               Context context = (Context) argument;
               context.getClass();
               return view;
            }
            case 25: {
               ManageBlockedNumbersActivity.BlockedNumbersViewModel model = (ManageBlockedNumbersActivity.BlockedNumbersViewModel) this.target;
               ArrayList numbers = (ArrayList) argument;
               kotlinx.coroutines.flow.MutableStateFlow state = model.blockedNumbers;
               Object current;
               Object updated;

               // Retry until the state swap succeeds.
               do {
                  // Each attempt rereads the flow and builds a new list from numbers.
                  // compareAndSet succeeds only while the flow's value still equals current, so a
                  // concurrent update sends the loop round again.
                  current = state.getValue();
                  java.util.List listState = (java.util.List) current;
                  updated = CollectionsKt.toList(numbers);
                  Object fallback = ThemeUtils.fallback;
                  if (current == null) {
                     current = fallback;
                  }

                  if (updated == null) {
                     updated = fallback;
                  }
               } while (!state.compareAndSet(current, updated));

               return Unit.INSTANCE;
            }
            case 26: {
               CursorState state = (CursorState) this.target;
               Cursor cursor = (Cursor) argument;
               cursor.getClass();
               // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no
               // "_id" column. The id comes from the row the cursor is on, so the caller must
               // position it first.
               state.id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
               return Unit.INSTANCE;
            }
            case 27: {
               MovableContentState messageMapper = (MovableContentState) this.target;
               MovableContentStateReference data = (MovableContentStateReference) argument;
               // Returns the slot-table index of the reference's anchor.
               return messageMapper.getSlotTable$runtime().anchorIndex(data.getAnchor$runtime());
            }
            case 28: {
               CompletionCallback callback = (CompletionCallback) this.target;
               Throwable error = (Throwable) argument;
               // Completes the callback with null whatever the throwable is.
               callback.complete(null);
               return Unit.INSTANCE;
            }
            default: {
               MySearchMenu menu = (MySearchMenu) this.target;
               String query = (String) argument;
               query.getClass();
               // The listener is read once into a local, so the null check and the call see the
               // same value; with no listener the query is dropped.
               Function1 listener = menu.searchTextListener;
               if (listener != null) {
                  listener.invoke(query);
               }

               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // rethrow always throws, so it never returns a value; the throw keyword here only tells
         // the compiler that this path ends.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable unchanged, checked or not.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure makes this cast a no-op at runtime, so a checked exception passes through without
      // being declared or wrapped.
      throw (T) thrown;
   }
}
