/*
 * Produces a Compose colour from a stored ARGB int whenever it is asked.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function0;

public final class ColorValueSupplier implements Function0 {

    public final int colorValue;

    public ColorValueSupplier(int i) {
        this.colorValue = i;
    }

    /**
     * Each call builds a new boxed Compose Color from the packed color of colorValue.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Color(int) packs the ARGB int into Compose's long colour form.
        long packed = ColorKt.Color(this.colorValue);
        return PackedColors.box(packed);
    }
}
