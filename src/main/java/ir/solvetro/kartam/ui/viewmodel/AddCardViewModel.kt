/*
 * Holds the card form as one state flow per field, which the screen reads and writes back through
 * the update methods. For an existing card, init reads the stored row once and fills every field,
 * then moves loadingState to LOADED, or to EMPTY when no row has the id. addCard and updateCard
 * both validate through invalidField, reject a number another card already has, and build the row
 * through formCard. updateCard needs the load to have finished first, because it copies the stored
 * card's hidden fields and position.
 */
package ir.solvetro.kartam.ui.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.solvetro.kartam.dto.Bank
import ir.solvetro.kartam.dto.CardInfo
import ir.solvetro.kartam.dto.LoadingState
import ir.solvetro.kartam.extensions.formattedMonth
import ir.solvetro.kartam.extensions.formattedYear
import ir.solvetro.kartam.extensions.isValidAccountNumber
import ir.solvetro.kartam.extensions.isValidCardNumber
import ir.solvetro.kartam.extensions.isValidCvv2
import ir.solvetro.kartam.extensions.isValidMonth
import ir.solvetro.kartam.extensions.isValidName
import ir.solvetro.kartam.extensions.isValidShabaNumber
import ir.solvetro.kartam.extensions.isValidYear
import ir.solvetro.kartam.utils.KartamDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.Label

/**
 * The add and edit card form. A cardId of -1 is a new card, whose form starts from prefill and
 * which is stored with owned; any other id is loaded from the database and edited.
 */
class AddCardViewModel(
    private val database: KartamDatabase,
    private val cardId: Int,
    private val owned: Boolean,
    prefill: Label,
) : ViewModel() {
    /**
     * Fixed when the model is built; nothing below changes it.
     */
    private val isEditState = MutableStateFlow(cardId != -1)
    /**
     * A new card has nothing to load, so its form is ready at once; an edit stays LOADING until
     * init's coroutine has read the row.
     */
    private val loadingStateFlow = MutableStateFlow(if (cardId != -1) LoadingState.LOADING else LoadingState.LOADED)
    /**
     * Only the number, name and Sheba number come from prefill. In edit mode these show until the
     * load replaces them, and they stay if the card is not found.
     */
    private val cardNumberState = MutableStateFlow(TextFieldValue(prefill.cardNumber))
    private val ownerNameState = MutableStateFlow(TextFieldValue(prefill.name ?: ""))
    private val ownerEnglishNameState = MutableStateFlow(TextFieldValue())
    private val shabaNumberState = MutableStateFlow(TextFieldValue(prefill.shabaNumber ?: ""))
    private val accountNumberState = MutableStateFlow(TextFieldValue())
    private val expirationMonthState = MutableStateFlow(TextFieldValue())
    private val expirationYearState = MutableStateFlow(TextFieldValue())
    private val cvv2State = MutableStateFlow(TextFieldValue())
    /**
     * Derived from the prefilled number, so a new card's preview shows its bank before anything is
     * typed.
     */
    private val bankState = MutableStateFlow(Bank.findByPrefix(prefill.cardNumber))

    // The stored card being edited; its fields that the form does not show are kept on update.
    private var loadedCard: CardInfo? = null

    val isEdit: StateFlow<Boolean> = isEditState
    val loadingState: StateFlow<LoadingState> = loadingStateFlow
    val cardNumber: StateFlow<TextFieldValue> = cardNumberState
    val ownerName: StateFlow<TextFieldValue> = ownerNameState
    val ownerEnglishName: StateFlow<TextFieldValue> = ownerEnglishNameState
    val shabaNumber: StateFlow<TextFieldValue> = shabaNumberState
    val accountNumber: StateFlow<TextFieldValue> = accountNumberState
    val expirationMonth: StateFlow<TextFieldValue> = expirationMonthState
    val expirationYear: StateFlow<TextFieldValue> = expirationYearState
    val cvv2: StateFlow<TextFieldValue> = cvv2State
    val bank: StateFlow<Bank> = bankState

    init {
        if (cardId != -1) {
            // Runs in viewModelScope, so the load is cancelled if the model is cleared before it
            // finishes.
            viewModelScope.launch {
                val card = database.cardDao().getById(cardId)
                if (card == null) {
                    // loadedCard stays null here, so a later updateCard returns a failure with no
                    // error code.
                    loadingStateFlow.value = LoadingState.EMPTY
                } else {
                    loadedCard = card
                    cardNumberState.value = TextFieldValue(card.number)
                    ownerNameState.value = TextFieldValue(card.name)
                    ownerEnglishNameState.value = TextFieldValue(card.englishName ?: "")
                    shabaNumberState.value = TextFieldValue(card.shabaNumber ?: "")
                    accountNumberState.value = TextFieldValue(card.accountNumber ?: "")
                    // A missing month or year shows as an empty field, as it would for a new card.
                    // Stored ints are turned back into text through formattedMonth and
                    // formattedYear.
                    expirationMonthState.value = TextFieldValue(card.expirationMonth?.formattedMonth() ?: "")
                    expirationYearState.value = TextFieldValue(card.expirationYear?.formattedYear() ?: "")
                    cvv2State.value = TextFieldValue(card.cvv2 ?: "")
                    // The stored bank is used as it is, not derived from the number; it changes
                    // only when updateCardNumber runs.
                    bankState.value = card.bank
                    // Set last, so the screen leaves the loading state only once every field holds
                    // its stored value.
                    loadingStateFlow.value = LoadingState.LOADED
                }
            }
        }
    }

    /**
     * The bank follows the number's prefix.
     */
    fun updateCardNumber(value: TextFieldValue) {
        cardNumberState.value = value
        // Recomputed on every keystroke, so in edit mode any change to the number replaces the
        // bank that was loaded.
        bankState.value = Bank.findByPrefix(value.text)
    }

    fun updateOwnerName(value: TextFieldValue) {
        ownerNameState.value = value
    }

    fun updateOwnerEnglishName(value: TextFieldValue) {
        ownerEnglishNameState.value = value
    }

    fun updateShabaNumber(value: TextFieldValue) {
        shabaNumberState.value = value
    }

    fun updateAccountNumber(value: TextFieldValue) {
        accountNumberState.value = value
    }

    fun updateCvv2(value: TextFieldValue) {
        cvv2State.value = value
    }

    fun updateExpirationMonth(value: TextFieldValue) {
        expirationMonthState.value = value
    }

    fun updateExpirationYear(value: TextFieldValue) {
        expirationYearState.value = value
    }

    /**
     * The first field that fails the rules the form marks: card number, name, month and year are
     * required, the other fields only checked when filled in.
     */
    private fun invalidField(): ErrorCode? {
        val englishName = ownerEnglishNameState.value.text
        val shabaNumber = shabaNumberState.value.text
        val accountNumber = accountNumberState.value.text
        val cvv2 = cvv2State.value.text
        // Checks run top to bottom and only the first failure is returned: a bad number and a bad
        // month together give INVALID_CARD_NUMBER.
        return when {
            !cardNumberState.value.text.isValidCardNumber() -> ErrorCode.INVALID_CARD_NUMBER
            !ownerNameState.value.text.isValidName() -> ErrorCode.INVALID_NAME
            // An empty English name passes. One that is filled in must pass the same isValidName
            // rule as the main name. The Sheba, account and CVV2 lines below follow the same
            // pattern.
            englishName.isNotEmpty() && !englishName.isValidName() -> ErrorCode.INVALID_ENGLISH_NAME
            shabaNumber.isNotEmpty() && !shabaNumber.isValidShabaNumber() -> ErrorCode.INVALID_SHABA_NUMBER
            accountNumber.isNotEmpty() && !accountNumber.isValidAccountNumber() -> ErrorCode.INVALID_ACCOUNT_NUMBER
            cvv2.isNotEmpty() && !cvv2.isValidCvv2() -> ErrorCode.INVALID_CVV2
            // Month and year are checked after the optional fields, so a bad CVV2 is reported
            // before a missing month.
            !expirationMonthState.value.text.isValidMonth() -> ErrorCode.INVALID_MONTH
            !expirationYearState.value.text.isValidYear() -> ErrorCode.INVALID_YEAR
            else -> null
        }
    }

    /**
     * The form as a card with the given id and the fields it does not show; blank optional fields
     * are stored as null.
     */
    private fun formCard(id: Int, stored: CardInfo?, owned: Boolean, position: Int) = CardInfo(
        id,
        ownerNameState.value.text,
        ownerEnglishNameState.value.text.ifBlank { null },
        cardNumberState.value.text,
        shabaNumberState.value.text.ifBlank { null },
        accountNumberState.value.text.ifBlank { null },
        stored?.branchCode,
        stored?.branchName,
        expirationMonthState.value.text.toIntOrNull(),
        expirationYearState.value.text.toIntOrNull(),
        cvv2State.value.text.ifBlank { null },
        stored?.firstCode,
        bankState.value,
        stored?.bankAppUsername,
        stored?.bankAppPassword,
        stored?.accountType,
        stored?.comment,
        owned,
        position,
    )

    /**
     * Stores the form as a new card after every other card, unless a field is invalid or another
     * card already has its number.
     */
    suspend fun addCard(): SubmitResult {
        // Validation comes before any database access, so an invalid form costs no query.
        invalidField()?.let { return SubmitResult(false, it) }
        val dao = database.cardDao()
        // The number is checked against every card except the one with cardId. The comparison is
        // on the exact text as typed.
        if (dao.isNumberUsed(cardNumberState.value.text, cardId)) return SubmitResult(false, ErrorCode.CARD_NUMBER_USED)
        // Id 0 is bound through nullif and reaches the table as NULL. The new position is one past
        // the highest: 7 gives 8, and an empty table gives 0 + 1 = 1.
        dao.insert(formCard(0, null, owned, (dao.getMaxPosition() ?: 0) + 1))
        return SubmitResult(true, null)
    }

    /**
     * Stores the form over the loaded card, with the same checks as addCard. Nothing is stored,
     * and nothing reported, while no card is loaded.
     */
    suspend fun updateCard(): SubmitResult {
        // Checked before validation, so an update made while the card is still loading, or after
        // it was not found, returns without an error code.
        val stored = loadedCard ?: return SubmitResult(false, null)
        invalidField()?.let { return SubmitResult(false, it) }
        val dao = database.cardDao()
        // Excludes the card's own id, so saving it with its unchanged number is not a clash.
        if (dao.isNumberUsed(cardNumberState.value.text, stored.id)) return SubmitResult(false, ErrorCode.CARD_NUMBER_USED)
        // The owner flag and position come from the stored card, so an edit never moves the card
        // or switches it between the two lists.
        val card = formCard(stored.id, stored, stored.isOwned, stored.position)
        dao.update(card)
        // Holding the saved row means a second update keeps the hidden fields this one just wrote.
        loadedCard = card
        return SubmitResult(true, null)
    }
}
