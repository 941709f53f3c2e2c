/*
 * Runs one of three suspending paths chosen by branch, all built from the same store and options:
 * a block inside a new coroutine scope, a provide call with a step, or a selection over three
 * handlers and a compose lambda.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal class BranchSuspendLambda(
    private val store: Store,
    private val options: Options,
    private val branch: Int
) {
    suspend fun run() {
        when (branch) {
            0 -> {
                // coroutineScope suspends until the block and any child coroutines it launches
                // complete.
                return coroutineScope {
                    StoreBlock(store, options).invoke(this)
                }
            }

            1 -> {
                return provide(store, Step(options, 1))
            }

            else -> {
                var ordinal: FirstHandler
                var byId: SecondHandler
                var label: SecondHandler
                var aux: ComposeLambda
                ordinal = FirstHandler(options, 0)
                byId = SecondHandler(options, 0)
                label = SecondHandler(options, 1)
                aux = ComposeLambda(20, options)
                return Selector.select(store, second = byId, first = ordinal, second2 = label, third = aux)
            }
        }
    }
}
