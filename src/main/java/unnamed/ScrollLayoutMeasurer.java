package unnamed;

/**
 * Measures a single child along one scroll axis, letting it grow past the viewport on that axis
 * and recording the excess in measureState.
 */
public final class ScrollLayoutMeasurer extends qy1 implements hh1, yw2 {
    public yu2 measureState;
    public boolean vertical;

    @Override
    public final void J(ww2 node) {
        hx2.d(node);
        hu2 modifier = new hu2(new su2(this, (byte) 0), new su2(this, (byte) 1));
        if (this.vertical) {
            ix2 key = fx2.u;
            tf1 property = hx2.a[12];
            node.d(key, modifier);
            return;
        }
        ix2 key2 = fx2.t;
        tf1 property2 = hx2.a[11];
        node.d(key2, modifier);
    }

    @Override
    public final int P(rq1 scope, pu1 measurable, int size) {
        // In vertical mode the given size is swapped for Integer.MAX_VALUE, matching the unbounded
        // scroll axis used in e.
        if (this.vertical) {
            size = Integer.MAX_VALUE;
        }
        return measurable.W(size);
    }

    @Override
    public final uu1 e(vu1 measureOffset, pu1 measurable, long constraints) {
        f90.l(constraints, this.vertical ? u92.Vertical : u92.Horizontal);
        // Along the scroll axis the child gets Integer.MAX_VALUE as its maximum, so it may measure
        // larger than the viewport.
        int maxHeight = this.vertical ? Integer.MAX_VALUE : s60.g(constraints);
        bf2 measured = measurable.e(s60.a(constraints, 0, this.vertical ? s60.h(constraints) : Integer.MAX_VALUE, 0, maxHeight, 5));
        // The reported size is clamped to the constraints. For a vertical child of height 1500
        // with a maximum of 1000, height is 1000 and overflow 500.
        int width = Math.min(measured.d, s60.h(constraints));
        int height = Math.min(measured.e, s60.g(constraints));
        int heightOverflow = measured.e - height;
        int overflow = measured.d - width;
        if (this.vertical) {
            overflow = heightOverflow;
        }
        yu2 state = this.measureState;
        state.d.h(overflow);
        h33 current = a31.C();
        ActionHandler observer = current != null ? current.e() : null;
        h33 previous = a31.Q(current);
        try {
            // A value in state.a above the new overflow is lowered to it. Smaller values are kept.
            if (state.a.g() > overflow) {
                state.a.h(overflow);
            }
        } finally {
            // Restores the context saved by a31.Q, even when the write throws.
            a31.W(current, previous, observer);
        }
        yu2 state2 = this.measureState;
        state2.b.h(this.vertical ? height : width);
        tu2 placement = new tu2(this, overflow, measured);
        return measureOffset.e0(width, height, wp0.d, placement);
    }

    @Override
    public final int f(rq1 scope, pu1 measurable, int size) {
        if (this.vertical) {
            size = Integer.MAX_VALUE;
        }
        return measurable.Z(size);
    }

    @Override
    public final int l(rq1 scope, pu1 measurable, int size) {
        if (!this.vertical) {
            size = Integer.MAX_VALUE;
        }
        return measurable.f(size);
    }

    @Override
    public final int z(rq1 scope, pu1 measurable, int size) {
        if (!this.vertical) {
            size = Integer.MAX_VALUE;
        }
        return measurable.a0(size);
    }
}
