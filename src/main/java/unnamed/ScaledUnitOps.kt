/*
 * Rebuilds a TextUnit from its packed long and returns its value, a float.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.TextUnit

/**
 * TextUnit's value, for Java code that holds a TextUnit as its packed long.
 */
object ScaledUnitOps {
    @JvmStatic
    fun valueOf(packed: Long): Float = TextUnit(packed).value
}
