package unnamed

import kotlin.coroutines.Continuation

/**
 * Hands each element from channel to scope, one per resume.
 */
class ChannelDrainCoroutine(
    val channel: a0,
    completion: Continuation<Any?>?,
) : rp2(2, completion), k11 {

    var pending: Any? = null

    var started = false

    var scope: Any? = null

    override fun g(p1: Any?, p2: Any?): Any? {
        val target = p1 as yx2
        return (o(p2 as Continuation<Any?>, target) as ChannelDrainCoroutine).r(UnitValue.INSTANCE)
    }

    override fun o(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val copy = ChannelDrainCoroutine(channel, completion)
        copy.scope = value
        return copy
    }

    // Yields each non-null element taken from the channel.
    override fun r(result: Any?): Any? {
        val started = this.started
        val scope: yx2
        if (started) {
            if (!started) {
                fk.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val pending = this.pending
            scope = this.scope as yx2
            ew2.S(result)
            if (pending == null) {
                return UnitValue.INSTANCE
            }
        } else {
            ew2.S(result)
            scope = this.scope as yx2
        }
        while (true) {
            // The loop ends on the first null from channel.a(), returning UnitValue.INSTANCE.
            val element = channel.a()
            if (element != null) {
                this.scope = scope
                this.pending = element
                this.started = true
                // Always returns COROUTINE_SUSPENDED after handing over the element, whatever b
                // returns. The next resume continues draining.
                scope.b(this, element)
                return CoroutineSuspension.COROUTINE_SUSPENDED
            }
            if (null == null) {
                break
            }
        }
        return UnitValue.INSTANCE
    }

}
