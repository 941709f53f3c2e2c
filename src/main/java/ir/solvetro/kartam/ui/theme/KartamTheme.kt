/*
 * Builds the app's MaterialTheme from three SettingsManager flows. It recomputes the colours,
 * typography and layout direction whenever any of those flows emits.
 */
package ir.solvetro.kartam.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import ir.solvetro.kartam.dto.Theme
import ir.solvetro.kartam.dto.isDynamicColorsSupported
import ir.solvetro.kartam.ui.widgets.DirectionLayout
import ir.solvetro.kartam.utils.SettingsManager

/**
 * The app theme: light or dark colours from the theme setting, the device's colours when dynamic
 * colours are on and supported, and the language's typography and layout direction.
 */
@Composable
fun KartamTheme(content: @Composable () -> Unit) {
    val theme by SettingsManager.theme.collectAsState()
    val language by SettingsManager.language.collectAsState()
    val isDynamicColors by SettingsManager.isDynamicColors.collectAsState()

    val darkTheme = when (theme) {
        Theme.LIGHT -> false
        Theme.DARK -> true
        // SYSTEM follows the device's dark setting as read during composition.
        Theme.SYSTEM -> isSystemInDarkTheme()
    }
    val context = LocalContext.current
    val colorScheme = when {
        // Dynamic colours need both the setting and Android 12; otherwise the fixed Material
        // schemes are used. Example: dynamic on, Android 11 and dark gives darkColorScheme().
        isDynamicColors && isDynamicColorsSupported() ->
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        darkTheme -> darkColorScheme()
        else -> lightColorScheme()
    }

    // Direction is set outside MaterialTheme so every child lays out in the language's direction,
    // for example right to left for PERSIAN.
    DirectionLayout(language.layoutDirection) {
        MaterialTheme(colorScheme = colorScheme, typography = language.typography, content = content)
    }
}
