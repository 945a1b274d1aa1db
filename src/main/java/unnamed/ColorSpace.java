/*
 * Base for a color space identified by a name, a packed model value and an id in -1..63. It
 * supplies default conversions for a three-component space whose first component lies in 0..1 and
 * whose other two lie in -0.5..0.5. toXyPacked and toY clamp their inputs to those ranges, map
 * them through toLinearMatrix, cube each result and then apply toXyzMatrix. convertTo runs the
 * other way, from XYZ, and builds a Color in the target space found by that space's id. Two spaces
 * are equal only if they share the runtime class, the id and the name, and ComposeInterop judges
 * their models equal.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.util.MathHelpersKt;

public abstract class ColorSpace {
    public final String name;
    public final long model;
    /**
     * The constructor checks that this lies in -1..63. convertTo looks up its target space by this
     * value.
     */
    public final int id;

    /**
     * Returns 1 for component 0 and 0.5 for every other index. The index itself is not
     * range-checked.
     */
    public float getMaxValue(int component) {
        return component == 0 ? 1.0f : 0.5f;
    }

    /**
     * Returns 0 for component 0 and -0.5 otherwise, which matches the clamping done in toXyPacked
     * and toY.
     */
    public float getMinValue(int component) {
        return component == 0 ? 0.0f : -0.5f;
    }

    public boolean isHdr() {
        return false;
    }

    /**
     * Clamps the inputs first, so lightness 1.5 becomes 1 and a = -0.7 becomes -0.5. Both matrices
     * are read column-major: entries 0, 3 and 6 feed the first output, 1, 4 and 7 the second, and
     * 2, 5 and 8 the third.
     */
    public long toXyPacked(float lightness, float a, float b) {
        if (lightness < 0.0f) {
            lightness = 0.0f;
        }
        if (lightness > 1.0f) {
            lightness = 1.0f;
        }
        if (a < -0.5f) {
            a = -0.5f;
        }
        if (a > 0.5f) {
            a = 0.5f;
        }
        if (b < -0.5f) {
            b = -0.5f;
        }
        if (b > 0.5f) {
            b = 0.5f;
        }
        float[] toLinear = ColorSpaceMatrices.toLinearMatrix;
        float lRoot = toLinear[6] * b + (toLinear[3] * a + toLinear[0] * lightness);
        float mRoot = toLinear[7] * b + (toLinear[4] * a + toLinear[1] * lightness);
        float sRoot = toLinear[8] * b + (toLinear[5] * a + toLinear[2] * lightness);
        // Cubing between the two matrices is the nonlinear step. convertTo undoes it with a cube
        // root at the same point.
        float l = lRoot * lRoot * lRoot;
        float m = mRoot * mRoot * mRoot;
        float s = sRoot * sRoot * sRoot;
        float[] toXyz = ColorSpaceMatrices.toXyzMatrix;
        float x = toXyz[6] * s + (toXyz[3] * m + toXyz[0] * l);
        float y = toXyz[7] * s + (toXyz[4] * m + toXyz[1] * l);
        // First value in the high 32 bits, second in the low 32 bits.
        return (long) Float.floatToRawIntBits(x) << 32 | 0xffffffffL & Float.floatToRawIntBits(y);
    }

    /**
     * Uses the same clamp and the same first two stages as toXyPacked, but returns only the third
     * XYZ component, computed from toXyz entries 2, 5 and 8.
     */
    public float toY(float lightness, float a, float b) {
        if (lightness < 0.0f) {
            lightness = 0.0f;
        }
        if (lightness > 1.0f) {
            lightness = 1.0f;
        }
        if (a < -0.5f) {
            a = -0.5f;
        }
        if (a > 0.5f) {
            a = 0.5f;
        }
        if (b < -0.5f) {
            b = -0.5f;
        }
        if (b > 0.5f) {
            b = 0.5f;
        }
        float[] toLinear = ColorSpaceMatrices.toLinearMatrix;
        float lRoot = toLinear[6] * b + (toLinear[3] * a + toLinear[0] * lightness);
        float mRoot = toLinear[7] * b + (toLinear[4] * a + toLinear[1] * lightness);
        float sRoot = toLinear[8] * b + (toLinear[5] * a + toLinear[2] * lightness);
        float[] toXyz = ColorSpaceMatrices.toXyzMatrix;
        return toXyz[8] * (sRoot * sRoot * sRoot) + (toXyz[5] * (mRoot * mRoot * mRoot) + toXyz[2] * (lRoot * lRoot * lRoot));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass values instead of using instanceof means a subclass instance never
        // equals an instance of the base or of a sibling class, even when the id and name match.
        if (obj != null && getClass() == obj.getClass()) {
            ColorSpace colorSpace = (ColorSpace) obj;
            if (this.id == colorSpace.id && this.name.equals(colorSpace.name)) {
                return ComposeInterop.colorModelsEqual(this.model, colorSpace.model);
            }
        }
        return false;
    }

    /**
     * Runs in the reverse direction: fromXyzMatrix, then a cube root per channel, then
     * fromLinearMatrix. alpha is passed to Color unchanged as the fourth component, together with
     * the target space. Unlike the other direction, inputs are not clamped here.
     */
    public long convertTo(float x, float y, float z, float alpha, ColorSpace colorSpace) {
        float[] fromXyz = ColorSpaceMatrices.fromXyzMatrix;
        float l = fromXyz[6] * z + (fromXyz[3] * y + fromXyz[0] * x);
        float m = fromXyz[7] * z + (fromXyz[4] * y + fromXyz[1] * x);
        float s = fromXyz[8] * z + (fromXyz[5] * y + fromXyz[2] * x);
        float lRoot = MathHelpersKt.fastCbrt(l);
        float mRoot = MathHelpersKt.fastCbrt(m);
        float sRoot = MathHelpersKt.fastCbrt(s);
        float[] fromLinear = ColorSpaceMatrices.fromLinearMatrix;
        // The target argument is not used directly. Its id is resolved through ColorSpaces to
        // obtain the space handed to Color.
        return ColorKt.Color(fromLinear[6] * sRoot + (fromLinear[3] * mRoot + fromLinear[0] * lRoot), fromLinear[7] * sRoot + (fromLinear[4] * mRoot + fromLinear[1] * lRoot), fromLinear[8] * sRoot + (fromLinear[5] * mRoot + fromLinear[2] * lRoot), alpha, ColorSpaces.INSTANCE.getColorSpace$ui_graphics_release(colorSpace.id));
    }

    @Override
    public int hashCode() {
        // Combines the name, then the model, then adds the id, so the hash draws on the same three
        // values that equals compares.
        int hashCode = this.name.hashCode() * 31;
        return this.id + HashUtils.mixLong(this.model, hashCode, 31);
    }

    @Override
    public final String toString() {
        return this.name + " (id=" + this.id + ", model=" + ComposeInterop.colorModelName(this.model) + ')';
    }

    /**
     * All fields are assigned before validation. An empty name, or an id outside -1..63, is
     * rejected through Errors.illegalArgument. For example, id 64 is rejected and id -1 is
     * accepted.
     */
    public ColorSpace(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
        if (name.length() == 0) {
            Errors.illegalArgument("The name of a color space cannot be null and must contain at least 1 character");
            throw null;
        } else if (id < -1 || id > 63) {
            Errors.illegalArgument("The id must be between -1 and 63");
            throw null;
        }
    }
}
