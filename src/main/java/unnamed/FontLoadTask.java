/*
 * Subclasses supply fetchFont and cleanUp; lock is a final object created with the instance, so
 * code that synchronizes on it always uses the same monitor.
 */
package unnamed;

import android.content.Context;

/**
 * The font loader of emoji2's downloadable-font config as the merged Runnable's case 20 runs it:
 * its lock, callback and context, the font fetch and the clean-up. The library runs that code itself; the app creates none.
 */
public abstract class FontLoadTask {
    public final Object lock = new Object();
    public LoadCallback callback;
    public Context context;

    public abstract FontInfo fetchFont();

    public abstract void cleanUp();
}
