/*
 * Holds one reusable composable lambda that draws the Material 3 default bottom-sheet drag handle.
 */
package ir.ixnoro.composedatepicker.sheet

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
internal val dragHandleLambda: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
}
