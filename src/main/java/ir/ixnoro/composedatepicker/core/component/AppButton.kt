/*
 * Wraps a Material 3 Button around a single Text and passes the caller's click handler, modifier
 * and enabled flag straight through.
 */
package ir.ixnoro.composedatepicker.core.component

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A filled button with one line of text. */
@Composable
fun AppButton(
    actionButtonTitle: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(actionButtonTitle)
    }
}
