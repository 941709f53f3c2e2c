package unnamed

/**
 * Sequence body that walks the occupied slots of a hash table and emits, by kind,
 * its entries, its keys, the elements of a set or its values.
 */
class MapEntryCollector(
    private val source: Any,
    private val kind: Int
) {
    suspend fun collect(sink: ItemSink) {
        // kind 0 emits entries, 1 keys, 2 set elements, and any other kind emits values.
        when (kind) {
            0 -> {
                val holder = source as MapHolder
                forEachSlot(holder.map.metadata) { index ->
                    val table = holder.map
                    sink.emit(EntryView(1, table.keys[index], table.values[index]))
                }
            }
            1 -> {
                val table = (source as MapHolder).map
                val keys = table.keys
                forEachSlot(table.metadata) { index -> sink.emit(keys[index]) }
            }
            2 -> {
                val set = (source as SetHolder).set
                val elements = set.elements
                forEachSlot(set.metadata) { index -> sink.emit(elements[index]) }
            }
            else -> {
                val table = (source as ValueHolder).table as ScatterTable
                val values = table.values
                forEachSlot(table.metadata) { index -> sink.emit(values[index]) }
            }
        }
    }

    /**
     * Each metadata word packs eight one-byte slot markers.
     */
    private inline fun forEachSlot(metadata: LongArray, action: (Int) -> Unit) {
        // The final metadata word is never visited.
        val lastIndex = metadata.size - 2
        for (group in 0..lastIndex) {
            var slots = metadata[group]
            // Skip groups in which no slot is occupied
            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Gives 8 for every group but the last and 7 for the last, because (group -
                // lastIndex).inv() is negative only when group equals lastIndex.
                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                for (slot in 0 until slotCount) {
                    // A clear high bit marks an occupied slot
                    if ((slots and 0xffL) < 0x80L) {
                        // The slot index is group * 8 + slot. For example, group 2, slot 3 gives
                        // 19.
                        action((group shl 3) + slot)
                    }
                    slots = slots shr 8
                }
                // Only the last group has fewer than eight slots, so the walk ends there.
                if (slotCount != 8) {
                    return
                }
            }
        }
    }
}
