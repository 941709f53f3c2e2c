/*
 * Each language pairs a title resource with a typography and a layout direction. Both use the
 * default Material Typography and differ only in direction.
 */
package ir.solvetro.kartam.dto

import androidx.annotation.StringRes
import androidx.compose.material3.Typography
import androidx.compose.ui.unit.LayoutDirection
import ir.solvetro.kartam.R

/**
 * The language sets the typography and the direction every screen is laid out in.
 */
enum class Language(@StringRes val title: Int, val typography: Typography, val layoutDirection: LayoutDirection) {
    PERSIAN(R.string.language_persian, Typography(), LayoutDirection.Rtl),
    ENGLISH(R.string.language_english, Typography(), LayoutDirection.Ltr)
}
