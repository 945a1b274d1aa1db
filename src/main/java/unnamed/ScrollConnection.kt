/*
 * Lets Java implement nested scrolling with packed longs: the Compose overrides unwrap Offset and
 * Velocity, call the long-based methods and wrap the answers back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Compose's NestedScrollConnection as the copies write it, with Offset and Velocity as their packed
 * longs: adjustOffset is onPostScroll, and onPreFling(consumed, available) is onPostFling, whose
 * default is the library's own.
 */
interface ScrollConnection : NestedScrollConnection {
    fun adjustOffset(position: Long, velocity: Long, axis: Int): Long

    /**
     * super is the library's default onPostFling, not this interface's override, so the chain from
     * onPostFling to onPreFling to super does not loop.
     */
    suspend fun onPreFling(position: Long, velocity: Long): Long =
        super.onPostFling(Velocity(position), Velocity(velocity)).packedValue

    /**
     * source.value is the NestedScrollSource as its int.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        Offset(adjustOffset(consumed.packedValue, available.packedValue, source.value))

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        Velocity(onPreFling(consumed.packedValue, available.packedValue))
}
