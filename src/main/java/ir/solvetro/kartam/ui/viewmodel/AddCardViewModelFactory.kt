/*
 * Lets a ViewModelProvider build an AddCardViewModel with constructor arguments the provider
 * cannot supply itself. Whatever modelClass is asked for, the result is an AddCardViewModel.
 */
package ir.solvetro.kartam.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ir.solvetro.kartam.utils.KartamDatabase
import unnamed.Label

/**
 * Builds the AddCardViewModel for one card id, owned flag and prefill.
 */
class AddCardViewModelFactory(
    private val database: KartamDatabase,
    private val cardId: Int,
    private val owned: Boolean,
    private val prefill: Label,
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked, so the result is only usable where the caller asked for
     * AddCardViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AddCardViewModel(database, cardId, owned, prefill) as T
}
