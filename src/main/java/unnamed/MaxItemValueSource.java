package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;
import java.util.ArrayList;

/**
 * Reports the largest value of one float measure across the source's items. Kind 0 uses each
 * entry's min intrinsic width; any other kind uses its max intrinsic width.
 */
public final class MaxItemValueSource implements ValueProvider {
    public final byte kind;
    public final MultiParagraphIntrinsics source;

    public MaxItemValueSource(MultiParagraphIntrinsics obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    // Yields the largest value among the source's items, or 0 when there are none.
    @Override
    public final Object invoke() {
        byte b = this.kind;
        MultiParagraphIntrinsics obj = this.source;
        switch (b) {
            case 0:
                ParagraphIntrinsicInfo scoredItem = null;
                ArrayList list = (ArrayList) obj.getInfoList$ui_text();
                if (!list.isEmpty()) {
                    scoredItem = (ParagraphIntrinsicInfo) list.get(0);
                    float a = scoredItem.getIntrinsics().getMinIntrinsicWidth();
                    // Starts at 1 because item 0 seeds the running maximum. Ties keep the earlier
                    // item, because only a strictly larger value replaces it.
                    for (int j = 1; j <= list.size() - 1; j++) {
                        ParagraphIntrinsicInfo scoredItem2 = (ParagraphIntrinsicInfo) list.get(j);
                        float a2 = scoredItem2.getIntrinsics().getMinIntrinsicWidth();
                        // Float.compare ranks NaN above every number, so once a NaN width is
                        // reached it stays the result.
                        if (Float.compare(a, a2) < 0) {
                            scoredItem = scoredItem2;
                            a = a2;
                        }
                    }
                }
                if (scoredItem != null) {
                    return scoredItem.getIntrinsics().getMinIntrinsicWidth();
                }
                // An empty list yields 0 as a boxed Float rather than null.
                return 0.0f;
            default:
                ParagraphIntrinsicInfo scoredItem3 = null;
                ArrayList list2 = (ArrayList) obj.getInfoList$ui_text();
                if (!list2.isEmpty()) {
                    scoredItem3 = (ParagraphIntrinsicInfo) list2.get(0);
                    float c = scoredItem3.getIntrinsics().getMaxIntrinsicWidth();
                    // Same scan as kind 0, but over the max intrinsic width.
                    for (int i = 1; i <= list2.size() - 1; i++) {
                        ParagraphIntrinsicInfo scoredItem4 = (ParagraphIntrinsicInfo) list2.get(i);
                        float c2 = scoredItem4.getIntrinsics().getMaxIntrinsicWidth();
                        if (Float.compare(c, c2) < 0) {
                            scoredItem3 = scoredItem4;
                            c = c2;
                        }
                    }
                }
                if (scoredItem3 != null) {
                    return scoredItem3.getIntrinsics().getMaxIntrinsicWidth();
                }
                return 0.0f;
        }
    }
}
