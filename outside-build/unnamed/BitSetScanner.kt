/*
 * Emits, in slot order, the key of each metadata byte below 0x80, eight bytes per Long, and sets
 * the cursor index before each emit.
 */
package unnamed

internal suspend fun BitSetScanner(output: ValueSink, source: KeysView, cursor: SlotCursor) {
    val metadata = source.map.metadata
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return
    var pos = 0
    while (true) {
        var word = metadata[pos]
        // Groups whose slots are all empty or deleted are skipped as a whole.
        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
            // This is 8 before the last word. At pos == lastIndex the difference is 0, its inverse
            // is -1 and ushr 31 gives 1, so only 7 slots are read.
            val slotCount = 8 - ((pos - lastIndex).inv() ushr 31)
            for (bit in 0 until slotCount) {
                if ((word and 0xFFL) < 0x80L) {
                    val index = (pos shl 3) + bit
                    cursor.index = index
                    output.emit(source.map.keys[index])
                }
                word = word shr 8
            }
            if (slotCount != 8) return
        }
        if (pos == lastIndex) return
        pos++
    }
}
