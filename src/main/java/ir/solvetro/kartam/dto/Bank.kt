/*
 * Maps a card number to its bank by matching prefixes, with Unknown as the fallback, and carries
 * the resources used to show the bank.
 */
package ir.solvetro.kartam.dto

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ir.solvetro.kartam.R

/**
 * The card's bank, stored by name in the cards table. prefixes are the card-number starts that
 * pick the bank; excludedPrefixes turn a six-character match back down.
 */
enum class Bank(
    @DrawableRes val icon: Int,
    @DrawableRes val logo: Int,
    @StringRes val title: Int,
    val isShetab: Boolean,
    val prefixes: List<String>,
    val excludedPrefixes: List<String>,
) {
    /**
     * Unknown has empty lists, so it is reached only as the fallback.
     */
    Unknown(R.drawable.ic_bank_unknown, R.drawable.logo_bank_unknown, R.string.bank_unknown, false, emptyList(), emptyList());

    companion object {
        /**
         * The first eight characters are tried against every bank before the first six are. A
         * bank with no prefixes never matches.
         */
        fun findByPrefix(number: String): Bank {
            // take does not throw on short input; a number of four characters is tried whole in
            // both steps.
            val longPrefix = number.take(8)
            // A match on eight characters wins at once and skips the exclusion check.
            entries.firstOrNull { bank -> bank.prefixes.any { longPrefix.startsWith(it) } }?.let { return it }
            val shortPrefix = number.take(6)
            // Example: prefix 603799 with excluded 60379912 rejects 6037991234567890 at this step.
            return entries.firstOrNull { bank ->
                bank.prefixes.any { shortPrefix.startsWith(it) } && bank.excludedPrefixes.none { longPrefix.startsWith(it) }
            } ?: Unknown
        }
    }
}
