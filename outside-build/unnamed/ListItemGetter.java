/*
 * Callback that, for every kind, reads the list element at the given Number index, discards it and
 * returns null. A non-Number argument throws ClassCastException, and an index out of range throws
 * from List.get.
 */
package unnamed;

import java.util.List;

public final class ListItemGetter implements AnimationCallback {

    public final int kind;

    public final List items;

    public ListItemGetter(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        List list = this.items;
        // All four branches do the same thing, so kind does not change the result.
        switch (i) {
            case 0:
                list.get(((Number) obj).intValue());
                return null;
            case 1:
                list.get(((Number) obj).intValue());
                return null;
            case 2:
                list.get(((Number) obj).intValue());
                return null;
            default:
                list.get(((Number) obj).intValue());
                return null;
        }
    }
}
