/*
 * Gives Java code the Compose semantics setters that it cannot call as Kotlin extensions: a role
 * picked by index, the selectable-group marker and a labelled click action.
 */
package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selectableGroup

/** The semantics properties that the merged semantics blocks set, on the real Compose receiver. */
object MessageDeletion {
    /**
     * The roles are kept in the order of Role's own values, so an index outside 0 to 6 throws
     * ArrayIndexOutOfBoundsException.
     */
    private val ROLES = arrayOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)

    /** The node's role, by the runtime's number of the role (0 a button). */
    @JvmStatic
    fun set(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = ROLES[role]
    }

    /** Marks the node as a group of selectable items. */
    @JvmStatic
    fun clear(receiver: SemanticsPropertyReceiver) {
        receiver.selectableGroup()
    }

    /** The node's click action under the given label. */
    @JvmStatic
    fun perform(receiver: SemanticsPropertyReceiver, label: String?, action: () -> Boolean) {
        // The action's Boolean result reports whether the click was handled; a null label leaves
        // the action without a label.
        receiver.onClick(label, action)
    }
}
