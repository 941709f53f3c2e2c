/*
 * Animates from 0 to targetValue with the given spec, using a block built from onValueChange and
 * this scope.
 */
package unnamed

internal suspend fun SliderScope.SliderAnimationJob(
    targetValue: Float,
    animationSpec: MotionSpec,
    onValueChange: ValueChangeListener,
) {
    animateBetween(
        initialValue = 0f,
        targetValue = targetValue,
        animationSpec = animationSpec,
        block = ValueCallback(23, onValueChange, this),
    )
}
