/*
 * Forwards an EditText's text changes to emoji2's own watcher, with a switch that can keep change
 * events from reaching it; it also keeps that watcher's init callback and offers a pass over the
 * whole text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.viewsintegration.EmojiViewsAccess;

/**
 * emoji2's text watcher as ResourceHelper's edit helper copy holds it: the real watcher (through
 * EmojiViewsAccess, made as AppCompat's edit texts make it, skipping while EmojiCompat is not
 * configured) does the work; enabled, which the copy turns on and off, lets text changes through
 * to it, and initCallback is the real watcher's own load callback.
 */
public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    public final TextWatcher watcher;
    public final EmojiCompat.InitCallback initCallback;
    /**
     * Starts true, so a new watcher forwards changes at once.
     */
    public boolean enabled = true;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.watcher = EmojiViewsAccess.newTextWatcher(editText, false);
        this.initCallback = EmojiViewsAccess.initCallback(watcher);
    }

    /** Processes the field's whole text once emoji are loaded, as turning emoji on does. */
    public static void processText(EditText editText, int loadState) {
        // Static and given the field directly, so it can run without a watcher instance.
        EmojiViewsAccess.processTextOnEnablingEvent(editText, loadState);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        watcher.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only this call is gated; emoji2's watcher does its emoji replacing in onTextChanged, so
        // the before and after calls go through either way.
        if (enabled) {
            watcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        watcher.afterTextChanged(s);
    }
}
