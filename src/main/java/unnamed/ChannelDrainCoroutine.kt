/*
 * Drains values from channel into a sequence through a restricted suspend lambda over a
 * SequenceScope. invoke makes a fresh copy through create, stores the receiver in its scope field,
 * then runs invokeSuspend on that copy. Each non-null value is saved in pending and handed to
 * yield. A later resume re-enters the same loop and keeps pulling until channel returns null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

class ChannelDrainCoroutine(
    val channel: () -> Any?,
    completion: Continuation<Any?>?,
) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * A resume that finds pending null returns Unit at once, without calling channel again.
     */
    var pending: Any? = null

    /**
     * started turns true only just before the first yield. The first run therefore takes the else
     * branch, and every later resume takes the first branch.
     */
    var started = false

    var scope: Any? = null

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val target = receiver as SequenceScope<Any?>
        return (create(target, completion as Continuation<*>) as ChannelDrainCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = ChannelDrainCoroutine(channel, completion as Continuation<Any?>)
        // invokeSuspend casts scope to SequenceScope on every run, so create must set it before
        // invoke starts the copy.
        copy.scope = value
        return copy
    }

    // Yields each non-null element taken from the channel.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val started = this.started
        val scope: SequenceScope<Any?>
        if (started) {
            if (!started) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val pending = this.pending
            scope = this.scope as SequenceScope<Any?>
            result.throwOnFailure()
            if (pending == null) {
                return Unit
            }
        } else {
            result.throwOnFailure()
            scope = this.scope as SequenceScope<Any?>
        }
        while (true) {
            // The loop ends on the first null from channel(), returning Unit.
            val element = channel()
            if (element != null) {
                this.scope = scope
                this.pending = element
                this.started = true
                // Always returns COROUTINE_SUSPENDED after handing over the element, whatever yield
                // returns. The next resume continues draining.
                scope::yield.startCoroutineUninterceptedOrReturn(element, this as Continuation<Unit>)
                return CoroutineSuspension.COROUTINE_SUSPENDED
            }
            if (null == null) {
                break
            }
        }
        return Unit
    }

}
