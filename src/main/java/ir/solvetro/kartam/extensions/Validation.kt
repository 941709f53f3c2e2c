/*
 * String and Int helpers that check and format card form fields. Card numbers are checked by the
 * Luhn rule and Sheba numbers by the IBAN mod-97 rule. Names are checked by a pattern, and the
 * other fields by digits and length.
 */
package ir.solvetro.kartam.extensions

import java.math.BigInteger

/**
 * Exactly 16 digits whose Luhn sum is a multiple of 10. Counted from the left, the digits at even
 * indexes are doubled, and a doubled value above 9 drops by 9.
 */
fun String.isValidCardNumber(): Boolean {
    if (length != 16 || !all { it.isDigit() }) return false
    val sum = mapIndexed { index, char ->
        val digit = char.digitToInt()
        // Example: 4 doubles to 8, and 7 doubles to 14, which counts as 5.
        if (index % 2 == 0) (digit * 2).let { if (it > 9) it - 9 else it } else digit
    }.sum()
    return sum % 10 == 0
}

/**
 * After trimming, 3 to 50 Persian letters, ASCII letters, zero-width non-joiners or spaces.
 */
fun String.isValidName(): Boolean =
    Regex("^[\u0622-\u06ccA-Za-z\u0621\u200c\\s]{3,50}$").matches(trim())

/**
 * The 24 digits that follow "IR" in a Sheba number. With "IR" in front, the first four characters
 * are moved to the end, letters become 10 to 35 ("IR" gives "1827"), and the number must leave 1
 * when divided by 97.
 */
fun String.isValidShabaNumber(): Boolean {
    if (length != 24) return false
    val iban = "IR$this"
    val moved = iban.substring(4) + iban.substring(0, 4)
    val digits = StringBuilder()
    for (char in moved) {
        when (char) {
            in '0'..'9' -> digits.append(char)
            in 'A'..'Z' -> digits.append(char - 'A' + 10)
            else -> return false
        }
    }
    // The rearranged value has 28 digits, which is too long for Long, so BigInteger holds it.
    return BigInteger(digits.toString()).remainder(BigInteger.valueOf(97)) == BigInteger.ONE
}

fun String.isValidAccountNumber(): Boolean = isNotEmpty() && all { it.isDigit() }

fun String.isValidCvv2(): Boolean = length in 3..4 && all { it.isDigit() }

/**
 * An empty string passes all but gives a null toIntOrNull, so it fails. "03" passes as 3.
 */
fun String.isValidMonth(): Boolean = all { it.isDigit() } && toIntOrNull() in 1..12

/**
 * Digits of any length pass, so both 06 and 1406 are accepted.
 */
fun String.isValidYear(): Boolean = isNotEmpty() && all { it.isDigit() }

/**
 * The month as two digits: 3 gives "03".
 */
fun Int.formattedMonth(): String = toString().padStart(2, '0')

/**
 * The year's last two digits: 1406 gives "06".
 */
fun Int.formattedYear(): String = (this % 100).toString().padStart(2, '0')
