/*
 * Maps readable icon names to their drawable resource ids, so screens refer to icons without
 * naming the resources directly.
 */
package ir.solvetro.tablericons

import androidx.annotation.DrawableRes
import ir.solvetro.kartam.R

/**
 * Icon drawables by name.
 */
object TablerIcons {
    @DrawableRes val Copy = R.drawable.tabler_copy
    @DrawableRes val Share = R.drawable.tabler_share
    @DrawableRes val Edit = R.drawable.tabler_edit
    @DrawableRes val Trash = R.drawable.tabler_trash
    @DrawableRes val Message = R.drawable.tabler_message
    @DrawableRes val Apps = R.drawable.tabler_apps
}
