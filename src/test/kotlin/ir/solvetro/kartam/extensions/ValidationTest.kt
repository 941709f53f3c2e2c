/*
 * Checks three String validators against one valid sample and near misses. For card and shaba
 * numbers the misses are a changed last digit and a dropped digit; for names they are a digit and
 * too few letters.
 */
package ir.solvetro.kartam.extensions

import org.junit.Assert.assertEquals
import org.junit.Test

class ValidationTest {
    @Test
    fun cardNumberNeedsSixteenDigitsWithALuhnSum() {
        assertEquals(
            listOf(true, false, false),
            listOf("6037991234567893", "6037991234567894", "603799123456789").map { it.isValidCardNumber() }
        )
    }

    @Test
    fun shabaNumberNeedsTwentyFourDigitsLeavingOneModNinetySeven() {
        assertEquals(
            listOf(true, false, false),
            listOf("050170000000123456789012", "060170000000123456789012", "05017000000012345678901").map { it.isValidShabaNumber() }
        )
    }

    @Test
    fun nameIsThreeToFiftyLettersAfterTrimming() {
        // The first name carries leading and trailing spaces and a zero-width non-joiner, and it
        // must still count as valid.
        assertEquals(
            listOf(true, true, false, false),
            listOf("  علی\u200cرضا رضایی ", "Ali Rezaei", "Ali2", " ع ").map { it.isValidName() }
        )
    }
}
