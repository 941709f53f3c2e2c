/*
 * Sets the animatable to NaN and collects the flow into the given states. Then it sets the
 * animatable to the final progress value and calls alphaState with false.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun GuardedResetJob(
    progressAnimatable: FloatSource,
    animatable: Flow,
    progressState: Reducer,
    alphaState: AnimationCallback,
    scope: CoroutineScope,
    visibilityState: MutableState<Any?>,
    progressCache: MutableState<Any?>,
) {
    try {
        progressAnimatable.setFloat(Float.NaN)
        animatable.collect(StateCollector(visibilityState, progressCache, progressState, 5))
        // This line runs only when collect returns without being cancelled.
        progressAnimatable.setFloat((progressState.value as Number).toFloat())
        alphaState.invoke(false)
    } catch (e: CancellationException) {
        // When cancelled, the reset is finished in the given scope instead.
        launchTask(scope, block = ScopeTask(progressState, progressAnimatable, visibilityState, progressCache, null, 11))
    }
}
