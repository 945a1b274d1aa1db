/*
 * Static for Java callers: runStep takes the scope, the raw long id and the handler, plus a
 * continuation, wraps the id back into a PointerId and returns drag's result.
 */
package unnamed

import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Compose's drag of one pointer for the Java copies, which cannot name its value-class pointer id:
 * the id comes in as its packed long.
 */
object SuspendingOps {
    @JvmStatic
    suspend fun AwaitPointerEventScope.runStep(
        pointerId: Long,
        onDrag: (PointerInputChange) -> Unit,
    ): Boolean = drag(PointerId(pointerId), onDrag)
}
