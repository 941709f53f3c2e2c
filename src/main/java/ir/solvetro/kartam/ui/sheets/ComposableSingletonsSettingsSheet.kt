/*
 * Holds the row content of the settings sheet's rate and more-apps buttons, plus a preview lambda,
 * as vals on one object so each reference reuses the same instance. Each button lambda draws an
 * icon and a label from the same string resource. It lays them out in a nested Row, spaced by the
 * padding_spacing dimension and centered vertically. The preview renders the settings sheet with a
 * remembered toaster state and three empty callbacks.
 */
package ir.solvetro.kartam.ui.sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dokar.sonner.rememberToasterState
import ir.solvetro.kartam.R
import ir.solvetro.tablericons.TablerIcons

/**
 * Shared composable lambdas used by the settings sheet buttons and its preview.
 */
object ComposableSingletonsSettingsSheet {
    /**
     * The RowScope receiver lets this lambda fill a row-scoped content slot, but spacing and
     * alignment come from the inner Row.
     */
    val rateButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_spacing)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icon content description and visible text share action_rate.
            Icon(painterResource(TablerIcons.Message), stringResource(R.string.action_rate))
            Text(stringResource(R.string.action_rate))
        }
    }

    val moreAppsButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_spacing)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(painterResource(TablerIcons.Apps), stringResource(R.string.action_more_apps))
            Text(stringResource(R.string.action_more_apps))
        }
    }

    /**
     * Unlike the card options preview, this content is not wrapped in a Surface.
     */
    val settingsPreviewContent: @Composable () -> Unit = {
        SettingsSheetContent(rememberToasterState(), {}, {}, {})
    }
}
