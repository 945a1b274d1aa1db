/*
 * Float animation spec that runs a spring through one shared SpringSimulation. Value and velocity
 * calls point the solver at targetValue, then unpack the float pair that
 * ComposeInterop.updateValues returns packed in a long. getDurationNanos divides displacement and
 * velocity by scale, so the spring counts as settled once it stays within scale of the target. It
 * solves for that settling time with a separate method for overdamped, underdamped and critically
 * damped springs. The end velocity is reported as zero.
 */
package unnamed;

import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.PreconditionsKt;
import androidx.compose.animation.core.SpringSimulation;

public final class DampedSpringAnimation implements FloatAnimationSpec {
    public final float scale;
    public final SpringSimulation solver;

    /**
     * PreconditionsKt raises IllegalArgumentException for a negative damping ratio or a stiffness
     * that is zero or below. The checked values then replace the starting stiffness of 50 and
     * damping of 1.
     */
    public DampedSpringAnimation(float dampingRatio, float stiffness, float scale) {
        this.scale = scale;
        SpringSimulation spring = new SpringSimulation(1.0f);
        spring.setFinalPosition(1.0f);
        spring.setStiffness(50.0f);
        spring.setDampingRatio(1.0f);
        if (dampingRatio < 0.0f) {
            PreconditionsKt.throwIllegalArgumentException("Damping ratio must be non-negative");
        }
        spring.setDampingRatio(dampingRatio);
        if (stiffness <= 0.0f) {
            PreconditionsKt.throwIllegalArgumentException("Spring stiffness constant must be positive.");
        }
        spring.setStiffness(stiffness);
        this.solver = spring;
    }

    @Override
    public final float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Integer division drops partial milliseconds, so 2,999,999 ns is evaluated at 2 ms.
        long playTimeMillis = playTimeNanos / 1000000;
        SpringSimulation spring = this.solver;
        // The solver is shared, so every call must set its target again before stepping.
        spring.setFinalPosition(targetValue);
        // The high 32 bits of the packed result hold the position's float bits, and the low 32
        // bits hold the velocity's.
        return Float.intBitsToFloat((int) (ComposeInterop.updateValues(spring, initialValue, initialVelocity, playTimeMillis) >> 32));
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000;
        SpringSimulation spring = this.solver;
        spring.setFinalPosition(targetValue);
        return Float.intBitsToFloat((int) (ComposeInterop.updateValues(spring, initialValue, initialVelocity, playTimeMillis) & 4294967295L));
    }

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        SpringSimulation spring = this.solver;
        float stiffness = spring.getStiffness();
        float dampingRatio = spring.getDampingRatio();
        float scale = this.scale;
        // After this scaling the code always solves for the time when the displacement magnitude
        // reaches 1. With scale 0.01, a move from 0 to 1 starts at displacement −100.
        float displacement = (initialValue - targetValue) / scale;
        float velocity = initialVelocity / scale;
        long millis;
        if (dampingRatio == 0.0f) {
            // An undamped spring never settles. 9223372036854 ms × 1,000,000 stays just under
            // Long.MAX_VALUE, so the final multiplication does not overflow.
            millis = 9223372036854L;
        } else {
            double stiffnessValue = stiffness;
            double damping = dampingRatio;
            double startVelocity = velocity;
            double startDisplacement = displacement;
            // c = 2ζ√k, and partialRoot is the discriminant c² − 4k of r² + c·r + k = 0. With k =
            // 100 and ζ = 0.5, c = 10 and partialRoot = −300, giving complex roots with real part
            // −5 and imaginary part ≈ 8.66.
            double dampingCoefficient = Math.sqrt(stiffnessValue) * (damping * 2.0d);
            double partialRoot = dampingCoefficient * dampingCoefficient - stiffnessValue * 4.0d;
            double realPartRoot;
            if (partialRoot < 0.0d) {
                realPartRoot = 0.0d;
            } else {
                realPartRoot = Math.sqrt(partialRoot);
            }
            double imaginaryPartRoot = partialRoot < 0.0d ? Math.sqrt(Math.abs(partialRoot)) : 0.0d;
            double negatedCoefficient = -dampingCoefficient;
            double firstRoot = (negatedCoefficient + realPartRoot) * 0.5d;
            double firstRootImaginary = imaginaryPartRoot * 0.5d;
            double secondRoot = (negatedCoefficient - realPartRoot) * 0.5d;
            if (startDisplacement == 0.0d && startVelocity == 0.0d) {
                millis = 0L;
            } else {
                // Mirrors a negative start so that every branch below works with a positive
                // position.
                if (startDisplacement < 0.0d) {
                    startVelocity = -startVelocity;
                }
                double position = Math.abs(startDisplacement);
                double overdampedTarget = 1.0d;
                double criticalTarget = -1.0d;
                double change = Double.MAX_VALUE;
                double time;
                if (damping > 1.0d) {
                    // Overdamped
                    double rootDifference = firstRoot - secondRoot;
                    // x(t) = c1·e^(r1 t) + c2·e^(r2 t), with c1 + c2 = position and c1·r1 + c2·r2
                    // = startVelocity.
                    double c2 = (firstRoot * position - startVelocity) / rootDifference;
                    double c1 = position - c2;
                    // Each estimate is the time one term alone takes to decay to 1. Finite
                    // estimates are kept, and the later one wins when both are finite.
                    time = Math.log(Math.abs(1.0d / c1)) / firstRoot;
                    double secondTime = Math.log(Math.abs(1.0d / c2)) / secondRoot;
                    // Bit checks test whether each estimate is finite
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(secondTime) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, secondTime);
                        }
                    } else {
                        time = secondTime;
                    }
                    double c1Slope = c1 * firstRoot;
                    // This is the time at which the velocity c1·r1·e^(r1 t) + c2·r2·e^(r2 t) is
                    // zero. A NaN or non-positive result means the curve does not turn after the
                    // start.
                    double inflectionTime = Math.log(c1Slope / (-c2 * secondRoot)) / (secondRoot - firstRoot);
                    if (!Double.isNaN(inflectionTime) && !(inflectionTime <= 0.0d)) {
                        if (inflectionTime > 0.0d) {
                            double firstTerm = Math.exp(firstRoot * inflectionTime) * c1;
                            // If the turn stays above −1, Newton solves x(t) = 1 and starts from 0
                            // when c2 > 0 and c1 < 0. Otherwise it solves x(t) = −1, starting
                            // where the second derivative is zero.
                            if (-(Math.exp(inflectionTime * secondRoot) * c2 + firstTerm) < 1.0d) {
                                time = c2 > 0.0d && c1 < 0.0d ? 0.0d : time;
                                overdampedTarget = -1.0d;
                            } else {
                                time = Math.log(-(c2 * secondRoot * secondRoot) / (c1Slope * firstRoot)) / rootDifference;
                            }
                        } else {
                            time = Math.log(-(c2 * secondRoot * secondRoot) / (c1Slope * firstRoot)) / rootDifference;
                        }
                    } else {
                        overdampedTarget = -1.0d;
                    }
                    double firstSlope = Math.exp(firstRoot * time) * c1Slope;
                    double c2Slope = c2 * secondRoot;
                    // Newton is skipped when the slope at the starting guess is below 0.0001,
                    // because every step divides by that slope.
                    if (!(Math.abs(Math.exp(secondRoot * time) * c2Slope + firstSlope) < 0.0001d)) {
                        // Newton iterations
                        int iterations = 0;
                        // Newton's method on x(t) + target stops once a step moves less than 0.001
                        // s, or after 100 steps.
                        while (change > 0.001d && iterations < 100) {
                            iterations++;
                            double firstExponent = firstRoot * time;
                            double firstComponent = Math.exp(firstExponent) * c1;
                            double secondExponent = secondRoot * time;
                            double value = Math.exp(secondExponent) * c2 + firstComponent + overdampedTarget;
                            double firstDerivative = Math.exp(firstExponent) * c1Slope;
                            double nextTime = time - value / (Math.exp(secondExponent) * c2Slope + firstDerivative);
                            change = Math.abs(time - nextTime);
                            time = nextTime;
                        }
                    }
                } else if (damping < 1.0d) {
                    // Underdamped
                    double ratio = (startVelocity - firstRoot * position) / firstRootImaginary;
                    // Solves envelope sqrt(position² + ratio²)·e^(r t) = 1. With k = 100, ζ = 0.5,
                    // position 10 and velocity 0: ratio ≈ 5.77, the envelope starts near 11.55,
                    // and t = ln(1/11.55)/(−5) ≈ 0.489 s.
                    time = Math.log(1.0d / Math.sqrt(ratio * ratio + position * position)) / firstRoot;
                } else {
                    // Critically damped
                    double firstRootPosition = firstRoot * position;
                    // x(t) = (position + c2·t)·e^(r t).
                    double c2 = startVelocity - firstRootPosition;
                    time = Math.log(Math.abs(1.0d / position)) / firstRoot;
                    double logEstimate;
                    // Six rounds of the fixed-point step L = ln(1/|c2|) − ln|L/r| estimate when
                    // the c2·t term alone reaches 1. The two estimates are then merged as in the
                    // overdamped case.
                    double logBase = logEstimate = Math.log(Math.abs(1.0d / c2));
                    for (int i = 0; i < 6; i++) {
                        logEstimate = logBase - Math.log(Math.abs(logEstimate / firstRoot));
                    }
                    double secondTime = logEstimate / firstRoot;
                    // Bit checks test whether each estimate is finite
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(secondTime) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, secondTime);
                        }
                    } else {
                        time = secondTime;
                    }
                    double inflectionTime = -(firstRootPosition + c2) / (firstRoot * c2);
                    double exponent = firstRoot * inflectionTime;
                    double positionTerm = Math.exp(exponent) * position;
                    double inflectionValue = Math.exp(exponent) * (c2 * inflectionTime) + positionTerm;
                    if (!Double.isNaN(inflectionTime) && !(inflectionTime <= 0.0d)) {
                        // A turn that stays above −1 keeps the target x(t) = 1. Otherwise Newton
                        // starts at the second-derivative zero, −2/r − position/c2, and solves
                        // x(t) = −1.
                        if (inflectionTime > 0.0d && -inflectionValue < 1.0d) {
                            time = c2 < 0.0d && position > 0.0d ? 0.0d : time;
                        } else {
                            time = -(2.0d / firstRoot) - position / c2;
                            criticalTarget = 1.0d;
                        }
                    }
                    // Newton iterations
                    int iterations = 0;
                    while (change > 0.001d && iterations < 100) {
                        iterations++;
                        double exponentAtTime = firstRoot * time;
                        double nextTime = time - (Math.exp(exponentAtTime) * (c2 * time + position) + criticalTarget)
                                / (Math.exp(exponentAtTime) * ((exponentAtTime + 1.0d) * c2 + firstRootPosition));
                        change = Math.abs(time - nextTime);
                        time = nextTime;
                    }
                }
                // Whole milliseconds only: 0.4896 s becomes 489 ms, which is 489,000,000 ns.
                millis = (long) (time * 1000.0d);
            }
        }
        return millis * 1000000L;
    }

    @Override
    public final float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        return 0.0f;
    }
}
