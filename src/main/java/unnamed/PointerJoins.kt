/*
 * Lets the pointer handling build Compose pointer events from Java-side state. LongMap is a
 * concrete LongSparseArray of untyped values, and PointerRecord keeps a pointer's last uptime,
 * press and screen position. PointerChange passes false for the consumed flag. PointerEventBatch
 * casts a LongMap to the typed map InternalPointerEvent expects, so every value put in must be a
 * PointerInputChange. Because of erasure, a wrong value fails only when it is read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.LongSparseArray
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEvent
import androidx.compose.ui.input.pointer.PointerInputEventData
import androidx.compose.ui.input.pointer.PointerType

/*
 * Compose's pointer input types as the copy of its pointer change producer
 * (ObjectWrapper3.mergeRecords) uses them: maps keyed by pointer id, and the change and event
 * built through the library's own constructors.
 */

/** A LongSparseArray of any values, keyed by pointer id. */
class LongMap(initialCapacity: Int) : LongSparseArray<Any?>(initialCapacity)

/** What is kept of a pressed pointer until its next event. */
class PointerRecord(
    val uptime: Long,
    val down: Boolean,
    val positionOnScreen: Offset
)

/**
 * Keys by the id's underlying long, so PointerId(5) and 5L reach the same slot.
 */
operator fun <E> LongSparseArray<E>.get(id: PointerId): E? = get(id.value)

/**
 * Overwrites any value already under that id.
 */
fun <E> LongSparseArray<E>.put(id: PointerId, value: E) = put(id.value, value)

/**
 * Removing an absent id does nothing.
 */
fun <E> LongSparseArray<E>.remove(id: PointerId) = remove(id.value)

/** The event's position before any transformation. */
internal val PointerInputEventData.originalPosition: Offset
    get() = originalEventPosition

/** A pointer change that no one has consumed yet. */
fun PointerChange(
    id: PointerId,
    uptimeMillis: Long,
    position: Offset,
    pressed: Boolean,
    pressure: Float,
    previousUptimeMillis: Long,
    previousPosition: Offset,
    previousPressed: Boolean,
    type: PointerType,
    historical: List<HistoricalChange>,
    scrollDelta: Offset,
    originalEventPosition: Offset
): PointerInputChange = PointerInputChange(
    id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed,
    false, type, historical, scrollDelta, originalEventPosition
)

/** The event of the changes built from one input event. */
@Suppress("UNCHECKED_CAST")
internal fun PointerEventBatch(changes: LongMap, event: PointerInputEvent): InternalPointerEvent =
    InternalPointerEvent(changes as LongSparseArray<PointerInputChange>, event)
