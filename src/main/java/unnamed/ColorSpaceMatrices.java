/*
 * Builds the four 3x3 matrices of the Oklab conversion once, at class load. The two inverses are
 * computed from their forward matrices, so changing a forward matrix changes its inverse with it.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.Adaptation;
import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.Illuminant;

/**
 * The Oklab matrices that ColorSpace's conversions use, column-major 3x3: fromXyzMatrix takes
 * XYZ (D50, adapted to D65) to LMS, fromLinearMatrix takes the cube-rooted LMS to Lab, and the
 * other two are their inverses. The real Oklab keeps its own copies private, so they are built
 * here with the library's matrix functions.
 */
public final class ColorSpaceMatrices {
    /**
     * The fixed LMS matrix is multiplied by the Bradford adaptation from D50 to D65, so input in
     * D50 XYZ is first moved to D65.
     */
    public static final float[] fromXyzMatrix = ColorSpaceKt.mul3x3(
            new float[] {0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f, 0.26436627f, -0.12885971f, 0.03614564f, 0.6338517f},
            ColorSpaceKt.chromaticAdaptation(Adaptation.Companion.getBradford().getTransform$ui_graphics_release(),
                    Illuminant.INSTANCE.getD50().toXyz$ui_graphics_release(), Illuminant.INSTANCE.getD65().toXyz$ui_graphics_release()));
    public static final float[] fromLinearMatrix = {0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f, 0.78277177f, -0.004072047f, 0.4505937f, -0.80867577f};
    /**
     * Declared after fromXyzMatrix, which static initialisation needs because it reads that field.
     */
    public static final float[] toXyzMatrix = ColorSpaceKt.inverse3x3(fromXyzMatrix);
    public static final float[] toLinearMatrix = ColorSpaceKt.inverse3x3(fromLinearMatrix);

    private ColorSpaceMatrices() {
    }
}
