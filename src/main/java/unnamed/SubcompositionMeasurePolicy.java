package unnamed;

import java.util.List;

public final class SubcompositionMeasurePolicy extends mh1 {
    public final k11 measurePolicy;
    public final ci1 layoutNode;

    public SubcompositionMeasurePolicy(ci1 layoutNode, k11 measurePolicy, String debugName) {
        super(debugName);
        this.layoutNode = layoutNode;
        this.measurePolicy = measurePolicy;
    }

    /**
     * Direction and the b and k values are copied onto scope before measuring. If r() is true or
     * layoutNode.d.j is null, measuring uses k and counter g; otherwise it uses l and counter h.
     * Each counter is reset first.
     */
    @Override
    public final uu1 g(vu1 measureScope, List list, long j) {
        uu1 result;
        ci1 layoutNode = this.layoutNode;
        xh1 scope = layoutNode.k;
        scope.d = measureScope.getLayoutDirection();
        scope.e = measureScope.b();
        scope.f = measureScope.k();
        boolean r = measureScope.r();
        k11 measure = this.measurePolicy;
        if (r || layoutNode.d.j == null) {
            layoutNode.g = 0;
            result = (uu1) measure.g(scope, new s60(j));
            int i = layoutNode.g;
            return new yh1(result, layoutNode, i, result, (byte)1);
        }
        layoutNode.h = 0;
        uu1 result2 = (uu1) measure.g(layoutNode.l, new s60(j));
        int i2 = layoutNode.h;
        return new yh1(result2, layoutNode, i2, result2, (byte)0);

    }

}
