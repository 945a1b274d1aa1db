package unnamed;

public abstract class TextStyles {
    public static final CompositionKey key = new CompositionKey(new DefaultValueFactory((byte) 10), (byte) 1);

    /**
     * The cases follow ShapeKey's declaration order, so reordering that enum changes which shape
     * each key gets. The scale is read from the composer at key.
     */
    public static final ShapeStyle resolveStyle(ShapeKey shapeKey, Composer2 composer) {
        ShapeScale shapes = (ShapeScale) composer.consume(key);
        switch (shapeKey.ordinal()) {
            case 0:
                return shapes.extraExtraLarge;
            case 1:
                return shapes.extraLarge;
            case 2:
                return shapes.extraLargeIncreased;
            case 3:
                return applyModifier(shapes.extraLarge);
            case 4:
                return shapes.extraSmall;
            case 5:
                return applyModifier(shapes.extraSmall);
            case 6:
                return RoundShapes.circle;
            case 7:
                return shapes.large;
            case 8:
                {
                    CornerSize cornerSize;
                    // Cases 8 and 10 each set two corners to zero, at different argument
                    // positions.
                    return CornerShape.copy(shapes.large, cornerSize = CornerSizes.ZERO, null, null, cornerSize, 6);
                }
            case 9:
                return shapes.largeIncreased;
            case 10:
                {
                    CornerSize cornerSize;
                    return CornerShape.copy(shapes.large, null, cornerSize = CornerSizes.ZERO, cornerSize, null, 9);
                }
            case 11:
                return applyModifier(shapes.large);
            case 12:
                return shapes.medium;
            case 13:
                return AndroidUtils.rectangleShape;
            case 14:
                return shapes.small;
            default:
                // Any other ordinal is reported, and null is returned if that call returns.
                Logger.noWhenBranchMatched();
                return null;
        }
    }

    // Keeps the top corners and squares off the bottom ones
    public static CornerShape applyModifier(CornerShape shape) {
        CornerSize cornerSize;
        return CornerShape.copy(shape, null, null, cornerSize = CornerSizes.ZERO, cornerSize, 3);
    }
}
