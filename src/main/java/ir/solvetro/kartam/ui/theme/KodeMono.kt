package ir.solvetro.kartam.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import ir.solvetro.kartam.R

/**
 * The monospaced family card numbers are drawn in. It has one bold face, which also serves the
 * heavier weights asked for.
 */
val kodeMonoFontFamily = FontFamily(Font(R.font.kode_mono, FontWeight.Bold))
