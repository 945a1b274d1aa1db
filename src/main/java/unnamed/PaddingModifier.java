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
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        float fA = MeasureCalls.calculateLeftPadding(this.paddingValues, measureScope.getLayoutDirection());
        float fD = MeasureCalls.calculateTopPadding(this.paddingValues);
        MeasureScope measureScope2 = measureScope;
        float fB = MeasureCalls.calculateRightPadding(this.paddingValues, measureScope2.getLayoutDirection());
        float fC = MeasureCalls.calculateBottomPadding(this.paddingValues);

        // All four sides must be zero or more, otherwise Checks.fail is called.
        if (!(((Float.compare(fA, 0.0f) >= 0) & (Float.compare(fD, 0.0f) >= 0) & (Float.compare(fB, 0.0f) >= 0) & (Float.compare(fC, 0.0f) >= 0)))) {
            InlineClassHelperKt.throwIllegalArgumentException("Padding must be non-negative");
        }
        MeasureScope measureScope3 = measureScope;
        int iToPx = MeasureCalls.roundToPx(measureScope3, fA);
        // Padding is totalled per axis. For example, a left of 4 px and a right of 6 px give 10,
        // and the child's constraints shrink by 10.
        int iToPx2 = MeasureCalls.roundToPx(measureScope3, fB) + iToPx;
        int iToPx3 = MeasureCalls.roundToPx(measureScope3, fD);
        int iToPx4 = MeasureCalls.roundToPx(measureScope3, fC) + iToPx3;

        Placeable placeable0 = MeasureCalls.measure(measurable, ConstraintMath.offset(j, -iToPx2, -iToPx4));
        // The padding is added back to the child's size, and the result is clamped to the incoming
        // constraints.
        int iG = ConstraintMath.constrainWidth(placeable0.getWidth() + iToPx2, j);
        int iF = ConstraintMath.constrainHeight(placeable0.getHeight() + iToPx4, j);

        // The child is placed inset by the left and top padding.
        PlacementLambda placementLambda = new PlacementLambda(placeable0, iToPx, iToPx3, (byte) 1);
        return measureScope.layout(iG, iF, MapsKt.emptyMap(), (Function1) placementLambda);
    }
}
