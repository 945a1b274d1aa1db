/*
 * newTextWatcher creates the watcher and hands it back typed only as TextWatcher. initCallback
 * casts it back to EmojiTextWatcher, so it throws ClassCastException for any other watcher.
 * processTextOnEnablingEvent is a static call that takes the field and load state directly and
 * needs no watcher.
 */
package androidx.emoji2.viewsintegration;

import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * Bridge for unnamed.EmojiTextWatcher, the copies' name for emoji2's text watcher, which emoji2
 * keeps package-private: the real watcher, its init callback and its processing of a field's text
 * when emoji are turned on.
 */
public final class EmojiViewsAccess {
    private EmojiViewsAccess() {
    }

    public static TextWatcher newTextWatcher(EditText editText, boolean expectInitializedEmojiCompat) {
        return new EmojiTextWatcher(editText, expectInitializedEmojiCompat);
    }

    public static EmojiCompat.InitCallback initCallback(TextWatcher watcher) {
        return ((EmojiTextWatcher) watcher).getInitCallback();
    }

    public static void processTextOnEnablingEvent(EditText editText, int loadState) {
        EmojiTextWatcher.processTextOnEnablingEvent(editText, loadState);
    }
}
