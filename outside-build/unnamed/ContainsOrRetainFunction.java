package unnamed;

import java.util.Collection;
import java.util.List;

public final class ContainsOrRetainFunction implements AnimationCallback {
    public final Collection items;

    public ContainsOrRetainFunction(int i, Collection collection) {
        this.kind = i;
        this.items = collection;
    }

    // 0 and 1 test membership in items; any other kind retains items in the given list.
    public final int kind;

    @Override
    public final Object invoke(Object item) {
        // The default branch changes the passed list in place and returns whether retainAll
        // removed anything; an item that is not a List throws ClassCastException.
        switch (kind) {
            case 0:
                return items.contains(item);
            case 1:
                return items.contains(item);
            default:
                return ((List) item).retainAll(items);
        }
    }
}
