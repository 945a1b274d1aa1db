/*
 * Density whose pixel density and font scale are both 1, so dp and sp values convert to pixels
 * unchanged.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class UnitScale implements Density {

    @Override
    public final float getDensity() {
        return 1.0f;
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }
}
