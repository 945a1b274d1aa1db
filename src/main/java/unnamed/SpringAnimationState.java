/*
 * Holds a spring animation's changing state in public fields that the stepping code reads and
 * writes on each frame; applyValue passes each result on.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A running spring animation of androidx.dynamicanimation as the merged Runnable's case 5 steps it:
 * its value and velocity, its spring, a pending end or target, and its end listeners. The library runs that code itself; the app creates none.
 */
public abstract class SpringAnimationState {
    public long lastFrameTime;
    public float value;
    public float velocity;
    public boolean endRequested;
    public float pendingFinalPosition = Float.MAX_VALUE;
    public SpringParameters spring;
    public final ArrayList endListeners = new ArrayList();
    public boolean running;
    public boolean startValueIsSet;

    /** Hands the value to the animated property. */
    public abstract void applyValue(float value);
}
