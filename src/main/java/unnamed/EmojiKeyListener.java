/*
 * Wraps an EditText's key listener so that emoji deletion is tried first, while every other call
 * goes straight to the wrapped listener.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * A key listener that lets EmojiCompat delete a whole emoji on a delete key before the wrapped
 * listener sees the key.
 */
public final class EmojiKeyListener implements KeyListener {
    public final KeyListener wrapped;

    public EmojiKeyListener(KeyListener wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public int getInputType() {
        // The input type is the wrapped listener's, so the keyboard shown does not change.
        return wrapped.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        // The || short-circuits: when EmojiCompat deletes an emoji for the key, the wrapped
        // listener never gets the key down; for other keys EmojiCompat returns false and the
        // wrapped listener decides.
        return EmojiCompat.handleOnKeyDown(text, keyCode, event) || wrapped.onKeyDown(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        // Key up always goes to the wrapped listener, even after EmojiCompat has handled the key
        // down.
        return wrapped.onKeyUp(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return wrapped.onKeyOther(view, text, event);
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        wrapped.clearMetaKeyState(view, content, states);
    }
}
