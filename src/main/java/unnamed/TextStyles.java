/*
 * Resolves a material shape token to a concrete Shape from the Shapes set currently provided in
 * the composition. Most tokens return a Shapes member or a fixed circle or rectangle; some return
 * a copy of the extra-small, large or extra-large shape with some corners set to zero size.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public abstract class TextStyles {
    /**
     * consume on this local yields the nearest Shapes provided above the current composition.
     */
    public static final ProvidableCompositionLocal key = ShapesKt.getLocalShapes();

    public static final Shape resolveStyle(ShapeKeyTokens shapeKey, Composer composer) {
        Shapes shapes = (Shapes) composer.consume(key);
        switch (shapeKey.ordinal()) {
            case 0:
                return shapes.getExtraExtraLarge$material3();
            case 1:
                return shapes.getExtraLarge();
            case 2:
                return shapes.getExtraLargeIncreased$material3();
            case 3:
                return applyModifier(shapes.getExtraLarge());
            case 4:
                return shapes.getExtraSmall();
            case 5:
                return applyModifier(shapes.getExtraSmall());
            case 6:
                return RoundedCornerShapeKt.getCircleShape();
            case 7:
                return shapes.getLarge();
            case 8:
                {
                    CornerSize cornerSize;
                    // Squares the top-start and bottom-start corners and keeps the large shape's
                    // end-side corners.
                    return shapes.getLarge().copy(cornerSize = CornerSizeKt.getZeroCornerSize(), shapes.getLarge().getTopEnd(), shapes.getLarge().getBottomEnd(), cornerSize);
                }
            case 9:
                return shapes.getLargeIncreased$material3();
            case 10:
                {
                    CornerSize cornerSize;
                    // Keeps the start-side corners and squares the top-end and bottom-end corners.
                    return shapes.getLarge().copy(shapes.getLarge().getTopStart(), cornerSize = CornerSizeKt.getZeroCornerSize(), cornerSize, shapes.getLarge().getBottomStart());
                }
            case 11:
                return applyModifier(shapes.getLarge());
            case 12:
                return shapes.getMedium();
            case 13:
                return RectangleShapeKt.getRectangleShape();
            case 14:
                return shapes.getSmall();
            default:
                // Any ordinal above 14 lands here, and the method returns null after the logger
                // call.
                Logger.noWhenBranchMatched();
                return null;
        }
    }

    // Keeps the top corners and squares off the bottom ones
    public static CornerBasedShape applyModifier(CornerBasedShape shape) {
        CornerSize cornerSize;
        // copy takes the corners in the order top-start, top-end, bottom-end, bottom-start, so the
        // last two arguments are the bottom corners.
        return shape.copy(shape.getTopStart(), shape.getTopEnd(), cornerSize = CornerSizeKt.getZeroCornerSize(), cornerSize);
    }
}
