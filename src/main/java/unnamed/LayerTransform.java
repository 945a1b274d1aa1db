package unnamed;

/**
 * A layer whose transform fills a Compose matrix (the layer that MultiActionTask case 7 captures).
 * Its library class is not identified; the library runs that code itself.
 */
public interface LayerTransform {
    /** Writes the layer's transform into the matrix's values. */
    void getMatrix(float[] matrix);
}
