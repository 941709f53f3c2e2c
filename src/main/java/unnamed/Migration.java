/*
 * A Room migration whose migrate body is empty, so running it only moves the stored version from
 * from to to.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * One step of the cards database from one schema version to the next; kind tells the steps apart.
 * No step changes the schema.
 */
public final class Migration extends androidx.room.migration.Migration {
	public final int kind;

	public Migration(int from, int to, int kind) {
		super(from, to);
		// Stored for callers to tell the steps apart; migrate never reads it.
		this.kind = kind;
	}

	@Override
	public void migrate(SupportSQLiteDatabase db) {
	}
}
