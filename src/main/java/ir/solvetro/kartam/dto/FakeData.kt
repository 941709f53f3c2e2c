/*
 * Sample cards built from positional CardInfo arguments: one with most fields filled and one with
 * most fields null, which also differ in the boolean and the last number.
 */
package ir.solvetro.kartam.dto

/**
 * Sample cards for the previews.
 */
object FakeData {
    const val numberBlu = "6219861034567890"

    val bluCard = CardInfo(
        1, "علی رضایی", "Ali Rezaei", numberBlu, "560560000000123456789012", "0123456789", null, null,
        7, 1407, "123", null, Bank.Unknown, null, null, null, null, true, 1
    )

    val cards = listOf(
        bluCard,
        CardInfo(
            2, "مریم احمدی", "Maryam Ahmadi", "6037991234567890", null, null, null, null,
            null, null, null, null, Bank.Unknown, null, null, null, null, false, 2
        )
    )
}
