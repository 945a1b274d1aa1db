/*
 * Wraps the composer in Compose's Updater and calls its set, after an unchecked cast of the plain
 * Function2 to the receiver lambda type that set expects.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Compose's Updater.set for the Java copies of layouts: the setter is applied to the node when the
 * node is new or the value changed.
 */
object NodeUpdater {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(composer: Composer, setter: kotlin.jvm.functions.Function2<*, *, Unit>, value: Any?) =
        Updater<Any?>(composer).set(value, setter as Any?.(Any?) -> Unit)
}
