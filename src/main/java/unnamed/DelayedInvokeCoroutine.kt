package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Runs action once with scope, the change's position boxed as an offset, and itself as the
 * continuation. variant only picks which copy create builds; all three behave the same.
 */
class DelayedInvokeCoroutine(
    @JvmField val action: TriFunction,
    @JvmField val scope: PressScope,
    @JvmField val change: PointerChange,
    j: Continuation<Any?>,
    @JvmField val variant: Byte,
) : LambdaCoroutine(2, j), (Any?, Any?) -> Any? {
    @JvmField
    var started = false

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant.toInt()) {
        0 -> (create(p2 as Continuation<Any?>, p1) as DelayedInvokeCoroutine).resume(Unit)
        1 -> (create(p2 as Continuation<Any?>, p1) as DelayedInvokeCoroutine).resume(Unit)
        else -> (create(p2 as Continuation<Any?>, p1) as DelayedInvokeCoroutine).resume(Unit)
    }

    /**
     * Each call builds a fresh instance, so started is never shared between invocations.
     */
    override fun create(j: Continuation<Any?>, o: Any?): Continuation<Any?> {
        return when (variant.toInt()) {
            0 -> DelayedInvokeCoroutine(action, scope, change, j, 0)
            1 -> DelayedInvokeCoroutine(action, scope, change, j, 1)
            else -> DelayedInvokeCoroutine(action, scope, change, j, 2)
        }
    }

    /**
     * The first call sets started before invoking action, so a later resume after suspension only
     * rethrows a failure carried in obj. Returns COROUTINE_SUSPENDED when action suspended,
     * otherwise Unit.
     */
    override fun resume(obj: Any?): Any? {
        var ec: Any? = Unit
        if (started) {
            if (started) {
                CoreChecks.throwOnFailure(obj)
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                ec = null
            }
        } else {
            CoreChecks.throwOnFailure(obj)
            val position = change.position
            val offset = BoxedOffset(position)
            started = true
            if (action.invoke(scope, offset, this) == COROUTINE_SUSPENDED) {
                ec = COROUTINE_SUSPENDED
            }
        }
        return ec
    }
}
