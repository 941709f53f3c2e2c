package ir.solvetro.kartam.utils;

import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.BlockingLambda;
import unnamed.CardDao;
import unnamed.CardsDatabaseCallback;
import unnamed.ContextElement;
import unnamed.CoroutineBuilders;
import unnamed.DaoFactory;
import unnamed.DatabaseSuspendLambda;
import unnamed.Dispatcher;
import unnamed.EmptyContext;
import unnamed.InvalidationTracker;
import unnamed.KClassUtil;
import unnamed.LazyHolder;
import unnamed.NoOpFactory;
import unnamed.OpenHelper;
import unnamed.StateChecks;

public final class KartamDatabase_Impl extends KartamDatabase {
	public final LazyHolder daoLazy = new LazyHolder(
		new DaoFactory(16, this)
	);

	@Override
	public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
		return new ArrayList<>();
	}

	@Override
	public final Set getRequiredAutoMigrationSpecs() {
		return new LinkedHashSet<>();
	}

	@Override
	public final OpenHelper createOpenDelegate() {
		return new CardsDatabaseCallback(this);
	}

	@Override
	public final LinkedHashMap getRequiredTypeConverters() {
		LinkedHashMap localHashMap = new LinkedHashMap();
		localHashMap.put(KClassUtil.kotlinClass(CardDao.class), NoOpFactory.INSTANCE);
		return localHashMap;
	}

	@Override
	public final CardDao cardDao() {
		return (CardDao) daoLazy.getValue();
	}

	@Override
	public final InvalidationTracker createInvalidationTracker() {
		LinkedHashMap shadowTablesMap = new LinkedHashMap();
		LinkedHashMap viewTables = new LinkedHashMap();
		// Only the cards table is tracked, with no shadow tables and no views.
		return new InvalidationTracker(this, shadowTablesMap, viewTables, "cards");
	}

	// Clears the cards table, blocking the calling (non-main) thread until done.
	@Override
	public final void clearAllTables() {
		String[] arrayOfString = {"cards"};
		// Runs off the main thread, or on it only when allowMainThreadQueries is set; otherwise
		// the call fails at the bottom.
		if (allowMainThreadQueries || Looper.getMainLooper().getThread() != Thread.currentThread()) {
			// In compatibility mode and outside a transaction, a context carrying a ContextElement
			// is rejected instead of blocking on it.
			if (inCompatibilityMode() && !inTransaction()) {
				var context = (Dispatcher) suspendingTransactionContext.get();
				if ((context != null ? (ContextElement) context.get(ContextElement.key) : null) != null) {
					StateChecks.fail("Cannot access database on a different coroutine context inherited from a suspending transaction.");
					return;
				}
			}
			var clearTables = new DatabaseSuspendLambda(this, arrayOfString, null, 2);
			// Clears any pending interrupt flag on this thread before runBlocking starts.
			Thread.interrupted();
			CoroutineBuilders.runBlocking(EmptyContext.INSTANCE, new BlockingLambda(clearTables, null, 3));
			return;
		}
		StateChecks.fail("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
	}
}
