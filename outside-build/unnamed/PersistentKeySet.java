/*
 * Set of the keys of a persistent map. Size and membership are answered by the map, and iteration
 * walks from the stored root through that map. EMPTY pairs the shared empty root with the empty
 * map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class PersistentKeySet extends AbstractPersistentSet implements Set, Collection, PersistentSetMarker {
    public static final PersistentKeySet EMPTY = new PersistentKeySet(DefaultSurfaceStyle.emptyRoot, DefaultSurfaceStyle.emptyRoot, PersistentMap.EMPTY);
    public final Object root;
    public final Object mutationId;
    public final PersistentMap map;

    public PersistentKeySet(Object obj, Object obj2, PersistentMap persistentMap) {
        this.root = obj;
        this.mutationId = obj2;
        this.map = persistentMap;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object o) {
        return this.map.containsKey(o);
    }

    @Override
    public final Iterator iterator() {
        return new PersistentIterator(this.root, this.map);
    }
}
