package ir.solvetro.kartam.ui.screens

import androidx.compose.material3.SheetState

private suspend fun showBottomSheet(
    bottomSheetState: SheetState
) {
    // Suspends until the show animation ends, so following code runs afterwards.
    bottomSheetState.show()
}
