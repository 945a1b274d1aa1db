@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "UNREACHABLE_CODE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR")

package unnamed

import androidx.room.ObservedTableStates.ObserveOp
import androidx.room.PooledConnection
import androidx.room.TransactionScope
import androidx.room.TriggerBasedInvalidationTracker
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The trigger-based invalidation tracker's trigger sync, run in a transaction: it starts or stops
 * tracking each table as its observed state says. Runs sourceStates in order against
 * sourceTracker, passing sourceConnection. Each invocation runs on a fresh instance made by create.
 */
class StateSequenceCollector(
    val sourceStates: Array<ObserveOp>,
    val sourceTracker: TriggerBasedInvalidationTracker,
    val sourceConnection: PooledConnection,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var states: Array<ObserveOp>? = null

    var tracker: TriggerBasedInvalidationTracker? = null

    var connection: PooledConnection? = null

    /**
     * index and position always advance together, so startTrackingTable and stopTrackingTable receive the array position of the
     * current state.
     */
    var index = 0

    var position = 0

    var size = 0

    var label = 0

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as TransactionScope<*>
        return (create(scope, completion as Continuation<*>) as StateSequenceCollector).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val sourceTracker = this.sourceTracker
        val sourceConnection = this.sourceConnection
        return StateSequenceCollector(sourceStates, sourceTracker, sourceConnection, completion as Continuation<Any?>)
    }

    // Walks the states in order; ordinal 1 calls startTrackingTable, ordinal 2 calls stopTrackingTable, and
    // each call may suspend and resume at the following position.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val label = this.label
        val length: Int
        val connection: PooledConnection
        val tracker: TriggerBasedInvalidationTracker
        val states: Array<ObserveOp>
        var position: Int
        var index: Int
        // On resume the saved position is the state whose call suspended, so the walk continues
        // from the one after it.
        if (label != 0) {
            if (label != 1 && label != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            length = this.size
            val previous = this.position
            index = this.index
            connection = this.connection!!
            tracker = this.tracker!!
            states = this.states!!
            result.throwOnFailure()
            position = previous + 1
        } else {
            result.throwOnFailure()
            states = sourceStates
            length = states.size
            position = 0
            tracker = sourceTracker
            connection = sourceConnection
            index = 0
        }
        while (position < length) {
            val state = states[position]
            val next = index + 1
            val ordinal = state.ordinal
            // Ordinal 0 states make no call but still advance index. Any ordinal above 2 ends the
            // run with NoWhenBranchMatchedException.
            if (ordinal != 0) {
                val suspended = CoroutineSuspension.COROUTINE_SUSPENDED
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                        return null
                    }
                    // Locals are saved before the call because it may suspend. This same object is
                    // then resumed with index already set to next.
                    this.states = states
                    this.tracker = tracker
                    this.connection = connection
                    this.index = next
                    this.position = position
                    this.size = length
                    this.label = 2
                    if (tracker.stopTrackingTable(connection, index, this) == suspended) {
                        return suspended
                    }
                } else {
                    this.states = states
                    this.tracker = tracker
                    this.connection = connection
                    this.index = next
                    this.position = position
                    this.size = length
                    this.label = 1
                    if (tracker.startTrackingTable(connection, index, this) == suspended) {
                        return suspended
                    }
                }
            }
            index = next
            position++
        }
        // An empty array completes at once with no calls.
        return Unit
    }

}
