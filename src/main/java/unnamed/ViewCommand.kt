/*
 * Lets an implementation handle an accessibility command by overriding only dismissView. perform
 * ignores the arguments, which may be null, and returns dismissView's result.
 */
package unnamed

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand

/**
 * androidx.core's AccessibilityViewCommand for a command that takes no arguments.
 */
interface ViewCommand : AccessibilityViewCommand {
    fun dismissView(view: View): Boolean

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean = dismissView(view)
}
