/*
 * Holds an insertion-ordered entry map and an EntryHolder built from the given source, defaulting
 * to EntrySources.DEFAULT.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EntryStore {
    public final LinkedHashMap entries = new LinkedHashMap();
    public final EntryHolder holder;

    public EntryStore() {
        this.holder = new EntryHolder(EntrySources.DEFAULT);
    }

    public EntryStore(EntrySource source) {
        this.holder = new EntryHolder(source);
    }
}
