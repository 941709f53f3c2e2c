/*
 * An alert dialog with a title and a message from string resources and one confirm button. The two
 * callbacks let the caller tell the button apart from dismissal by back or by a tap outside.
 */
package ir.solvetro.kartam.ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ir.solvetro.kartam.R

/**
 * Says that the card was added. The button calls onFinish; dismissing the dialog calls onDismiss.
 */
@Composable
fun CardAddedDialog(onFinish: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onFinish) { Text(stringResource(R.string.action_finish)) }
        },
        title = { Text(stringResource(R.string.title_card_added)) },
        text = { Text(stringResource(R.string.message_card_added)) },
    )
}
