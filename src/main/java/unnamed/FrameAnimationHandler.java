/*
 * Holds animation frame state: a static instance that getInstance returns, the running animations,
 * the delayed start times, a duration scale that starts at 1, and holders for the scale listener
 * and the choreographer.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The frame handler of androidx.dynamicanimation as the merged Runnable's case 5 reads it: the
 * running animations, their delayed starts, the duration scale and its listener, the choreographer
 * and the per-frame runnable. The library runs that code itself; the app creates none.
 */
public abstract class FrameAnimationHandler {
    /** The handler of this thread; the library sets it. */
    public static FrameAnimationHandler instance;

    public FrameCallbackProvider provider;
    public final ArrayList animations = new ArrayList();
    public final TimestampMap delayedStarts = new TimestampMap();
    public float durationScale = 1.0F;
    public boolean listDirty;
    public final ObjectHolder scaleListener = new ObjectHolder();
    public final ObjectHolder choreographer = new ObjectHolder();
    public DispatchRunnable frameRunnable;

    /**
     * Returns null until instance is assigned; this method never creates one.
     */
    public static FrameAnimationHandler getInstance() {
        return instance;
    }
}
