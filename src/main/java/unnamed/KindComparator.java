/*
 * A single Comparator class whose kind, fixed at construction, selects one of five orderings. Kind
 * 0 orders ranked entries by rank, 1 orders byte arrays, 2 orders integer pairs by span, 3 orders
 * layout nodes by z-index then placement order, and any other kind orders keyed entries by key.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class KindComparator implements Comparator {
    public final byte kind;

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                RankedEntry firstEntry = (RankedEntry) first;
                RankedEntry secondEntry = (RankedEntry) second;
                return Intrinsics.compare(firstEntry.rank, secondEntry.rank);
            }
            case 1: {
                // Shorter arrays sort first regardless of content. Arrays of equal length compare
                // at the first differing signed byte, so {1,2} versus {1,3} gives -1, and {1,2}
                // versus {1,2,0} gives -1 by length alone.
                byte[] firstBytes = (byte[]) first;
                byte[] secondBytes = (byte[]) second;
                int result;
                if (firstBytes.length == secondBytes.length) {
                    result = 0;

                    for (int index = 0; index < firstBytes.length; ++index) {
                        byte firstByte = firstBytes[index];
                        byte secondByte = secondBytes[index];
                        if (firstByte != secondByte) {
                            return firstByte - secondByte;
                        }
                    }

                    return result;
                } else {
                    result = firstBytes.length - secondBytes.length;
                    return result;
                }
            }
            case 2: {
                Pair firstPair = (Pair) first;
                Pair secondPair = (Pair) second;
                // Span is second minus first, so (2,5) with span 3 sorts before (0,4) with span 4,
                // and the result is -1.
                int firstSpan = ((Number) firstPair.getSecond()).intValue() - ((Number) firstPair.getFirst()).intValue();
                return firstSpan - (((Number) secondPair.getSecond()).intValue() - ((Number) secondPair.getFirst()).intValue());
            }
            case 3: {
                LayoutNode firstNode = (LayoutNode) first;
                LayoutNode secondNode = (LayoutNode) second;
                // Nodes with equal z-index fall back to their placement order, so the order among
                // siblings at the same depth stays stable.
                float firstZ = firstNode.getLayoutDelegate$ui_release().getMeasurePassDelegate$ui_release().getZIndex$ui_release();
                float secondZ = secondNode.getLayoutDelegate$ui_release().getMeasurePassDelegate$ui_release().getZIndex$ui_release();
                return firstZ == secondZ ? Intrinsics.compare(firstNode.getPlaceOrder$ui_release(), secondNode.getPlaceOrder$ui_release()) : Float.compare(firstZ, secondZ);
            }
            default: {
                // Any kind other than 0 to 3 lands here, not only kind 4.
                KeyedEntry firstEntry = (KeyedEntry) first;
                KeyedEntry secondEntry = (KeyedEntry) second;
                return Intrinsics.compare(firstEntry.key, secondEntry.key);
            }
        }
    }

    public KindComparator(byte kind) {
        this.kind = kind;
    }
}
