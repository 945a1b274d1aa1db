package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/** Blends for the Java copies, done by the real Compose functions. */
object Interpolation {
    /** The Compose Color between two packed colours at this fraction. */
    @JvmStatic
    fun lerp(fraction: Float, start: Long, end: Long): Any = lerp(Color(start.toULong()), Color(end.toULong()), fraction)
}
