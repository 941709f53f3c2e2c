/*
 * Declares the Room database with its card DAO and four migrations, covering versions 1 through 5.
 * dbLazy builds the single instance through InstanceFactory(27) on first access, and its
 * synchronized mode makes concurrent first callers share one database.
 */
package ir.solvetro.kartam.utils;

import androidx.room.RoomDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import unnamed.CardDao;
import unnamed.InstanceFactory;
import unnamed.Migration;

public abstract class KartamDatabase extends RoomDatabase {
	public static final Lazy<KartamDatabase> dbLazy = LazyKt.lazy(
		LazyThreadSafetyMode.SYNCHRONIZED,
		new InstanceFactory(27)
	);

	public abstract CardDao cardDao();

	public static final Migration MIGRATION_1_2 = new Migration(1, 2, 0);
	public static final Migration MIGRATION_2_3 = new Migration(2, 3, 1);
	public static final Migration MIGRATION_3_4 = new Migration(3, 4, 2);
	public static final Migration MIGRATION_4_5 = new Migration(4, 5, 3);
}
