/*
 * Exposes the Compose runtime's MultiValueMap to Java by wrapping a given scatter map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableScatterMap
import androidx.compose.runtime.collection.MultiValueMap

/**
 * The pending groups keyed by their key (the Compose runtime's MultiValueMap over [map]), for the
 * Java copy of the composer's pending index.
 */
class SegmentLookup(@JvmField val map: MutableScatterMap<Any, Any>) {
    companion object {
        /** Adds [value] under [key], keeping earlier values of that key. */
        @JvmStatic
        fun put(map: MutableScatterMap<Any, Any>, key: Any, value: Any) {
            // The wrapper holds no state of its own and writes into map, so each call may build a
            // new one.
            MultiValueMap<Any, Any>(map).add(key, value)
        }
    }
}
