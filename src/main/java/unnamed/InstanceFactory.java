/*
 * Opens the app's Room database under the application context, as a Function0 that lazy holders
 * can call.
 */
package unnamed;

import androidx.room.Room;

import ir.solvetro.kartam.App;
import ir.solvetro.kartam.utils.KartamDatabase;

import kotlin.jvm.functions.Function0;

/**
 * Builds the app's one database, the file kartam.db, on first use; kind 27.
 */
public final class InstanceFactory implements Function0<KartamDatabase> {
	public final int kind;

	public InstanceFactory(int kind) {
		this.kind = kind;
	}

	@Override
	public KartamDatabase invoke() {
		// Every call builds a new database object. The four migrations chain versions 1 through 5,
		// and Room throws on open if an installed version has no path to the current one.
		return Room.databaseBuilder(App.appContext, KartamDatabase.class, "kartam.db")
			.addMigrations(KartamDatabase.MIGRATION_1_2, KartamDatabase.MIGRATION_2_3, KartamDatabase.MIGRATION_3_4, KartamDatabase.MIGRATION_4_5)
			.build();
	}
}
