/*
 * Computes a damped spring's position and velocity after a time step, around finalPosition. On the
 * first updateValues call it derives the characteristic roots (overdamped) or the damped frequency
 * (underdamped) from dampingRatio and naturalFrequency. Each step then uses the closed-form
 * solution for one of three regimes, chosen by whether dampingRatio is above, equal to, or below
 * 1. The result goes into one reused SpringState.
 */
package app.animation;

import physics.SpringState;

public final class SpringForce {
    /**
     * Each call overwrites and returns this same instance, so a result is valid only until the
     * next call.
     */
    public final SpringState outputValue = new SpringState(0);
    public double dampedOmega;
    /**
     * With the default ratio 0.5 and frequency √1500 ≈ 38.73, dampedOmega = √0.75 × 38.73 ≈ 33.54
     * rad/s.
     */
    public double dampingRatio = 0.5;
    public double finalPosition;
    public boolean initialized = false;
    public double valueThreshold;
    public double rootNegative;
    public double rootPositive;
    public double velocityThreshold;
    // The natural frequency: the square root of the stiffness
    public double naturalFrequency = Math.sqrt(1500d);

    public SpringForce() {
        // Double.MAX_VALUE marks the target as unset; updateValues throws until it is replaced.
        finalPosition = Double.MAX_VALUE;
    }

    public final SpringState updateValues(double value, double velocity, long deltaMillis) {
        // Roots and the damped frequency are computed once. Later changes to dampingRatio or
        // naturalFrequency do not recompute them.
        if (!initialized) {
            if (finalPosition == Double.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            }
            double ratio = dampingRatio;
            if (ratio > 1.0) {
                // Roots are −ζω ± ω√(ζ²−1); both are negative, so each term decays.
                rootPositive = Math.sqrt(ratio * ratio - 1.0) * naturalFrequency + -ratio * naturalFrequency;
                rootNegative = -ratio * naturalFrequency - Math.sqrt(ratio * ratio - 1.0) * naturalFrequency;
            } else if (ratio >= 0.0 && ratio < 1.0) {
                // A ratio of exactly 1 needs neither roots nor dampedOmega; a negative ratio
                // leaves dampedOmega at 0.
                dampedOmega = Math.sqrt(1.0 - ratio * ratio) * naturalFrequency;
            }
            initialized = true;
        }
        // Milliseconds to seconds, since the frequencies are per second.
        double seconds = deltaMillis / 1000.0;
        // The solution works on the offset from the target, which is added back when storing the
        // result.
        double displacement = value - finalPosition;
        double ratio = dampingRatio;
        double newPosition;
        double newVelocity;
        if (ratio > 1.0) {
            // Overdamped
            double coeffPositive = (rootNegative * displacement - velocity) / (rootNegative - rootPositive);
            // The two coefficients together satisfy the start displacement and velocity.
            double coeffNegative = displacement - coeffPositive;
            newPosition = Math.pow(Math.E, rootPositive * seconds) * coeffPositive
                    + Math.pow(Math.E, rootNegative * seconds) * coeffNegative;
            newVelocity = Math.pow(Math.E, rootPositive * seconds) * (coeffPositive * rootPositive)
                    + Math.pow(Math.E, rootNegative * seconds) * (coeffNegative * rootNegative);
        } else if (ratio == 1.0) {
            // Critically damped
            double slope = naturalFrequency * displacement + velocity;
            // Critically damped motion is (x0 + (ωx0 + v0)t)·e^(−ωt).
            double linear = slope * seconds + displacement;
            newPosition = Math.pow(Math.E, -naturalFrequency * seconds) * linear;
            newVelocity = Math.pow(Math.E, -naturalFrequency * seconds) * slope + newPosition * -naturalFrequency;
        } else {
            // Underdamped
            double sineCoeff = (ratio * naturalFrequency * displacement + velocity) * (1.0 / dampedOmega);
            double decay = Math.pow(Math.E, -ratio * naturalFrequency * seconds);
            newPosition = (Math.sin(dampedOmega * seconds) * sineCoeff
                    + Math.cos(dampedOmega * seconds) * displacement) * decay;
            newVelocity = (Math.cos(dampedOmega * seconds) * (sineCoeff * dampedOmega)
                    + Math.sin(dampedOmega * seconds) * (-dampedOmega * displacement)) * decay
                    + -naturalFrequency * newPosition * ratio;
        }
        outputValue.value = (float) (newPosition + finalPosition);
        outputValue.velocity = (float) newVelocity;
        return outputValue;
    }

    /**
     * Sets the target at construction, so updateValues can run without setting finalPosition
     * first.
     */
    public SpringForce(float position) {
        finalPosition = position;
    }
}
