/*
 * Holds the Persian pickers' bounds and the chosen year, month and day as Compose state, and uses
 * JalaliCalendar for month lengths and conversions. Wheels write through
 * updateFromCustomNumberPicker, which keeps the day inside the chosen month and rebuilds date.
 * updateDate loads a java Date instead. rememberDialogDatePicker keeps one controller across
 * recompositions.
 */
package ir.ixnoro.composedatepicker.core.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import ir.huri.jcal.JalaliCalendar
import java.util.Date

/**
 * Bounds and selection of the Persian date pickers, held as Compose state so the wheels follow
 * every change. It starts at today's date; the years run from this year to ten years ahead.
 */
class PersianDatePickerController {
    private val yearOffset = 10

    var date by mutableStateOf(JalaliCalendar())
        private set
    var minYear by mutableIntStateOf(date.year)
    var maxYear by mutableIntStateOf(date.year + yearOffset)
    var maxMonth by mutableIntStateOf(12)
    var maxDay by mutableIntStateOf(31)
    var selectedYear by mutableIntStateOf(date.year)
    var selectedMonth by mutableIntStateOf(date.month)
    var selectedDay by mutableIntStateOf(date.day)
    var displayMonthNames by mutableStateOf(true)
    var displayPersianDigits by mutableStateOf(true)

    /**
     * Widens the year range by the offset around a selected year outside it and cuts a day past the
     * month's end (maxDay is left as it is).
     */
    fun initDate() {
        // Example: selectedYear 1390 below minYear 1400 sets minYear to 1380. The new bound is set
        // from the selection, not from the old bound.
        if (minYear > selectedYear) minYear = selectedYear - yearOffset
        if (maxYear < selectedYear) maxYear = selectedYear + yearOffset
        val monthLength = JalaliCalendar(selectedYear, selectedMonth, 1).monthLength
        // The month length comes from a calendar built on day 1, so it does not depend on the day
        // selected.
        if (selectedDay > monthLength) selectedDay = monthLength
    }

    /**
     * Takes the parts that are not null, then sets maxDay to the selected month's length (months
     * 1-6: 31 days, 7-11: 30, Esfand: 30 in a leap year, else 29) and cuts the day to it.
     */
    fun updateFromCustomNumberPicker(year: Int? = null, month: Int? = null, day: Int? = null) {
        if (year != null) selectedYear = year
        if (month != null) selectedMonth = month
        if (day != null) selectedDay = day
        // Example: day 31 followed by a switch to month 7 gives maxDay 30 and day 30.
        maxDay = JalaliCalendar(selectedYear, selectedMonth, 1).monthLength
        if (selectedDay > maxDay) selectedDay = maxDay
        // date is rebuilt last, from the clamped parts, so it matches the three selected values.
        date = JalaliCalendar(selectedYear, selectedMonth, selectedDay)
    }

    /** Selects the Persian date of [date], read in the default time zone. */
    fun updateDate(date: Date) {
        // Unlike the wheel path, this sets neither maxDay nor the year range. initDate widens the
        // range to the new year when it is called afterwards.
        this.date = JalaliCalendar(date)
        selectedYear = this.date.year
        selectedMonth = this.date.month
        selectedDay = this.date.day
    }
}

/**
 * remember returns the same controller for as long as the caller stays in the composition.
 */
@Composable
fun rememberDialogDatePicker(): PersianDatePickerController = remember { PersianDatePickerController() }
