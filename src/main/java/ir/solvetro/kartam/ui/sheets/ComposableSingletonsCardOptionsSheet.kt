/*
 * Holds composable lambdas as vals on a single object, so every reference returns the same lambda
 * instance instead of building a new one. The edit and delete actions each get a label and an
 * icon, with text read from string resources. The preview pair renders the card options sheet with
 * sample card data inside a Surface.
 */
package ir.solvetro.kartam.ui.sheets

import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dokar.sonner.rememberToasterState
import ir.solvetro.kartam.R
import ir.solvetro.kartam.dto.FakeData
import ir.solvetro.tablericons.TablerIcons

/**
 * Shared composable lambdas used by the card options sheet and its preview.
 */
object ComposableSingletonsCardOptionsSheet {
    /**
     * Label and icon both use action_edit_card, so the icon's content description matches the
     * visible text.
     */
    val editCardLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.action_edit_card))
    }

    val editCardIcon: @Composable () -> Unit = {
        Icon(painterResource(TablerIcons.Edit), stringResource(R.string.action_edit_card))
    }

    val deleteCardLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.action_delete_card))
    }

    val deleteCardIcon: @Composable () -> Unit = {
        Icon(painterResource(TablerIcons.Trash), stringResource(R.string.action_delete_card))
    }

    /**
     * A toaster state remembered in this composition and three empty callbacks fill the sheet's
     * parameters.
     */
    val cardOptionsPreviewContent: @Composable () -> Unit = {
        CardOptionsSheetContent(FakeData.bluCard, rememberToasterState(), {}, {}, {})
    }

    /**
     * Surface reads cardOptionsPreviewContent only when this lambda runs, so declaration order
     * inside the object does not matter.
     */
    val cardOptionsPreview: @Composable () -> Unit = {
        Surface(content = cardOptionsPreviewContent)
    }
}
