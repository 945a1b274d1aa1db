/*
 * Lets code implement Compose's CornerSize by taking the shape size as a packed long; the
 * inherited toPx(Size, Density) passes Size.packedValue to it.
 */
package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * The real foundation CornerSize, for Java corner sizes that take the shape size as its packed
 * long.
 */
interface CornerSizer : CornerSize {
    fun toPx(size: Long, density: Density): Float

    override fun toPx(shapeSize: Size, density: Density): Float = toPx(shapeSize.packedValue, density)
}
