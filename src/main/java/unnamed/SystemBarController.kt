package unnamed

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

/**
 * The colour setters of the system-UI controller library's SystemUiController, for the Java
 * copies that hold colours as packed longs (the setters' JVM names carry a hash).
 */
object SystemBarController {
    /** Colours the status bar, with dark icons when darkIcons is set. */
    @JvmStatic
    fun applyColor(controller: SystemUiController, color: Long, darkIcons: Boolean) =
        controller.setStatusBarColor(Color(color.toULong()), darkIcons)

    /** Colours the navigation bar; its icons are dark on a light colour. */
    @JvmStatic
    fun applyNavigationColor(controller: SystemUiController, color: Long) =
        controller.setNavigationBarColor(Color(color.toULong()))

    /** Colours the status bar, with dark icons when darkIcons is set; transform adjusts a light content colour. */
    @JvmStatic
    fun applyStatusColor(controller: SystemUiController, color: Long, darkIcons: Boolean, transform: (Color) -> Color) =
        controller.setStatusBarColor(Color(color.toULong()), darkIcons, transform)

    /** Colours the navigation bar, with dark icons when darkIcons is set; the system's contrast stays enforced. */
    @JvmStatic
    fun applyNavigationColor(controller: SystemUiController, color: Long, darkIcons: Boolean, transform: (Color) -> Color) =
        controller.setNavigationBarColor(Color(color.toULong()), darkIcons, transformColorForLightContent = transform)
}
