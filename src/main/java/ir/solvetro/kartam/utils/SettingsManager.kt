/*
 * Reads three settings once, when the object is first used, and keeps them in state flows. Every
 * setter writes the store first and then the flow.
 */
package ir.solvetro.kartam.utils

import ir.solvetro.kartam.dto.Language
import ir.solvetro.kartam.dto.Theme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.Preferences

/**
 * Theme, language and dynamic colours, kept in the same store as Preferences. Each value is also
 * held in a state flow, so open screens follow a change at once.
 */
object SettingsManager {
    private val store = Preferences.store

    /**
     * With nothing stored, SYSTEM is chosen when available and LIGHT otherwise. A stored name must
     * match a Theme constant, or valueOf throws.
     */
    private val themeState = MutableStateFlow(
        Theme.valueOf(store.getString("pref_theme", null) ?: if (Theme.SYSTEM.isAvailable()) Theme.SYSTEM.name else Theme.LIGHT.name)
    )
    /**
     * Persian is the default language. A stored name must likewise match a Language constant.
     */
    private val languageState = MutableStateFlow(Language.valueOf(store.getString("pref_language", Language.PERSIAN.name)!!))
    private val dynamicColorsState = MutableStateFlow(store.getBoolean("pref_dynamic_colors", false))

    val theme: StateFlow<Theme> = themeState
    val language: StateFlow<Language> = languageState
    val isDynamicColors: StateFlow<Boolean> = dynamicColorsState

    fun setTheme(theme: Theme) {
        store.edit().putString("pref_theme", theme.name).apply()
        themeState.value = theme
    }

    fun setLanguage(language: Language) {
        store.edit().putString("pref_language", language.name).apply()
        languageState.value = language
    }

    fun setDynamicColors(enabled: Boolean) {
        store.edit().putBoolean("pref_dynamic_colors", enabled).apply()
        dynamicColorsState.value = enabled
    }
}
