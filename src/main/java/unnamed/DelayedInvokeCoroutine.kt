@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.input.pointer.PointerInputChange

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/**
 * Runs action once with scope, the change's position boxed as an offset, and itself as the
 * continuation. variant only picks which copy create builds; all three behave the same.
 */
class DelayedInvokeCoroutine(
    @JvmField val action: TriFunction,
    @JvmField val scope: PressGestureScope,
    @JvmField val change: PointerInputChange,
    j: Continuation<Any?>,
    @JvmField val variant: Byte,
) : SuspendLambda(2, j), (Any?, Any?) -> Any? {
    @JvmField
    var started = false

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant.toInt()) {
        0 -> (create(p1, p2 as Continuation<Any?>) as DelayedInvokeCoroutine).invokeSuspend(Result.success(Unit))
        1 -> (create(p1, p2 as Continuation<Any?>) as DelayedInvokeCoroutine).invokeSuspend(Result.success(Unit))
        else -> (create(p1, p2 as Continuation<Any?>) as DelayedInvokeCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Each call builds a fresh instance, so started is never shared between invocations.
     */
    override fun create(o: Any?, j: Continuation<*>): Continuation<Unit> {
        return when (variant.toInt()) {
            0 -> DelayedInvokeCoroutine(action, scope, change, j as Continuation<Any?>, 0)
            1 -> DelayedInvokeCoroutine(action, scope, change, j as Continuation<Any?>, 1)
            else -> DelayedInvokeCoroutine(action, scope, change, j as Continuation<Any?>, 2)
        }
    }

    /**
     * The first call sets started before invoking action, so a later resume after suspension only
     * rethrows a failure carried in obj. Returns COROUTINE_SUSPENDED when action suspended,
     * otherwise Unit.
     */
    override fun invokeSuspend(obj: Result<Any?>): Any? {
        var ec: Any? = Unit
        if (started) {
            if (started) {
                obj.throwOnFailure()
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                ec = null
            }
        } else {
            obj.throwOnFailure()
            val position = change.position
            val offset: Any = position
            started = true
            if (action.invoke(scope, offset, this) == COROUTINE_SUSPENDED) {
                ec = COROUTINE_SUSPENDED
            }
        }
        return ec
    }
}
