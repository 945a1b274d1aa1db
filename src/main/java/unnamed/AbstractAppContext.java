package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class AbstractAppContext extends ContextWrapper {
    public static final Object placeholder = null;
    protected AbstractAppContext() {
        super(null);
    }

    /**
     * getResources is read a second time only when the resources are not ai3.
     */
    public static void ensureResources(Context context) {
        if (!(context.getResources() instanceof ai3)) {
            context.getResources();
            int i = ur3.a;
        }
    }
}
