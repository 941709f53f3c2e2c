/*
 * Draws a Persian date picker as three wheel columns (day, month, year) in one row, each column a
 * CustomNumberPicker driven by a shared PersianDatePickerController. The controller is initialised
 * on every composition, and its ranges and selected values then configure each column. When a
 * wheel changes, its listener writes the new value into the controller first and then reports the
 * controller's full selected date through onDateChanged. Column labels are string arrays built up
 * front, either in Persian digits or, for months, as month names when the controller enables them.
 */
package ir.ixnoro.composedatepicker.lineardatepicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ir.ixnoro.composedatepicker.core.component.CustomNumberPicker
import ir.ixnoro.composedatepicker.core.component.NumberPicker
import ir.ixnoro.composedatepicker.core.component.PersianDatePickerController
import ir.ixnoro.composedatepicker.utils.Constant
import ir.ixnoro.composedatepicker.utils.Tools

@Composable
fun PersianDatePicker(
    controller: PersianDatePickerController,
    modifier: Modifier = Modifier,
    color: Color,
    unSelectedStyle: TextStyle,
    selectedStyle: TextStyle,
    spaceAround: Int?,
    onDateChanged: ((year: Int, month: Int, day: Int) -> Unit)? = null
) {

    // Ensure controller properties are initialized
    controller.initDate()

    // One label is made per year from minYear to maxYear inclusive, in ascending order, matching
    // the year column's minValue..maxValue range. For example, minYear 1390 and maxYear 1400 give
    // 11 labels.
    val items = (controller.minYear..controller.maxYear).map {
        Tools.toPersianDigits(it.toString())  // تبدیل به رشته
    }.toTypedArray()

    // One label is made per day from 1 to controller.maxDay. This array is rebuilt on each
    // composition, so it follows whatever maxDay the controller holds at that moment. If maxDay is
    // below 1 the range is empty and so is the array.
    val daysItems = (1..controller.maxDay).map {
        Tools.convertNumberToPersian(it)  // Convert day numbers to Persian digits
    }.toTypedArray()

    // The columns run day, month, year from left to right. Each takes weight 1f, so they share
    // equally the width left after the two 16dp spacers.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Day Picker
        CustomNumberPicker(
            modifier = Modifier.weight(1f),
            onValueChangeListener = object : NumberPicker.OnValueChangeListener {
                // The callback reads all three fields back from the controller after updating the
                // day, rather than passing newVal alone. The caller therefore always gets the
                // controller's complete current date.
                override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
                    controller.updateFromCustomNumberPicker(day = newVal)
                    onDateChanged?.invoke(
                        controller.selectedYear,
                        controller.selectedMonth,
                        controller.selectedDay
                    )
                }
            },
            minValue = 1,
            maxValue = controller.maxDay,
            value = controller.selectedDay,
            strokeColor = color,
            selectedTextColor = selectedStyle.color,
            normalTextColor = unSelectedStyle.color,
            textStyle = unSelectedStyle,
            selectedStyle = selectedStyle,
            spaceAround = spaceAround,
            itemOfLists = daysItems
        )

        Spacer(modifier = Modifier.size(16.dp))

        // Month Picker
        CustomNumberPicker(
            modifier = Modifier.weight(1f),
            onValueChangeListener = object : NumberPicker.OnValueChangeListener {
                // The month range falls back to 1..12 when controller.maxMonth is zero or
                // negative. Labels come from Constant.persianMonthNames only when
                // displayMonthNames is true; otherwise null is passed as the item list.
                override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
                    controller.updateFromCustomNumberPicker(month = newVal)
                    onDateChanged?.invoke(
                        controller.selectedYear,
                        controller.selectedMonth,
                        controller.selectedDay
                    )
                }
            },
            minValue = 1,
            maxValue = if (controller.maxMonth > 0) controller.maxMonth else 12,
            value = controller.selectedMonth,
            strokeColor = color,
            selectedTextColor = selectedStyle.color,
            normalTextColor = unSelectedStyle.color,
            textStyle = unSelectedStyle,
            selectedStyle = selectedStyle,
            spaceAround = spaceAround,
            itemOfLists = if (controller.displayMonthNames) Constant.persianMonthNames else null
        )

        // This spacer matches the one between the day and month columns.
        Spacer(modifier = Modifier.size(16.dp))

        // Year Picker
        CustomNumberPicker(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight(),
            onValueChangeListener = object : NumberPicker.OnValueChangeListener {
                // The year values are the actual years, minYear..maxYear, not indexes. Only this
                // column also wraps its content height.
                override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
                    controller.updateFromCustomNumberPicker(year = newVal)
                    onDateChanged?.invoke(
                        controller.selectedYear,
                        controller.selectedMonth,
                        controller.selectedDay
                    )
                }
            },
            minValue = controller.minYear,
            maxValue = controller.maxYear,
            value = controller.selectedYear,
            strokeColor = color,
            selectedTextColor = selectedStyle.color,
            normalTextColor = unSelectedStyle.color,
            textStyle = unSelectedStyle,
            selectedStyle = selectedStyle,
            spaceAround = spaceAround,
            itemOfLists = items
        )
    }
}
