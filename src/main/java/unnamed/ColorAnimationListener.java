/*
 * Animates the background of the view that holds the selection title, from its present colour to
 * the target colour. It reads the title from whichever owner the kind names.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Once the selection-mode title is shown, fades its bar to the selection colour: kind 0 for a
 * GridSelectionHost, 1 for a BaseMessageAdapter.
 */
public final class ColorAnimationListener implements Runnable {
    public final Object owner;
    public final int color;
    public final byte kind;

    public ColorAnimationListener(Object owner, int color, byte kind) {
        this.owner = owner;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final void run() {
        View title = kind == 0 ? ((GridSelectionHost) owner).titleView : ((BaseMessageAdapter) owner).titleView;
        // With no title, or with a parent that is not a View, there is no bar to colour and
        // nothing happens.
        if (title == null || !(title.getParent() instanceof View)) {
            return;
        }
        View bar = (View) title.getParent();
        Drawable background = bar.getBackground();
        // A background that is not a plain colour counts as transparent, so the fade starts from
        // clear.
        int from = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.TRANSPARENT;
        ValueAnimator animator = ValueAnimator.ofArgb(from, color);
        animator.addUpdateListener(animation -> bar.setBackgroundColor((Integer) animation.getAnimatedValue()));
        animator.start();
    }
}
