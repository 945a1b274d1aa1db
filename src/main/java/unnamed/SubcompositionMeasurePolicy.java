/*
 * Measures a layout through subcompositionsState by calling measurePolicy with a scope that
 * carries the current layout direction, density and font scale. The result is wrapped in yh1,
 * together with the state and the value the slot counter reached during measuring.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState.Scope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.LayoutNode.NoIntrinsicsMeasurePolicy;
import androidx.compose.ui.unit.Constraints;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SubcompositionMeasurePolicy extends NoIntrinsicsMeasurePolicy {
    /**
     * Invoked with a scope and a Constraints object, and its result is cast to MeasureResult, so
     * any other return type fails.
     */
    public final Function2 measurePolicy;
    public final LayoutNodeSubcompositionsState subcompositionsState;

    /**
     * debugName goes to the superclass, and the state and function are kept for every measure
     * pass.
     */
    public SubcompositionMeasurePolicy(LayoutNodeSubcompositionsState subcompositionsState, Function2 measurePolicy, String debugName) {
        super(debugName);
        this.subcompositionsState = subcompositionsState;
        this.measurePolicy = measurePolicy;
    }

    /**
     * Direction and the density and fontScale values are copied onto scope before measuring. If
     * isLookingAhead() is true or subcompositionsState.root.lookaheadRoot is null, measuring uses
     * scope and counter currentIndex; otherwise it uses approachMeasureScope and counter
     * currentApproachIndex. Each counter is reset first.
     */
    @Override
    public final MeasureResult g(MeasureScope measureScope, List measurables, long constraints) {
        MeasureResult result;
        LayoutNodeSubcompositionsState subcompositionsState = this.subcompositionsState;
        Scope scope = subcompositionsState.scope;
        scope.layoutDirection = measureScope.getLayoutDirection();
        scope.density = measureScope.getDensity();
        scope.fontScale = measureScope.getFontScale();
        boolean isLookingAhead = measureScope.isLookingAhead();
        Function2 measure = this.measurePolicy;
        if (isLookingAhead || subcompositionsState.root.lookaheadRoot == null) {
            // Resetting before the call means the count read afterwards covers only this pass. If
            // the pass raises the counter to 3, yh1 receives 3.
            subcompositionsState.currentIndex = 0;
            result = (MeasureResult) measure.invoke(scope, new Constraints(constraints));
            int indexAfterMeasure = subcompositionsState.currentIndex;
            // The last argument marks the branch: 1 for this lookahead or no-lookahead path, and 0
            // for the approach path below.
            return new yh1(result, subcompositionsState, indexAfterMeasure, result, (byte)1);
        }
        subcompositionsState.currentApproachIndex = 0;
        MeasureResult approachResult = (MeasureResult) measure.invoke(subcompositionsState.approachMeasureScope, new Constraints(constraints));
        int approachIndexAfterMeasure = subcompositionsState.currentApproachIndex;
        return new yh1(approachResult, subcompositionsState, approachIndexAfterMeasure, approachResult, (byte)0);

    }

}
