/*
 * Connects a ThreadActivity to two callbacks: window insets and toolbar menu clicks. When the
 * keyboard is visible, its height is stored in preferences under soft_keyboard_height and then the
 * activity is told the keyboard is shown. When it is hidden, onImeHidden runs only if the
 * activity's pending flag is set. The WindowInsetsCompat overload wraps the insets, delegates, and
 * unwraps the result. Menu clicks are matched by item id. Block, delete and restore open a
 * confirmation with a callback. Archive, unarchive and mark-as-unread go to
 * BuildUtils.runInBackground. The remaining items start intents, copy to the clipboard or toggle
 * the participants panel.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;
import org.fossify.messages.R;
import org.fossify.messages.activities.ConversationDetailsActivity;
import org.fossify.messages.activities.ThreadActivity;

import kotlin.collections.CollectionsKt;

public final class ThreadActivityListener implements Toolbar.OnMenuItemClickListener, WindowInsetsListener {
  public final ThreadActivity activity;

  public ThreadActivityListener(ThreadActivity activity) {
    super();
    this.activity = activity;
  }

  /**
   * Returns the insets unchanged; its effect lies in the stored keyboard height and the calls on
   * the activity.
   */
  public InsetsCompat onApplyInsets(View view, InsetsCompat insets) {
    // Calling getClass() on an argument acts as a null check, so a null argument throws
    // NullPointerException before any work is done.
    view.getClass();
    WindowInsetsCompat windowInsets = insets.impl;
    boolean imeVisible = windowInsets.isVisible(WindowInsetsCompat.Type.ime());
    ThreadActivity activity = this.activity;
    if (imeVisible) {
      // Keyboard height without the system bar inset, or the default height for small values.
      int rawHeight = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
      int systemBarsHeight = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
      Config config = ContextHelpers.getConfig(activity);
      int heightToUse;
      // Above 150 pixels the system bar inset is subtracted, so raw 900 with bars 48 stores 852. A
      // raw height of 150 or less stores the default_keyboard_height dimension instead.
      if (rawHeight > 150) {
        heightToUse = rawHeight - systemBarsHeight;
      } else {
        heightToUse = activity.getResources().getDimensionPixelSize(R.dimen.default_keyboard_height);
      }
      // The height is saved with apply() before onImeShown runs.
      config.prefs.edit().putInt("soft_keyboard_height", heightToUse).apply();
      activity.onImeShown();
    } else if (activity.imeHiddenActionPending) {
      activity.onImeHidden();
    }
    return insets;
  }

  /** WindowInsetsListener hands the insets unwrapped; they are wrapped for onApplyInsets above. */
  @Override
  public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
    return onApplyInsets(view, new InsetsCompat(insets)).impl;
  }

  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    ThreadActivity activity = this.activity;
    // With no participants, every menu item is consumed without doing anything.
    if (activity.participants.isEmpty()) {
      return true;
    }
    menuItem.getClass();
    int itemId = menuItem.getItemId();
    if (itemId == R.id.block_number) {
      Object[] args = new Object[1];
      // The participants' numbers are joined with ", " into the block_confirmation text, and the
      // same list is passed to ContactListCallback.
      ArrayList destination = ContactListExtensions.collectNumbers(activity.participants);
      args[0] = TextUtils.join(", ", destination);
      String pattern = activity.getResources().getString(R.string.block_confirmation);
      pattern.getClass();
      String confirmationMessage = String.format(pattern, Arrays.copyOf(args, 1));
      ResourceHelper dialog = new ResourceHelper(activity, confirmationMessage,
              0, 0, 0, new ContactListCallback(destination, activity, (byte)0), 124);
      return true;
    }
    if (itemId == R.id.delete) {
      String message = activity.getString(R.string.delete_whole_conversation_confirmation);
      // with the recycle bin on, the messages move there (ThreadActionRunnable kind 6), and the question says so
      if (ContextHelpers.getConfig(activity).useRecycleBin() && !activity.getIntent().getBooleanExtra("is_recycle_bin", false)) {
        // The recycle-bin wording applies only when the bin is enabled and this screen was not
        // opened with is_recycle_bin set. The plural form follows the current message count, for
        // example 1 message versus 3 messages.
        message = activity.getString(R.string.move_to_recycle_bin_confirmation, activity.getResources().getQuantityString(R.plurals.delete_messages, activity.messages.size(), activity.messages.size()));
      }
      message.getClass();
      ResourceHelper dialog = new ResourceHelper(activity, message,
              0, 0, 0, new ThreadActionRunnable(activity, (byte)6), 124);
      return true;
    }
    if (itemId == R.id.restore) {
      String message = activity.getString(R.string.restore_confirmation);
      message.getClass();
      ResourceHelper dialog = new ResourceHelper(activity, message,
              0, 0, 0, new ThreadActionRunnable(activity, (byte)5), 124);
      return true;
    }
    if (itemId == R.id.archive) {
      // Archive, unarchive and mark-as-unread skip confirmation and go to
      // BuildUtils.runInBackground with kinds 4, 2 and 3.
      BuildUtils.runInBackground(new ThreadActionRunnable(activity, (byte)4));
      return true;
    }
    if (itemId == R.id.unarchive) {
      BuildUtils.runInBackground(new ThreadActionRunnable(activity, (byte)2));
      return true;
    }
    if (itemId == R.id.rename_conversation) {
      // requireNonNull throws when the activity has no conversation, whereas copy_number below
      // simply returns.
      UriWriter writer = new UriWriter(activity, Objects.requireNonNull(activity.conversation),
              new ThreadActivityCallback(activity, (byte) 2));
      return true;
    }
    if (itemId == R.id.conversation_details) {
      long threadId = activity.threadId;
      Intent intent = new Intent(activity, ConversationDetailsActivity.class);
      // ConversationDetailsActivity receives the thread id under thread_id.
      intent.putExtra("thread_id", threadId);
      activity.startActivity(intent);
      return true;
    }
    if (itemId == R.id.add_number_to_contact) {
      // Each missing step (no participant, no number list, no first number or no normalized form)
      // ends the action quietly with true.
      SimpleContact contact = (SimpleContact)CollectionsKt.firstOrNull(activity.participants);
      if (contact == null) {
        return true;
      }
      ArrayList phoneNumbers = contact.getPhoneNumbers();
      if (phoneNumbers == null) {
        return true;
      }
      PhoneNumber mainPhoneNumber = (PhoneNumber)CollectionsKt.firstOrNull(phoneNumbers);
      if (mainPhoneNumber == null) {
        return true;
      }
      String numberToAdd = mainPhoneNumber.getNormalizedNumber();
      if (numberToAdd == null) {
        return true;
      }
      Intent addContactIntent = new Intent();
      // INSERT_OR_EDIT with the contact item type lets the user choose a new or existing contact,
      // with the number prefilled through the phone extra.
      addContactIntent.setAction("android.intent.action.INSERT_OR_EDIT");
      addContactIntent.setType("vnd.android.cursor.item/contact");
      addContactIntent.putExtra("phone", numberToAdd);
      AndroidUtils.launchActivityIntent(activity, addContactIntent);
      return true;
    }
    if (itemId == R.id.copy_number) {
      ConversationItem conversation = activity.conversation;
      if (conversation == null) {
        return true;
      }
      String rawNumber = conversation.phoneNumber;
      if (rawNumber == null) {
        return true;
      }
      String numberToCopy;
      // An empty stored number falls back to the first participant's first number, using its raw
      // value rather than the normalized form that add and dial use.
      if (rawNumber.length() == 0) {
        SimpleContact contact = (SimpleContact)CollectionsKt.firstOrNull(activity.participants);
        if (contact == null) {
          numberToCopy = null;
        } else {
          ArrayList phoneNumbers = contact.getPhoneNumbers();
          if (phoneNumbers == null) {
            numberToCopy = null;
          } else {
            PhoneNumber primaryNumber = (PhoneNumber)CollectionsKt.firstOrNull(phoneNumbers);
            numberToCopy = primaryNumber != null ? primaryNumber.getValue() : null;
          }
        }
      } else {
        numberToCopy = rawNumber;
      }
      // Nothing is copied when no number was found.
      if (numberToCopy != null) {
        AndroidUtils.copyToClipboard(activity, numberToCopy);
      }
      return true;
    }
    if (itemId == R.id.dial_number) {
      SimpleContact mainContact = (SimpleContact)CollectionsKt.first(activity.participants);
      ArrayList phoneNumbers = mainContact.getPhoneNumbers();
      PhoneNumber phoneNumber = (PhoneNumber)CollectionsKt.first(phoneNumbers);
      // The normalized form of the first participant's first number goes into MultiActionCallback,
      // and the keyboard is hidden before withPermission is called.
      String normalizedNumber = phoneNumber.getNormalizedNumber();
      normalizedNumber.getClass();
      AndroidUtils.hideKeyboard(activity);
      activity.withPermission(9, new MultiActionCallback(normalizedNumber, activity, null, (byte) 0));
      return true;
    }
    if (itemId == R.id.manage_people) {
      // A shown panel is hidden along with the
      // keyboard. Otherwise it is rebuilt, shown and focused.
      if (activity.getBinding().threadAddContacts.getVisibility() == View.VISIBLE) {
        AndroidUtils.hideKeyboard(activity);
        activity.getBinding().threadAddContacts.setVisibility(View.GONE);
      } else {
        activity.setupParticipantsPanel();
        activity.getBinding().threadAddContacts.setVisibility(View.VISIBLE);
        activity.getBinding().contactInput.requestFocus();
        View input = activity.getBinding().contactInput;
        input.requestFocus();
        Object service = activity.getSystemService("input_method");
        service.getClass();
        InputMethodManager inputMethodManager = (InputMethodManager)service;
        // SHOW_IMPLICIT requests the keyboard without forcing it, once the contact input has
        // focus.
        inputMethodManager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
      }
      return true;
    }
    if (itemId == R.id.mark_as_unread) {
      BuildUtils.runInBackground(new ThreadActionRunnable(activity, (byte)3));
      return true;
    }
    // Unknown ids return false, which leaves the click unhandled by this listener.
    return false;
  }
}
