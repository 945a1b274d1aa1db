package unnamed

import kotlin.coroutines.Continuation

/**
 * Runs sourceStates in order against transformer, passing sink. Each invocation runs on a fresh
 * instance made by o.
 */
class StateSequenceCollector(
    val sourceStates: Array<t62>,
    val transformer: ol3,
    val sink: qj3,
    completion: Continuation<Any?>?,
) : l93(2, completion), Function2 {

    var states: Array<t62>? = null

    var flow: ol3? = null

    var collector: qj3? = null

    /**
     * index and position always advance together, so c and d receive the array position of the
     * current state.
     */
    var index = 0

    var position = 0

    var size = 0

    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ac2
        return (o(p2 as Continuation<Any?>, scope) as StateSequenceCollector).r(UnitValue.INSTANCE)
    }

    override fun o(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val transformer = this.transformer
        val sink = this.sink
        return StateSequenceCollector(sourceStates, transformer, sink, completion)
    }

    // Walks the states in order; ordinal 1 calls c, ordinal 2 calls d, and
    // each call may suspend and resume at the following position.
    override fun r(result: Any?): Any? {
        val label = this.label
        val length: Int
        val collector: qj3
        val flow: ol3
        val states: Array<t62>
        var position: Int
        var index: Int
        // On resume the saved position is the state whose call suspended, so the walk continues
        // from the one after it.
        if (label != 0) {
            if (label != 1 && label != 2) {
                fk.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            length = this.size
            val previous = this.position
            index = this.index
            collector = this.collector!!
            flow = this.flow!!
            states = this.states!!
            ew2.S(result)
            position = previous + 1
        } else {
            ew2.S(result)
            states = sourceStates
            length = states.size
            position = 0
            flow = transformer
            collector = sink
            index = 0
        }
        while (position < length) {
            val state = states[position]
            val next = index + 1
            val ordinal = state.ordinal
            // Ordinal 0 states make no call but still advance index. Any ordinal above 2 ends the
            // run through ur0.p and returns null.
            if (ordinal != 0) {
                val suspended = CoroutineSuspension.COROUTINE_SUSPENDED
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ur0.p()
                        return null
                    }
                    // Locals are saved before the call because it may suspend. This same object is
                    // then resumed with index already set to next.
                    this.states = states
                    this.flow = flow
                    this.collector = collector
                    this.index = next
                    this.position = position
                    this.size = length
                    this.label = 2
                    if (flow.d(collector, index, this) == suspended) {
                        return suspended
                    }
                } else {
                    this.states = states
                    this.flow = flow
                    this.collector = collector
                    this.index = next
                    this.position = position
                    this.size = length
                    this.label = 1
                    if (flow.c(collector, index, this) == suspended) {
                        return suspended
                    }
                }
            }
            index = next
            position++
        }
        // An empty array completes at once with no calls.
        return UnitValue.INSTANCE
    }

}
