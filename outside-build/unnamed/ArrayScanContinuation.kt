/*
 * Walks a chain of entries from the source's f, starting at index f.e, and hands each element of
 * f.b to the scope through scope.b, suspending once per element. The next index comes from bits of
 * values[index], not from array order. The walk stops at an index of Int.MAX_VALUE. Between steps
 * the cursor, writer, values array and next index are saved in fields and restored on resume.
 */
package unnamed

class ArrayScanContinuation(
    val source: ch1,
    val target: qq0,
    completion: h40?
) : g32(completion), rp0 {
    /**
     * These fields are written only just before the suspension marker is returned, and the label 1
     * branch reads them back.
     */
    var writer: qq0? = null
    var cursor: ch1? = null
    var values: LongArray? = null
    var index = 0
    var label = 0
    var receiver: Any? = null

    override fun h(scopeArg: Any?, completionArg: Any?): Any? {
        val scope = scopeArg as jc2
        return (o(completionArg as h40, scope) as ArrayScanContinuation).r(sy2.a)
    }

    override fun o(completion: h40?, value: Any?): h40 {
        val continuation = ArrayScanContinuation(source, target, completion)
        continuation.receiver = value
        return continuation
    }

    override fun r(result: Any?): Any? {
        val label = this.label
        val index: Int
        val values: LongArray
        val cursor: ch1
        val writer: qq0
        val scope: jc2
        if (label != 0) {
            if (label != 1) {
                vj.l("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            index = this.index
            values = this.values!!
            cursor = this.cursor!!
            writer = this.writer!!
            scope = this.receiver as jc2
            mp1.a0(result)
        } else {
            mp1.a0(result)
            scope = this.receiver as jc2
            cursor = source
            val entries = cursor.f
            values = entries.c
            index = entries.e
            writer = target
        }
        // Int.MAX_VALUE ends the chain, so a chain whose start index e already equals it completes
        // at once without calling scope.b.
        if (index != Int.MAX_VALUE) {
            // the next index is packed into bits 31..61 of the current entry
            val nextIndex = ((values[index] shr 31) and 0x7fffffffL).toInt()
            // writer.f records the index of the element being emitted before scope.b sees it.
            writer.f = index
            val element = cursor.f.b[index]
            this.receiver = scope
            this.writer = writer
            this.cursor = cursor
            this.values = values
            this.index = nextIndex
            this.label = 1
            scope.b(this, element)
            return o50.COROUTINE_SUSPENDED
        }
        return sy2.a
    }
}
