/*
 * Keeps a tree of ObserverEntry nodes rooted at observerStack, which is built from lists of
 * ObservedItem paths, and fans change notifications out to the root's direct children.
 * processItems merges one path into the tree under an id, dispatchChange runs a notify pass and
 * then a finish pass, and clearObservers and removeItem prune the tree. While isDispatching is
 * set, clear and removal requests only set the pending flags or fill pendingItems. dispatchChange
 * carries them out after its loops, so the children arrays are not changed while they are being
 * iterated.
 */
package unnamed;

import java.util.List;

public final class ObserverRegistry {
    /**
     * When set, clearObservers leaves the root's children in place, and dispatchChange empties
     * them after its other deferred work.
     */
    public boolean hasPendingCleanup;
    public boolean hasPendingClear;
    public boolean hasPendingRemoval;
    public boolean isDispatching;
    /**
     * Items whose removal was requested during a dispatch; they are removed in order once it ends.
     */
    public final ItemList2 pendingItems;
    public final Scope scope;
    public final ObserverStack observerStack;
    /**
     * Scratch map from an id to the entries touched for it; processItems fills it only when
     * recordGroups is true and clears it before returning.
     */
    public final GroupedItems groupedItems;

    public ObserverRegistry(final Scope scope) {
        this.scope = scope;
        this.pendingItems = new ItemList2();
        this.observerStack = new ObserverStack();
        this.groupedItems = new GroupedItems(10);
    }

    /**
     * Treats the list as one path: each attached item becomes a child of the entry matched or
     * created for the previous attached item, starting at the root, and detached items are skipped
     * without breaking the path.
     */
    public final void processItems(final long id, final List list, final boolean recordGroups) {
        final int size = list.size();
        final ObserverStack root = this.observerStack;
        ObserverStack parent = root;
        // existing entries are reused only as long as the path still matches
        boolean merging = true;
        for (int i = 0; i < size; ++i) {
            final ObservedItem observedItem = (ObservedItem)list.get(i);
            if (observedItem.isAttached) {
                // Each attached item gets a new CancelToken holding this registry and the item,
                // which replaces any earlier callback.
                observedItem.callback = new CancelToken(6, this, observedItem);
                ObserverEntry observerEntry = null;
                if (merging) {
                    final ItemArray children = parent.children;
                    final Object[] items = children.items;
                    for (int count = children.size, j = 0; j < count; ++j) {
                        final ObserverEntry candidate = (ObserverEntry)items[j];
                        if (ComposeUtils2.areEqual(candidate.item, observedItem)) {
                            observerEntry = candidate;
                            break;
                        }
                    }
                    // A reused entry is marked retained and tagged with id. For example, the paths
                    // [A, B] and then [A, C] reuse A and add C as a new child of A.
                    if (observerEntry != null) {
                        observerEntry.retained = true;
                        observerEntry.keys.add(id);
                        if (recordGroups) {
                            Object group = this.groupedItems.get(id);
                            if (group == null) {
                                group = new ItemList2();
                                this.groupedItems.put(id, group);
                            }
                            ((ItemList2)group).add(observerEntry);
                        }
                    }
                    else {
                        // After the first miss, every later item in this call is created fresh,
                        // because a new entry has no children to search.
                        merging = false;
                    }
                }
                if (observerEntry == null) {
                    observerEntry = new ObserverEntry(observedItem);
                    observerEntry.keys.add(id);
                    if (recordGroups) {
                        Object group = this.groupedItems.get(id);
                        if (group == null) {
                            group = new ItemList2();
                            this.groupedItems.put(id, group);
                        }
                        ((ItemList2)group).add(observerEntry);
                    }
                    parent.children.add(observerEntry);
                }
                // The next attached item is looked up among this entry's children.
                parent = observerEntry;
            }
        }
        // After the path is built, each id's group is handed to every direct child of the root
        // through applyGroup, not only to entries on this path.
        if (recordGroups) {
            final long[] keys = this.groupedItems.keys;
            final Object[] values = this.groupedItems.values;
            final long[] metadata = this.groupedItems.metadata;
            final int last = metadata.length - 2;
            if (last >= 0) {
                int slot = 0;
                // walk the occupied slots of the hash table, eight per metadata word
                while (true) {
                    long word = metadata[slot];
                    // Words with no occupied slot are skipped. Within a word, a low byte below 128
                    // marks an occupied slot.
                    if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                        // This gives 8 for each word before last and 7 when slot equals last. With
                        // a metadata length of 4, last is 2, so words 0 and 1 read 8 slots and
                        // word 2 reads 7.
                        final int slotCount = 8 - (~(slot - last) >>> 31);
                        for (int k = 0; k < slotCount; ++k) {
                            if ((word & 0xFFL) < 128L) {
                                final int index = (slot << 3) + k;
                                final long key = keys[index];
                                final ItemList2 group = (ItemList2)values[index];
                                final ItemArray children = root.children;
                                final Object[] items = children.items;
                                for (int count = children.size, n = 0; n < count; ++n) {
                                    ((ObserverEntry)items[n]).applyGroup(key, group);
                                }
                            }
                            word >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (slot == last) {
                        break;
                    }
                    ++slot;
                }
            }
        }
        this.groupedItems.clear();
    }

    /**
     * Returns false without notifying anyone when prepare reports nothing to do; otherwise it
     * returns true if any entry reported a change in either pass. The deferred work then runs in
     * this order: removals, clear, cleanup.
     */
    public final boolean dispatchChange(final Change change, final boolean isDispatchingChange) {
        final ChangeSet changes = (ChangeSet)change.data;
        final Scope scope = this.scope;
        final ObserverStack observerStack = this.observerStack;
        final boolean prepared = observerStack.prepare(changes, scope, change, isDispatchingChange);
        final ItemArray children = observerStack.children;
        if (!prepared) {
            return false;
        }
        boolean changed = false;
        this.isDispatching = true;
        final Object[] items = children.items;
        boolean notified = false;
        for (int count = children.size, i = 0; i < count; ++i) {
            final ObserverEntry observerEntry = (ObserverEntry)items[i];
            // every entry is notified, even after one has reported a change
            notified = observerEntry.notifyChange(change, isDispatchingChange) || notified;
        }

        final Object[] items2 = children.items;
        boolean finished = false;
        // The finish pass starts only after every entry has been notified, and it also reaches
        // every entry.
        for (int count = children.size, j = 0; j < count; ++j) {
            final ObserverEntry observerEntry = (ObserverEntry)items2[j];
            finished = observerEntry.finishChange(change) || finished;
        }
        observerStack.finish(change);
        if (finished || notified) {
            changed = true;
        }
        // isDispatching is cleared before the deferred work, so removeItem and clearObservers act
        // at once instead of queuing again.
        this.isDispatching = false;
        if (this.hasPendingRemoval) {
            this.hasPendingRemoval = false;
            ItemList2 itemList2 = this.pendingItems;
            int count = itemList2.size;
            for (int k = 0; k < count; ++k) {
                ObservedItem observedItem = (ObservedItem)itemList2.get(k);
                this.removeItem(observedItem);
            }
            itemList2.clear();
        }
        if (this.hasPendingClear) {
            this.hasPendingClear = false;
            this.clearObservers();
        }
        if (this.hasPendingCleanup) {
            this.hasPendingCleanup = false;
            this.observerStack.children.clear();
        }
        return changed;
    }

    /**
     * Cancels each direct child of the root. During a dispatch it only sets hasPendingClear.
     */
    public final void clearObservers() {
        if (this.isDispatching) {
            this.hasPendingClear = true;
            return;
        }
        final ObserverStack observerStack = this.observerStack;
        final ItemArray children = observerStack.children;
        final Object[] items = children.items;
        int count = children.size;
        for (int i = 0; i < count; ++i) {
            ((ObserverEntry)items[i]).cancel();
        }
        if (this.hasPendingCleanup) {
            this.hasPendingCleanup = true;
        }
        else {
            this.observerStack.children.clear();
        }
    }

    /**
     * Runs a depth-first search over the whole tree, using workList as a stack. Each entry whose
     * item equals item is unlinked from its parent and cancelled, and its subtree is not searched;
     * every other entry is pushed to be searched. During a dispatch the item is only queued.
     */
    public final void removeItem(ObservedItem item) {
        if (this.isDispatching) {
            this.hasPendingRemoval = true;
            this.pendingItems.add(item);
            return;
        }
        final ObserverStack observerStack = this.observerStack;
        final ItemList2 workList = observerStack.workList;
        // workList is held on observerStack, so it is cleared first so that the walk starts with
        // only the root.
        workList.clear();
        workList.add(observerStack);
        while (workList.isNotEmpty()) {
            final ObserverStack current = (ObserverStack)workList.removeAt(workList.size - 1);
            int i = 0;
            // the index only advances when nothing was removed at it
            while (i < current.children.size) {
                final ObserverEntry observerEntry = (ObserverEntry)current.children.items[i];
                if (ComposeUtils2.areEqual(observerEntry.item, item)) {
                    current.children.remove(observerEntry);
                    observerEntry.cancel();
                }
                else {
                    workList.add(observerEntry);
                    ++i;
                }
            }
        }
    }
}
