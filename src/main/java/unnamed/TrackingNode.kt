/*
 * Keeps, as public fields, the state that a magnifier's frame loop reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.PlatformMagnifier
import androidx.compose.ui.Modifier
import kotlinx.coroutines.channels.Channel

/**
 * A node whose attached loop waits on signals and, while it has a pending magnifier, updates that
 * magnifier's content once a frame. The real magnifier node keeps both private.
 */
abstract class TrackingNode : Modifier.Node() {
    /**
     * The loop waits on this channel; each Unit sent wakes it once.
     */
    @JvmField
    var signals: Channel<Unit>? = null

    /**
     * While non-null, the loop refreshes this magnifier's content every frame.
     */
    @JvmField
    var pendingJob: PlatformMagnifier? = null
}
