/*
 * Builds the Compose form for entering one bank card's details and keeps every value in a view
 * model. The form reads each field as collected state and sends every edit back through that view
 * model's update functions. Each field's text drives three things on every recomposition: its text
 * field, its error flag from the validation extensions, and a preview card built from all fields.
 * The top bar's check button runs submitCard in a coroutine, together with the dialog flag that
 * controls CardAddedDialog. A calendar button opens a bottom-sheet date picker, which writes month
 * and year through the same update path as typing. The area under the bar shows a progress bar,
 * the form or an error view, chosen by loadingState.
 */
package ir.solvetro.kartam.ui.screens

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dokar.sonner.rememberToasterState
import ir.solvetro.kartam.R
import ir.solvetro.kartam.dto.CardInfo
import ir.solvetro.kartam.dto.LoadingState
import ir.solvetro.kartam.extensions.formattedMonth
import ir.solvetro.kartam.extensions.formattedYear
import ir.solvetro.kartam.extensions.isValidAccountNumber
import ir.solvetro.kartam.extensions.isValidCardNumber
import ir.solvetro.kartam.extensions.isValidCvv2
import ir.solvetro.kartam.extensions.isValidMonth
import ir.solvetro.kartam.extensions.isValidName
import ir.solvetro.kartam.extensions.isValidShabaNumber
import ir.solvetro.kartam.extensions.isValidYear
import ir.solvetro.kartam.ui.dialogs.CardAddedDialog
import ir.solvetro.kartam.ui.theme.KartamTheme
import ir.solvetro.kartam.ui.viewmodel.AddCardViewModel
import ir.solvetro.kartam.ui.viewmodel.AddCardViewModelFactory
import ir.solvetro.kartam.ui.widgets.CardItem
import ir.solvetro.kartam.ui.widgets.ErrorView
import ir.solvetro.kartam.ui.widgets.KartamToaster
import ir.solvetro.kartam.utils.KartamDatabase
import ir.ixnoro.composedatepicker.core.component.rememberDialogDatePicker
import ir.ixnoro.composedatepicker.sheet.DatePickerModalBottomSheet
import kotlinx.coroutines.launch
import unnamed.Label

/**
 * Screen for adding or editing a card. cardId is handed to the view model factory (with owned and
 * prefill, which only a new card takes), and the add-versus-edit title and icon come from the view
 * model's isEdit, not from cardId directly.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("kotlin:S3776")
fun AddCardScreen(cardId: Int, owned: Boolean = true, prefill: Label = Label(null, "", null)) {
    // This scope runs submitCard, showSheet and hideSheet. Because it comes from
    // rememberCoroutineScope, its jobs are cancelled when this screen leaves the composition.
    val scope = rememberCoroutineScope()
    val toaster = rememberToasterState()
    val context = LocalContext.current
    val activity = LocalActivity.current
    // The database is read on every recomposition. Only the first read matters, because the
    // factory below is remembered and is built only once.
    val appDatabase = KartamDatabase.dbLazy.value
    // The factory is remembered with no keys, so it captures cardId, owned and prefill from the
    // first composition only. viewModel() also returns the existing instance for the current
    // owner, so later changes to these arguments do not reach the view model.
    val viewModel: AddCardViewModel = viewModel(factory = remember { AddCardViewModelFactory(appDatabase, cardId, owned, prefill) })
    val scrollState = rememberScrollState()
    val datePickerState = rememberDialogDatePicker()
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    // The sheet is composed only while this state reports it as visible.
    val scaffoldBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This flag lives in the screen, not in the view model. It is passed by reference to
    // submitCard, and the dialog's dismiss callback resets it.
    val isDialogVisible = remember { mutableStateOf(false) }
    // Each flow is collected as Compose State, and the values are read through .value inside the
    // layout. An emission then recomposes only the parts that read that value.
    val isEdit = viewModel.isEdit.collectAsState()
    val loadingState = viewModel.loadingState.collectAsState()
    val cardNumber = viewModel.cardNumber.collectAsState()
    val ownerName = viewModel.ownerName.collectAsState()
    val ownerEnglishName = viewModel.ownerEnglishName.collectAsState()
    val bank = viewModel.bank.collectAsState()
    val shabaNumber = viewModel.shabaNumber.collectAsState()
    val accountNumber = viewModel.accountNumber.collectAsState()
    val expirationMonth = viewModel.expirationMonth.collectAsState()
    val expirationYear = viewModel.expirationYear.collectAsState()
    val cvv2 = viewModel.cvv2.collectAsState()

    KartamTheme {
        Scaffold(
            modifier = Modifier.fillMaxSize().imePadding(),
            topBar = {
                CenterAlignedTopAppBar(title = {
                    Text(if (isEdit.value) stringResource(R.string.action_edit_card) else stringResource(R.string.action_add_card))
                }, navigationIcon = {
                    IconButton(onClick = remember(activity) {
                        {
                            // LocalActivity can be null, for example in a preview, and then the
                            // back button does nothing. Otherwise it closes the whole activity
                            // rather than popping a screen.
                            activity?.finish()
                        }
                    }) {
                        Icon(painterResource(R.drawable.vector_back_arrow), stringResource(R.string.action_back))
                    }
                }, actions = {
                    AnimatedVisibility(loadingState.value != LoadingState.LOADING, enter = fadeIn(), exit = fadeOut()) {
                        // The check button exists only while loadingState is not LOADING. It
                        // cannot be pressed while the progress bar shows, and it fades in and out
                        // as the state changes.
                        IconButton(
                            onClick = remember(scope, isEdit, viewModel, toaster, context) {
                                {
                                    scope.launch {
                                        // The lambda is remembered with stable keys, so the same
                                        // instance is reused across recompositions. isEdit and
                                        // isDialogVisible are passed as State objects, so
                                        // submitCard sees their values at the time of the click,
                                        // not at the time the lambda was built.
                                        submitCard(viewModel, toaster, context, isEdit, isDialogVisible)
                                    }
                                }
                            }) {
                            Icon(Icons.Default.Check, stringResource(if (isEdit.value) R.string.action_edit_card else R.string.action_add_card))
                        }
                    }
                }, colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                    navigationIconContentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                    titleContentColor = MaterialTheme.colorScheme.primary,
                    actionIconContentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                ))
            }) { innerPadding ->
            KartamToaster(toaster)
            // The dialog is composed only while the flag is true. Its first callback finishes the
            // activity, and its second clears the flag, which removes the dialog on the next
            // recomposition.
            if (isDialogVisible.value) {
                CardAddedDialog(remember(activity) { { activity?.finish() } }, remember { { isDialogVisible.value = false } })
            }
            // The date picker sheet is composed only while the sheet state reports it as visible,
            // so no picker exists until that state turns visible. It is also removed from the
            // composition as soon as it becomes hidden.
            if (scaffoldBottomSheetState.isVisible) {
                DatePickerModalBottomSheet(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    state = scaffoldBottomSheetState,
                    controller = datePickerState,
                    subtitleStyle = MaterialTheme.typography.bodyMedium,
                    submitText = stringResource(R.string.action_choose_exp),
                    showHeader = true,
                    onDismissRequest = remember(scope, scaffoldBottomSheetState) { {
                        scope.launch {
                            // Dismissal does not hide the sheet on its own. It launches hideSheet
                            // in the screen scope, and the sheet then leaves the composition once
                            // the state is no longer visible.
                            hideSheet(scaffoldBottomSheetState)
                        }
                    } },
                    onSubmitClick = remember(datePickerState, viewModel) { {
                        // The expiry is taken from the picker's Persian month and year.
                        // Picker results go through the same update functions as typed input, so
                        // the view model handles both sources the same way.
                        viewModel.updateExpirationMonth(TextFieldValue(datePickerState.selectedMonth.formattedMonth()))
                        // These calls go straight to the view model. The two-character limits in
                        // the month and year fields' onValueChange therefore do not apply to
                        // picker results.
                        viewModel.updateExpirationYear(TextFieldValue(datePickerState.selectedYear.formattedYear()))
                    } })
            }
            // The suppression silences the lint warning about a missing label on AnimatedContent.
            // Transitions between the three loading states still animate with the default
            // cross-fade.
            @Suppress("AnimatedContentLabel")
            AnimatedContent(
                targetState = loadingState.value,
                modifier = Modifier.padding(innerPadding),
            ) { state ->
                when (state) {
                    // While loading, only the progress bar is composed, and the form's fields are
                    // not. Their text lives in the view model, so nothing typed is lost when the
                    // form returns.
                    LoadingState.LOADING -> {
                        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                    }
                    // The form is one scrolling column. The preview card comes first, and then the
                    // fields in the order the keyboard's Next action moves through them.
                    LoadingState.LOADED -> {
                        Column(
                            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_horizontal)).verticalScroll(state = scrollState)
                        ) {
                            // The top spacer separates the preview card from the app bar. Its size
                            // comes from the shared vertical padding resource.
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_vertical)))
                            // The preview card is rebuilt from the current field text on every
                            // change. Month and year that are empty or not numbers become null.
                            // For example, "" gives null and "07" gives 7, so the leading zero
                            // does not survive into the card.
                            CardItem(card = CardInfo(
                                0,
                                ownerName.value.text,
                                ownerEnglishName.value.text,
                                cardNumber.value.text,
                                shabaNumber.value.text,
                                accountNumber.value.text,
                                null, null,
                                expirationMonth.value.text.toIntOrNull(),
                                expirationYear.value.text.toIntOrNull(),
                                cvv2.value.text,
                                null, bank.value, null, null, null, null, owned, 0,
                            ), isPreview = true)
                            // The preview card uses the same spacing resource as the space between
                            // fields.
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_spacing)))
                            // The card number field is required. Its error flag, unlike those of
                            // the optional fields below, has no emptiness guard, so
                            // isValidCardNumber alone decides whether an empty field shows as an
                            // error.
                            TextField(
                                modifier = Modifier.fillMaxWidth(),
                                value = cardNumber.value,
                                onValueChange = remember(viewModel) { {
                                    // Any edit that would make the text longer than 16 characters
                                    // is dropped, not cut short. For example, pasting a
                                    // 19-character string leaves the field exactly as it was.
                                    if (it.text.length <= 16)
                                        viewModel.updateCardNumber(it)
                                } },
                                label = { Text(stringResource(R.string.label_card_number)) },
                                isError = !cardNumber.value.text.isValidCardNumber(),
                                singleLine = true,
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Number,
                                    imeAction = ImeAction.Next,
                                ),
                            )
                            // The same spacing separates every pair of fields.
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_spacing)))
                            TextField(
                                modifier = Modifier.fillMaxWidth(),
                                value = ownerName.value,
                                onValueChange = remember(viewModel) { {
                                    // The owner name has no length cap, and every change is passed
                                    // on. Its error flag, like the card number's, has no emptiness
                                    // check.
                                    viewModel.updateOwnerName(it)
                                } },
                                label = { Text(stringResource(R.string.label_owner_name)) },
                                isError = !ownerName.value.text.isValidName(),
                                singleLine = true,
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next,
                                ),
                            )
                            // The optional fields start here. Each of them is flagged only when it
                            // has text.
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_spacing)))
                            TextField(
                                modifier = Modifier.fillMaxWidth(),
                                value = ownerEnglishName.value,
                                onValueChange = remember(viewModel) { {
                                    // The English name is optional. It shows an error only when it
                                    // has text and isValidName rejects it.
                                    viewModel.updateOwnerEnglishName(it)
                                } },
                                label = { Text(stringResource(R.string.label_owner_name_english)) },
                                isError = ownerEnglishName.value.text.isNotEmpty() && !ownerEnglishName.value.text.isValidName(),
                                singleLine = true,
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next,
                                ),
                            )
                            // The Shaba field is optional and is flagged only when it has text.
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_spacing)))
                            TextField(
                                modifier = Modifier.fillMaxWidth(),
                                value = shabaNumber.value,
                                onValueChange = remember(viewModel) { {
                                    // The "IR" country prefix is dropped so only the digits are kept
                                    val inputText = if (it.text.startsWith("IR")) {
                                        // Only an uppercase "IR" at the very start is dropped;
                                        // "ir" or an "IR" later in the text stays as typed.
                                        // Selection and composition are copied from the original
                                        // value unchanged.
                                        TextFieldValue(it.text.drop(2), selection = it.selection, composition = it.composition)
                                    } else {
                                        it
                                    }
                                    // The limit is checked after the prefix is dropped. For
                                    // example, pasting "IR" followed by 24 digits (26 characters)
                                    // becomes 24 digits and is accepted, while 25 digits with no
                                    // prefix are rejected as a whole.
                                    if (inputText.text.length <= 24)
                                        viewModel.updateShabaNumber(inputText)
                                } },
                                label = { Text(stringResource(R.string.label_shaba_number)) },
                                isError = shabaNumber.value.text.isNotEmpty() && !shabaNumber.value.text.isValidShabaNumber(),
                                singleLine = true,
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Number,
                                    imeAction = ImeAction.Next,
                                ),
                            )
                            // The account number field comes next and is optional.
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_spacing)))
                            TextField(
                                modifier = Modifier.fillMaxWidth(),
                                value = accountNumber.value,
                                onValueChange = remember(viewModel) { {
                                    // The account number is capped at 24 characters. Like the card
                                    // number, an edit over the cap is dropped whole, not trimmed.
                                    if (it.text.length <= 24)
                                        viewModel.updateAccountNumber(it)
                                } },
                                label = { Text(stringResource(R.string.label_account_number)) },
                                isError = accountNumber.value.text.isNotEmpty() && !accountNumber.value.text.isValidAccountNumber(),
                                singleLine = true,
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Number,
                                    imeAction = ImeAction.Next,
                                ),
                            )
                            // The CVV2 field is optional.
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_spacing)))
                            TextField(
                                modifier = Modifier.fillMaxWidth(),
                                value = cvv2.value,
                                onValueChange = remember(viewModel) { {
                                    // CVV2 accepts at most 4 characters, which leaves room for
                                    // both 3-digit and 4-digit values. Whether a given length is
                                    // valid is left to isValidCvv2.
                                    if (it.text.length <= 4)
                                        viewModel.updateCvv2(it)
                                } },
                                label = { Text(stringResource(R.string.label_cvv2)) },
                                isError = cvv2.value.text.isNotEmpty() && !cvv2.value.text.isValidCvv2(),
                                singleLine = true,
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Number,
                                    imeAction = ImeAction.Next,
                                ),
                            )
                            // The expiry row holds month, year and the calendar button side by
                            // side.
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_spacing)))
                            // Month and year each take weight 1f, so they split the width left
                            // over after the button and the fixed spacing.
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_spacing)),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The month is required. Its error flag has no emptiness guard, so
                                // isValidMonth decides how an empty month is shown.
                                TextField(
                                    modifier = Modifier.weight(1f),
                                    value = expirationMonth.value,
                                    onValueChange = remember(viewModel) { {
                                        // Typed months are capped at two characters, for example
                                        // "07". Picker results skip this check because they call
                                        // the view model directly.
                                        if (it.text.length <= 2)
                                            viewModel.updateExpirationMonth(it)
                                    } },
                                    label = { Text(stringResource(R.string.label_expiration_month)) },
                                    isError = !expirationMonth.value.text.isValidMonth(),
                                    singleLine = true,
                                    keyboardOptions = KeyboardOptions(
                                        keyboardType = KeyboardType.Number,
                                        imeAction = ImeAction.Next,
                                    ),
                                )
                                // The year field is also required, with no emptiness guard on its
                                // error flag.
                                TextField(
                                    modifier = Modifier.weight(1f),
                                    value = expirationYear.value,
                                    onValueChange = remember(viewModel) { {
                                        // The year is entered as two characters, for example "05",
                                        // and the same cap applies to typing only.
                                        if (it.text.length <= 2)
                                            viewModel.updateExpirationYear(it)
                                    } },
                                    label = { Text(stringResource(R.string.label_expiration_year)) },
                                    isError = !expirationYear.value.text.isValidYear(),
                                    singleLine = true,
                                    keyboardOptions = KeyboardOptions(
                                        keyboardType = KeyboardType.Number,
                                        imeAction = ImeAction.Done,
                                    ),
                                )
                                // This button runs showSheet in the screen scope. The sheet above
                                // is composed once its state turns visible.
                                FloatingActionButton(
                                    onClick = remember(scope, scaffoldBottomSheetState) { { scope.launch { showSheet(scaffoldBottomSheetState) } } },
                                ) {
                                    // The calendar icon has its own content description, so the
                                    // button can be read aloud.
                                    Icon(painterResource(R.drawable.vector_calendar), stringResource(R.string.action_open_calendar))
                                }
                            }
                            // This fixed space after the last row lets the expiry row scroll up
                            // away from the bottom edge of the screen.
                            Spacer(modifier = Modifier.height(80.dp))
                        }
                    }
                    // The EMPTY state replaces the form with a generic error view built from
                    // string resources. No fields, preview card or submit path are composed in
                    // this state.
                    LoadingState.EMPTY -> {
                        ErrorView(icon = painterResource(R.drawable.vector_credit_card_payment), title = stringResource(R.string.message_went_wrong), description = stringResource(R.string.message_went_wrong_description))
                    }
                }
            }
        }
    }
}

/**
 * The preview passes -1 as cardId and uses the default owned and prefill arguments. It goes
 * through the same view model factory and database access as the real screen.
 */
@Preview
@Composable
fun AddCardScreenPreview() { AddCardScreen(-1) }
