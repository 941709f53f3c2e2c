/*
 * Suspends while the given Material 3 sheet state animates its sheet hidden.
 */
package ir.solvetro.kartam.ui.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideSheet(
    bottomSheetState: SheetState
) {
    bottomSheetState.hide()
}
