/*
 * Adapts a three-argument suspending action into a two-argument coroutine body that, on its first
 * run, calls action with the press gesture scope, the pointer change's position and itself as
 * continuation. invoke builds a fresh copy through create and runs invokeSuspend on that copy at
 * once. invokeSuspend uses the started flag to tell that first run apart from a resume after the
 * action suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.input.pointer.PointerInputChange

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class DelayedInvokeCoroutine(
    @JvmField val action: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val scope: PressGestureScope,
    @JvmField val change: PointerInputChange,
    completion: Continuation<Any?>,
    @JvmField val variant: Byte,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * Set just before action is called, so a later resume of this same instance does not call
     * action a second time and only surfaces the resumed result.
     */
    @JvmField
    var started = false

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? = when (variant.toInt()) {
        // All three branches do the same work; variant only rides along into the copy that create
        // makes, and create ignores the receiver.
        0 -> (create(receiver, completion as Continuation<Any?>) as DelayedInvokeCoroutine).invokeSuspend(Result.success(Unit))
        1 -> (create(receiver, completion as Continuation<Any?>) as DelayedInvokeCoroutine).invokeSuspend(Result.success(Unit))
        else -> (create(receiver, completion as Continuation<Any?>) as DelayedInvokeCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(receiver: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies the captured action, scope and change into a new instance whose started is false;
        // any variant other than 0 or 1 becomes 2.
        return when (variant.toInt()) {
            0 -> DelayedInvokeCoroutine(action, scope, change, completion as Continuation<Any?>, 0)
            1 -> DelayedInvokeCoroutine(action, scope, change, completion as Continuation<Any?>, 1)
            else -> DelayedInvokeCoroutine(action, scope, change, completion as Continuation<Any?>, 2)
        }
    }

    /**
     * The first call sets started before invoking action, so a later resume after suspension only
     * rethrows a failure carried in result. Returns COROUTINE_SUSPENDED when action suspended,
     * otherwise Unit.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        var returnValue: Any? = Unit
        if (started) {
            if (started) {
                result.throwOnFailure()
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                returnValue = null
            }
        } else {
            result.throwOnFailure()
            val position = change.position
            val offset: Any = position
            started = true
            // COROUTINE_SUSPENDED is passed up so the caller waits for the resume; any other value
            // action returns is dropped, and Unit is returned.
            if (action.invoke(scope, offset, this) == COROUTINE_SUSPENDED) {
                returnValue = COROUTINE_SUSPENDED
            }
        }
        return returnValue
    }
}
