/*
 * Replaces a TextView's link spans, so the links keep their targets and click handling but are
 * drawn without an underline.
 */
package unnamed

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

/**
 * The commons library's TextView extensions.
 */
object TextViewExtensions {
    /** Shows the text's links without an underline; they stay links to the same URLs. */
    @JvmStatic
    fun removeUnderlines(textView: TextView) {
        val text = SpannableString(textView.text)
        // Each URLSpan is swapped for an anonymous subclass at the same start, end and flags, so
        // the span's range and behaviour stay as before.
        for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            val flags = text.getSpanFlags(span)
            text.removeSpan(span)
            text.setSpan(object : URLSpan(span.url) {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // This runs after super, which turns the underline on for a clickable span, so
                    // this setting wins.
                    ds.isUnderlineText = false
                }
            }, start, end, flags)
        }
        // The spans were changed on a new SpannableString, not on the view's own text, so the copy
        // has to be set back.
        textView.text = text
    }
}
