/*
 * Each outline kind supplies its own bounds through createFontRequest, which every subclass must
 * implement.
 */
package unnamed;

/**
 * A shape's outline as the Java copies hold it (the real Outline is sealed): each kind gives its
 * bounds.
 */
public abstract class ShapeOutline {
    public abstract ImmutableRect createFontRequest();
}
