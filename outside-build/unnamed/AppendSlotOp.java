/*
 * Appends one slot holding a given object to the end of an anchored group's slots in a slot table.
 * The object comes from the operation arguments, and if it is a RememberObserver it is first
 * registered with the remember manager. The writer's current slot range is saved and then
 * restored, shifted by one if the insertion landed at or before it.
 */
package unnamed;

public final class AppendSlotOp extends SlotOperation {
    public static final AppendSlotOp INSTANCE = new AppendSlotOp(0, 2, 1);

    @Override
    public final void execute(SelectionInfo selectionInfo, NodeApplier applier, SlotWriter writer, RememberManager rememberManager, ErrorContext errorContext) {
        SlotAnchor anchor = (SlotAnchor) selectionInfo.getObjectAt(0);
        Object objectAt = selectionInfo.getObjectAt(1);
        if (objectAt instanceof RememberObserver) {
            RememberObserver observer = (RememberObserver) objectAt;
            rememberManager.remembering.add(observer);
            rememberManager.observers.track(observer);
        }
        // Appending is rejected while the writer is in the middle of an insert.
        if (writer.insertCount != 0) {
            RuntimeChecks.fail("Can only append a slot if not current inserting");
        }
        int i = writer.currentSlot;
        int i2 = writer.currentSlotEnd;
        int group = writer.anchorIndex(anchor);
        // The first slot of the next group is where the anchored group's slots end, so the new
        // slot goes there.
        int slot = writer.slotIndex(writer.groups, writer.groupAddress(group + 1));
        writer.currentSlot = slot;
        writer.currentSlotEnd = slot;
        writer.insertSlots(1, group);
        // Slots at or after the insertion point move up by one. For example, with current 7 and
        // insertion at 5, current becomes 8; with current 3 it stays 3.
        if (i >= slot) {
            i++;
            i2++;
        }
        writer.slots[slot] = objectAt;
        writer.currentSlot = i;
        writer.currentSlotEnd = i2;
    }

    public AppendSlotOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
