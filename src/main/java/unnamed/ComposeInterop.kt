package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntOffset

/**
 * The Compose members that Java cannot name (those of value classes, whose JVM names carry a
 * hash), handed on to the library for the Java copies.
 */
object ComposeInterop {
    @JvmStatic
    fun setTransformOrigin(layer: GraphicsLayerScope, origin: Any?) {
        layer.transformOrigin = origin as TransformOrigin
    }

    @JvmStatic
    fun intOffset(packed: Long): Any = IntOffset(packed)
}
