/*
 * Composable lambdas for card option rows: copy and share icons with localized content
 * descriptions, and a sample card-number row filled from FakeData.
 */
package ir.solvetro.kartam.ui.widgets

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dokar.sonner.rememberToasterState
import ir.solvetro.kartam.R
import ir.solvetro.kartam.dto.FakeData
import ir.solvetro.tablericons.TablerIcons

object CardOptionItemComposables {

    val copyIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(TablerIcons.Copy),
            contentDescription = stringResource(R.string.action_copy)
        )
    }

    val shareIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(TablerIcons.Share),
            contentDescription = stringResource(R.string.action_share_via)
        )
    }

    /**
     * rememberToasterState keeps one toaster state across recompositions of this lambda. The row
     * shows FakeData.numberBlu under the card-number label.
     */
    val cardNumberItemContent: @Composable () -> Unit = {
        CardOptionItem(
            title = stringResource(R.string.label_card_number),
            subtitle = FakeData.numberBlu,
            toaster = rememberToasterState()
        )
    }

}
