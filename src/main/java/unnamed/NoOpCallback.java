/*
 * NestedScrollConnection that overrides nothing, so every callback keeps the interface default.
 */
package unnamed;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public final class NoOpCallback implements NestedScrollConnection {
}
