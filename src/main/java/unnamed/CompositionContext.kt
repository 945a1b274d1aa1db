/*
 * Builds Material3's default light and dark schemes once for each instance and picks one by a
 * dark-mode flag.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

/** The look of the commons screens' theme (ComposableSingletons): Material3's light and dark colour schemes. */
class CompositionContext {
    /**
     * Both schemes are built eagerly in the constructor, so scheme never allocates.
     */
    val light: ColorScheme = lightColorScheme()
    val dark: ColorScheme = darkColorScheme()

    /** The scheme for the system's dark mode, or for its light one. */
    fun scheme(darkMode: Boolean): ColorScheme = if (darkMode) dark else light
}
