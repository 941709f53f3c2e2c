/*
 * Shows a Persian calendar picker with a month wheel and a year wheel but no day wheel, both
 * driven by a PersianDatePickerController. Each wheel's listener first writes its new value into
 * the controller through updateFromCustomNumberPicker. It then reads back the controller's
 * selected year, month and day and passes them to the optional onDateChanged callback. Wheel
 * ranges, labels and the starting selection all come from the controller, while both wheels share
 * the same text styles, outline colour and spaceAround value.
 */
package ir.ixnoro.composedatepicker.lineardatepicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ir.ixnoro.composedatepicker.R
import ir.ixnoro.composedatepicker.core.component.CustomNumberPicker
import ir.ixnoro.composedatepicker.core.component.NumberPicker
import ir.ixnoro.composedatepicker.core.component.PersianDatePickerController
import ir.ixnoro.composedatepicker.utils.Tools

@Composable
fun PersianDatePickerWithoutDay(
    controller: PersianDatePickerController,
    modifier: Modifier = Modifier,
    unSelectedStyle: TextStyle,
    selectedStyle: TextStyle,
    itemCount: Int?,
    onDateChanged: ((year: Int, month: Int, day: Int) -> Unit)? = null
) {
    // initDate runs on every recomposition, before the ranges and selections below are read, so
    // the controller's min, max and selected values are set up by the time the wheels use them.
    controller.initDate()

    // Builds one label per year in the inclusive range, in order, so index 0 matches minYear; for
    // example 1390..1400 gives eleven labels, written in Persian digits when displayPersianDigits
    // is set.
    val years =
        (controller.minYear..controller.maxYear).map { year -> if (controller.displayPersianDigits) Tools.toPersianDigits(
            year.toString()) else year.toString() }.toTypedArray()
    // Twelve month names in calendar order, so entry i labels month i + 1 on a wheel whose values
    // start at 1.
    val months =
        arrayOf(stringResource(R.string.month_farvardin), stringResource(R.string.month_ordibehesht), stringResource(R.string.month_khordad),
            stringResource(R.string.month_tir), stringResource(R.string.month_mordad), stringResource(R.string.month_shahrivar),
            stringResource(R.string.month_mehr), stringResource(R.string.month_aban), stringResource(R.string.month_azar),
            stringResource(R.string.month_dey), stringResource(R.string.month_bahman), stringResource(R.string.month_esfand))

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Month wheel, which shows these names only when displayMonthNames is set and passes null
        // otherwise. After updating the controller it reports the controller's current year, month
        // and day, so the callback also gets a day value that no wheel here lets the user change.
        CustomNumberPicker(
            modifier = Modifier.weight(1f),
            onValueChangeListener = { _, _, newValue ->
                controller.updateFromCustomNumberPicker(month = newValue)
                onDateChanged?.invoke(
                    controller.selectedYear,
                    controller.selectedMonth,
                    controller.selectedDay
                )
            },
            minValue = 1,
            // Falls back to all twelve months when no upper month limit is set
            maxValue = if (controller.maxMonth > 0) controller.maxMonth else 12,
            value = controller.selectedMonth,
            strokeColor = MaterialTheme.colorScheme.outlineVariant,
            selectedTextColor = selectedStyle.color,
            normalTextColor = unSelectedStyle.color,
            textStyle = unSelectedStyle,
            selectedStyle = selectedStyle,
            spaceAround = itemCount,
            itemOfLists = if (controller.displayMonthNames) months else null,
        )
        // Fixed 16 dp gap between the two equally weighted wheels.
        Spacer(Modifier.size(16.dp))
        // Year wheel covering minYear to maxYear, always labelled with the years array; it follows
        // the same update-then-report order as the month wheel.
        CustomNumberPicker(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight(),
            onValueChangeListener = { _, _, newValue ->
                controller.updateFromCustomNumberPicker(year = newValue)
                onDateChanged?.invoke(
                    controller.selectedYear,
                    controller.selectedMonth,
                    controller.selectedDay
                )
            },
            minValue = controller.minYear,
            maxValue = controller.maxYear,
            value = controller.selectedYear,
            strokeColor = MaterialTheme.colorScheme.outlineVariant,
            selectedTextColor = selectedStyle.color,
            normalTextColor = unSelectedStyle.color,
            textStyle = unSelectedStyle,
            selectedStyle = selectedStyle,
            spaceAround = itemCount,
            itemOfLists = years,
        )
    }
}
