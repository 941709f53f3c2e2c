/*
 * Builds a card face from a CardInfo alone, with no state of its own, so the list and the form's
 * live preview draw the same layout. Each changing part is wrapped in AnimatedContent or
 * AnimatedVisibility keyed on the value it shows, so its transition runs only when that value
 * changes. The icon, badge, number and CVV2 content come from CardItemComposables.
 */
package ir.solvetro.kartam.ui.widgets

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ir.solvetro.kartam.R
import ir.solvetro.kartam.dto.CardInfo
import ir.solvetro.kartam.extensions.formattedMonth
import ir.solvetro.kartam.extensions.formattedYear
import ir.solvetro.kartam.ui.theme.kodeMonoFontFamily

/**
 * Draws a card: bank icon and Shetab badge, the number in groups of four, then the Sheba number
 * and the expiry date with CVV2 when the card has them. Every part animates when the card
 * changes, as it does in the live preview of the card form. isPreview and isDetailed are taken
 * from the callers; the card is drawn the same for every value of them.
 */
@Composable
fun CardItem(
    card: CardInfo,
    modifier: Modifier = Modifier,
    isPreview: Boolean = false,
    isDetailed: Boolean = false
) {
    // The caller's modifier is kept, and fillMaxWidth is added after it.
    Card(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Keyed on the bank, so switching banks while the number is typed swaps the icon
                // with an animation.
                AnimatedContent(card.bank, label = "BankIconAnimation", content = CardItemComposables.bankIconContent)
                // Takes all spare width, which pushes the Shetab badge to the row's far end.
                Spacer(Modifier.weight(1f))
                // Keyed on the flag alone, so moving between two Shetab banks does not animate the
                // badge.
                AnimatedContent(card.bank.isShetab, label = "ShetabAnimation", content = CardItemComposables.shetabLogoContent)
            }
            Spacer(Modifier.height(16.dp))

            // A null number counts as empty; past 16 characters is dropped and a shorter one is
            // filled with '-', so "123456" shows as "1234 56-- ---- ----".
            val number = (card.number ?: "").take(16).padEnd(16, '-').chunked(4).joinToString(" ")
            // Read left to right in every language: digits and spaces alone would run right to
            // left in a Persian layout, and the groups would show in reverse order.
            DirectionLayout(LayoutDirection.Ltr) {
                // Every change within the first 16 characters alters the string and runs the
                // transition. The padding keeps the text at 19 characters.
                AnimatedContent(number, label = "CardNumberChangeAnimation", content = CardItemComposables.cardNumberContent)
            }

            // A null or empty Sheba number hides the line. The empty-string fallback below is only
            // there for the nullable type.
            AnimatedVisibility(!card.shabaNumber.isNullOrEmpty()) {
                Text(
                    stringResource(R.string.formatter_shaba_number, card.shabaNumber ?: ""),
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    style = MaterialTheme.typography.bodyLarge,
                    fontFamily = kodeMonoFontFamily
                )
            }

            // Shown when both month and year are set, or else when there is a CVV2.
            val month = card.expirationMonth
            val year = card.expirationYear
            val cvv2 = card.cvv2 ?: ""
            // With month 5, year null and no CVV2, the row stays hidden. With CVV2 "123" as well,
            // it shows with an empty date text.
            AnimatedVisibility((month != null && year != null) || cvv2.isNotBlank()) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The year comes before the month, joined with a slash, each formatted by its
                    // extension. The weight pushes the CVV2 to the far end.
                    Text(
                        if (month != null && year != null) "${year.formattedYear()}/${month.formattedMonth()}" else "",
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.bodyLarge,
                        fontFamily = kodeMonoFontFamily
                    )
                    // A CVV2 of only spaces counts as none, matching the visibility check above.
                    if (cvv2.isNotBlank()) {
                        Text(stringResource(R.string.label_cvv2), style = MaterialTheme.typography.bodyMedium)
                        Spacer(Modifier.width(8.dp))
                        AnimatedContent(cvv2, label = "Cvv2Animation", content = CardItemComposables.cvv2Content)
                    }
                }
            }
            // Adds to the column's bottom padding, so the last line sits 24 dp from the card's
            // edge.
            Spacer(Modifier.height(8.dp))
        }
    }
}
