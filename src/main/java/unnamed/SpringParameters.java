/*
 * Holds a spring's target and its stop thresholds; updateValues moves value and velocity forward
 * by one time step and returns both as a MotionState.
 */
package unnamed;

/**
 * The spring of an androidx.dynamicanimation spring animation: its final position, its thresholds
 * and the step of its motion. The library runs that code itself; the app creates none.
 */
public abstract class SpringParameters {
    public double finalPosition;
    public double velocityThreshold;
    public double valueThreshold;

    /** The value and velocity after deltaTime milliseconds. */
    public abstract MotionState updateValues(float value, float velocity, long deltaTime);
}
