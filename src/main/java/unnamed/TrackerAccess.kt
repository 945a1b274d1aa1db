@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.room.ObservedTableStates
import androidx.room.PooledConnection
import androidx.room.TransactionScope
import androidx.room.TriggerBasedInvalidationTracker
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.Continuation

/*
 * Room's trigger-based invalidation tracker as StateSequenceCollector (the copy of its trigger
 * sync lambda) names it: the real types under the copy's names, and c/d for the tracker's private
 * startTrackingTable/stopTrackingTable, reached through the accessors Room's own lambda calls.
 */
typealias t62 = ObservedTableStates.ObserveOp
typealias ol3 = TriggerBasedInvalidationTracker
typealias qj3 = PooledConnection
typealias ac2 = TransactionScope<*>

private fun trackerAccessor(name: String): Method =
    TriggerBasedInvalidationTracker::class.java.getMethod(
        name,
        TriggerBasedInvalidationTracker::class.java,
        PooledConnection::class.java,
        Int::class.javaPrimitiveType,
        Continuation::class.java,
    )

private val startTracking: Method by lazy { trackerAccessor("access\$startTrackingTable") }
private val stopTracking: Method by lazy { trackerAccessor("access\$stopTrackingTable") }

private fun Method.callSuspend(vararg args: Any?): Any? =
    try {
        invoke(null, *args)
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }

/** startTrackingTable: creates the table's triggers; returns COROUTINE_SUSPENDED or its result. */
fun ol3.c(connection: qj3, tableId: Int, continuation: Continuation<*>): Any? =
    startTracking.callSuspend(this, connection, tableId, continuation)

/** stopTrackingTable: drops the table's triggers; returns COROUTINE_SUSPENDED or its result. */
fun ol3.d(connection: qj3, tableId: Int, continuation: Continuation<*>): Any? =
    stopTracking.callSuspend(this, connection, tableId, continuation)
