/*
 * The suppression lets this file call TextRange's internal constructor. Each function rebuilds
 * TextRange from the packed long and returns one of its properties. A shared CancellationException
 * is kept alongside.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.TextRange

/**
 * Compose's TextRange as the Java copies hold it, a packed long, read through the library's own
 * value class (Java cannot name its members).
 */
object CancelCause {
    /** The empty range at 0, TextRange.Zero. */
    @JvmField
    val EMPTY: Long = CursorUtils.pack(0, 0)

    /**
     * Worked for a range with start 5 and end 2: getStart gives 5, getEnd 2, getMin 2, getMax 5
     * and getLength 3.
     */
    @JvmStatic
    fun getStart(range: Long): Int = TextRange(range).start

    @JvmStatic
    fun getEnd(range: Long): Int = TextRange(range).end

    @JvmStatic
    fun getLength(range: Long): Int = TextRange(range).length

    /**
     * True when start equals end, as for EMPTY.
     */
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = TextRange(range).collapsed

    /**
     * getMin and getMax order the two ends, so callers need not know which way the selection ran.
     */
    @JvmStatic
    fun getMin(range: Long): Int = TextRange(range).min

    @JvmStatic
    fun getMax(range: Long): Int = TextRange(range).max

    /**
     * True when start is past end, as for start 5 and end 2.
     */
    @JvmStatic
    fun isReversed(range: Long): Boolean = TextRange(range).reversed

    /** The range as TextRange prints it, e.g. "TextRange(2, 5)". */
    @JvmStatic
    fun describe(range: Long): String = TextRange(range).toString()

    /** Whether the two ranges are the same (TextRange equality). */
    @JvmStatic
    fun isSame(first: Long, second: Long): Boolean = TextRange(first) == TextRange(second)

    /** The cause that a cancellation signal gives the pending call it ends (CancelListener). */
    @JvmField
    val CANCELLED: java.util.concurrent.CancellationException = java.util.concurrent.CancellationException("Cancelled")
}
