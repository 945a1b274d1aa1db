/*
 * Packs many small deferred tasks into one Runnable: each instance stores an action code, a target
 * and an argument, and run() casts the target and argument to the types that code expects and
 * carries out that task. Codes 0 to 22 each have their own case, and any other code falls to the
 * default, which builds vCard contact rows for a viewer screen. The objects passed to the
 * constructor must match the code, or run() throws ClassCastException. Instances keep no state of
 * their own; every effect goes through the target or the argument.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.util.LongSparseArray;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.contentcapture.ContentCaptureAccess;
import androidx.fragment.app.FragmentOperationAccess;
import androidx.room.TransactionExecutor;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonAccess;

import ezvcard.property.Anniversary;
import ezvcard.property.Birthday;
import ezvcard.property.Email;
import ezvcard.property.Note;
import ezvcard.property.Organization;
import ezvcard.property.Telephone;
import ezvcard.property.VCardProperty;

import java.time.format.DateTimeFormatter;
import java.time.temporal.Temporal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.fossify.commons.views.MyRecyclerView;
import org.fossify.messages.R;
import org.fossify.messages.activities.ArchivedConversationsActivity;
import org.fossify.messages.activities.MainActivity;
import org.fossify.messages.activities.ManageBlockedKeywordsActivity;
import org.fossify.messages.activities.RecycleBinConversationsActivity;
import org.fossify.messages.activities.SettingsActivity;
import org.fossify.messages.activities.ThreadActivity;
import org.fossify.messages.activities.VCardViewerActivity;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class TaskRunnable implements Runnable {
   public final byte action;
   public final Object target;
   public final Object argument;

   /**
    * Fixes the code to 9, the case that removes the operation from the list and applies its final
    * state, but only if it is still in the list.
    */
   public TaskRunnable(ArrayList operations, Object operation, Object callback) {
      this.action = (byte)9;
      this.target = operations;
      this.argument = operation;
   }

   /**
    * The action selects the case in run(). Codes 0 to 22 have their own case, and any other byte
    * value goes to the vCard branch.
    */
   public TaskRunnable(Object target, Object argument, byte action) {
      this.action = action;
      this.target = target;
      this.argument = argument;
   }

   // Dispatches on the action code given to the constructor.
   @Override
   public final void run() {
      byte action = this.action;
      Object argument = this.argument;
      Object target = this.target;
      switch(action) {
      // getClass() makes a null uri or activity throw before any intent is built. The
      // quick-contact action carries the contact uri as the intent data.
      case 0: {
         Activity activity = (Activity)target;
         Uri uri = (Uri)argument;
         uri.getClass();
         activity.getClass();
         Intent intent = new Intent();
         intent.setAction("android.provider.action.QUICK_CONTACT");
         intent.setData(uri);
         AndroidUtils.launchActivityIntent(activity, intent);
         break;
      }
      case 1:
         ContentCaptureAccess.onVirtualViewTranslationResponses(target, (LongSparseArray)argument);
         break;
      // scheduleNext sits in finally so the queue moves on to its next task even when the runnable
      // throws; the exception still propagates.
      case 2: {
         TransactionExecutor queue = (TransactionExecutor)target;
         Runnable runnable = (Runnable)argument;

         try {
            runnable.run();
         } finally {
            queue.scheduleNext();
         }
         break;
      }
      // Sorts with a comparator built around a selector, then copies the result so the adapter
      // gets its own list. The list and the placeholder are shown in opposite states, and the
      // empty-archive menu item appears only when there are conversations.
      case 3: {
         ArchivedConversationsActivity activity = (ArchivedConversationsActivity)target;
         ArrayList conversations = (ArrayList)argument;
         ConversationSorter selector = new ConversationSorter(activity, (byte)0);
         ConversationSorter comparator = new ConversationSorter(selector, (byte)1);
         List sorted = CollectionsKt.sortedWith(conversations, comparator);
         ArrayList sortedCopy = new ArrayList(sorted);
         boolean empty = conversations.isEmpty();
         ViewTreeHelper.beVisibleIf(activity.getBinding().conversationsList, !empty);
         ViewTreeHelper.beVisibleIf(activity.getBinding().placeholder, empty);
         activity.getBinding().placeholder.setTextColor(ThemeUtils.getTextColor(activity));
         activity.getBinding().placeholder.setText(activity.getString(R.string.no_archived_conversations));
         activity.getBinding().toolbar.getMenu().findItem(R.id.empty_archive).setVisible(!conversations.isEmpty());

         // A failed submit is swallowed, leaving the adapter's previous list on screen.
         try {
            activity.getConversationsAdapter().submitList(sortedCopy, null);
         } catch (Exception ignored) {
         }
         break;
      }
      // Scans for the first conversation whose hash is among the adapter's selected keys. On a
      // match it removes the items and refreshes messages only if the list is empty afterwards,
      // and it leaves action mode open. If nothing matches, or the list is empty, it refreshes and
      // finishes action mode. For example, with [a, b] where only b's hash is selected, a is
      // skipped and b triggers the removal.
      case 4: {
         ArrayList conversations = (ArrayList)target;
         ConversationAdapter adapter = (ConversationAdapter)argument;
         if (!conversations.isEmpty()) {
            Iterator iterator = conversations.iterator();

            while(true) {
               if (!iterator.hasNext()) {
                  AppHelpers.refreshMessages();
                  adapter.finishActionMode();
                  break;
               }

               ConversationItem item = (ConversationItem)iterator.next();
               if (adapter.selectedKeys.contains(item.hashCode())) {
                  adapter.removeItems(conversations);
                  if (conversations.isEmpty()) {
                     AppHelpers.refreshMessages();
                  }
                  break;
               }
            }
         } else {
            AppHelpers.refreshMessages();
            adapter.finishActionMode();
         }
         break;
      }
      // Only a change in hash swaps in the new map and redraws the whole list, so maps with
      // matching hashes count as unchanged.
      case 5: {
         ConversationAdapter adapter = (ConversationAdapter)target;
         HashMap values = (HashMap)argument;
         if (adapter.positionCache.hashCode() != values.hashCode()) {
            adapter.positionCache = values;
            adapter.notifyDataSetChanged();
         }
         break;
      }
      // Creates the default handler on first use and stores it in the host's state, so later
      // requests reuse the same handler.
      case 6: {
         RequestHost host = (RequestHost)target;
         Request request = (Request)argument;
         RequestState state = host.state;
         AndroidUtils handler = state.handler;
         if (handler == null) {
            handler = new DefaultRequestHandler();
            state.handler = handler;
         }

         handler.handle(request);
         break;
      }
      // Only queues the work on the host's executor; the result is handled later on whichever
      // thread that executor uses.
      case 7: {
         HostActivity host = (HostActivity)target;
         PendingResult result = (PendingResult)argument;
         host.executor.execute(new HostLambda(result, host, (byte)0));
         break;
      }
      case 8:
         ((DispatchHandler)target).invoke((ArrayList)argument);
         break;
      // The contains check makes this a no-op when the operation is already gone, so the final
      // state is applied at most once for each removal. remove deletes only the first occurrence.
      case 9: {
         ArrayList operations = (ArrayList)target;
         Object operation = argument;
         if (operations.contains(operation)) {
            operations.remove(operation);
            FragmentOperationAccess.applyFinalState(operation);
         }
         break;
      }
      case 10: {
         MainActivity activity = (MainActivity)target;
         ArrayList conversations = (ArrayList)argument;
         activity.showConversations(conversations, false);
         break;
      }
      // Builds a new adapter on every run, replacing any earlier one. The placeholder and its hint
      // show only for an empty list; the list itself stays visible.
      case 11: {
         ManageBlockedKeywordsActivity activity = (ManageBlockedKeywordsActivity)target;
         ArrayList keywords = (ArrayList)argument;
         MyRecyclerView keywordsList = activity.getBinding().keywordsList;
         KeywordsLambda itemClick = new KeywordsLambda(activity, (byte)0);
         BlockedKeywordsAdapter adapter = new BlockedKeywordsAdapter(activity, keywords, activity, keywordsList, itemClick);
         activity.getBinding().keywordsList.setAdapter(adapter);
         ViewTreeHelper.beVisibleIf(activity.getBinding().placeholder, keywords.isEmpty());
         ViewTreeHelper.beVisibleIf(activity.getBinding().placeholderHint, keywords.isEmpty());
         break;
      }
      case 12: {
         MaterialButton button = (MaterialButton)target;
         Runnable runnable = (Runnable)argument;
         // The runnable runs before the layout parameters change. When the original layout
         // parameters are kept, they are applied once and cleared, so later runs skip this step.
         // requestLayout is always called.
         runnable.run();
         MaterialButtonAccess.recoverOriginalLayoutParams(button);

         button.requestLayout();
         break;
      }
      // Follows the same steps as code 3, but for the recycle bin, with its own sort selector,
      // placeholder text and menu item; it does not set the placeholder color.
      case 13: {
         RecycleBinConversationsActivity activity = (RecycleBinConversationsActivity)target;
         ArrayList conversations = (ArrayList)argument;
         ConversationSorter selector = new ConversationSorter(activity, (byte)6);
         ConversationSorter comparator = new ConversationSorter(selector, (byte)7);
         List sorted = CollectionsKt.sortedWith(conversations, comparator);
         ArrayList sortedCopy = new ArrayList(sorted);
         boolean empty = conversations.isEmpty();
         ViewTreeHelper.beVisibleIf(activity.getBinding().conversationsList, !empty);
         ViewTreeHelper.beVisibleIf(activity.getBinding().placeholder, empty);
         activity.getBinding().placeholder.setText(activity.getString(R.string.no_conversations_found));
         activity.getBinding().toolbar.getMenu().findItem(R.id.empty_recycle_bin).setVisible(!conversations.isEmpty());

         try {
            activity.getConversationsAdapter().submitList(sortedCopy, null);
         } catch (Exception ignored) {
         }
         break;
      }
      // Follows the same steps as code 4.
      case 14: {
         ArrayList conversations = (ArrayList)target;
         ConversationAdapter adapter = (ConversationAdapter)argument;
         if (!conversations.isEmpty()) {
            Iterator iterator = conversations.iterator();

            while(true) {
               if (!iterator.hasNext()) {
                  AppHelpers.refreshMessages();
                  adapter.finishActionMode();
                  break;
               }

               ConversationItem item = (ConversationItem)iterator.next();
               if (adapter.selectedKeys.contains(item.hashCode())) {
                  adapter.removeItems(conversations);
                  if (conversations.isEmpty()) {
                     AppHelpers.refreshMessages();
                  }
                  break;
               }
            }
         } else {
            AppHelpers.refreshMessages();
            adapter.finishActionMode();
         }
         break;
      }
      case 15:
         ((MmsUtils)target).onTypefaceLoaded((Typeface)argument);
         break;
      // The count both picks the plural form and fills the single format argument; in English, 1
      // picks the singular and 5 the plural.
      case 16: {
         SettingsBinding binding = (SettingsBinding)target;
         Object[] formatArgs = new Object[1];
         SettingsActivity activity = (SettingsActivity)argument;
         TextView label = binding.settingsEmptyRecycleBinSize;
         Resources resources = activity.getResources();
         int count = activity.messagesCount;
         formatArgs[0] = count;
         label.setText(resources.getQuantityString(R.plurals.delete_messages, count, formatArgs));
         break;
      }
      // The selection is set after the text so the end index is valid for the new text, which
      // places the cursor at the end. A null text throws at length().
      case 17: {
         ThreadActivity activity = (ThreadActivity)target;
         String text = (String)argument;
         activity.getBinding().messageHolder.threadTypeMessage.setText(text);
         activity.getBinding().messageHolder.threadTypeMessage.setSelection(text.length());
         break;
      }
      // Attaches contact suggestions to the input, sets Next as the keyboard action, and adds a
      // click listener and a watcher that forwards text changes.
      case 18: {
         ThreadActivity activity = (ThreadActivity)target;
         ArrayList contacts = (ArrayList)argument;
         ContactSuggestionsAdapter adapter = new ContactSuggestionsAdapter(activity, contacts);
         activity.getBinding().contactInput.setAdapter(adapter);
         activity.getBinding().contactInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
         activity.getBinding().contactInput.setOnItemClickListener(new SuggestionClickListener(activity));
         TextView contactInput = activity.getBinding().contactInput;
         ThreadLambda onTextChanged = new ThreadLambda(activity, (byte)7);
         contactInput.addTextChangedListener(new TextChangeWatcher(onTextChanged));
         break;
      }
      case 19: {
         ThreadActivity activity = (ThreadActivity)target;
         Uri uri = (Uri)argument;
         activity.addAttachment(uri);
         break;
      }
      // Forces the keyboard open and focuses the message box only for a thread with no messages
      // that is not set to skip focus. The callback runs last, after controls, attachments and
      // scroll have been refreshed.
      case 20: {
         ThreadActivity activity = (ThreadActivity)target;
         ThreadCallback callback = (ThreadCallback)argument;
         if (activity.messages.isEmpty() && !activity.shouldSkipFocus()) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            activity.getBinding().messageHolder.threadTypeMessage.requestFocus();
         }

         activity.updateMessageControls();
         activity.refreshAttachments();
         activity.refreshScroll();
         callback.onDone();
         break;
      }
      // Follows code 20 without the focus and scroll steps; the callback still runs last.
      case 21: {
         ThreadActivity activity = (ThreadActivity)target;
         ThreadCallback callback = (ThreadCallback)argument;
         activity.updateMessageControls();
         activity.refreshAttachments();
         callback.onDone();
         break;
      }
      case 22: {
         Runnable runnable = (Runnable)target;
         TransactionExecutor queue = (TransactionExecutor)argument;

         try {
            runnable.run();
         } finally {
            queue.scheduleNext();
         }
         break;
      }
      default: {
         VCardViewerActivity activity = (VCardViewerActivity)target;
         Iterable entries = (List)argument;
         // collectionSizeOrDefault uses the real size for a Collection and 10 for any other
         // Iterable, only to size the list in advance.
         int capacity = CollectionsKt.collectionSizeOrDefault(entries, 10);
         ArrayList contacts = new ArrayList(capacity);
         Iterator entryIterator = entries.iterator();

         while(entryIterator.hasNext()) {
            VCardEntry entry = (VCardEntry)entryIterator.next();
            entry.getClass();
            Iterable properties = entry.card.getProperties();
            properties.getClass();
            Collection supported = new ArrayList();
            Iterator propertyIterator = properties.iterator();

            while(propertyIterator.hasNext()) {
               Object candidate = propertyIterator.next();
               VCardProperty property = (VCardProperty)candidate;
               Class[] supportedTypes = ResourceText.supportedPropertyTypes;
               // Matches the exact runtime class against the supported list, so a subclass of a
               // supported type is dropped.
               if (ArraysKt.indexOf(supportedTypes, property.getClass()) >= 0) {
                  supported.add(candidate);
               }
            }

            Iterable supportedProperties = supported;
            int itemCapacity = CollectionsKt.collectionSizeOrDefault(supportedProperties, 10);
            Collection items = new ArrayList(itemCapacity);
            Iterator supportedIterator = supportedProperties.iterator();

            while(supportedIterator.hasNext()) {
               VCardProperty property = (VCardProperty)supportedIterator.next();
               property.getClass();
               VCardPropertyItem item;
               if (property instanceof Telephone) {
                  String number = ((Telephone)property).getText();
                  number.getClass();
                  // normalizeNumber drops formatting and turns letters into digits, so "+1 (555)
                  // 123-4567" becomes "+15551234567".
                  String normalized = PhoneNumberUtils.normalizeNumber(number);
                  normalized.getClass();
                  String label = PropertyLabels.getLabel(property, activity);
                  item = new VCardPropertyItem(normalized, label, property);
               } else if (property instanceof Email) {
                  Object rawValue = ((Email)property).getValue();
                  rawValue.getClass();
                  String value = (String)rawValue;
                  String label = PropertyLabels.getLabel(property, activity);
                  item = new VCardPropertyItem(value, label, property);
               } else if (property instanceof Organization) {
                  // Joins all organization values into one display string with the helper's
                  // default separators.
                  String value = ListUtils.joinToString(((Organization)property).getValues(), null, null, null, null, 63);
                  String label = activity.getString(R.string.work);
                  label.getClass();
                  item = new VCardPropertyItem(value, label, property);
               } else if (property instanceof Birthday) {
                  Temporal date = ((Birthday)property).getDate();
                  // getClass() makes a missing date throw NullPointerException, so each birthday
                  // that passes the filter must carry a date value.
                  date.getClass();
                  DateTimeFormatter formatter = DateTimeFormatter.ofPattern(ContextHelpers.getConfig(activity).getDateFormat(), Locale.getDefault());
                  String formatted = formatter.format(date);
                  formatted.getClass();
                  String label = activity.getString(R.string.birthday);
                  label.getClass();
                  item = new VCardPropertyItem(formatted, label, property);
               } else if (property instanceof Anniversary) {
                  Temporal date = ((Anniversary)property).getDate();
                  // As with birthdays, an anniversary without a date throws here.
                  date.getClass();
                  DateTimeFormatter formatter = DateTimeFormatter.ofPattern(ContextHelpers.getConfig(activity).getDateFormat(), Locale.getDefault());
                  String formatted = formatter.format(date);
                  formatted.getClass();
                  String label = activity.getString(R.string.anniversary);
                  label.getClass();
                  item = new VCardPropertyItem(formatted, label, property);
               } else if (property instanceof Note) {
                  Object rawValue = ((Note)property).getValue();
                  rawValue.getClass();
                  String value = (String)rawValue;
                  String label = activity.getString(R.string.notes);
                  label.getClass();
                  item = new VCardPropertyItem(value, label, property);
               } else {
                  // Any other supported type gets an empty value and label, so after
                  // de-duplication only the first of these survives.
                  item = new VCardPropertyItem("", "", property);
               }

               items.add(item);
            }

            // Keep only the first item for each distinct value.
            HashSet seenValues = new HashSet();
            ArrayList uniqueItems = new ArrayList();
            Iterator itemIterator = items.iterator();

            while(itemIterator.hasNext()) {
               Object item = itemIterator.next();
               // Values are compared as plain text, so a phone and an email with the same text
               // collapse into the first one, and later duplicates are dropped.
               if (seenValues.add(((VCardPropertyItem)item).value)) {
                  uniqueItems.add(item);
               }
            }

            String name = ContactNames.getDisplayName(entry);
            contacts.add(new VCardContactItem(entry, name, uniqueItems));
         }

         // The copy gives the adapter its own list; setting the adapter replaces any list shown
         // before.
         ArrayList contactsCopy = new ArrayList(contacts);
         VCardLambda onItemClick = new VCardLambda(activity, (byte)1);
         VCardAdapter adapter = new VCardAdapter(activity, contactsCopy, onItemClick);
         activity.getBinding().contactsList.setAdapter(adapter);
      }
      }
   }
}
