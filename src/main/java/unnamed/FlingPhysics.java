/*
 * Mutable fling parameters, friction and coefficient, which stay 0 until set; kind is fixed at
 * construction.
 */
package unnamed;

/**
 * The state of Compose's fling calculator as the copy of the spline-based decay (ObjectWrapper3
 * kind 21) fills it: the scroll friction and the deceleration coefficient scaled by the density.
 */
public final class FlingPhysics {
    public final int kind;
    public float friction;
    public float coefficient;

    public FlingPhysics(int kind) {
        this.kind = kind;
    }
}
