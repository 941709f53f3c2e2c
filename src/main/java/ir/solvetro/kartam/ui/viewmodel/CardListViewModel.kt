/*
 * Reads every card through the card DAO and publishes them as two state flows for the main screen.
 * Nothing loads on creation: the screen must call load, and delete reloads after removing a card.
 */
package ir.solvetro.kartam.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.solvetro.kartam.dto.CardInfo
import ir.solvetro.kartam.utils.KartamDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The saved cards of the main screen, in position order, split into the user's own cards and
 * other people's. loading stays true until the first load has finished.
 */
class CardListViewModel : ViewModel() {
    /**
     * A getter, so the DAO is looked up through dbLazy on each use rather than held in a field.
     */
    private val dao get() = KartamDatabase.dbLazy.value.cardDao()

    private val loadingState = MutableStateFlow(true)
    private val ownedState = MutableStateFlow<List<CardInfo>>(emptyList())
    private val othersState = MutableStateFlow<List<CardInfo>>(emptyList())

    val loading: StateFlow<Boolean> = loadingState
    val owned: StateFlow<List<CardInfo>> = ownedState
    val others: StateFlow<List<CardInfo>> = othersState

    /** Reads the cards again; each card goes to exactly one of the two lists. */
    fun load() {
        viewModelScope.launch {
            // partition keeps getAll's order, so both lists stay sorted by position.
            val (owned, others) = dao.getAll().partition { it.isOwned }
            ownedState.value = owned
            othersState.value = others
            // Only the first load changes this value; later reloads set it to false again.
            loadingState.value = false
        }
    }

    fun delete(card: CardInfo) {
        viewModelScope.launch {
            dao.delete(card)
            // Runs after the delete has finished in the same coroutine, so the reload no longer
            // sees the card.
            load()
        }
    }
}
