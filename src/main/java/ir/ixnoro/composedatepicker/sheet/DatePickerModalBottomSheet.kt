package ir.ixnoro.composedatepicker.sheet

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import ir.ixnoro.composedatepicker.R
import ir.ixnoro.composedatepicker.core.component.PersianDatePickerController

import kotlinx.coroutines.launch

/**
 * A Persian (Shamsi) date picker presented inside a [ModalBottomSheet] (bottom sheet).
 *
 * This composable wires a [PersianDatePickerController] with a [ModalBottomSheet]
 * whose content is a [DatePickerBottomSheetContent].
 *
 * @param modifier The modifier to apply to the sheet and to the content.
 * @param contentModifier The modifier to apply to the inner content container.
 * @param sheetMaxWidth The maximum width of the sheet.
 * @param state The state of the bottom sheet. See [rememberModalBottomSheetState].
 * @param controller The controller driving the date picker.
 * @param submitText Text shown on the submit button.
 * @param title Title shown in the sheet content.
 * @param titleStyle Style for [title].
 * @param subtitleStyle Currently unused.
 * @param headerStyle Optional style for the header.
 * @param buttonStyle Optional style for the button.
 * @param containerColor The color used for the sheet background.
 * @param contentColor The color for elements.
 * @param scrimColor The color of the scrim that obscures the underlying content when
 *  the sheet is shown.
 * @param shape The shape of the top corners of the sheet.
 * @param initialYear Optional; passed to the content as pickerValue, the rows shown around the selected one.
 * @param sheetElevation The elevation of the sheet when it is shown.
 * @param dragHandle Optional visual indicator rendered within this sheet, to inform
 * the user that this sheet can be dragged. If you pass in your own drag handle, you are
 * responsible for adding semantics to it for accessibility: mainly collapsing and expanding
 * the sheet using different accessibility interactions.
 * @param insets The window insets that the sheet content will respect.
 * @param onDateSelected Called with year, month and day whenever a wheel changes.
 * @param properties Typically platform specific properties to further configure the
 *   behavior of the sheet. Accepts an instance of [ModalBottomSheetProperties]
 *   with configurations available for all platforms plus Android [ModalBottomSheetProperties]'s
 *   `shouldDismissOnBackPress` to configure if the sheet should be dismissed directly
 *   when the back button is pressed.
 * @param showHeader Passed to the content as withoutDay: true shows only the month and year wheels.
 * @param showFooter Passed to the content as useInitialDate: true starts the wheels at [initialDate].
 * @param initialDate Optional initial date passed to the content.
 *
 * @param onDismissRequest Executes when the user tries to dismiss the sheet by
 *  tapping outside of the sheet's content or swiping down. If performing some
 *  asynchronous work before hiding the sheet, be sure to call
 *  [SheetState.hide] to dismiss the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun DatePickerModalBottomSheet(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    sheetMaxWidth: Dp = BottomSheetDefaults.SheetMaxWidth,
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
    controller: PersianDatePickerController,
    submitText: String = stringResource(R.string.action_submit),
    title: String = "",
    titleStyle: TextStyle = LocalTextStyle.current,
    subtitleStyle: TextStyle = LocalTextStyle.current,
    headerStyle: TextStyle? = null,
    buttonStyle: TextStyle? = null,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(containerColor),
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    initialYear: Int? = null,
    sheetElevation: Dp = BottomSheetDefaults.Elevation,
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    insets: WindowInsets = BottomSheetDefaults.windowInsets,
    onDateSelected: ((Int, Int, Int) -> Unit)? = null,
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties(),
    onDismissRequest: () -> Unit,
    onSubmitClick: () -> Unit,
    showHeader: Boolean = false,
    showFooter: Boolean = false,
    initialDate: Triple<Int, Int, Int>? = null
) {
    // SheetState.hide() is a suspend function, but the content receives a plain callback. This
    // scope lets that callback launch the hide animation. Because the scope is tied to this
    // composition, it is cancelled when the sheet leaves composition.
    val scope = rememberCoroutineScope()
    // Here onDismissRequest fires for outside taps, swipe-down and, depending on properties, back
    // press. contentWindowInsets expects a lambda, so the insets value is wrapped rather than
    // passed directly. containerColor goes only to the sheet. contentColor is passed separately to
    // the content so its text and icons can contrast with the background.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = state,
        sheetMaxWidth = sheetMaxWidth,
        shape = shape,
        containerColor = containerColor,
        tonalElevation = sheetElevation,
        scrimColor = scrimColor,
        dragHandle = dragHandle,
        contentWindowInsets = { insets },
        properties = properties
    ) {
        // The first eight arguments are positional, so they depend on the parameter order of
        // DatePickerBottomSheetContent. Several neighbours share a type (modifier and
        // contentModifier, submitText and title, headerStyle and buttonStyle). If that order
        // changes, they would swap silently instead of failing to compile. The content's own
        // dismiss action animates the sheet closed through state.hide(), then tells the caller
        // through onDismissRequest.
        DatePickerBottomSheetContent(
            modifier,
            contentModifier,
            controller,
            submitText,
            title,
            titleStyle,
            headerStyle,
            buttonStyle,
            contentColor = contentColor,
            pickerValue = initialYear,
            onDateChanged = onDateSelected,
            onDismissRequest = { scope.launch { state.hide() }.invokeOnCompletion { if (!state.isVisible) onDismissRequest() } },
            onSubmitClick = onSubmitClick,
            withoutDay = showHeader,
            useInitialDate = showFooter,
            initialDate = initialDate,
        )
    }
}
