/*
 * Click listener used by many controls of the thread screen; the action byte picks which
 * ThreadActivity operation a click runs. The actions launch pickers or capture apps with fixed
 * request codes, send the message now or at its scheduled time, show an invalid short code dialog,
 * add the typed text as a contact, scroll to the newest message, or cancel a scheduled message.
 * Any byte other than 0 through 12 falls to the default case, which opens a picker for any file
 * type.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;
import org.fossify.commons.views.MyTextView;
import org.fossify.messages.R;
import org.fossify.messages.activities.ThreadActivity;
import org.joda.time.DateTime;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadActionClickListener implements View.OnClickListener {

    /**
     * Values 0 through 12 select their own case; any other value acts like the default file
     * picker.
     */
    public final byte action;
    public final ThreadActivity activity;

    public ThreadActionClickListener(ThreadActivity threadActivity, byte action) {
        this.action = action;
        this.activity = threadActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                final ThreadActivity threadActivity = this.activity;

                // A contact pick uses request code 48, and the no-app-found string is passed along
                // for when nothing can handle the intent.
                Intent pickIntent = new Intent("android.intent.action.PICK");
                pickIntent.setType("vnd.android.cursor.dir/contact");
                threadActivity.launchActivityForResult(48, R.string.no_app_found, pickIntent);
                return;
            }
            case 1: {
                final ThreadActivity threadActivity = this.activity;

                // The scheduled flag decides whether the send uses the stored time or passes null.
                if (threadActivity.isScheduledMessage) {
                    DateTime scheduledDateTime = threadActivity.scheduledDateTime;
                    if (scheduledDateTime != null) {
                        threadActivity.sendMessage(scheduledDateTime);
                        return;
                    } else {
                        // A null time while the flag is set throws an uninitialized property
                        // exception, so the time must be set before the flag.
                        Intrinsics.throwUninitializedPropertyAccessException("scheduledDateTime");
                        throw null;
                    }
                } else {
                    threadActivity.sendMessage(null);
                    return;
                }
            }
            case 2: {
                final ThreadActivity threadActivity = this.activity;

                String string = threadActivity.getString(R.string.invalid_short_code_desc);
                string.getClass();
                // Inflated with no parent, and the root view must be a MyTextView for the cast
                // below.
                View dialogView = threadActivity.getLayoutInflater().inflate(R.layout.dialog_invalid_number, null, false);
                if (dialogView != null) {
                    TextView textview = (MyTextView) dialogView;
                    textview.setText(string);
                    // Only a positive OK button is added; the remaining arguments are passed
                    // unchanged.
                    AndroidUtils.setupDialogStuff(threadActivity, textview,
                            AndroidUtils.getAlertDialogBuilder(threadActivity).setPositiveButton(R.string.ok, new DialogButtonListener((byte) 0)), 0, null, false,
                            null, 60);
                    return;
                }
                // Reached only when inflation gives no view.
                ErrorReporter.report("rootView");
                return;
            }
            case 3: {
                final ThreadActivity threadActivity = this.activity;

                // The typed text serves as the number, the normalized number and the name.
                String text = AppHelpers.textOf(threadActivity.getBinding().contactInput);
                PhoneNumber[] phoneNumberArray = {new PhoneNumber(text, 0, "", text, false, 16, null)};
                // Both ids come from the text's hashCode, so entering the same text twice gives a
                // contact with the same ids.
                int rawId = text.hashCode();
                int contactId = text.hashCode();

                ArrayList contacts = CollectionsKt.arrayListOf(phoneNumberArray);
                // The contact starts with empty email and address lists.
                ArrayList emails = new ArrayList<String>();
                ArrayList addresses = new ArrayList<String>();
                SimpleContact contact = new SimpleContact(rawId, contactId, text, "", contacts, emails, addresses);
                threadActivity.addSelectedContact(contact);
                return;
            }
            case 4: {
                final ThreadActivity threadActivity = this.activity;
                threadActivity.handleActionClick();
                return;
            }
            case 5: {
                final ThreadActivity threadActivity = this.activity;
                // Image picker, request code 42.
                threadActivity.launchGetContentIntent(new String[]{"image/*"}, 42);
                return;
            }
            case 6: {
                final ThreadActivity threadActivity = this.activity;

                List list = threadActivity.getMessagesAdapter().differ.getCurrentList();
                list.getClass();
                // An empty list gives -1, so nothing scrolls. With 5 messages the list scrolls to
                // index 4.
                int lastIndex = list.size() - 1;

                if (lastIndex >= 0) {
                    threadActivity.getBinding().threadMessagesList.scrollToItem(lastIndex);
                    return;
                }
                return;
            }
            case 7: {
                final ThreadActivity threadActivity = this.activity;
                // Video picker, request code 49.
                threadActivity.launchGetContentIntent(new String[]{"video/*"}, 49);
                return;
            }
            case 8:
                // Unlike action 1, this case ignores the scheduled flag and always needs a stored
                // time.
                ThreadActivity threadActivity = this.activity;
                DateTime scheduledDateTime = threadActivity.scheduledDateTime;
                if (scheduledDateTime != null) {
                    threadActivity.sendMessage(scheduledDateTime);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("scheduledDateTime");
                    throw null;
                }
            case 9: {
                final ThreadActivity scheduleActivity = this.activity;
                scheduleActivity.isScheduledMessage = false;
                // The flag and the view are reset before any stored scheduled
                // message is removed.
                scheduleActivity.getBinding().messageHolder.scheduledMessageHolder.setVisibility(View.GONE);
                scheduleActivity.updateMessageControls();
                // Nothing is removed when no scheduled message is stored.
                if (scheduleActivity.scheduledMessage != null) {
                    CardItem scheduledMessage = scheduleActivity.scheduledMessage;
                    if (scheduledMessage != null) {
                        scheduleActivity.removeScheduledMessage(scheduledMessage.id);
                        // Cleared after removal, so a later click does not remove the same id
                        // again.
                        scheduleActivity.scheduledMessage = null;
                        return;
                    }
                    return;
                }
                return;
            }
            case 10: {
                final ThreadActivity cameraActivity = this.activity;

                File cacheDir = cameraActivity.getCacheDir();
                // Photos go into an attachments folder under the cache directory, which is created
                // when missing; the result of mkdirs is not checked.
                File attachmentsDir = new File(cacheDir, "attachments");

                if (!attachmentsDir.exists()) {
                    attachmentsDir.mkdirs();
                }

                File file;
                try {
                    // createTempFile adds a unique part between the prefix and the suffix, so
                    // earlier captures are not overwritten.
                    file = File.createTempFile("attachment_", ".jpg", attachmentsDir);
                } catch (IOException e) {
                    // The IOException is rethrown unchanged but without being declared.
                    throw sneakyThrow(e);
                }
                file.getClass();

                // The uri is kept on the activity, and the same uri is passed to the camera as the
                // output extra.
                cameraActivity.capturedImageUri = StorageUtils.getFileUri(cameraActivity, file);
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                intent.putExtra("output", cameraActivity.capturedImageUri);
                // Camera capture, request code 44.
                cameraActivity.launchActivityForResult(44, R.string.no_app_found, intent);
                return;
            }
            case 11: {
                final ThreadActivity videoActivity = this.activity;
                // Video capture, request code 45.
                videoActivity.launchActivityForResult(45, R.string.no_app_found, new Intent("android.media.action.VIDEO_CAPTURE"));
                return;
            }
            case 12: {
                final ThreadActivity soundActivity = this.activity;
                // Sound recording, request code 46.
                soundActivity.launchActivityForResult(46, R.string.no_app_found, new Intent("android.provider.MediaStore.RECORD_SOUND"));
                return;
            }
            default: {
                final ThreadActivity fileActivity = this.activity;
                // Any file type, request code 47.
                fileActivity.launchGetContentIntent(new String[]{"*/*"}, 47);
                return;
            }
        }
    }

    // Rethrows the checked exception unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so the compiler accepts the throw without a
        // throws clause for checked types. The declared return value never occurs, which lets
        // callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
