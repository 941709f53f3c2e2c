/*
 * Hosts the main card list. ActivityMainContent ties the activity window to the dark mode
 * preference and wraps MainContent in the app theme. MainContent reads a loading flag and two card
 * lists from CardListViewModel and reloads them on every resume. It keeps, as local state, which
 * card's options sheet or whether the settings sheet is open. Adding and editing go through
 * AddCardActivity; deletion goes through the view model.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package ir.solvetro.kartam.ui.screens

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dokar.sonner.ToasterState
import com.dokar.sonner.rememberToasterState
import ir.solvetro.kartam.R
import ir.solvetro.kartam.dto.CardInfo
import ir.solvetro.kartam.ui.activities.AddCardActivity
import ir.solvetro.kartam.ui.sheets.CardOptionsSheet
import ir.solvetro.kartam.ui.sheets.SettingsSheet
import ir.solvetro.kartam.ui.theme.KartamTheme
import ir.solvetro.kartam.ui.viewmodel.CardListViewModel
import ir.solvetro.kartam.ui.widgets.CardItem
import ir.solvetro.kartam.ui.widgets.KartamToaster
import ir.solvetro.kartam.utils.SettingsManager
import unnamed.BaseActivity
import unnamed.Preferences

/**
 * ActivityMain's content: the main screen in the app theme, with its toaster, and the window
 * setting applied to the activity each time it changes.
 */
@Composable
fun ActivityMainContent(activity: BaseActivity) {
    // Remembered here and passed down; MainContent draws it inside its content box.
    val toasterState = rememberToasterState()
    val setting by Preferences.darkMode.collectAsState()
    // Keyed on the setting, so configureWindow runs on first composition and again each time the
    // preference emits a different value.
    LaunchedEffect(setting) { activity.configureWindow(setting) }
    KartamTheme { MainContent(toasterState) }
}

/**
 * The saved cards, the user's own first and then other people's. A tap on a card opens its
 * options; the add button opens an empty card form.
 */
@Composable
fun MainContent(toasterState: ToasterState, viewModel: CardListViewModel = viewModel()) {
    // The context is used to start AddCardActivity from the button and the sheet.
    val context = LocalContext.current
    // collectAsState is called without an initial value, so these are StateFlows, and the screen
    // recomposes when the view model publishes.
    val loading by viewModel.loading.collectAsState()
    val owned by viewModel.owned.collectAsState()
    val others by viewModel.others.collectAsState()
    // null means no options sheet is open; a card here shows CardOptionsSheet below.
    var selectedCard by remember { mutableStateOf<CardInfo?>(null) }
    // true shows SettingsSheet until it asks to be dismissed.
    var settingsShown by remember { mutableStateOf(false) }

    // Also runs when the card form closes, so an added or edited card shows on return.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.load() }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.app_name)) },
                actions = {
                    IconButton(onClick = { settingsShown = true }) {
                        Icon(Icons.Default.Settings, contentDescription = stringResource(R.string.action_settings))
                    }
                }
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { context.startActivity(Intent(context, AddCardActivity::class.java)) }) {
                // The add form opens without an id extra, unlike the edit path below.
                Icon(Icons.Default.Add, contentDescription = stringResource(R.string.action_add_card))
            }
        }
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            // Nothing is shown until the first load ends, so the empty text does not flash by.
            if (!loading && owned.isEmpty() && others.isEmpty()) {
                // Shown only after loading ends with both lists empty.
                Text(stringResource(R.string.message_no_cards))
            } else if (!loading) {
                // Both lists share one LazyColumn, owned cards first and then the others.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(
                        horizontal = dimensionResource(R.dimen.padding_horizontal),
                        vertical = dimensionResource(R.dimen.padding_vertical)
                    ),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_spacing))
                ) {
                    // Keys by card id keep each item's state with its card across reloads. Ids
                    // must be unique across both lists, because LazyColumn rejects duplicate keys.
                    items(owned, key = { it.id }) { card ->
                        CardItem(card, Modifier.clickable { selectedCard = card })
                    }
                    // The same click handling as above, so any card opens the same options sheet.
                    items(others, key = { it.id }) { card ->
                        CardItem(card, Modifier.clickable { selectedCard = card })
                    }
                }
            }
            // Placed after the list inside the Box, so toasts draw over the cards.
            KartamToaster(toasterState)
        }
    }

    // Each action clears selectedCard first, which closes the sheet before the edit or delete
    // runs.
    selectedCard?.let { card ->
        CardOptionsSheet(
            info = card,
            onEditRequest = {
                selectedCard = null
                context.startActivity(Intent(context, AddCardActivity::class.java).putExtra("id", card.id))
            },
            onDeleteRequest = {
                selectedCard = null
                viewModel.delete(card)
            },
            onDismissRequest = { selectedCard = null }
        )
    }

    if (settingsShown) {
        // The setters go straight to SettingsManager. KartamTheme collects the same settings, so
        // the screen restyles as soon as a choice is made.
        SettingsSheet(
            onDismissRequest = { settingsShown = false },
            onThemeChangedRequest = SettingsManager::setTheme,
            onLanguageChangedRequest = SettingsManager::setLanguage
        )
    }
}
