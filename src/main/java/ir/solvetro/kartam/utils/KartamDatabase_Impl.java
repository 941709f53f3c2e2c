/*
 * Concrete Room database that builds the card DAO once, supplies CardsDatabaseCallback as its open
 * delegate, and tracks changes to the single cards table.
 */
package ir.solvetro.kartam.utils;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;

import unnamed.CardDao;
import unnamed.CardsDatabaseCallback;
import unnamed.DaoFactory;

public final class KartamDatabase_Impl extends KartamDatabase {
	/**
	 * Uses Kotlin's default synchronized lazy mode, so the DAO is created on the first cardDao()
	 * call and every later caller receives that same instance.
	 */
	public final Lazy<CardDao> daoLazy = LazyKt.lazy(
		new DaoFactory(16, this)
	);

	@Override
	public final List createAutoMigrations(Map autoMigrationSpecs) {
		// No automatic migrations are declared, so this list is empty, as is the set of required
		// specs below.
		return new ArrayList<>();
	}

	@Override
	public final Set getRequiredAutoMigrationSpecs() {
		return new LinkedHashSet<>();
	}

	@Override
	public final RoomOpenDelegate createOpenDelegate() {
		return new CardsDatabaseCallback(this);
	}

	@Override
	public final LinkedHashMap getRequiredTypeConverterClasses() {
		LinkedHashMap typeConverterClasses = new LinkedHashMap();
		// Registers CardDao with an empty list, meaning the DAO needs no type converters.
		typeConverterClasses.put(JvmClassMappingKt.getKotlinClass(CardDao.class), Collections.emptyList());
		return typeConverterClasses;
	}

	@Override
	public final CardDao cardDao() {
		return daoLazy.getValue();
	}

	@Override
	public final InvalidationTracker createInvalidationTracker() {
		// Both maps stay empty because there are no shadow tables or views, so only the cards
		// table is tracked for invalidation.
		LinkedHashMap shadowTablesMap = new LinkedHashMap();
		LinkedHashMap viewTables = new LinkedHashMap();
		return new InvalidationTracker(this, shadowTablesMap, viewTables, "cards");
	}

	// Clears the cards table, blocking the calling (non-main) thread until done.
	@Override
	public final void clearAllTables() {
		performClear(false, "cards");
	}

	// Lets the open delegate set up invalidation tracking on a newly opened connection.
	public static void initInvalidationTracker(KartamDatabase_Impl database, SQLiteConnection connection) {
		database.internalInitInvalidationTracker(connection);
	}
}
