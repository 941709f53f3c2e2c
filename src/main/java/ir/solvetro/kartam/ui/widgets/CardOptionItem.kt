/*
 * Renders a full-width card with a one-line title and a one-line monospaced value, followed by two
 * buttons: one copies the value to the clipboard, the other opens the system share sheet. The copy
 * button runs inside a coroutine because `setClipEntry` is a suspend call. When it finishes, it
 * reports success through the `ToasterState` the caller passed in. The share button wraps an
 * `ACTION_SEND` intent in a chooser. A preview draws one sample card in night mode.
 */
package ir.solvetro.kartam.ui.widgets

import android.content.ClipData
import android.content.Intent
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.dokar.sonner.ToastType
import com.dokar.sonner.ToasterState
import com.dokar.sonner.rememberToasterState
import ir.solvetro.kartam.R
import ir.solvetro.kartam.ui.theme.KartamTheme
import ir.solvetro.kartam.ui.theme.kodeMonoFontFamily
import kotlinx.coroutines.launch

/**
 * `title` serves three roles: clip label, share title and part of the confirmation message.
 * `subtitle` is the value that is actually copied and shared.
 */
@Composable
fun CardOptionItem(
    title: String,
    subtitle: String,
    toaster: ToasterState
) {
    // This scope is tied to the composition, so a copy job still running when the card leaves the
    // screen is cancelled, and its toast never appears.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val clipboard = LocalClipboard.current

    Card(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.padding_horizontal),
                vertical = dimensionResource(R.dimen.padding_vertical)
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // `weight(1f)` gives the text column only the width the buttons and spacers leave.
            // Long text is then ellipsized instead of pushing the buttons out of the row.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    subtitle,
                    fontWeight = FontWeight.Bold,
                    fontFamily = kodeMonoFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            Spacer(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.padding_spacing))
            )
            FloatingActionButton(
                onClick = {
                    coroutineScope.launch {
                        // The label is the title and the clip text is the subtitle. For the
                        // preview values this gives the label "Account number" and the text
                        // "1234567890".
                        clipboard.setClipEntry(
                            ClipEntry(
                                ClipData.newPlainText(
                                    title,
                                    subtitle
                                )
                            )
                        )
                        // The toast runs after `setClipEntry` returns in the same coroutine, so it
                        // follows the copy. `format(title)` puts the title into any format
                        // specifier in the string resource. If the resource has no specifier, the
                        // message is shown unchanged.
                        toaster.show(
                            context.getString(R.string.message_copied_to_clipboard).format(title),
                            type = ToastType.Success
                        )
                    }
                },
                containerColor = MaterialTheme.colorScheme.secondaryContainer,
                contentColor = MaterialTheme.colorScheme.secondary
            ) {
                CardOptionItemComposables.copyIconContent()
            }
            Spacer(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.padding_spacing))
            )
            // `createChooser` shows the app picker on every tap rather than reusing a default
            // handler. The chooser's heading comes from `action_share_via`.
            FloatingActionButton(
                onClick = {
                    context.startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND).apply {
                                // The plain-text MIME type limits the chooser to apps that accept
                                // text. `EXTRA_TEXT` carries the subtitle as the shared content,
                                // and `EXTRA_TITLE` carries the title.
                                type = "text/plain"
                                putExtra(Intent.EXTRA_TITLE, title)
                                putExtra(Intent.EXTRA_TEXT, subtitle)
                            },
                            context.getString(R.string.action_share_via)
                        )
                    )
                },
                containerColor = MaterialTheme.colorScheme.secondaryContainer,
                contentColor = MaterialTheme.colorScheme.secondary
            ) {
                CardOptionItemComposables.shareIconContent()
            }
        }
    }
}

/**
 * Night-mode system UI shows how the secondary container colours look on a dark background.
 */
@Preview(showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
fun CardOptionItemPreview() {
    KartamTheme {
        // The sample values stand for a label and a digit string, which is rendered in the
        // monospaced font.
        CardOptionItem(
            title = "Account number",
            subtitle = "1234567890",
            toaster = rememberToasterState { }
        )
    }
}
