package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.widget.VectorEnabledTintResources;

public abstract class AbstractAppContext extends ContextWrapper {
    public static final Object placeholder = null;
    protected AbstractAppContext() {
        super(null);
    }

    /**
     * getResources is read a second time only when the resources are not tint resources.
     */
    public static void ensureResources(Context context) {
        if (!(context.getResources() instanceof VectorEnabledTintResources)) {
            context.getResources();
        }
    }
}
