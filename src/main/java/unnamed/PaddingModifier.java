package unnamed;

public final class PaddingModifier extends ModifierBase implements MeasureModifier {

    public PaddingValues paddingValues;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        float fA = this.paddingValues.calculateLeftPadding(measureScope.getLayoutDirection());
        float fD = this.paddingValues.calculateTopPadding();
        MeasureScope measureScope2 = measureScope;
        float fB = this.paddingValues.calculateRightPadding(measureScope2.getLayoutDirection());
        float fC = this.paddingValues.calculateBottomPadding();

        // All four sides must be zero or more, otherwise Checks.fail is called.
        if (!(((Float.compare(fA, 0.0f) >= 0) & (Float.compare(fD, 0.0f) >= 0) & (Float.compare(fB, 0.0f) >= 0) & (Float.compare(fC, 0.0f) >= 0)))) {
            Checks.fail("Padding must be non-negative");
        }
        MeasureScope measureScope3 = measureScope;
        int iToPx = measureScope3.roundToPx(fA);
        // Padding is totalled per axis. For example, a left of 4 px and a right of 6 px give 10,
        // and the child's constraints shrink by 10.
        int iToPx2 = measureScope3.roundToPx(fB) + iToPx;
        int iToPx3 = measureScope3.roundToPx(fD);
        int iToPx4 = measureScope3.roundToPx(fC) + iToPx3;

        Placeable placeable0 = measurable.measure(ConstraintMath.offset(j, -iToPx2, -iToPx4));
        // The padding is added back to the child's size, and the result is clamped to the incoming
        // constraints.
        int iG = ConstraintMath.constrainWidth(placeable0.width + iToPx2, j);
        int iF = ConstraintMath.constrainHeight(placeable0.height + iToPx4, j);

        // The child is placed inset by the left and top padding.
        PlacementLambda placementLambda = new PlacementLambda(placeable0, iToPx, iToPx3, (byte) 1);
        return measureScope.layout(iG, iF, Alignments.NONE, placementLambda);
    }
}
