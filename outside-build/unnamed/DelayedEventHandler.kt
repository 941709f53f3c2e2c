/*
 * A pointer handler that, on the main pass, launches a flush job in the node scope for two event
 * types and ignores all other events. The buffer field holds the open EventBuffer. The companion
 * functions open a buffer by emitting it through the scheduler, or close it by emitting a
 * FlushEvent, and flushPending closes it without suspending. The end, stop and cancel callbacks
 * all close any open buffer.
 */
package unnamed

class DelayedEventHandler : ObservedItem(), PointerInputHandler {
    var scheduler: Transactor? = null
    var buffer: EventBuffer? = null

    override fun timeoutMillis(): Long {
        return ZeroConstants.zeroBounds
    }

    override fun onBegin() {
    }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long) {
        if (pass == PointerEventPass.Main) {
            val type = pointerEvent.type
            // Event types 4 and 5 start the two variants of the flush job.
            if (type == 4) {
                Spacers.launch(nodeScope(), null, FlushJob(this, null, 0), 3)
            } else if (type == 5) {
                Spacers.launch(nodeScope(), null, FlushJob(this, null, 1), 3)
            } else {
                return
            }
        }
    }

    override fun onEnd() {
        cancelAll()
    }

    override fun onStop() {
        cancelAll()
    }

    override fun onCancel() {
        flushPending()
    }

    override fun cancelAll() {
        flushPending()
    }

    override fun isAttached(): Boolean {
        return false
    }

    fun flushPending() {
        val value = buffer
        if (value != null) {
            val flushEvent = FlushEvent(value)
            // tryEmit does not suspend, so the non-suspending lifecycle callbacks can close the
            // buffer. The scheduler must already be set whenever a buffer exists, or the !!
            // throws.
            scheduler!!.tryEmit(flushEvent)
            buffer = null
        }
    }

    companion object {
        suspend fun emitAndClearBuffer(delayedInputHandler: DelayedEventHandler) {
            val value = delayedInputHandler.buffer
            if (value != null) {
                delayedInputHandler.scheduler!!.emit(FlushEvent(value))
                // The buffer is cleared only after emit returns, so a failed emit leaves it open
                // for a later flush.
                delayedInputHandler.buffer = null
            }
        }

        suspend fun flushBufferedItems(delayedInputHandler: DelayedEventHandler) {
            // A buffer is opened only when none is open, so repeated calls emit a single
            // EventBuffer until a flush clears it.
            if (delayedInputHandler.buffer == null) {
                val eventBuffer = EventBuffer()
                delayedInputHandler.scheduler!!.emit(eventBuffer)
                delayedInputHandler.buffer = eventBuffer
            }
        }

    }
}
