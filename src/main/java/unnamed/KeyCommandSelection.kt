/*
 * Wraps Compose foundation's TextFieldPreparedSelection so a key command can run on it while
 * callers read its selection and text as plain fields. Those fields are snapshots that change only
 * when refresh is called. After any command that moves the selection or edits the text, refresh
 * must run before the fields are read again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

/**
 * The working object a text field key command runs against: Compose foundation's
 * TextFieldPreparedSelection of the field's value, mapping, layout and prepared-selection state,
 * with its selection (a packed TextRange) and text as they stood after the last refresh.
 */
class KeyCommandSelection(old: Caret, mapping: OffsetMapping, layout: TextLayoutResultProxy?, preparedSelection: PreparedSelectionState) {
    @JvmField
    val prepared: TextFieldPreparedSelection = TextFieldPreparedSelection(old.value, mapping, layout, preparedSelection.state)

    /**
     * The selection is stored as TextRange's packed long, which TextRanges.isCollapsed can test
     * without building a TextRange.
     */
    @JvmField
    var selection: Long = prepared.selection.packedValue

    @JvmField
    var text: AnnotatedString = prepared.annotatedString

    /** Reads the selection and text again, after a command has changed them. */
    fun refresh() {
        selection = prepared.selection.packedValue
        text = prepared.annotatedString
    }
}
