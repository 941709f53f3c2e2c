/*
 * Builds the settings bottom sheet. The sheet wrapper owns a toaster state and hands it to the
 * content, which uses it to report links that fail to open. The content reads theme, language and
 * dynamic-colour state from SettingsManager, and the lock flag from Preferences, as flows, so its
 * switches and buttons redraw when those stores emit. Theme and language picks are not saved here:
 * each one closes the sheet first and then passes the choice to the caller's callback. Turning the
 * lock on or off goes through other activities, and only the unlock result callback writes
 * Preferences from this file.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package ir.solvetro.kartam.ui.sheets

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dokar.sonner.ToastType
import com.dokar.sonner.ToasterState
import com.dokar.sonner.rememberToasterState
import ir.solvetro.kartam.BuildConfig
import ir.solvetro.kartam.R
import ir.solvetro.kartam.dto.Language
import ir.solvetro.kartam.dto.Theme
import ir.solvetro.kartam.dto.isDynamicColorsSupported
import ir.solvetro.kartam.ui.activities.ActivityLock
import ir.solvetro.kartam.ui.activities.ActivityLockSetup
import ir.solvetro.kartam.ui.theme.KartamTheme
import ir.solvetro.kartam.ui.widgets.KartamToaster
import ir.solvetro.kartam.utils.SettingsManager
import unnamed.Preferences

/**
 * Hosts the content in a modal sheet. The same onDismissRequest runs when the sheet is swiped away
 * or tapped outside, and also when a theme or language is picked inside it.
 */
@Composable
fun SettingsSheet(
    onDismissRequest: () -> Unit,
    onThemeChangedRequest: (Theme) -> Unit,
    onLanguageChangedRequest: (Language) -> Unit
) {
    // Created outside the sheet body so that one ToasterState is shared by the drawn KartamToaster
    // and by the content that calls show on it.
    val toaster = rememberToasterState()

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState()
    ) {
        // Must receive the same state as the content. Otherwise error toasts from the link buttons
        // would go to a toaster that is never drawn.
        KartamToaster(toaster)
        SettingsSheetContent(
            toaster = toaster,
            onDismissRequest = onDismissRequest,
            onThemeChangedRequest = onThemeChangedRequest,
            onLanguageChangedRequest = onLanguageChangedRequest
        )
    }
}

@Composable
fun SettingsSheetContent(
    toaster: ToasterState,
    onDismissRequest: () -> Unit,
    onThemeChangedRequest: (Theme) -> Unit,
    onLanguageChangedRequest: (Language) -> Unit
) {
    val currentTheme by SettingsManager.theme.collectAsState()
    val currentLanguage by SettingsManager.language.collectAsState()
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current

    // Themes whose isAvailable() is false get no button. The theme indexes below therefore count
    // positions in this filtered list, not in Theme.entries.
    val themes = Theme.entries.filter { it.isAvailable() }
    val languages = Language.entries

    // Seeded once from the collected value, with no remember key, so a later emission of
    // SettingsManager.theme does not move the highlight. If the current theme was filtered out,
    // indexOf gives -1 and no theme button shows as selected.
    val selectedThemeIndex = remember { mutableIntStateOf(themes.indexOf(currentTheme)) }
    // Seeded once in the same way as the theme index, but against all of Language.entries.
    val selectedLanguageIndex = remember { mutableIntStateOf(languages.indexOf(currentLanguage)) }

    val isDynamicColors by SettingsManager.isDynamicColors.collectAsState()

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.action_settings),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.padding_horizontal)),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_vertical)))

        // Where this returns false, the switch is left out entirely rather than shown disabled,
        // and the stored flag is neither shown nor changed.
        if (isDynamicColorsSupported()) {
            SwitchItem(
                title = stringResource(R.string.settings_dynamic_colors),
                checked = isDynamicColors,
                onCheckedChanged = { SettingsManager.setDynamicColors(it) }
            )
        }

        // On: the PIN is created in ActivityLockSetup. Off: the PIN is asked first, and only a
        // right one turns the lock off and forgets the PIN.
        val lockEnabled by Preferences.lockEnabled.collectAsState()
        // Any result other than RESULT_OK, such as backing out of ActivityLock, leaves both the
        // enabled flag and the stored pin hash key untouched.
        val unlockLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // The flag is cleared before the hash key is removed. Both writes happen only
                // after ActivityLock has reported success.
                Preferences.setLockEnabled(false)
                Preferences.store.edit().remove("pref_pin_hash").apply()
            }
        }
        // The switch shows only the collected lockEnabled value, so a tap does not flip it by
        // itself. It moves only after Preferences.lockEnabled emits a new value.
        SwitchItem(
            title = stringResource(R.string.settings_lock),
            checked = lockEnabled,
            onCheckedChanged = {
                if (lockEnabled) {
                    // Started for a result so that the callback above can act on the outcome. The
                    // extra is passed to ActivityLock as it stands.
                    unlockLauncher.launch(Intent(context, ActivityLock::class.java).putExtra("extra_return_only", true))
                } else {
                    // Plain startActivity with no result callback, so this sheet writes nothing on
                    // the enabling path.
                    context.startActivity(Intent(context, ActivityLockSetup::class.java))
                }
            }
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_spacing)))

        Text(
            text = stringResource(R.string.settings_language),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.padding_horizontal)),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleMedium
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_spacing)))

        SingleChoiceSegmentedButtonRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.padding_horizontal))
        ) {
            // itemShape(index, size) rounds only the outer ends of the row. For example, with
            // three languages, index 0 gets the start corners, index 2 the end corners and index 1
            // none. On click, the local index is set first, then the sheet is dismissed, and only
            // then is the caller told; this composable never stores the language itself.
            languages.forEachIndexed { index, language ->
                SegmentedButton(
                    selected = index == selectedLanguageIndex.intValue,
                    onClick = {
                        selectedLanguageIndex.intValue = index
                        onDismissRequest()
                        onLanguageChangedRequest(language)
                    },
                    shape = SegmentedButtonDefaults.itemShape(index, languages.size)
                ) {
                    // Each label uses the font family that its own language's typography defines
                    // for bodyMedium, not the app's current font.
                    Text(
                        text = stringResource(language.title),
                        fontFamily = language.typography.bodyMedium.fontFamily
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_spacing)))

        Text(
            text = stringResource(R.string.settings_theme),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.padding_horizontal)),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleMedium
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_spacing)))

        SingleChoiceSegmentedButtonRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.padding_horizontal))
        ) {
            // Follows the same click order as the language row: highlight, dismiss, then
            // onThemeChangedRequest. The icon's content description reuses the theme title string.
            themes.forEachIndexed { index, theme ->
                SegmentedButton(
                    selected = index == selectedThemeIndex.intValue,
                    onClick = {
                        selectedThemeIndex.intValue = index
                        onDismissRequest()
                        onThemeChangedRequest(theme)
                    },
                    shape = SegmentedButtonDefaults.itemShape(index, themes.size),
                    icon = {
                        Icon(
                            painter = painterResource(theme.icon),
                            contentDescription = stringResource(theme.title)
                        )
                    }
                ) {
                    Text(text = stringResource(theme.title))
                }
            }
        }

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_vertical)))

        HorizontalDivider(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_horizontal))
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_vertical)))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.padding_horizontal)),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // openUri throws when no app can handle the link. The exception is caught and shown as
            // an error toast through the shared toaster instead of ending the app.
            FilledTonalButton(
                onClick = {
                    try {
                        uriHandler.openUri(BuildConfig.RATE_URL)
                    } catch (e: Exception) {
                        toaster.show(
                            context.getString(R.string.error_request_run_failed),
                            type = ToastType.Error
                        )
                    }
                },
                modifier = Modifier.weight(1f),
                content = ComposableSingletonsSettingsSheet.rateButtonContent
            )

            // Same error handling as the rate button, applied to APPS_URL.
            FilledTonalButton(
                onClick = {
                    try {
                        uriHandler.openUri(BuildConfig.APPS_URL)
                    } catch (e: Exception) {
                        toaster.show(
                            context.getString(R.string.error_request_run_failed),
                            type = ToastType.Error
                        )
                    }
                },
                modifier = Modifier.weight(1f),
                content = ComposableSingletonsSettingsSheet.moreAppsButtonContent
            )
        }

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_vertical)))

        // The settings_app_version format string receives app_name and VERSION_NAME as its first
        // and second arguments, so its placeholders must accept two strings.
        val appVersion = stringResource(R.string.settings_app_version).format(
            stringResource(R.string.app_name),
            BuildConfig.VERSION_NAME
        )

        Text(
            text = appVersion,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.padding_horizontal)),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium
        )

        // Fixed trailing space at the end of the scrollable column, below the version line.
        Spacer(modifier = Modifier.height(80.dp))
    }
}

/**
 * Stateless switch row. Both the whole row and the Switch report !checked, so either tap calls
 * onCheckedChanged once with the same value. Nothing changes on screen until the caller passes a
 * new checked value.
 */
@Composable
fun SwitchItem(
    title: String,
    checked: Boolean,
    onCheckedChanged: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onCheckedChanged(!checked) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(start = 16.dp),
            style = MaterialTheme.typography.titleMedium
        )

        Switch(
            checked = checked,
            onCheckedChange = { onCheckedChanged(!checked) },
            modifier = Modifier.padding(end = 16.dp)
        )
    }
}

/**
 * Renders only the content, not the sheet, so no KartamToaster is drawn and toasts from the link
 * buttons stay invisible. The SettingsManager and Preferences flows are still collected as in the
 * app.
 */
@Preview
@Composable
fun SettingsSheetPreview() {
    KartamTheme {
        SettingsSheetContent(
            toaster = rememberToasterState(),
            onDismissRequest = {},
            onThemeChangedRequest = {},
            onLanguageChangedRequest = {}
        )
    }
}
