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

    public MaxItemValueSource(MultiParagraphIntrinsics source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    // Yields the largest value among the source's items, or 0 when there are none.
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        MultiParagraphIntrinsics source = this.source;
        switch (kind) {
            case 0:
                ParagraphIntrinsicInfo widest = null;
                ArrayList infos = (ArrayList) source.getInfoList$ui_text();
                if (!infos.isEmpty()) {
                    widest = (ParagraphIntrinsicInfo) infos.get(0);
                    float widestWidth = widest.getIntrinsics().getMinIntrinsicWidth();
                    // Starts at 1 because item 0 seeds the running maximum. Ties keep the earlier
                    // item, because only a strictly larger value replaces it.
                    for (int index = 1; index <= infos.size() - 1; index++) {
                        ParagraphIntrinsicInfo info = (ParagraphIntrinsicInfo) infos.get(index);
                        float width = info.getIntrinsics().getMinIntrinsicWidth();
                        // Float.compare ranks NaN above every number, so once a NaN width is
                        // reached it stays the result.
                        if (Float.compare(widestWidth, width) < 0) {
                            widest = info;
                            widestWidth = width;
                        }
                    }
                }
                if (widest != null) {
                    return widest.getIntrinsics().getMinIntrinsicWidth();
                }
                // An empty list yields 0 as a boxed Float rather than null.
                return 0.0f;
            default:
                ParagraphIntrinsicInfo widestByMax = null;
                ArrayList maxInfos = (ArrayList) source.getInfoList$ui_text();
                if (!maxInfos.isEmpty()) {
                    widestByMax = (ParagraphIntrinsicInfo) maxInfos.get(0);
                    float widestMaxWidth = widestByMax.getIntrinsics().getMaxIntrinsicWidth();
                    // Same scan as kind 0, but over the max intrinsic width.
                    for (int index = 1; index <= maxInfos.size() - 1; index++) {
                        ParagraphIntrinsicInfo info = (ParagraphIntrinsicInfo) maxInfos.get(index);
                        float width = info.getIntrinsics().getMaxIntrinsicWidth();
                        if (Float.compare(widestMaxWidth, width) < 0) {
                            widestByMax = info;
                            widestMaxWidth = width;
                        }
                    }
                }
                if (widestByMax != null) {
                    return widestByMax.getIntrinsics().getMaxIntrinsicWidth();
                }
                return 0.0f;
        }
    }
}
