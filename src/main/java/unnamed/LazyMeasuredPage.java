package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Measure result that delegates size, alignment lines and placement to placeable, and keeps the
 * visible items so they can be shifted.
 */
public final class LazyMeasuredPage implements uu1 {
    public final int index;
    public final boolean reverse;
    public final int beforeContentPadding;
    public final List items;
    public final long constraints;
    public final dc0 alignment;
    public final int crossAxisSize;
    public final float crossAxisOffset;
    public final int afterContentPadding;
    public final int spacing;
    public final float offset;
    public final uu1 placeable;
    public final boolean isVertical;
    public final u92 density;
    public final gh0 arrangement;
    public final int mainAxisSize;
    public final ak1 item;

    public LazyMeasuredPage(ak1 item, int index, boolean z, float offset, uu1 placeable, float f, boolean z2, dc0 alignment, gh0 arrangement, long constraints, List list, int beforeContentPadding, int afterContentPadding, int spacing, u92 density, int mainAxisSize, int crossAxisSize) {
        this.item = item;
        this.index = index;
        this.reverse = z;
        this.offset = offset;
        this.placeable = placeable;
        this.crossAxisOffset = f;
        this.isVertical = z2;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.constraints = constraints;
        this.items = list;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.spacing = spacing;
        this.density = density;
        this.mainAxisSize = mainAxisSize;
        this.crossAxisSize = crossAxisSize;
    }

    @Override
    public final Map a() {
        return this.placeable.a();
    }

    @Override
    public final void b() {
        this.placeable.b();
    }

    @Override
    public final int c() {
        return this.placeable.c();
    }

    @Override
    public final ActionHandler d() {
        return this.placeable.d();
    }

    @Override
    public final int e() {
        return this.placeable.e();
    }

    /**
     * Returns null when no shift is possible. Otherwise it moves every item not flagged q by
     * displacement and returns a copy whose index is index - displacement. Items are changed in
     * place, so the original page sees the shift too.
     */
    public final LazyMeasuredPage copyWithDisplacement(int displacement, boolean updateAnimations) {
        if (this.isVertical) {
            return null;
        }
        boolean z = true;
        if (this.items.isEmpty() || this.item == null) {
            return null;
        }
        int itemCount = this.item.o;
        // For example, index 5 and displacement 2 give index 3, which must lie in [0, itemCount).
        int i = this.index - displacement;
        if (i < 0 || i >= itemCount) {
            return null;
        }
        List list = this.items;
        ak1 first = (ak1) h00.i0(list);
        ak1 last = (ak1) h00.p0(list);
        if (first.q || last.q) {
            return null;
        }
        int i2 = first.m;
        int i3 = this.afterContentPadding;
        int i4 = this.beforeContentPadding;
        // Both edge items must keep more slack than the shift. With displacement 10, i4 = 20,
        // first.m = 5, i3 = 30 and last.m = 25, the smaller slack is 5, and 5 <= 10 gives null.
        if (displacement < 0) {
            if (Math.min(i2 + first.o - i4, (last.m + last.o) - i3) <= (-displacement)) {
                return null;
            }
        } else if (Math.min(i4 - i2, i3 - last.m) <= displacement) {
            return null;
        }
        int size = list.size();
        for (int i5 = 0; i5 < size; i5++) {
            ak1 entry = (ak1) list.get(i5);
            int[] offsets = entry.u;
            if (!entry.q) {
                entry.m += displacement;
                for (int i6 = 0; i6 < offsets.length; i6++) {
                    // Only the odd positions of u move; the even ones stay.
                    if ((i6 & 1) != 0) {
                        offsets[i6] = offsets[i6] + displacement;
                    }
                }
                if (updateAnimations) {
                    int size2 = entry.b.size();
                    for (int i7 = 0; i7 < size2; i7++) {
                        androidx.compose.foundation.lazy.layout.b animator = entry.k;
                        Object obj = entry.i;
                        yi1 animations = (yi1) animator.a.g(obj);
                        vi1 animation = animations != null ? animations.a[i7] : null;
                        if (animation != null) {
                            long j = animation.l;
                            // Shift the low 32 bits (packed y offset) and keep the high 32 bits
                            animation.l = (((long) (int) (j >> 32)) << 32) | (((((int) (j & 4294967295L)) + displacement) & 4294967295L) << 0);
                        }
                    }
                }
            }
        }
        boolean z2 = this.reverse;
        // reverse stays set once true and turns on for a positive displacement; zero or negative
        // keeps the old value.
        if (!z2 && displacement <= 0) {
            z = false;
        }
        return new LazyMeasuredPage(this.item, i, z2 | z, displacement, this.placeable, this.crossAxisOffset, this.isVertical, this.alignment, this.arrangement, this.constraints, list, this.beforeContentPadding, this.afterContentPadding, this.spacing, this.density, this.mainAxisSize, this.crossAxisSize);
    }

    /**
     * e() goes in the high 32 bits and c() in the low 32. The mask stops a negative c() from
     * filling the high half: e = 3, c = 5 gives 0x0000000300000005.
     */
    public final long packedSize() {
        uu1 result = this.placeable;
        return (((long) result.e()) << 32) | (((long) result.c()) & 4294967295L);
    }
}
