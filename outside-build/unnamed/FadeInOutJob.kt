/*
 * Animates progressState to 1 when visible and to 0 when hidden, choosing the spec from the
 * current progress. On hide it also sets the animatable to NaN and clears both states to null.
 */
package unnamed

internal suspend fun FadeInOutJob(
    progressState: Reducer,
    visible: Boolean,
    progressAnimatable: FloatSource,
    visibilityState: MutableState<Boolean?>,
    alphaState: MutableState<Float?>,
) {
    // A fade that is already under way keeps going with the partial spec.
    val target = when {
        (progressState.value as Number).toFloat() > 0f && (progressState.value as Number).toFloat() < 1f -> FadeSpecs.partial
        visible -> FadeSpecs.visible
        else -> FadeSpecs.hidden
    }
    val targetFloat = if (visible) 1f else 0f
    // When progress already equals the target, such as hiding at 0, no animation is started.
    if ((progressState.value as Number).toFloat() != targetFloat) {
        progressState.animateTo(targetFloat, target)
    }
    if (!visible) {
        progressAnimatable.setFloat(Float.NaN)
        visibilityState.value = null
        alphaState.value = null
    }
}
