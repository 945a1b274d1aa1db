/*
 * The suppression lets this file read TransformOrigin's packedValue, which Compose keeps internal;
 * @JvmField makes both values plain static fields for Java readers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.TransformOrigin

/**
 * The TransformOrigin statics that VisualParams (Compose's layer positional properties) reads:
 * COLOR is the packed centre origin, COUNT the class's Compose stability marker (0, stable).
 */
object DefaultValues {
    @JvmField
    val COUNT: Int = 0

    @JvmField
    val COLOR: Long = TransformOrigin.Center.packedValue
}
