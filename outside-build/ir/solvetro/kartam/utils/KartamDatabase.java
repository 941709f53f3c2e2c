package ir.solvetro.kartam.utils;

import unnamed.CardDao;
import unnamed.InstanceFactory;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Migration;
import unnamed.ProviderHelperKt;
import unnamed.Transaction;

public abstract class KartamDatabase extends Transaction {
	/**
	 * Built once, under a lock, on first access, so concurrent first callers share one instance.
	 */
	public static final Lazy dbLazy = ProviderHelperKt.lazy(
		LazyThreadSafetyMode.SYNCHRONIZED,
		new InstanceFactory(27)
	);

	public abstract CardDao cardDao();

	/**
	 * Consecutive single-version steps from 1 to 5, each with a distinct third argument.
	 */
	public static final Migration MIGRATION_1_2 = new Migration(1, 2, 0);
	public static final Migration MIGRATION_2_3 = new Migration(2, 3, 1);
	public static final Migration MIGRATION_3_4 = new Migration(3, 4, 2);
	public static final Migration MIGRATION_4_5 = new Migration(4, 5, 3);
}
