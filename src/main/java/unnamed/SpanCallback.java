/*
 * The processor calls applyInputSpan for each emoji and stops at the first false; getResult then
 * gives whatever the callback built.
 */
package unnamed;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

/**
 * What the copied emoji processor does with each emoji it finds in a text, and what it gives back
 * at the end: ResourceHelper's callback puts an emoji span on each and returns the spanned text.
 */
public interface SpanCallback {
    /** Handles the emoji at start..end; false stops the processing. */
    boolean applyInputSpan(CharSequence text, int start, int end, TypefaceEmojiRasterizer metadata);

    /**
     * Typed as Object, so each callback decides what it returns.
     */
    Object getResult();
}
