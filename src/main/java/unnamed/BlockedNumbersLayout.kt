package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The modifiers of the blocked numbers screen (ManageBlockedNumbersActivity), whose Kotlin
 * value-class parameters (Dp, Color) Java cannot pass.
 */
object BlockedNumbersLayout {
    /** The whole window. */
    @JvmField
    val whole: Modifier = Modifier.fillMaxSize()

    /** The title above the actions. */
    @JvmField
    val title: Modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)

    /** The row of actions, which scrolls sideways where they don't fit. */
    @JvmStatic
    fun actions(scroll: ScrollState): Modifier = Modifier.horizontalScroll(scroll)

    /** The add-number dialog's card on the theme's surface. */
    @JvmStatic
    fun dialogCard(colors: ColorScheme): Modifier = Modifier.background(colors.surface).padding(16.dp)
}
