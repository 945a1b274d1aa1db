/*
 * Forwards every Spannable and CharSequence call to wrapped and keeps no state of its own. Reads
 * and span changes made through the wrapper and through wrapped therefore always agree.
 */
package unnamed;

import android.text.Spannable;

/**
 * A Spannable that passes every call to the one it wraps, so spans set on it land in the wrapped
 * text: the text the copied emoji processor puts its spans on.
 */
public final class SpannableWrapper implements Spannable {
    public final Spannable wrapped;

    public SpannableWrapper(Spannable wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        wrapped.setSpan(what, start, end, flags);
    }

    @Override
    public void removeSpan(Object what) {
        wrapped.removeSpan(what);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        // Returns wrapped's array directly; the wrapper adds no spans of its own.
        return wrapped.getSpans(start, end, type);
    }

    @Override
    public int getSpanStart(Object tag) {
        return wrapped.getSpanStart(tag);
    }

    @Override
    public int getSpanEnd(Object tag) {
        return wrapped.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return wrapped.getSpanFlags(tag);
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return wrapped.nextSpanTransition(start, limit, type);
    }

    @Override
    public int length() {
        // Length and characters always match wrapped, because nothing is cached.
        return wrapped.length();
    }

    @Override
    public char charAt(int index) {
        return wrapped.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // The sub-sequence comes from wrapped, so it is not itself a wrapper.
        return wrapped.subSequence(start, end);
    }

    @Override
    public String toString() {
        // Gives wrapped's text, so string comparisons see the plain characters.
        return wrapped.toString();
    }
}
