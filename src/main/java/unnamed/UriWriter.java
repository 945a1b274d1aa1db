package unnamed;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import org.fossify.messages.R;

/**
 * The entries that AppServices type 2 searches by thread id: a class of a library whose owner is
 * not identified; the library runs that code itself. Made with a conversation, it is the rename
 * dialog of that conversation: a new title that is not blank goes to the callback.
 */
public class UriWriter {
    public ArrayList entries = new ArrayList();

    public UriWriter() {
    }

    public UriWriter(Activity activity, ConversationItem conversation, ActionHandler callback) {
        EditText titleInput = new EditText(activity);
        titleInput.setHint(R.string.conversation_name);
        titleInput.setText(conversation.title);
        titleInput.setSelection(titleInput.getText().length());
        AlertDialog.Builder builder = AndroidUtils.getAlertDialogBuilder(activity)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null);
        AndroidUtils.setupDialogStuff(activity, titleInput, builder, R.string.rename_conversation, null, true, shown -> {
            AlertDialog dialog = (AlertDialog) shown;
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
                String title = titleInput.getText().toString().trim();
                if (!title.isEmpty()) {
                    callback.invoke(title);
                    dialog.dismiss();
                }
            });
            return UnitValue.INSTANCE;
        }, 0);
    }
}
