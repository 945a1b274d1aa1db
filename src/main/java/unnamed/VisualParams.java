/*
 * Mutable drawing parameters starting at full alpha, unit scale, elevation 8 and the default color
 * from DefaultValues.
 */
package unnamed;

public final class VisualParams {
    public float alpha = 1.0F;
    public float scale = 1.0F;
    public float elevation = 8.0F;
    public long color;

    public VisualParams() {
        int count = DefaultValues.COUNT;
        this.color = DefaultValues.COLOR;
    }
}
