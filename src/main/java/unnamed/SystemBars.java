/*
 * Gives static access to the remembered system-UI controller for code that calls composables with
 * an explicit Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.google.accompanist.systemuicontroller.SystemUiController;
import com.google.accompanist.systemuicontroller.SystemUiControllerKt;

/**
 * The system-bar controller of the system-UI controller library, remembered in a composition.
 */
public final class SystemBars {
    private SystemBars() {
    }

    /** The controller of the current window's system bars (rememberSystemUiController()). */
    public static SystemUiController rememberController(Composer composer) {
        // This must run during composition with the active composer, which remembers the
        // controller across recompositions of the calling group.
        return SystemUiControllerKt.rememberSystemUiController(null, composer, 0, 1);
    }
}
