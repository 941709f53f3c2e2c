/*
 * Orders KeyedItem objects by the int that the key function yields for each item's key. Orders 0
 * and 1 sort ascending; 2 and any other value sort descending by swapping the operands. For keys
 * that map to 3 and 5, order 0 returns a negative result and order 2 a positive one.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final int order;
    public final KeyFunction keyFunction;

    public KeyComparator(KeyFunction keyFunction1, int i) {
        order = i;
        keyFunction = keyFunction1;
    }

    @Override
    public final int compare(Object first, Object second) {
        int order = this.order;
        KeyFunction keyFunction = this.keyFunction;
        switch (order) {
            case 0: {
                // Both keys are boxed to Integer and compared by value; keyOf runs once per item
                // on every comparison.
                return ((Comparable) Integer.valueOf(keyFunction.keyOf(((KeyedItem) first).key)))
                        .compareTo(Integer.valueOf(keyFunction.keyOf(((KeyedItem) second).key)));
            }
            case 1: {
                return ((Comparable) Integer.valueOf(keyFunction.keyOf(((KeyedItem) first).key)))
                        .compareTo(Integer.valueOf(keyFunction.keyOf(((KeyedItem) second).key)));
            }
            case 2: {
                return ((Comparable) Integer.valueOf(keyFunction.keyOf(((KeyedItem) second).key)))
                        .compareTo(Integer.valueOf(keyFunction.keyOf(((KeyedItem) first).key)));
            }
            default: {
                return ((Comparable) Integer.valueOf(keyFunction.keyOf(((KeyedItem) second).key)))
                        .compareTo(Integer.valueOf(keyFunction.keyOf(((KeyedItem) first).key)));
            }
        }
    }
}
