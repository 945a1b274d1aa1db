/*
 * Lets Java implement Compose's layout modifier node. The Kotlin override unpacks Constraints into
 * its raw long and hands it on, with the receiver scope passed as an ordinary argument, to the
 * three-argument measure that implementers write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * The real LayoutModifierNode, for Java nodes that measure with the constraints as their packed
 * long.
 */
interface MeasureModifier : LayoutModifierNode {
    fun measure(measureScope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    /**
     * Implementers override only the three-argument measure; this bridge is what Compose calls.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure(this, measurable, constraints.value)
}
