/*
 * Shows a modal bottom sheet of options for one saved bank card: the bank logo, the card, detail
 * rows for its card, Shaba and account numbers, then edit and delete buttons. CardOptionsSheet
 * owns the sheet state and a toaster state and hands the toaster and the caller's callbacks to
 * CardOptionsSheetContent, which only lays out the content. Every detail row receives the same
 * toaster, so any message it shows is drawn by the one KartamToaster inside the sheet. Closing the
 * sheet is only reported through onDismissRequest.
 */
package ir.solvetro.kartam.ui.sheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dokar.sonner.ToasterState
import com.dokar.sonner.rememberToasterState
import ir.solvetro.kartam.R
import ir.solvetro.kartam.dto.CardInfo
import ir.solvetro.kartam.ui.theme.KartamTheme
import ir.solvetro.kartam.ui.widgets.CardItem
import ir.solvetro.kartam.ui.widgets.CardOptionItem
import ir.solvetro.kartam.ui.widgets.KartamToaster

/**
 * When info is null the sheet still opens but holds only the toaster host, so callers can show it
 * before a card is chosen without a crash.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardOptionsSheet(
    info: CardInfo?,
    onEditRequest: () -> Unit,
    onDeleteRequest: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Both states are remembered for as long as this composable stays in composition, so
    // recompositions keep the same toaster and sheet position.
    val toasterState = rememberToasterState()
    val sheetState = rememberModalBottomSheetState()
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState
    ) {
        KartamToaster(toasterState)
        if (info != null) {
            CardOptionsSheetContent(
                card = info,
                toaster = toasterState,
                onEditRequest = onEditRequest,
                onDeleteRequest = onDeleteRequest,
                onDismissRequest = onDismissRequest
            )
        }
    }
}

/**
 * Expects a non-null card. The vertical scroll lets the whole column, including the 80dp bottom
 * gap, fit inside a short sheet.
 */
@Composable
fun CardOptionsSheetContent(
    card: CardInfo,
    toaster: ToasterState,
    onEditRequest: () -> Unit,
    onDeleteRequest: () -> Unit,
    onDismissRequest: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.padding_horizontal))
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Logo and content description both come from resources held by card.bank; the minimum
        // height stops a small logo from collapsing, and Crop fills the bounds by cutting off
        // overflow.
        Image(
            painter = painterResource(card.bank.logo),
            contentDescription = stringResource(card.bank.title),
            modifier = Modifier.heightIn(min = 50.dp),
            contentScale = ContentScale.Crop
        )

        Spacer(Modifier.height(dimensionResource(R.dimen.padding_vertical)))

        CardItem(
            card,
            Modifier,
            true,
            true
        )

        Spacer(Modifier.height(dimensionResource(R.dimen.padding_vertical)))

        HorizontalDivider()

        Spacer(Modifier.height(dimensionResource(R.dimen.padding_vertical)))

        // The card number is checked only for emptiness, while the Shaba and account numbers below
        // are nullable and need isNullOrEmpty; a missing value hides its row and the spacer after
        // it.
        if (card.number.isNotEmpty()) {
            CardOptionItem(
                title = stringResource(R.string.label_card_number),
                subtitle = card.number,
                toaster = toaster
            )

            Spacer(Modifier.height(dimensionResource(R.dimen.padding_spacing)))
        }

        if (!card.shabaNumber.isNullOrEmpty()) {
            CardOptionItem(
                title = stringResource(R.string.label_shaba_number),
                subtitle = String.format(
                    stringResource(R.string.formatter_shaba_number),
                    card.shabaNumber
                ),
                toaster = toaster
            )

            Spacer(Modifier.height(dimensionResource(R.dimen.padding_spacing)))
        }

        if (!card.accountNumber.isNullOrEmpty()) {
            CardOptionItem(
                title = stringResource(R.string.label_account_number),
                subtitle = card.accountNumber,
                toaster = toaster
            )

            Spacer(Modifier.height(dimensionResource(R.dimen.padding_spacing)))
        }

        // Closing gap after the last shown row; with no rows shown, the space between the two
        // dividers is this padding_spacing plus the padding_vertical above.
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_spacing)))

        HorizontalDivider()

        Spacer(Modifier.height(dimensionResource(R.dimen.padding_vertical)))

        // Both buttons take weight 1f, so they split the width left after the padding_horizontal
        // gap equally.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_horizontal)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ExtendedFloatingActionButton(
                text = ComposableSingletonsCardOptionsSheet.editCardLabel,
                icon = ComposableSingletonsCardOptionsSheet.editCardIcon,
                onClick = onEditRequest,
                modifier = Modifier.weight(1f),
                containerColor = MaterialTheme.colorScheme.tertiaryContainer,
                contentColor = MaterialTheme.colorScheme.tertiary
            )
            // Calls onDeleteRequest straight away, with no confirmation step in this sheet; the
            // error colours set it apart from the tertiary edit button.
            ExtendedFloatingActionButton(
                text = ComposableSingletonsCardOptionsSheet.deleteCardLabel,
                icon = ComposableSingletonsCardOptionsSheet.deleteCardIcon,
                onClick = onDeleteRequest,
                modifier = Modifier.weight(1f),
                containerColor = MaterialTheme.colorScheme.errorContainer,
                contentColor = MaterialTheme.colorScheme.error
            )
        }

        // Leaves 80dp of empty space below the buttons, inside the scrolled area.
        Spacer(Modifier.height(80.dp))
    }
}

@Preview
@Composable
fun CardOptionsSheetPreview() {
    KartamTheme {
        Row(modifier = Modifier, horizontalArrangement = Arrangement.SpaceAround) {

        }
    }
}
