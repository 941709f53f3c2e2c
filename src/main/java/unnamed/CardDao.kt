/*
 * The card operations the view models use: single-row writes, lookups by id and by number, the
 * ordered list and counts. getMaxPosition lets a new card be placed last.
 */
package unnamed

import ir.solvetro.kartam.dto.CardInfo

/**
 * The cards table. Every call runs on the database's own threads, so callers suspend.
 */
interface CardDao {
    suspend fun insert(card: CardInfo)

    suspend fun update(card: CardInfo)

    suspend fun delete(card: CardInfo)

    /** null when no card has this id. */
    suspend fun getById(id: Int): CardInfo?

    /** Ordered by position, lowest first. */
    suspend fun getAll(): List<CardInfo>

    /** Whether a card other than the one with this id already has this number. */
    suspend fun isNumberUsed(number: String, id: Int): Boolean

    /** null while the table is empty. */
    suspend fun getMaxPosition(): Int?

    suspend fun getOwnedCount(): Int

    /**
     * Counts the cards not marked as owned.
     */
    suspend fun getOthersCount(): Int

    suspend fun getCount(): Int
}
