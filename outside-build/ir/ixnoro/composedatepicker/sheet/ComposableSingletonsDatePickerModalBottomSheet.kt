package ir.ixnoro.composedatepicker.sheet

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/**
 * One shared lambda instance that draws the default Material 3 drag handle.
 */
internal val dragHandleLambda: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
}
