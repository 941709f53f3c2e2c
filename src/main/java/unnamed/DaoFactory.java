/*
 * Wraps one database as a Function0 that yields a cards DAO, so it can serve as a lazy
 * initializer.
 */
package unnamed;

import ir.solvetro.kartam.utils.KartamDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Builds a database's DAO on first use; kind 16 is the cards DAO.
 */
public final class DaoFactory implements Function0<CardDao> {
	public final int kind;
	public final KartamDatabase_Impl database;

	public DaoFactory(int kind, KartamDatabase_Impl database) {
		this.kind = kind;
		this.database = database;
	}

	@Override
	public CardDao invoke() {
		// Each call builds a new CardDao_Impl over the held database, and kind is never read here.
		return new CardDao_Impl(database);
	}
}
