/*
 * Keeps entries in one LinkedHashMap put to two uses. addInitializer maps each pw key to a z13
 * that wraps its initializer and rejects repeats through vj.e. addMigration maps each start
 * version to a TreeMap of end versions and, when a pair repeats, logs a warning and replaces it.
 * build copies the values into a z13 array for nv0, so it expects only initializer entries; a
 * TreeMap value fails in the toArray into z13[].
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public final class EntryRegistry {

    public final LinkedHashMap entries;

    public EntryRegistry(int mode) {
        switch (mode) {
            case 1:
                // Access-ordered map.
                entries = new LinkedHashMap(0, 0.75f, true);
                break;
            case 2:
                entries = new LinkedHashMap();
                break;
            default:
                entries = new LinkedHashMap();
                break;
        }
    }

    public void addInitializer(pw clazz, np0 initializer) {
        Map map = this.entries;
        if (!map.containsKey(clazz)) {
            map.put(clazz, new z13(clazz, initializer));
        } else {
            vj.e(ih2.I("A `initializer` with the same `clazz` has already been added: ", clazz.b(), "."));
        }
    }

    public void addMigration(g01 migration) {
        int startVersion = migration.a;
        int endVersion = migration.b;
        Integer startKey = startVersion;
        var targetMap = entries;
        Object targetMigrations = targetMap.get(startKey);
        if (targetMigrations == null) {
            targetMigrations = new TreeMap();
            targetMap.put(startKey, targetMigrations);
        }
        TreeMap treeMap1 = (TreeMap) targetMigrations;

        // Adding migration 1→2 twice, for example, logs that the first is overridden, and the
        // later one wins.
        if (treeMap1.containsKey(endVersion)) {
            Log.w((String) "ROOM", (String) ("Overriding migration " + treeMap1.get(endVersion) + " with " + migration));
        }
        treeMap1.put(endVersion, (g01) migration);
    }

    public nv0 build() {
        Collection collection = entries.values();
        Object[] array = collection.toArray(new z13[0]);
        return new nv0(Arrays.copyOf((z13[]) array, array.length));
    }
}
