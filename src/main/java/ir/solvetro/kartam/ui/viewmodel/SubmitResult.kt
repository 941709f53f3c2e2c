/*
 * Result types for saving a card. An ErrorCode tells the form which message to show, and
 * SubmitResult pairs the success flag with that code.
 */
package ir.solvetro.kartam.ui.viewmodel

import androidx.annotation.StringRes
import ir.solvetro.kartam.R

/**
 * Why a card was not saved; message is the text shown to the user.
 */
enum class ErrorCode(@StringRes val message: Int) {
    INVALID_CARD_NUMBER(R.string.error_invalid_card_number),
    INVALID_NAME(R.string.error_invalid_name),
    INVALID_ENGLISH_NAME(R.string.error_invalid_english_name),
    INVALID_SHABA_NUMBER(R.string.error_invalid_shaba_number),
    INVALID_ACCOUNT_NUMBER(R.string.error_invalid_account_number),
    INVALID_CVV2(R.string.error_invalid_cvv2),
    INVALID_MONTH(R.string.error_invalid_month),
    INVALID_YEAR(R.string.error_invalid_year),
    /**
     * The only code that comes from a database query rather than from the field checks.
     */
    CARD_NUMBER_USED(R.string.error_card_number_used),
}

/**
 * The outcome of adding or updating a card. A failure without an error code is not reported.
 */
class SubmitResult(val isSuccess: Boolean, val errorCode: ErrorCode?)
