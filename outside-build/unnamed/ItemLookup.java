/*
 * Answers one of three queries over source.items, chosen by mode: 0 maps an index to that item's
 * key, 1 maps a key back to its index, and any other mode tells whether the item at an index is
 * Dismissed.
 */
package unnamed;

import java.util.ListIterator;

public final class ItemLookup implements AnimationCallback
{
    public final int mode;
    public final ItemListState source;
    
    public ItemLookup(final ItemListState source, final int mode) {
        this.mode = mode;
        this.source = source;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        final ItemListState source = this.source;
        int index = 0;
        switch (mode) {
            default: {
                Object value;
                if (((ItemInfo)source.items.get((int)o)).state == p23.Dismissed) {
                    value = true;
                }
                else {
                    value = false;
                }
                return value;
            }
            case 1: {
                // A null key throws NullPointerException here, before the search starts.
                o.getClass();
                final ListIterator listIterator = source.items.listIterator();
                while (((ListCursor)listIterator).hasNext()) {
                    if (((ItemInfo)((ListCursor)listIterator).next()).item.key.equals(o)) {
                        return index;
                    }
                    ++index;
                }
                // The search returns the first matching position, or -1 when no key equals o; for
                // keys [a, b, c] and o = b it returns 1.
                return -1;
            }
            case 0: {
                return ((ItemInfo)source.items.get((int)o)).item.key;
            }
        }
    }
}
