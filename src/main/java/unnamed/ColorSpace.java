package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.util.MathHelpersKt;

/**
 * Equality requires the same class, id, name and model. hashCode combines the same three fields.
 */
public abstract class ColorSpace {
    public final String name;
    public final long model;
    public final int id;

    /**
     * Component 0 spans 0..1; every other component spans -0.5..0.5.
     */
    public float getMaxValue(int i) {
        return i == 0 ? 1.0f : 0.5f;
    }

    public float getMinValue(int i) {
        return i == 0 ? 0.0f : -0.5f;
    }

    public boolean isHdr() {
        return false;
    }

    /**
     * Clamps each component to its range, applies toLinearMatrix, cubes each result, then applies
     * toXyzMatrix. Only the first two outputs are kept.
     */
    public long toXyPacked(float f, float f2, float f3) {
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (f > 1.0f) {
            f = 1.0f;
        }
        if (f2 < -0.5f) {
            f2 = -0.5f;
        }
        if (f2 > 0.5f) {
            f2 = 0.5f;
        }
        if (f3 < -0.5f) {
            f3 = -0.5f;
        }
        if (f3 > 0.5f) {
            f3 = 0.5f;
        }
        float[] fArr = ColorSpaceMatrices.toLinearMatrix;
        float f4 = fArr[6] * f3 + (fArr[3] * f2 + fArr[0] * f);
        float f5 = fArr[7] * f3 + (fArr[4] * f2 + fArr[1] * f);
        float f6 = fArr[8] * f3 + (fArr[5] * f2 + fArr[2] * f);
        // Cubing undoes a cube-root encoding. For example, 0.5 becomes 0.125, and a clamped 1.0
        // stays 1.0.
        float f7 = f4 * f4 * f4;
        float f8 = f5 * f5 * f5;
        float f9 = f6 * f6 * f6;
        float[] fArr2 = ColorSpaceMatrices.toXyzMatrix;
        float f10 = fArr2[6] * f9 + (fArr2[3] * f8 + fArr2[0] * f7);
        float f11 = fArr2[7] * f9 + (fArr2[4] * f8 + fArr2[1] * f7);
        // First value in the high 32 bits, second in the low 32 bits.
        return (long) Float.floatToRawIntBits(f10) << 32 | 0xffffffffL & Float.floatToRawIntBits(f11);
    }

    /**
     * Same clamp, matrix and cube steps as toXyPacked, but returns only the third output row.
     */
    public float toY(float f, float f2, float f3) {
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (f > 1.0f) {
            f = 1.0f;
        }
        if (f2 < -0.5f) {
            f2 = -0.5f;
        }
        if (f2 > 0.5f) {
            f2 = 0.5f;
        }
        if (f3 < -0.5f) {
            f3 = -0.5f;
        }
        if (f3 > 0.5f) {
            f3 = 0.5f;
        }
        float[] fArr = ColorSpaceMatrices.toLinearMatrix;
        float f4 = fArr[6] * f3 + (fArr[3] * f2 + fArr[0] * f);
        float f5 = fArr[7] * f3 + (fArr[4] * f2 + fArr[1] * f);
        float f6 = fArr[8] * f3 + (fArr[5] * f2 + fArr[2] * f);
        float[] fArr2 = ColorSpaceMatrices.toXyzMatrix;
        float f7 = fArr2[2] * (f4 * f4 * f4);
        float f8 = fArr2[5] * (f5 * f5 * f5) + f7;
        return fArr2[8] * (f6 * f6 * f6) + f8;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ColorSpace colorSpace = (ColorSpace) obj;
            if (this.id == colorSpace.id && this.name.equals(colorSpace.name)) {
                return ComposeInterop.colorModelsEqual(this.model, colorSpace.model);
            }
        }
        return false;
    }

    /**
     * Runs in the reverse direction: fromXyzMatrix, then applyTransfer per channel, then
     * fromLinearMatrix. f4 is passed to makeColor unchanged as the fourth component, together with
     * the target space. Unlike the other direction, inputs are not clamped here.
     */
    public long convertTo(float f, float f2, float f3, float f4, ColorSpace colorSpace) {
        float[] fArr = ColorSpaceMatrices.fromXyzMatrix;
        float f5 = fArr[6] * f3 + (fArr[3] * f2 + fArr[0] * f);
        float f6 = fArr[7] * f3 + (fArr[4] * f2 + fArr[1] * f);
        float f7 = fArr[8] * f3 + (fArr[5] * f2 + fArr[2] * f);
        float f8 = MathHelpersKt.fastCbrt(f5);
        float f9 = MathHelpersKt.fastCbrt(f6);
        float f10 = MathHelpersKt.fastCbrt(f7);
        float[] fArr3 = ColorSpaceMatrices.fromLinearMatrix;
        return ColorKt.Color(fArr3[6] * f10 + (fArr3[3] * f9 + fArr3[0] * f8), fArr3[7] * f10 + (fArr3[4] * f9 + fArr3[1] * f8), fArr3[8] * f10 + (fArr3[5] * f9 + fArr3[2] * f8), f4, ColorSpaces.INSTANCE.getColorSpace$ui_graphics_release(colorSpace.id));
    }

    @Override
    public int hashCode() {
        // Mixes name, model and id, matching the fields compared in equals.
        int hashCode = this.name.hashCode() * 31;
        return this.id + HashUtils.combineLong(this.model, hashCode, 31);
    }

    @Override
    public final String toString() {
        return this.name + " (id=" + this.id + ", model=" + ((Object) ComposeInterop.colorModelName(this.model)) + ')';
    }

    public ColorSpace(String str, long j, int i) {
        this.name = str;
        this.model = j;
        this.id = i;
        // The fields are assigned before validation runs. A null name fails at length() with
        // NullPointerException before this check is reached.
        if (str.length() == 0) {
            Logger.argumentError("The name of a color space cannot be null and must contain at least 1 character");
            throw null;
        } else if (i < -1 || i > 63) {
            Logger.argumentError("The id must be between -1 and 63");
            throw null;
        }
    }
}
