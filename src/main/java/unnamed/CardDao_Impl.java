/*
 * Each method hands a block to Room's DBUtil.performSuspending, which runs it on a connection and
 * resumes the caller with its result. Reads prepare their own statement, map columns with
 * columnIndexes and rows with readCard, and close the statement in finally. Writes pass a
 * CardDaoAction tagged 0, 1 or 2 for insert, delete and update. bindCard, readCard and COLUMNS
 * share one column order.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import ir.solvetro.kartam.dto.AccountType;
import ir.solvetro.kartam.dto.Bank;
import ir.solvetro.kartam.dto.CardInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The cards table on Room's connections. Bank and account type are stored by name; cvv2, the
 * first code and the bank app username and password are stored and read as they are.
 */
public final class CardDao_Impl implements CardDao {
	/**
	 * Same order as readCard's c[0] to c[18] and bindCard's placeholders 1 to 19. A new column has
	 * to go into all three at the same place.
	 */
	private static final String[] COLUMNS = {"id", "name", "name_en", "number", "shaba_number", "account_number", "branch_code", "branch_name", "exp_month", "exp_year", "cvv2", "first_code", "bank", "bank_app_username", "bank_app_password", "account_type", "comment", "owned", "position"};

	/**
	 * The Room database that every performSuspending call runs against.
	 */
	public final RoomDatabase database;

	public final EntityInsertAdapter<CardInfo> insertAdapter = new EntityInsertAdapter<CardInfo>() {
		@Override
		protected String createQuery() {
			// nullif(?, 0) stores an id of 0 as NULL. OR ABORT makes a constraint clash fail the
			// insert.
			return "INSERT OR ABORT INTO `cards` (`id`,`name`,`name_en`,`number`,`shaba_number`,`account_number`,`branch_code`,`branch_name`,`exp_month`,`exp_year`,`cvv2`,`first_code`,`bank`,`bank_app_username`,`bank_app_password`,`account_type`,`comment`,`owned`,`position`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		}

		@Override
		protected void bind(SQLiteStatement statement, CardInfo card) {
			// Uses the same binding as the update, so both writes store a card identically.
			bindCard(statement, card);
		}
	};

	/**
	 * Only the id is bound, so the rest of the passed card is ignored. A card whose id has no row
	 * deletes nothing.
	 */
	public final EntityDeleteOrUpdateAdapter<CardInfo> deleteAdapter = new EntityDeleteOrUpdateAdapter<CardInfo>() {
		@Override
		protected String createQuery() {
			return "DELETE FROM `cards` WHERE `id` = ?";
		}

		@Override
		protected void bind(SQLiteStatement statement, CardInfo card) {
			statement.bindLong(1, card.getId());
		}
	};

	public final EntityDeleteOrUpdateAdapter<CardInfo> updateAdapter = new EntityDeleteOrUpdateAdapter<CardInfo>() {
		@Override
		protected String createQuery() {
			// The id is set as well as matched, so the statement has twenty placeholders. bindCard
			// fills 1 to 19, and the id is bound again as the twentieth.
			return "UPDATE OR ABORT `cards` SET `id` = ?,`name` = ?,`name_en` = ?,`number` = ?,`shaba_number` = ?,`account_number` = ?,`branch_code` = ?,`branch_name` = ?,`exp_month` = ?,`exp_year` = ?,`cvv2` = ?,`first_code` = ?,`bank` = ?,`bank_app_username` = ?,`bank_app_password` = ?,`account_type` = ?,`comment` = ?,`owned` = ?,`position` = ? WHERE `id` = ?";
		}

		@Override
		protected void bind(SQLiteStatement statement, CardInfo card) {
			bindCard(statement, card);
			// With both slots holding the same id, the row keeps its id. A card whose id has no
			// row updates nothing.
			statement.bindLong(20, card.getId());
		}
	};

	public CardDao_Impl(RoomDatabase database) {
		this.database = database;
	}

	@Override
	public Object insert(CardInfo card, Continuation<? super Unit> continuation) {
		// Write flags: not read-only, and inside a transaction. delete and update below differ
		// only in the action's tag.
		return DBUtil.performSuspending(database, false, true, new CardDaoAction(this, card, 0), continuation);
	}

	@Override
	public Object delete(CardInfo card, Continuation<? super Unit> continuation) {
		return DBUtil.performSuspending(database, false, true, new CardDaoAction(this, card, 1), continuation);
	}

	@Override
	public Object update(CardInfo card, Continuation<? super Unit> continuation) {
		return DBUtil.performSuspending(database, false, true, new CardDaoAction(this, card, 2), continuation);
	}

	@Override
	public Object getById(int id, Continuation<? super CardInfo> continuation) {
		// Read flags: read-only, and outside a transaction; every query below uses the same pair.
		return DBUtil.performSuspending(database, true, false, connection -> {
			SQLiteStatement statement = connection.prepare("SELECT * FROM cards WHERE id=?");
			try {
				statement.bindLong(1, id);
				int[] columns = columnIndexes(statement);
				// Only the first matching row is read. No row gives a null result.
				return statement.step() ? readCard(statement, columns) : null;
			} finally {
				statement.close();
			}
		}, continuation);
	}

	@Override
	public Object getAll(Continuation<? super List<CardInfo>> continuation) {
		return DBUtil.performSuspending(database, true, false, connection -> {
			// An empty table gives an empty list, not null.
			SQLiteStatement statement = connection.prepare("SELECT * FROM cards ORDER BY position ASC");
			try {
				int[] columns = columnIndexes(statement);
				ArrayList<CardInfo> result = new ArrayList<>();
				while (statement.step()) {
					result.add(readCard(statement, columns));
				}
				return result;
			} finally {
				statement.close();
			}
		}, continuation);
	}

	@Override
	public Object isNumberUsed(String number, int id, Continuation<? super Boolean> continuation) {
		return DBUtil.performSuspending(database, true, false, connection -> {
			// If card 3 holds number N, isNumberUsed(N, 3) is false and isNumberUsed(N, -1) is
			// true.
			SQLiteStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM cards WHERE number=? AND id!=?)");
			try {
				// The number fills the first placeholder and the id to exclude fills the second.
				statement.bindText(1, number);
				statement.bindInt(2, id);
				// No row gives false; otherwise the result is true when the first column is
				// nonzero.
				return statement.step() && statement.getLong(0) != 0;
			} finally {
				statement.close();
			}
		}, continuation);
	}

	@Override
	public Object getMaxPosition(Continuation<? super Integer> continuation) {
		return DBUtil.performSuspending(database, true, false, connection -> {
			// MAX on an empty table returns one row holding NULL, so the isNull check yields null
			// in place of 0.
			SQLiteStatement statement = connection.prepare("SELECT MAX(position) FROM cards");
			try {
				// A highest position of 7 gives 7; the long is narrowed to int.
				return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
			} finally {
				statement.close();
			}
		}, continuation);
	}

	@Override
	public Object getOwnedCount(Continuation<? super Integer> continuation) {
		// Counts only rows whose owned value is exactly 1. bindCard writes owned as 1 or 0, so for
		// rows it wrote, this count plus getOthersCount equals getCount.
		return DBUtil.performSuspending(database, true, false, connection -> count(connection.prepare("SELECT COUNT(id) FROM cards where owned=1")), continuation);
	}

	@Override
	public Object getOthersCount(Continuation<? super Integer> continuation) {
		// Rows with owned 0; see getOwnedCount for how the two counts relate.
		return DBUtil.performSuspending(database, true, false, connection -> count(connection.prepare("SELECT COUNT(id) FROM cards where owned=0")), continuation);
	}

	@Override
	public Object getCount(Continuation<? super Integer> continuation) {
		return DBUtil.performSuspending(database, true, false, connection -> count(connection.prepare("SELECT COUNT(id) FROM cards")), continuation);
	}

	// Zero when the statement has no row. The statement is closed on every path.
	private static Integer count(SQLiteStatement statement) {
		try {
			return statement.step() ? (int) statement.getLong(0) : 0;
		} finally {
			statement.close();
		}
	}

	// Column indexes are looked up once by name before rows are read, so column order in the
	// table does not matter.
	private static int[] columnIndexes(SQLiteStatement statement) {
		int[] columns = new int[COLUMNS.length];
		for (int i = 0; i < COLUMNS.length; i++) {
			// Throws when the result lacks a named column, before any row is read.
			columns[i] = SQLiteStatementUtil.getColumnIndexOrThrow(statement, COLUMNS[i]);
		}
		return columns;
	}

	// Nullable columns are checked with isNull before reading. name, number, bank, owned and
	// position are read without that check.
	private static CardInfo readCard(SQLiteStatement statement, int[] c) {
		// Arguments follow CardInfo's constructor order, which matches COLUMNS index by index. A
		// bank or account type name with no matching enum constant makes valueOf throw.
		return new CardInfo(
			(int) statement.getLong(c[0]),
			statement.getText(c[1]),
			text(statement, c[2]),
			statement.getText(c[3]),
			text(statement, c[4]),
			text(statement, c[5]),
			integer(statement, c[6]),
			text(statement, c[7]),
			integer(statement, c[8]),
			integer(statement, c[9]),
			text(statement, c[10]),
			text(statement, c[11]),
			Bank.valueOf(statement.getText(c[12])),
			text(statement, c[13]),
			text(statement, c[14]),
			statement.isNull(c[15]) ? null : AccountType.valueOf(statement.getText(c[15])),
			text(statement, c[16]),
			// owned is stored as an integer; any nonzero value means true.
			((int) statement.getLong(c[17])) != 0,
			(int) statement.getLong(c[18])
		);
	}

	private static String text(SQLiteStatement statement, int column) {
		// SQL NULL becomes Java null; any other value is read as text.
		return statement.isNull(column) ? null : statement.getText(column);
	}

	private static Integer integer(SQLiteStatement statement, int column) {
		// NULL becomes null; otherwise the long is narrowed to an int.
		return statement.isNull(column) ? null : Integer.valueOf((int) statement.getLong(column));
	}

	// Binds the nineteen columns in table order, from 1.
	private static void bindCard(SQLiteStatement statement, CardInfo card) {
		// For an insert, the id goes through nullif, so 0 lands as NULL. For an update, it is the
		// row's own id.
		statement.bindLong(1, card.getId());
		statement.bindText(2, card.getName());
		bindText(statement, 3, card.getEnglishName());
		statement.bindText(4, card.getNumber());
		bindText(statement, 5, card.getShabaNumber());
		bindText(statement, 6, card.getAccountNumber());
		bindInteger(statement, 7, card.getBranchCode());
		bindText(statement, 8, card.getBranchName());
		bindInteger(statement, 9, card.getExpirationMonth());
		bindInteger(statement, 10, card.getExpirationYear());
		bindText(statement, 11, card.getCvv2());
		bindText(statement, 12, card.getFirstCode());
		// The bank is stored by enum name and must not be null; reading it back calls valueOf on
		// that name.
		statement.bindText(13, card.getBank().name());
		bindText(statement, 14, card.getBankAppUsername());
		bindText(statement, 15, card.getBankAppPassword());
		// A null account type is bound as NULL rather than as a name.
		bindText(statement, 16, card.getAccountType() == null ? null : card.getAccountType().name());
		bindText(statement, 17, card.getComment());
		// owned is written only as 1 or 0, matching the owned=1 and owned=0 counts.
		statement.bindLong(18, card.isOwned() ? 1 : 0);
		statement.bindLong(19, card.getPosition());
	}

	private static void bindText(SQLiteStatement statement, int index, String value) {
		// A null value is bound as NULL, so the column reads back as null rather than as empty
		// text.
		if (value == null) {
			statement.bindNull(index);
		} else {
			statement.bindText(index, value);
		}
	}

	private static void bindInteger(SQLiteStatement statement, int index, Integer value) {
		// Same rule for numbers: a null value stays NULL, never 0.
		if (value == null) {
			statement.bindNull(index);
		} else {
			statement.bindLong(index, value);
		}
	}
}
