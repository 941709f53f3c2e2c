package ir.solvetro.kartam.ui.screens

import androidx.compose.material3.SheetState

private suspend fun hideBottomSheet(
    bottomSheetState: SheetState
) {
    // Suspends until the hide animation ends, so following code runs afterwards.
    bottomSheetState.hide()
}
