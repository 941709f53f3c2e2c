/*
 * Fills the available space with an error icon, a title and a description, centred as one group.
 */
package ir.solvetro.kartam.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ir.solvetro.kartam.R

/**
 * A centred icon, title and description in place of content that could not be shown.
 */
@Composable
fun ErrorView(icon: Painter, title: String, description: String) {
    // Children are spaced by the padding_spacing dimension and the group is centred vertically.
    // The horizontal padding keeps long text off the screen edges.
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = dimensionResource(R.dimen.padding_horizontal)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_spacing), Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description leaves the icon unannounced by screen readers; the title
        // carries the meaning. The theme's error colour tints it.
        Icon(icon, null, modifier = Modifier.size(64.dp), tint = MaterialTheme.colorScheme.error)
        // Centre alignment keeps each wrapped line centred, not only the text block.
        Text(title, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
        Text(description, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
    }
}
