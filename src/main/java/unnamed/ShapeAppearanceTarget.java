package unnamed;

/**
 * Implemented by objects that accept a new shape appearance spec.
 */
public interface ShapeAppearanceTarget {
    void setShapeAppearanceModel(ShapeAppearanceSpec shapeAppearanceModel);
}
