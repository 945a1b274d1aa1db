/*
 * A function object returning Material 3's default light colour scheme, building a new ColorScheme
 * on every call.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme

/**
 * The default of MmsUtils.defaultScheme, Material's colour-scheme local: the light colour scheme,
 * for a composition that provides none.
 */
class DefaultLightColorScheme : () -> ColorScheme {
    override fun invoke(): ColorScheme = lightColorScheme()
}
