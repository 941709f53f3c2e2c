// Stand-in for com.dokar.sonner (Compose toasts), which no registry here serves: the Toaster
// composable shows the state's toast at the bottom of the window for a while, then hides it.
package com.dokar.sonner

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlin.math.roundToInt

private const val DURATION_MILLIS = 4000L

/**
 * Takes no room where it sits: the toast is drawn above the things beside it, at the bottom of
 * the window, so it can sit in a column, a sheet or a scaffold alike.
 */
@Composable
fun Toaster(state: ToasterState) {
    val toast = state.current ?: return
    // Hidden by a message on the main looper, whose clock also drives the frames.
    DisposableEffect(toast) {
        val handler = Handler(Looper.getMainLooper())
        val hide = Runnable { state.dismiss(toast) }
        handler.postDelayed(hide, DURATION_MILLIS)
        onDispose { handler.removeCallbacks(hide) }
    }
    val root = LocalView.current
    Layout(
        content = {
            val colors = MaterialTheme.colorScheme
            Surface(
                modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars).padding(16.dp),
                shape = MaterialTheme.shapes.medium,
                color = if (toast.type == ToastType.Error) colors.errorContainer else colors.tertiaryContainer,
                contentColor = if (toast.type == ToastType.Error) colors.onErrorContainer else colors.onTertiaryContainer,
                shadowElevation = 4.dp
            ) {
                Text(toast.message, modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
            }
        },
        modifier = Modifier.zIndex(1f)
    ) { measurables, constraints ->
        val placeable = measurables.first().measure(constraints.copy(minWidth = 0, minHeight = 0))
        layout(constraints.maxWidth, 0) {
            val top = coordinates?.positionInRoot()?.y ?: 0f
            placeable.place((constraints.maxWidth - placeable.width) / 2, root.height - top.roundToInt() - placeable.height)
        }
    }
}
