/*
 * The suppression lets this file read TextRange.packedValue. Wraps one TextFieldValue for Java,
 * working out its text and packed selection once at construction. New values are built through a
 * copy driven by a mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Compose's TextFieldValue as the Java copies read it: the value itself, its text and its
 * selection (a packed TextRange).
 */
class Caret(@JvmField val value: TextFieldValue) {
    @JvmField
    val text: AnnotatedString = value.annotatedString

    /**
     * The same packed long that CancelCause's functions take.
     */
    @JvmField
    val selection: Long = value.selection.packedValue

    /**
     * Worked for copy: mask 5 sets bits 1 and 4, so the old text and composition are kept and the
     * selection comes from the argument. When bit 1 is clear, text must not be null, or the !!
     * throws.
     */
    companion object {
        /**
         * TextFieldValue.copy as Kotlin calls it with defaults: bit 1 of mask keeps the old text,
         * bit 2 the old selection, bit 4 the old composition (otherwise none).
         */
        @JvmStatic
        fun copy(old: Caret, text: AnnotatedString?, selection: Long, mask: Int): TextFieldValue =
            old.value.copy(
                annotatedString = if (mask and 1 != 0) old.text else text!!,
                selection = if (mask and 2 != 0) old.value.selection else TextRange(selection),
                composition = if (mask and 4 != 0) old.value.composition else null,
            )
    }
}
