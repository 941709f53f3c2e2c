/*
 * Ready-made composable lambdas for the parts of a bank card view: bank icon, Shetab logo, card
 * number and CVV2. Each takes an AnimatedContentScope receiver and a target state, so it can be
 * passed straight to AnimatedContent as its content. A plain lambda also lays out a list of sample
 * cards.
 */
package ir.solvetro.kartam.ui.widgets

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ir.solvetro.kartam.R
import ir.solvetro.kartam.dto.Bank
import ir.solvetro.kartam.dto.FakeData
import ir.solvetro.kartam.ui.theme.kodeMonoFontFamily

object CardItemComposables {

    /**
     * Draws the bank logo from the Bank's icon drawable and uses its title string as the
     * accessibility label. Height is fixed at 48dp and width is capped at 48dp, so a wide logo is
     * scaled down to fit instead of widening the row.
     */
    val bankIconContent: @Composable AnimatedContentScope.(targetState: Bank) -> Unit = { state ->
        Image(
            painter = painterResource(state.icon),
            contentDescription = stringResource(state.title),
            modifier = Modifier
                .height(48.dp)
                .widthIn(max = 48.dp),
        )
    }

    /**
     * The flag picks the drawable: true shows ic_logo_shetab_neo and false shows ic_logo_shetab.
     * The null contentDescription marks the logo as decorative, so accessibility services skip it.
     */
    val shetabLogoContent: @Composable AnimatedContentScope.(targetState: Boolean) -> Unit = { state ->
        Image(
            contentDescription = null,
            painter = painterResource(if (state) R.drawable.ic_logo_shetab_neo else R.drawable.ic_logo_shetab),
            modifier = Modifier
                .height(24.dp)
                .widthIn(min = 32.dp),
        )
    }

    /**
     * The card number fills the full width and is centred, drawn extra-bold in kodeMonoFontFamily
     * with the headlineMedium style.
     */
    val cardNumberContent: @Composable AnimatedContentScope.(targetState: String) -> Unit = { number ->
        Text(
            text = number,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.headlineMedium,
            textAlign = TextAlign.Center,
            fontFamily = kodeMonoFontFamily,
            fontWeight = FontWeight.ExtraBold,
        )
    }

    /**
     * Unlike the card number, the CVV2 keeps its natural width and uses the smaller bodyLarge
     * style.
     */
    val cvv2Content: @Composable AnimatedContentScope.(targetState: String) -> Unit = { cvv2 ->
        Text(
            text = cvv2,
            style = MaterialTheme.typography.bodyLarge,
            fontFamily = kodeMonoFontFamily,
            fontWeight = FontWeight.ExtraBold,
        )
    }

    /**
     * Not animated: stacks every entry of FakeData.cards from top to bottom, inside 16dp of
     * padding on all sides.
     */
    val cardListContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FakeData.cards.forEach {
                CardItem(card = it)
                // A spacer follows each card, including the last one, so a padding_spacing gap
                // also remains under the final card.
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.padding_spacing))
                )
            }
        }
    }

}
