/*
 * Tells Room how to create, drop, open and verify the single cards table at schema version 5.
 * createAllTables issues the CREATE statement and records the identity hash in room_master_table.
 * onOpen starts the database's invalidation tracker, and onPostMigrate removes FTS sync triggers.
 * onValidateSchema compares the live cards table against a column map built to match the CREATE
 * statement. Every override first calls getClass on the connection, which throws
 * NullPointerException when it is null.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import ir.solvetro.kartam.utils.KartamDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CardsDatabaseCallback extends RoomOpenDelegate {
    public final KartamDatabase_Impl database;

    public CardsDatabaseCallback(KartamDatabase_Impl database) {
        // Passes the schema version and two hashes to RoomOpenDelegate; the first hash is the same
        // string that creation inserts into room_master_table, so the two are kept identical.
        super(5, "5d62e921d2a383bf1186b40acad0d2f8", "f1f9967e405126367c59d88443907d6a");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        connection.getClass();
        // Any change to these columns must be repeated in onValidateSchema's expected map, or every
        // open reports a mismatch for cards.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cards` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `name_en` TEXT, `number` TEXT NOT NULL, `shaba_number` TEXT, `account_number` TEXT, `branch_code` INTEGER, `branch_name` TEXT, `exp_month` INTEGER, `exp_year` INTEGER, `cvv2` TEXT, `first_code` TEXT, `bank` TEXT NOT NULL, `bank_app_username` TEXT, `bank_app_password` TEXT, `account_type` TEXT, `comment` TEXT, `owned` INTEGER NOT NULL, `position` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash; INSERT OR REPLACE keeps that single row even if creation
        // runs again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d62e921d2a383bf1186b40acad0d2f8')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        connection.getClass();
        // Only cards is dropped; room_master_table stays in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cards`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        connection.getClass();
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        connection.getClass();
        // Hands the owning database and this connection to the invalidation tracker set-up on each
        // open.
        KartamDatabase_Impl.initInvalidationTracker(this.database, connection);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        connection.getClass();
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        connection.getClass();
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        connection.getClass();
        // The first five arguments per column are name, affinity, not-null flag, primary-key
        // position and default value. Only id has primary-key position 1, and the not-null flags
        // mirror the NOT NULL clauses of the CREATE statement.
        LinkedHashMap<String, TableInfo.Column> columns = new LinkedHashMap<>();
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columns.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0, null, 1));
        columns.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, 1));
        columns.put("shaba_number", new TableInfo.Column("shaba_number", "TEXT", false, 0, null, 1));
        columns.put("account_number", new TableInfo.Column("account_number", "TEXT", false, 0, null, 1));
        columns.put("branch_code", new TableInfo.Column("branch_code", "INTEGER", false, 0, null, 1));
        columns.put("branch_name", new TableInfo.Column("branch_name", "TEXT", false, 0, null, 1));
        columns.put("exp_month", new TableInfo.Column("exp_month", "INTEGER", false, 0, null, 1));
        columns.put("exp_year", new TableInfo.Column("exp_year", "INTEGER", false, 0, null, 1));
        columns.put("cvv2", new TableInfo.Column("cvv2", "TEXT", false, 0, null, 1));
        columns.put("first_code", new TableInfo.Column("first_code", "TEXT", false, 0, null, 1));
        columns.put("bank", new TableInfo.Column("bank", "TEXT", true, 0, null, 1));
        columns.put("bank_app_username", new TableInfo.Column("bank_app_username", "TEXT", false, 0, null, 1));
        columns.put("bank_app_password", new TableInfo.Column("bank_app_password", "TEXT", false, 0, null, 1));
        columns.put("account_type", new TableInfo.Column("account_type", "TEXT", false, 0, null, 1));
        columns.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        columns.put("owned", new TableInfo.Column("owned", "INTEGER", true, 0, null, 1));
        columns.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        // Both empty sets declare no foreign keys and no indices, so the expected table is
        // described with none.
        TableInfo expected = new TableInfo("cards", columns, new LinkedHashSet<>(), new LinkedHashSet<>());

        TableInfo found = TableInfo.read(connection, "cards");
        // Any mismatch fails validation with both table descriptions in the message; for example,
        // a cards table lacking position would list 19 expected columns against 18 found.
        if (!expected.equals(found)) {
            return new RoomOpenDelegate.ValidationResult(false, "cards(ir.solvetro.kartam.dto.CardInfo).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
