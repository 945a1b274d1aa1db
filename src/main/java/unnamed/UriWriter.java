/*
 * Holds the entries list, and, when built with a conversation, shows a rename dialog whose
 * positive button's click is handled by a ClickAction of kind 2.
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import org.fossify.messages.R;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * The entries that AppServices type 2 searches by thread id: a class of a library whose owner is
 * not identified; the library runs that code itself. Made with a conversation, it is the rename
 * dialog of that conversation: its shown callback opens the keyboard and gives the positive
 * button a ClickAction (kind 2), the same work as the merged lambdas' kind 25.
 */
public class UriWriter {
    /**
     * Starts empty on both constructors.
     */
    public ArrayList entries = new ArrayList();

    public UriWriter() {
    }

    /** The rename dialog's callback, given the new title. */
    public Function1 callback;

    public UriWriter(Activity activity, ConversationItem conversation, Function1 callback) {
        this.callback = callback;
        TextInputEditText titleInput = new TextInputEditText(activity);
        titleInput.setHint(R.string.conversation_name);
        titleInput.setText(conversation.title);
        // The same input is passed as both fields of the DialogFieldHolder that ClickAction reads.
        DialogFieldHolder fields = new DialogFieldHolder(titleInput, titleInput);
        // A null listener is given so that the platform's dismiss-on-click is not wired; the real
        // listener is set after the dialog is shown.
        AlertDialog.Builder builder = AndroidUtils.getAlertDialogBuilder(activity)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null);
        // Setting the positive button's listener in the shown callback replaces the default
        // behaviour, so the dialog stays open unless ClickAction closes it.
        AndroidUtils.setupDialogStuff(activity, titleInput, builder, R.string.rename_conversation, null, true, shown -> {
            AlertDialog dialog = (AlertDialog) shown;
            CoroutineUtils.showKeyboard(dialog, titleInput);
            // getButton returns the button only after the dialog is shown, which is why this runs
            // inside the callback.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ClickAction(fields, this, dialog, (byte) 2));
            return Unit.INSTANCE;
        }, 0);
    }
}
