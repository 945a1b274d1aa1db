/*
 * Wraps Compose's Updater for callers that cannot use its inline value-class API directly.
 */
package unnamed

import androidx.compose.runtime.Composer

/**
 * Sets a property of the node that the composer is emitting, through the runtime's Updater: the
 * setter runs when the node is new or the value changed.
 */
object Updater {
    @JvmStatic
    fun <T, V> set(composer: Composer, setter: T.(V) -> Unit, value: V) {
        // The setter runs on the node of type T that the composer has just created or is reusing.
        androidx.compose.runtime.Updater<T>(composer).set(value, setter)
    }
}
