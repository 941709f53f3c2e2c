/*
 * Exercises the cards DAO against the app's real Room database under Robolectric. It covers
 * inserts, reads in position order, counts, lookups by id, update, delete and the number-in-use
 * query. It also pins the schema's identity hash and version. Each test blocks on the suspend DAO
 * calls with runBlocking. Cards come from one helper, so only number, position, ownership and id
 * vary between them.
 */
package ir.solvetro.kartam

import ir.solvetro.kartam.dto.Bank
import ir.solvetro.kartam.dto.CardInfo
import ir.solvetro.kartam.utils.KartamDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardStorageTest {
    // The app's one database; it outlives a test, so every test starts by emptying it.
    private val database get() = KartamDatabase.dbLazy.value
    /**
     * A getter, so every access asks the current database for its DAO.
     */
    private val dao get() = database.cardDao()

    /**
     * An id of 0 lets Room assign a generated key on insert. Tests pass the stored id back into
     * the helper so whole records can be compared for equality.
     */
    private fun card(number: String, position: Int, owned: Boolean = true, id: Int = 0) = CardInfo(
        id, "علی رضایی", "Ali Rezaei", number, "120170000000123456789012", "0101234567", 12, "Central",
        5, 1405, "1234", "99", Bank.Unknown, "user", "secret", null, "note", owned, position
    )

    @Before
    fun emptyTable() = runBlocking(Dispatchers.IO) { database.clearAllTables() }

    @Test
    fun cardsComeBackInPositionOrderWithCounts() = runBlocking {
        // On an empty table the maximum position is null, not 0.
        assertNull(dao.getMaxPosition())
        // Cards are inserted out of order, so the next check proves that getAll sorts by position
        // rather than by insertion.
        dao.insert(card("6037990000000002", 2, owned = false))
        dao.insert(card("6037990000000001", 1))
        val cards = dao.getAll()
        assertEquals(listOf("6037990000000001", "6037990000000002"), cards.map { it.number })
        assertEquals(card("6037990000000001", 1, id = cards[0].id), cards[0])
        assertEquals(cards[1], dao.getById(cards[1].id))
        assertEquals(2, dao.getMaxPosition())
        // One owned card and one that is not: owned 1, others 1, total 2.
        assertEquals(listOf(1, 1, 2), listOf(dao.getOwnedCount(), dao.getOthersCount(), dao.getCount()))
        database.openHelper.readableDatabase.query("SELECT identity_hash FROM room_master_table").use {
            assertTrue(it.moveToFirst())
            // Pins the Room identity hash. Any change to the cards schema changes this hash and
            // fails here, which signals that a new migration step is needed.
            assertEquals("5d62e921d2a383bf1186b40acad0d2f8", it.getString(0))
        }
        // Version 5 is where the migration chain ends, at MIGRATION_4_5.
        assertEquals(5, database.openHelper.readableDatabase.version)
    }

    @Test
    fun updateChangesAndDeleteRemovesOnlyThatCard() = runBlocking {
        dao.insert(card("6037990000000001", 1))
        dao.insert(card("6037990000000002", 2))
        // Destructuring relies on getAll returning exactly two cards in position order.
        val (first, second) = dao.getAll()
        // Every field changes except the id, so update must find the row by its primary key.
        val edited = card("6104330000000003", 3, owned = false, id = first.id)
        dao.update(edited)
        assertEquals(edited, dao.getById(first.id))
        dao.delete(second)
        assertNull(dao.getById(second.id))
        // Only the edited card remains; deleting second left first in place.
        assertEquals(listOf(edited), dao.getAll())
    }

    @Test
    fun numberIsUsedOnlyWhenAnotherCardHasIt() = runBlocking {
        dao.insert(card("6037990000000001", 1))
        val id = dao.getAll().single().id
        // The same number under a different id counts as used. This lets a card being edited keep
        // its own number.
        assertTrue(dao.isNumberUsed("6037990000000001", id + 1))
        assertFalse(dao.isNumberUsed("6037990000000001", id))
        // An unknown number is never in use, whatever id is passed.
        assertFalse(dao.isNumberUsed("6037990000000009", id + 1))
    }

    @Test
    fun cardWithoutOptionalFieldsSurvivesRoundTrip() = runBlocking {
        // Every nullable field is left null, and the round trip must keep it null.
        dao.insert(CardInfo("علی", null, "6037990000000001", null, null, null, null, null, null, null, null, Bank.Unknown, null, null, null, null, false, 7, 0))
        val stored = dao.getAll().single()
        assertEquals(CardInfo(stored.id, "علی", null, "6037990000000001", null, null, null, null, null, null, null, null, Bank.Unknown, null, null, null, null, false, 7), stored)
    }

    @Test
    fun clearAllTablesEmptiesTheCards() = runBlocking {
        dao.insert(card("6037990000000001", 1))
        // Called inside the test as well, to prove it empties rows that the DAO just wrote.
        withContext(Dispatchers.IO) { database.clearAllTables() }
        assertEquals(0, dao.getCount())
        // After the clear, both the count and the list show an empty table.
        assertEquals(emptyList<CardInfo>(), dao.getAll())
    }
}
