/*
 * Listens for layout changes on a view and, only when its width or height changed, posts a
 * DispatchRunnable for the carousel layout manager onto the view's message queue.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutListener(CarouselLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Compares sizes, not positions, so a view that only moves keeps its width and height and
        // posts nothing.
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
            return;
        }
        view.post(new DispatchRunnable(this.layoutManager, (byte) 8));
    }
}
