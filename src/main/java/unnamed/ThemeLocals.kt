/*
 * Holds one static composition local; its default factory builds a DefaultTheme only when a read
 * finds no provider above it.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The composition locals of the Compose theme: the current theme, a DefaultTheme where no screen
 * provides another.
 */
object ThemeLocals {
    @JvmField
    val current: ProvidableCompositionLocal<Any> = staticCompositionLocalOf { DefaultTheme() }
}
