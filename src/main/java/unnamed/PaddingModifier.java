/*
 * Layout node that insets its child by paddingValues. It converts the four sides to pixels,
 * measures the child in the space left after padding, and reports a size of child plus padding
 * clamped to the incoming constraints. paddingValues is read on every measure, so a new value
 * assigned to the field takes effect at the next measure.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class PaddingModifier extends Modifier.Node implements MeasureModifier {

    public PaddingValues paddingValues;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // Left and right depend on the layout direction; top and bottom do not.
        float left = MeasureCalls.calculateLeftPadding(this.paddingValues, measureScope.getLayoutDirection());
        float top = MeasureCalls.calculateTopPadding(this.paddingValues);
        float right = MeasureCalls.calculateRightPadding(this.paddingValues, measureScope.getLayoutDirection());
        float bottom = MeasureCalls.calculateBottomPadding(this.paddingValues);

        // All four sides must be zero or more, otherwise IllegalArgumentException is thrown.
        if (!(((Float.compare(left, 0.0f) >= 0) & (Float.compare(top, 0.0f) >= 0) & (Float.compare(right, 0.0f) >= 0) & (Float.compare(bottom, 0.0f) >= 0)))) {
            InlineClassHelperKt.throwIllegalArgumentException("Padding must be non-negative");
        }
        // Each side is rounded separately before summing. Example at density 2: left 4dp becomes
        // 8px and right 6dp becomes 12px, so horizontal is 20.
        int leftPx = MeasureCalls.roundToPx(measureScope, left);
        int horizontal = MeasureCalls.roundToPx(measureScope, right) + leftPx;
        int topPx = MeasureCalls.roundToPx(measureScope, top);
        int vertical = MeasureCalls.roundToPx(measureScope, bottom) + topPx;

        // The constraints shrink by the totals, for example a max width of 300 leaves 280 for the
        // child.
        Placeable placeable = MeasureCalls.measure(measurable, ConstraintMath.offset(constraints, -horizontal, -vertical));
        // A child width of 100 plus 20 gives 120, which is then clamped to the original
        // constraints' min and max.
        int width = ConstraintMath.constrainWidth(placeable.getWidth() + horizontal, constraints);
        int height = ConstraintMath.constrainHeight(placeable.getHeight() + vertical, constraints);

        // The child is placed at leftPx, topPx. Right and bottom padding are whatever space
        // remains after the child.
        PlacementLambda placementLambda = new PlacementLambda(placeable, leftPx, topPx, (byte) 1);
        return measureScope.layout(width, height, MapsKt.emptyMap(), (Function1) placementLambda);
    }
}
