/*
 * Removes the last count slots of the writer's current parent group. Before removal, each slot in
 * that range is released: RememberObservers are forgotten and ScopeUpdates are released. The count
 * must be positive and no larger than the group's slot count. The writer's current slot moves back
 * by count if it was at or after the group start.
 */
package unnamed;

public final class RemoveRangeOp extends SlotOperation {
    public static final RemoveRangeOp INSTANCE = new RemoveRangeOp(1, 0, 2);

    @Override
    public final void execute(SelectionInfo selectionInfo, NodeApplier applier, SlotWriter writer, RememberManager rememberManager, ErrorContext errorContext) {
        // The number of slots to remove is the first int argument.
        int count = selectionInfo.getIntAt(0);
        int parent = writer.parent;
        int start = writer.slotStart(writer.groups, writer.groupAddress(parent));
        int end = writer.slotIndex(writer.groups, writer.groupAddress(parent + 1));
        // The start is clamped to the group start. For example, with slots 10 to 14 and count 6,
        // the loop runs from 10 to 13, never reading before the group.
        for (int max = Math.max(start, end - count); max < end; max++) {
            Object slot = writer.slots[writer.slotAddress(max)];
            if (slot instanceof RememberObserver) {
                rememberManager.forget((RememberObserver) slot);
            } else if (slot instanceof ScopeUpdate) {
                ((ScopeUpdate) slot).release();
            }
        }
        // This check comes after the release loop; with count 0 or less the loop does no work.
        if (count <= 0) {
            RuntimeChecks.fail("Check failed");
        }
        int parent2 = writer.parent;
        int start2 = writer.slotStart(writer.groups, writer.groupAddress(parent2));
        int removeStart = writer.slotIndex(writer.groups, writer.groupAddress(parent2 + 1)) - count;
        // Fails when the group holds fewer than count slots.
        if (removeStart < start2) {
            RuntimeChecks.fail("Check failed");
        }
        writer.removeSlots(removeStart, count, parent2);
        int current = writer.currentSlot;
        // For example, with group start 10, current 15 and count 3, current becomes 12. A current
        // before the group start is unchanged.
        if (current >= start2) {
            writer.currentSlot = current - count;
        }
    }

    public RemoveRangeOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
