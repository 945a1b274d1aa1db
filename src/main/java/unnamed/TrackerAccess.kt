/*
 * Looks up Room's synthetic static accessors by reflection and exposes them as extension functions
 * that take an explicit Continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.room.PooledConnection
import androidx.room.TriggerBasedInvalidationTracker
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.Continuation

/*
 * The trigger-based invalidation tracker's private startTrackingTable and stopTrackingTable, as
 * StateSequenceCollector (the copy of its trigger sync lambda) calls them, reached through the
 * accessors Room's own lambda calls.
 */

private fun trackerAccessor(name: String): Method =
    TriggerBasedInvalidationTracker::class.java.getMethod(
        name,
        TriggerBasedInvalidationTracker::class.java,
        PooledConnection::class.java,
        Int::class.javaPrimitiveType,
        Continuation::class.java,
    )

/**
 * The lookup runs lazily on the first call, so a missing accessor only fails with
 * NoSuchMethodException when tracking is first used.
 */
private val startTracking: Method by lazy { trackerAccessor("access\$startTrackingTable") }
private val stopTracking: Method by lazy { trackerAccessor("access\$stopTrackingTable") }

/**
 * The accessors are static, so the receiver object is null and the tracker is passed as the first
 * argument.
 */
private fun Method.callSuspend(vararg args: Any?): Any? =
    try {
        invoke(null, *args)
    } catch (e: InvocationTargetException) {
        // Unwrapping rethrows the accessor's own exception, such as a CancellationException,
        // exactly as a direct call would have thrown it.
        throw e.targetException
    }

/** startTrackingTable: creates the table's triggers; returns COROUTINE_SUSPENDED or its result. */
fun TriggerBasedInvalidationTracker.startTrackingTable(connection: PooledConnection, tableId: Int, continuation: Continuation<*>): Any? =
    startTracking.callSuspend(this, connection, tableId, continuation)

/** stopTrackingTable: drops the table's triggers; returns COROUTINE_SUSPENDED or its result. */
fun TriggerBasedInvalidationTracker.stopTrackingTable(connection: PooledConnection, tableId: Int, continuation: Continuation<*>): Any? =
    stopTracking.callSuspend(this, connection, tableId, continuation)
