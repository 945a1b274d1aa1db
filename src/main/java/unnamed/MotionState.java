/*
 * Two mutable floats with no logic; callers read and write them directly.
 */
package unnamed;

/**
 * A value and its velocity at one step of a spring (androidx.dynamicanimation).
 */
public final class MotionState {
    public float value;
    public float velocity;
}
