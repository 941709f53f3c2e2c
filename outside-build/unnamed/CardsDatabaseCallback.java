package unnamed;

import ir.solvetro.kartam.utils.KartamDatabase_Impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Open delegate for the cards database at version 5. The first hash literal passed up must stay
 * identical to the one inserted in createAllTables, and both change together with the schema.
 */
public final class CardsDatabaseCallback extends DatabaseOpenDelegate {
    public final KartamDatabase_Impl database;

    public CardsDatabaseCallback(KartamDatabase_Impl kartamDatabase_Impl) {
        super(5, "5d62e921d2a383bf1186b40acad0d2f8", "f1fc990506f17496ab84810d12b0aa17");
        this.database = kartamDatabase_Impl;
    }

    @Override // unnamed.DatabaseOpenDelegate
    public final void createAllTables(DbConnection connection) {
        // getClass() works as a null check: a null connection throws NullPointerException before
        // any SQL runs. The other callbacks use it the same way.
        connection.getClass();
        // Any change to these columns must be repeated in validateSchema's expected map, or every
        // open reports a mismatch for cards.
        NodeSetter.execute(connection, "CREATE TABLE IF NOT EXISTS `cards` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `name_en` TEXT, `number` TEXT NOT NULL, `shaba_number` TEXT, `account_number` TEXT, `branch_code` INTEGER, `branch_name` TEXT, `exp_month` INTEGER, `exp_year` INTEGER, `cvv2` TEXT, `first_code` TEXT, `bank` TEXT NOT NULL, `bank_app_username` TEXT, `bank_app_password` TEXT, `account_type` TEXT, `comment` TEXT, `owned` INTEGER NOT NULL, `position` INTEGER NOT NULL)");
        NodeSetter.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under id 42, even when the tables already existed.
        NodeSetter.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d62e921d2a383bf1186b40acad0d2f8')");
    }

    @Override // unnamed.DatabaseOpenDelegate
    public final void dropAllTables(DbConnection connection) {
        connection.getClass();
        NodeSetter.execute(connection, "DROP TABLE IF EXISTS `cards`");
    }

    @Override // unnamed.DatabaseOpenDelegate
    public final void onCreate(DbConnection connection) {
        connection.getClass();
    }

    @Override // unnamed.DatabaseOpenDelegate
    public final void onOpen(DbConnection connection) {
        connection.getClass();
        m42 transaction = this.database;
        int i = KartamDatabase_Impl.SCHEMA_VERSION;
        ChangeTracker tracker = transaction.e();
        SemaphoreHolder semaphoreHolder = tracker.core;
        semaphoreHolder.getClass();
        DbStatement statement = connection.prepare("PRAGMA query_only");
        boolean queryOnly;
        try {
            statement.step();
            queryOnly = statement.firstBoolean();
        } catch (Throwable throwable) {
            ComposeUtils2.closeWith(statement, throwable);
            throw throwable;
        }
        ComposeUtils2.closeWith(statement, null);
        if (!queryOnly) {
            NodeSetter.execute(connection, "PRAGMA temp_store = MEMORY");
            NodeSetter.execute(connection, "PRAGMA recursive_triggers = 1");
            // Dropping first means the IF NOT EXISTS below builds a new log rather than keeping
            // rows from an earlier one.
            NodeSetter.execute(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            if (semaphoreHolder.useTempTable) {
                NodeSetter.execute(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                // Without useTempTable the same statement runs with "TEMP" removed, giving "CREATE
                // TABLE IF NOT EXISTS ...", a regular table in the main database.
                NodeSetter.execute(connection, StringOps.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
            }
            LockGroup lockGroup = semaphoreHolder.flags;
            ReentrantLock reentrantLock = lockGroup.lock;
            // initialized is set under the group's lock, and only after the log table exists, so
            // code holding the same lock sees the flag together with the table.
            reentrantLock.lock();
            try {
                lockGroup.initialized = true;
            } finally {
                reentrantLock.unlock();
            }
        }
        // An empty block that enters and leaves tracker.lock; it only waits until no other thread
        // holds that lock.
        synchronized (tracker.lock) {
        }
    }

    @Override // unnamed.DatabaseOpenDelegate
    public final void onPreMigrate(DbConnection connection) {
        connection.getClass();
    }

    @Override // unnamed.DatabaseOpenDelegate
    public final void onPostMigrate(DbConnection connection) {
        connection.getClass();
        GrowableList triggers = ListSizeKt.newList();
        // Trigger names are collected and the statement is closed before any DROP runs, so no drop
        // executes while this SELECT is still stepping.
        DbStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                triggers.add(statement.getText(0));
            }
        } catch (Throwable throwable) {
            ComposeUtils2.closeWith(statement, throwable);
            throw throwable;
        }
        ComposeUtils2.closeWith(statement, null);
        ListIterator listIterator = ListSizeKt.build(triggers).listIterator(0);
        while (true) {
            ItemIterator itemIterator = (ItemIterator) listIterator;
            if (!itemIterator.hasNext()) {
                return;
            }
            String str = (String) itemIterator.next();
            // Only triggers whose names start with room_fts_content_sync_ are dropped; all others
            // are left in place.
            if (StringOps.startsWith(str, "room_fts_content_sync_")) {
                NodeSetter.execute(connection, "DROP TRIGGER IF EXISTS ".concat(str));
            }
        }
    }

    @Override // unnamed.DatabaseOpenDelegate
    public final SchemaCheck validateSchema(DbConnection connection) {
        connection.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The fourth argument is the primary-key position: 1 for id, 0 for every other column,
        // matching the pk value that table_info reports.
        linkedHashMap.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
        linkedHashMap.put("name", new ColumnSpec("name", "TEXT", true, 0, null, 1));
        linkedHashMap.put("name_en", new ColumnSpec("name_en", "TEXT", false, 0, null, 1));
        linkedHashMap.put("number", new ColumnSpec("number", "TEXT", true, 0, null, 1));
        linkedHashMap.put("shaba_number", new ColumnSpec("shaba_number", "TEXT", false, 0, null, 1));
        linkedHashMap.put("account_number", new ColumnSpec("account_number", "TEXT", false, 0, null, 1));
        linkedHashMap.put("branch_code", new ColumnSpec("branch_code", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("branch_name", new ColumnSpec("branch_name", "TEXT", false, 0, null, 1));
        linkedHashMap.put("exp_month", new ColumnSpec("exp_month", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("exp_year", new ColumnSpec("exp_year", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("cvv2", new ColumnSpec("cvv2", "TEXT", false, 0, null, 1));
        linkedHashMap.put("first_code", new ColumnSpec("first_code", "TEXT", false, 0, null, 1));
        linkedHashMap.put("bank", new ColumnSpec("bank", "TEXT", true, 0, null, 1));
        linkedHashMap.put("bank_app_username", new ColumnSpec("bank_app_username", "TEXT", false, 0, null, 1));
        linkedHashMap.put("bank_app_password", new ColumnSpec("bank_app_password", "TEXT", false, 0, null, 1));
        linkedHashMap.put("account_type", new ColumnSpec("account_type", "TEXT", false, 0, null, 1));
        linkedHashMap.put("comment", new ColumnSpec("comment", "TEXT", false, 0, null, 1));
        linkedHashMap.put("owned", new ColumnSpec("owned", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("position", new ColumnSpec("position", "INTEGER", true, 0, null, 1));
        // The expected table has no foreign keys and no indices, so any key or created index found
        // on cards fails the check.
        TableSpec expected = new TableSpec(linkedHashMap, new LinkedHashSet(), new LinkedHashSet());

        // Columns as stored in the database.
        DbStatement columnsStatement = connection.prepare("PRAGMA table_info(`cards`)");
        Map columns;
        try {
            // table_info returns no rows when the table is missing. The resulting empty map can
            // never equal the nineteen expected columns.
            if (!columnsStatement.step()) {
                columns = EmptyMaps.EMPTY;
            } else {
                int nameIndex = StatementColumns.indexOf(columnsStatement, "name");
                int typeIndex = StatementColumns.indexOf(columnsStatement, "type");
                int notNullIndex = StatementColumns.indexOf(columnsStatement, "notnull");
                int primaryKeyIndex = StatementColumns.indexOf(columnsStatement, "pk");
                int defaultValueIndex = StatementColumns.indexOf(columnsStatement, "dflt_value");
                HashMapBuilder builder = new HashMapBuilder();
                do {
                    String name = columnsStatement.getText(nameIndex);
                    String type = columnsStatement.getText(typeIndex);
                    boolean notNull = columnsStatement.getLong(notNullIndex) != 0L;
                    // pk is 0 for columns outside the primary key and otherwise their 1-based
                    // position within it.
                    int primaryKeyPosition = (int) columnsStatement.getLong(primaryKeyIndex);
                    String defaultValue = columnsStatement.isNull(defaultValueIndex) ? null : columnsStatement.getText(defaultValueIndex);
                    builder.put(name, new ColumnSpec(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                } while (columnsStatement.step());
                columns = builder.build();
            }
        } catch (Throwable throwable) {
            ComposeUtils2.closeWith(columnsStatement, throwable);
            throw throwable;
        }
        ComposeUtils2.closeWith(columnsStatement, null);

        // Foreign keys, grouping the column pairs of each key by its id.
        DbStatement foreignKeysStatement = connection.prepare("PRAGMA foreign_key_list(`cards`)");
        HashSetBuilder foreignKeys;
        try {
            int idIndex = StatementColumns.indexOf(foreignKeysStatement, "id");
            int seqIndex = StatementColumns.indexOf(foreignKeysStatement, "seq");
            int tableIndex = StatementColumns.indexOf(foreignKeysStatement, "table");
            int onDeleteIndex = StatementColumns.indexOf(foreignKeysStatement, "on_delete");
            int onUpdateIndex = StatementColumns.indexOf(foreignKeysStatement, "on_update");
            // The column pairs are read in a single pass, and reset rewinds the statement so the
            // loop below can step through the key rows again.
            Iterable columnRows = NodeSetter.readForeignKeyColumns(foreignKeysStatement);
            foreignKeysStatement.reset();
            HashSetBuilder builder = new HashSetBuilder();
            while (foreignKeysStatement.step()) {
                // Only the seq 0 row starts a key; later rows share its id and are already covered
                // by columnRows. A two-column key with id 0 gives one spec with two from/to pairs.
                if (foreignKeysStatement.getLong(seqIndex) != 0L) {
                    continue;
                }
                int id = (int) foreignKeysStatement.getLong(idIndex);
                ArrayList fromColumns = new ArrayList<>();
                ArrayList toColumns = new ArrayList<>();
                ArrayList matching = new ArrayList<>();
                for (Object row : columnRows) {
                    if (((ForeignKeyColumn) row).id == id) {
                        matching.add(row);
                    }
                }
                int size = matching.size();
                int position = 0;
                while (position < size) {
                    Object row = matching.get(position);
                    position++;
                    ForeignKeyColumn column = (ForeignKeyColumn) row;
                    fromColumns.add(column.from);
                    toColumns.add(column.to);
                }
                builder.add(new ForeignKeySpec(foreignKeysStatement.getText(tableIndex), foreignKeysStatement.getText(onDeleteIndex), foreignKeysStatement.getText(onUpdateIndex), fromColumns, toColumns));
            }
            foreignKeys = SetBuilders.build(builder);
        } catch (Throwable throwable) {
            ComposeUtils2.closeWith(foreignKeysStatement, throwable);
            throw throwable;
        }
        ComposeUtils2.closeWith(foreignKeysStatement, null);

        // Indices created by statements; stays null when they cannot all be read.
        DbStatement indicesStatement = connection.prepare("PRAGMA index_list(`cards`)");
        HashSetBuilder indices = null;
        try {
            int nameIndex = StatementColumns.indexOf(indicesStatement, "name");
            int originIndex = StatementColumns.indexOf(indicesStatement, "origin");
            int uniqueIndex = StatementColumns.indexOf(indicesStatement, "unique");
            if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                HashSetBuilder builder = new HashSetBuilder();
                boolean complete = true;
                while (indicesStatement.step()) {
                    // Only indices with origin "c", made by CREATE INDEX, are compared; those from
                    // UNIQUE or PRIMARY KEY constraints are skipped.
                    if (!"c".equals(indicesStatement.getText(originIndex))) {
                        continue;
                    }
                    IndexSpec index = NodeSetter.readIndex(connection, indicesStatement.getText(nameIndex), indicesStatement.getLong(uniqueIndex) == 1L);
                    if (index == null) {
                        complete = false;
                        break;
                    }
                    builder.add(index);
                }
                if (complete) {
                    indices = SetBuilders.build(builder);
                }
            }
        } catch (Throwable throwable) {
            ComposeUtils2.closeWith(indicesStatement, throwable);
            throw throwable;
        }
        ComposeUtils2.closeWith(indicesStatement, null);

        TableSpec found = new TableSpec(columns, foreignKeys, indices);
        // A difference in columns, foreign keys or indices fails validation, and the message
        // prints both specs in full.
        if (!expected.equals(found)) {
            return new SchemaCheck("cards(ir.solvetro.kartam.dto.CardInfo).\n Expected:\n" + expected + "\n Found:\n" + found, false);
        }
        return new SchemaCheck(null, true);
    }
}
