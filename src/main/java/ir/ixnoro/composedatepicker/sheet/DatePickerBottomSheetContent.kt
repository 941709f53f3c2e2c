/*
 * Builds the body of a bottom-sheet date picker for the Jalali calendar. It keeps its own working
 * controller, seeded once from either the given initial date or the caller's controller, so
 * scrolling the picker changes only that working copy. The caller's controller is written only
 * when the button is pressed. The wheel shown is either the day-less variant or the full picker,
 * both styled from the resolved text styles.
 */
package ir.ixnoro.composedatepicker.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ir.huri.jcal.JalaliCalendar
import ir.ixnoro.composedatepicker.R
import ir.ixnoro.composedatepicker.core.component.AppButton
import ir.ixnoro.composedatepicker.core.component.PersianDatePickerController
import ir.ixnoro.composedatepicker.lineardatepicker.PersianDatePicker
import ir.ixnoro.composedatepicker.lineardatepicker.PersianDatePickerWithoutDay

import java.util.Date

/**
 * pickerValue goes to the day-less picker as itemCount and to the full picker as spaceAround.
 * initialDate is read only when useInitialDate is true, as a Jalali (year, month, day) triple.
 */
@Composable
fun DatePickerBottomSheetContent(
    modifier: Modifier = Modifier,
    titleModifier: Modifier = Modifier,
    controller: PersianDatePickerController,
    buttonText: String = stringResource(R.string.action_submit),
    title: String = "",
    titleStyle: TextStyle = MaterialTheme.typography.titleLarge,
    textStyle: TextStyle? = null,
    headerStyle: TextStyle? = null,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(containerColor),
    pickerValue: Int? = null,
    onDateChanged: ((Int, Int, Int) -> Unit)? = null,
    onDismissRequest: () -> Unit,
    onSubmitClick: () -> Unit,
    withoutDay: Boolean = false,
    useInitialDate: Boolean = false,
    initialDate: Triple<Int, Int, Int>?=null
) {
    // Fallback style for unselected items: onSurface colour, 16sp, normal weight.
    val textStyleOrDefault = textStyle ?: TextStyle(
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal
    )
    // Fallback style for the selected item: primary colour, 22sp, bold.
    val headerStyleOrDefault = headerStyle ?: TextStyle(
        color = MaterialTheme.colorScheme.primary,
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold
    )
    // Flipped after every date change and on submit. It is read here as the key of the effect
    // below, so each flip invalidates this composable and forces a recomposition.
    var toggle by remember {
        mutableStateOf(false)
    }
    // Restarts each time the toggle flips; the effect itself does nothing.
    LaunchedEffect(toggle) {
    }

    // Keyed on controller, so passing a different controller instance creates a fresh working
    // controller and drops any unsubmitted changes.
    val tmpController = remember(controller) { mutableStateOf(PersianDatePickerController()) }

    // Runs after the first composition and again only when the controller instance changes,
    // seeding the working controller once rather than on every recomposition.
    LaunchedEffect(controller) {
            // When useInitialDate is true but initialDate is null, this falls through to the
            // caller's current date.
            if (useInitialDate && initialDate != null) {
                // Destructures the triple and converts the Jalali date to a Gregorian
                // java.util.Date, which is what updateDate takes.
                val d = initialDate.let { (y,m,d)->
                    JalaliCalendar(y,m,d).toGregorian().time
                }
                tmpController.value.updateDate(d)
            } else {
                // Converts the caller's Jalali date to Gregorian milliseconds and wraps them in a
                // new Date.
                tmpController.value.updateDate(
                    Date(controller.date.toGregorian().timeInMillis)
                )
            }
    }

    // Surface stacks its children on top of each other, so the title and the column overlap. The
    // 40dp spacer below keeps the picker clear of the title.
    Surface(modifier = modifier) {

        // Drawn even when title is left at its empty default.
        Text(
            text = title,
            modifier = titleModifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            textAlign = TextAlign.Center,
            style = titleStyle
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {

            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(40.dp))
                // Both branches drive the same working controller, so switching withoutDay keeps
                // the selected date.
                if (withoutDay) {
                    // Forwards each scroll change to the caller, then flips toggle. The caller's
                    // controller is not touched here.
                    PersianDatePickerWithoutDay(
                        controller = tmpController.value,
                        modifier = Modifier
                            .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                            .fillMaxWidth(),
                        unSelectedStyle = textStyleOrDefault,
                        selectedStyle = headerStyleOrDefault,
                        itemCount = pickerValue,
                        onDateChanged = { year, month, day ->
                            onDateChanged?.invoke(year, month, day)
                            toggle = !toggle
                        }
                    )
                } else {
                    // Only this variant also receives contentColor.
                    PersianDatePicker(
                        controller = tmpController.value,
                        modifier = Modifier
                            .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                            .fillMaxWidth(),
                        color = contentColor,
                        unSelectedStyle = textStyleOrDefault,
                        selectedStyle = headerStyleOrDefault,
                        spaceAround = pickerValue,
                        onDateChanged = { year, month, day ->
                            onDateChanged?.invoke(year, month, day)
                            toggle = !toggle
                        }
                    )
                }
                Spacer(modifier = Modifier.size(16.dp))
                // On click, the order matters: the working date is copied back first so that
                // onSubmitClick already sees it, and dismissal comes last.
                AppButton(
                    actionButtonTitle = buttonText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    true,
                    onClick = {
                        controller.updateDate(
                            Date(tmpController.value.date.toGregorian().timeInMillis)
                        )
                        toggle = !toggle
                        onSubmitClick()
                        onDismissRequest()
                    })
            }
        }
    }
}
