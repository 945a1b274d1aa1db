package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

/**
 * Wraps an InputConnection so that deletions reach ListenerHolder.handleDelete before the wrapped
 * connection.
 */
public final class EditorInputConnection extends InputConnectionWrapper {
  public final TextView textView;

  public EditorInputConnection(EditorInfo info, InputConnection connection, TextView textView) {
    super(connection, false);
    this.textView = textView;
    // The EditorInfo is changed only when EditorSupport is ready.
    boolean ready = EditorSupport.isReady();
    if (ready) {
      EditorSupport.getInstance().updateEditorInfo(info);
    }

  }

  public boolean deleteSurroundingText(int beforeLength, int afterLength) {
    Editable editable = this.textView.getEditableText();
    // This returns true if handleDelete consumed the deletion. Otherwise the wrapped connection's
    // result is returned.
    if (!ListenerHolder.handleDelete(this, editable, beforeLength, afterLength, false) && !super.deleteSurroundingText(beforeLength, afterLength)) {
      return false;
    } else {
      return true;
    }
  }

  public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
    Editable editable = this.textView.getEditableText();
    // The true argument marks lengths counted in code points.
    if (!ListenerHolder.handleDelete(this, editable, beforeLength, afterLength, true) && !super.deleteSurroundingTextInCodePoints(beforeLength, afterLength)) {
      return false;
    } else {
      return true;
    }
  }
}
