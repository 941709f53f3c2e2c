/*
 * Overrides LocalLayoutDirection for everything composed inside content, so those children lay out
 * left-to-right or right-to-left regardless of the surrounding direction.
 */
package ir.solvetro.kartam.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun DirectionLayout(
    layoutDirection: LayoutDirection,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalLayoutDirection provides layoutDirection,
        content = content
    )
}
