/*
 * Places a sonner Toaster bound to the given state, where toasts raised on that state appear.
 */
package ir.solvetro.kartam.ui.widgets

import androidx.compose.runtime.Composable
import com.dokar.sonner.Toaster
import com.dokar.sonner.ToasterState

/**
 * Shows the toasts raised through state.
 */
@Composable
fun KartamToaster(state: ToasterState) {
    Toaster(state = state)
}
