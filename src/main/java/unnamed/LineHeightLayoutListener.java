/*
 * Runs on a global layout pass. It sets the fast scroller's letters height to the label's line
 * height times the number of letters, then removes itself from the hint view's tree observer.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.reddit.indicatorfastscroll.FastScrollerView;

import java.util.ArrayList;

public final class LineHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FastScrollerView fastScroller;
    public final TextView sizeLabel;
    public final ArrayList letters;
    public final TextView hintView;

    public LineHeightLayoutListener(FastScrollerView fastScroller, TextView sizeLabel, ArrayList letters, TextView hintView) {
        this.fastScroller = fastScroller;
        this.sizeLabel = sizeLabel;
        this.letters = letters;
        this.hintView = hintView;
    }

    @Override
    public final void onGlobalLayout() {
        int lineHeight = this.sizeLabel.getLineHeight();
        // Example: a 40 px line height and 26 letters give 1040.
        int totalHeight = lineHeight * this.letters.size();
        this.fastScroller.lettersHeight = totalHeight;

        ViewTreeObserver observer = this.hintView.getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(this);
    }
}
