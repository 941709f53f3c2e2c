/*
 * Animation spec that repeats a duration-based animation forever, restarting each time. It rejects
 * any animation that would take zero time per round.
 */
package unnamed;

public final class InfiniteRepeatable implements VectorizableSpec {
    public final DurationSpec animation;

    public InfiniteRepeatable(final DurationSpec animation) {
        this.animation = animation;
        // Construction passes when a timed spec has a non-zero duration or delay, an instant spec
        // has a non-zero delay, or a keyframe spec has a non-zero configured duration. Any other
        // spec type passes without a check.
        if (animation instanceof TimedSpec) {
            if (((TimedSpec)animation).durationMillis != 0 || ((TimedSpec)animation).delayMillis != 0) {
                return;
            }
        }
        else if (animation instanceof InstantSpec) {
            if (((InstantSpec)animation).delayMillis != 0) {
                return;
            }
        }
        else if (!(animation instanceof KeyframeSpec) || ((KeyframeSpec)animation).config.durationMillis != 0) {
            return;
        }
        // Reached only for zero-time cases, such as a timed spec with duration 0 and delay 0.
        Errors.fail("Animation to be infinitely repeated cannot have a 0-duration");
        throw null;
    }

    @Override
    public final VectorizedSpec vectorize(final ValueConverter converter) {
        // Vectorizes the inner animation and wraps it so it repeats.
        return new RepeatingVectorizedSpec(this.animation.vectorize(converter));
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof InfiniteRepeatable && ((InfiniteRepeatable)o).animation.equals(this.animation);
    }

    @Override
    public final int hashCode() {
        // The restart behavior is folded into the hash alongside the animation, then multiplied by
        // 31 once more.
        return (this.animation.hashCode() * 31 + RepeatBehavior.Restart.hashCode()) * 31;
    }
}
