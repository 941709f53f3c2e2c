/*
 * A callback with two behaviours, chosen by the constructor used. Kind 0 runs a SQL query on a
 * connection that reports whether any other card row with a different id has the same number. Kind
 * 1 inserts a collection into a list at an index. Any throwable, checked or not, is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CardNumberCheck implements AnimationCallback {
    public final int kind;
    public final int index;
    public final Object arg;

    /**
     * For kind 1, index is the insertion position in the list.
     */
    public CardNumberCheck(int index, Collection arg) {
        kind = 1;
        this.index = index;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int kind = this.kind;
            Object arg = this.arg;
            int index = this.index;
            switch (kind) {
                case 0: {
                    // Whether another card with a different id already uses this number.
                    String number = (String) arg;
                    SqlConnection connection = (SqlConnection) obj;
                    connection.getClass();
                    SqlStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM cards WHERE number=? AND id!=?)");
                    boolean z = true;
                    boolean exists;
                    try {
                        // bindText takes the value first and the parameter position second, while
                        // bindInt takes the position first: the number binds to parameter 1 and
                        // the excluded id to parameter 2.
                        statement.bindText(number, 1);
                        statement.bindInt(2, index);
                        // With no row the result is false; otherwise the first column is tested,
                        // so 0 gives false and any other value gives true.
                        exists = statement.step() ? (int) statement.getLong(0) == 0 ? false : z : false;
                    } finally {
                        // The statement is closed even when binding or stepping throws.
                        statement.close();
                    }
                    return exists;
                }
                default: {
                    Collection collection = (Collection) arg;
                    // Returns List.addAll's result, true when the list changed; an out-of-range
                    // index throws IndexOutOfBoundsException.
                    return ((List) obj).addAll(index, collection);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * For kind 0, index is the card id to exclude from the duplicate check.
     */
    public CardNumberCheck(String arg, int index) {
        kind = 0;
        this.arg = arg;
        this.index = index;
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
