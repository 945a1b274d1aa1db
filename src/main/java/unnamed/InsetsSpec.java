/*
 * Only forwards the four values to Material's RelativePadding constructor, and adds no fields or
 * behaviour.
 */
package unnamed;

import com.google.android.material.internal.ViewUtils;

/**
 * A view's padding at start, top, end and bottom: Material's relative padding.
 */
public class InsetsSpec extends ViewUtils.RelativePadding {
    public InsetsSpec(int start, int top, int end, int bottom) {
        super(start, top, end, bottom);
    }
}
