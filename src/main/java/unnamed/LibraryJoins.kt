/*
 * Gives library members short Kotlin names by forwarding each one to an access helper placed in
 * the library's own package. The file-level suppressions let this code name internal library types
 * such as TextFieldSelectionManager and HandleState. Extension properties and functions read
 * private state of PopupMenu, the Material3 top app bar, the text field selection manager and
 * SwipeDismissBehavior. Small objects with JvmStatic members let Java code unpack Compose's packed
 * TextRange and Velocity longs and reach other helpers as static calls. Nothing here keeps state:
 * each access reads the library object at the moment of the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.PopupMenuAccess
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarAccess
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionAccess
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Velocity
import com.google.android.material.behavior.SwipeDismissAccess
import com.google.android.material.behavior.SwipeDismissBehavior
import ezvcard.Messages
import ezvcard.util.PartialDate
import ezvcard.util.PartialDateAccess

/*
 * Library members under the names that the copies of library code call them by; each one hands
 * on to the library's own member.
 */

/** PopupMenu's item click listener. */
val PopupMenu.listener: PopupMenu.OnMenuItemClickListener?
    get() = PopupMenuAccess.getListener(this)

/** Whether the pinned top app bar's content may scroll now. */
val TopAppBarScrollBehavior.enabled: () -> Boolean
    get() = TopAppBarAccess.getCanScroll(this)

/** The state behind the top app bar's contentOffset. */
val TopAppBarState.offset: MutableFloatState
    get() = TopAppBarAccess.getContentOffsetState(this)

/** A MutableFloatState's value, under the names of its JVM accessors. */
fun MutableFloatState.getFloatValue(): Float = floatValue

/**
 * Writing floatValue on a snapshot state notifies its readers, so this call can trigger
 * recomposition just like a direct assignment.
 */
fun MutableFloatState.setFloatValue(value: Float) {
    floatValue = value
}

/** TextFieldSelectionManager's updateSelection, with the position and the result packed. */
internal fun TextFieldSelectionManager.updateSelection(
    value: TextFieldValue,
    position: Long,
    isStartOfSelection: Boolean,
    isStartHandle: Boolean,
    adjustment: SelectionAdjustment,
    isTouchBasedSelection: Boolean
): Long = TextFieldSelectionAccess.updateSelection(this, value, position, isStartOfSelection, isStartHandle, adjustment, isTouchBasedSelection)

internal fun TextFieldSelectionManager.setHandleState(state: HandleState) {
    TextFieldSelectionAccess.setHandleState(this, state)
}

/** Compose's TextRange read from its packed long. */
object TextRanges {
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = TextRange(range).collapsed
}

/** The swipe direction SwipeDismissBehavior was given. */
val SwipeDismissBehavior<*>.swipeDirection: Int
    get() = SwipeDismissAccess.getSwipeDirection(this)

/** ez-vcard's message for the code, as an IllegalArgumentException. */
fun Messages.create(code: Int, vararg args: Any?): IllegalArgumentException = getIllegalArgumentException(code, *args)

/** The PartialDate of the eight components a PartialDate.Builder fills. */
fun Date(components: Array<Int?>): PartialDate = PartialDateAccess.create(components)

/** Compose's Velocity read from its packed long. */
object VelocityMath {
    @JvmStatic
    fun y(velocity: Long): Float = Velocity(velocity).y
}

/** The part of a path after its last slash (all of it when there is none). */
object PathText {
    @JvmStatic
    fun afterLastSlash(path: String): String = path.substringAfterLast('/')
}

/** The platform's scroll friction, which Compose's spline-based fling decay uses. */
object ScrollDefaults {
    @JvmStatic
    val friction: Float
        get() = androidx.compose.animation.platformFlingScrollFriction
}
