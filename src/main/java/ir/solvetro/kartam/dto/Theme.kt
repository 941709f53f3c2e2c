/*
 * Theme choices with their icon and title resources, plus checks of the running Android version
 * that decide which options the device can use.
 */
package ir.solvetro.kartam.dto

import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ir.solvetro.kartam.R

/**
 * Light or dark colours, or the system's choice.
 */
enum class Theme(@DrawableRes val icon: Int, @StringRes val title: Int) {
    LIGHT(R.drawable.vector_theme_light, R.string.theme_light),
    DARK(R.drawable.vector_theme_dark, R.string.theme_dark),
    /**
     * LIGHT and DARK are available on every version; only SYSTEM depends on API 29.
     */
    SYSTEM(R.drawable.vector_theme_system, R.string.theme_system);

    /**
     * The system's dark setting exists from Android 10, so only there can the app follow it.
     */
    fun isAvailable(): Boolean = this != SYSTEM || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}

/**
 * Colours taken from the wallpaper exist from Android 12.
 */
fun isDynamicColorsSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
