package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/**
 * Wraps an InputConnection so that deletions reach EmojiCompat.handleDeleteSurroundingText before the wrapped
 * connection.
 */
public final class EditorInputConnection extends InputConnectionWrapper {
  public final TextView textView;

  public EditorInputConnection(EditorInfo info, InputConnection connection, TextView textView) {
    super(connection, false);
    this.textView = textView;
    // The EditorInfo is changed only when EmojiCompat is configured.
    boolean ready = EmojiCompat.isConfigured();
    if (ready) {
      EmojiCompat.get().updateEditorInfo(info);
    }

  }

  public boolean deleteSurroundingText(int beforeLength, int afterLength) {
    Editable editable = this.textView.getEditableText();
    // This returns true if EmojiCompat consumed the deletion. Otherwise the wrapped connection's
    // result is returned.
    if (!EmojiCompat.handleDeleteSurroundingText(this, editable, beforeLength, afterLength, false) && !super.deleteSurroundingText(beforeLength, afterLength)) {
      return false;
    } else {
      return true;
    }
  }

  public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
    Editable editable = this.textView.getEditableText();
    // The true argument marks lengths counted in code points.
    if (!EmojiCompat.handleDeleteSurroundingText(this, editable, beforeLength, afterLength, true) && !super.deleteSurroundingTextInCodePoints(beforeLength, afterLength)) {
      return false;
    } else {
      return true;
    }
  }
}
