/*
 * Value holder for the density, layout direction, canvas and packed size used in drawing, with
 * equality, hashing and a text form over all four fields.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Intrinsics;

public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public Canvas canvas;
    /**
     * Size packed into one long; it is compared and printed through PackedSize rather than as a
     * plain number.
     */
    public long size;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DrawParams) {
                DrawParams params = (DrawParams) other;
                // Density and canvas compare with areEqual. layoutDirection compares by
                // identity.
                return Intrinsics.areEqual(this.density, params.density) && this.layoutDirection == params.layoutDirection && Intrinsics.areEqual(this.canvas, params.canvas) && PackedSize.sizeEquals(this.size, params.size);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the four hashes with factor 31 in field order. density, layoutDirection and
        // canvas must be non-null here, whereas equals accepts nulls for density and canvas.
        return Long.hashCode(this.size) + ((this.canvas.hashCode() + ((this.layoutDirection.hashCode() + (this.density.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DrawParams(density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", canvas=" + this.canvas + ", size=" + PackedSize.sizeToString(this.size) + ')';
    }
}
