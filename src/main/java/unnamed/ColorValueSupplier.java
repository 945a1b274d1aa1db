package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorValueSupplier implements Supplier {

    public final int colorValue;

    public ColorValueSupplier(int i) {
        this.colorValue = i;
    }

    /**
     * Each call builds a new boxed Compose Color from the packed color of colorValue.
     */
    @Override // unnamed.Supplier
    public final Object invoke() {
        long packed = ColorKt.Color(this.colorValue);
        return PackedColors.box(packed);
    }
}
