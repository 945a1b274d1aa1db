package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A drawable that wraps an inner drawable and animates it, with the listeners told of its progress
 * and of its end.
 */
public abstract class AnimatedDrawable extends Drawable {
    public Drawable innerDrawable;
    public final List progressListeners = new ArrayList();
    public final List endListeners = new ArrayList();
}
