/*
 * Wraps a Density, delegating its members, and adds a gate: finish() or cancel() sets its flag and
 * completes the gate when gate.hasWaiter is true, so suspended callers resume.
 */
package unnamed

import androidx.compose.ui.unit.Density

internal class GatedDensity(val delegate: Density) : Density by delegate {
    private val gate = StateFlowJob()

    private var finished = false

    private var cancelled = false

    fun cancel() {
        cancelled = true
        if (gate.hasWaiter) gate.complete(null)
    }

    fun finish() {
        finished = true
        if (gate.hasWaiter) gate.complete(null)
    }

    suspend fun awaitAndReset() {
        gate.await()
        // Clearing both flags after the gate opens lets the next wait start unfinished and
        // uncancelled.
        finished = false
        cancelled = false
    }

    // Waits until finish() or cancel() releases the gate; true only when finished.
    suspend fun awaitFinished(): Boolean {
        if (!finished && !cancelled) {
            gate.await()
            gate.complete(null)
        }
        return finished
    }
}
