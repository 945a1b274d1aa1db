package unnamed;

import java.util.ArrayList;

/**
 * Reports the largest value of one float measure across the source's items. Kind 0 uses each
 * entry's weight; any other kind uses the entry's metrics extent.
 */
public final class MaxItemValueSource implements ValueProvider {
    public final byte kind;
    public final ButtonState source;

    public MaxItemValueSource(ButtonState obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    // Yields the largest value among the source's items, or 0 when there are none.
    @Override
    public final Object invoke() {
        byte b = this.kind;
        ButtonState obj = this.source;
        switch (b) {
            case 0:
                ScoredItem scoredItem = null;
                ArrayList list = (ArrayList) obj.items;
                if (!list.isEmpty()) {
                    scoredItem = (ScoredItem) list.get(0);
                    float a = scoredItem.entry.weight();
                    // Starts at 1 because item 0 seeds the running maximum. Ties keep the earlier
                    // item, because only a strictly larger value replaces it.
                    for (int j = 1; j <= list.size() - 1; j++) {
                        ScoredItem scoredItem2 = (ScoredItem) list.get(j);
                        float a2 = scoredItem2.entry.weight();
                        // Float.compare ranks NaN above every number, so once a NaN weight is
                        // reached it stays the result.
                        if (Float.compare(a, a2) < 0) {
                            scoredItem = scoredItem2;
                            a = a2;
                        }
                    }
                }
                if (scoredItem != null) {
                    return scoredItem.entry.weight();
                }
                // An empty list yields 0 as a boxed Float rather than null.
                return 0.0f;
            default:
                ScoredItem scoredItem3 = null;
                ArrayList list2 = (ArrayList) obj.items;
                if (!list2.isEmpty()) {
                    scoredItem3 = (ScoredItem) list2.get(0);
                    float c = scoredItem3.entry.metrics.extent();
                    // Same scan as kind 0, but over extent.
                    for (int i = 1; i <= list2.size() - 1; i++) {
                        ScoredItem scoredItem4 = (ScoredItem) list2.get(i);
                        float c2 = scoredItem4.entry.metrics.extent();
                        if (Float.compare(c, c2) < 0) {
                            scoredItem3 = scoredItem4;
                            c = c2;
                        }
                    }
                }
                if (scoredItem3 != null) {
                    return scoredItem3.entry.metrics.extent();
                }
                return 0.0f;
        }
    }
}
