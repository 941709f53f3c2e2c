/*
 * Checks that the Persian date controller cuts the selected day when a month or year change makes
 * the month shorter. The shown helper puts every visible field into one string, so each step needs
 * only one comparison.
 */
package ir.solvetro.kartam.datepicker

import ir.huri.jcal.JalaliCalendar
import ir.ixnoro.composedatepicker.core.component.PersianDatePickerController
import org.junit.Assert.assertEquals
import org.junit.Test

class PersianDatePickerControllerTest {
    private fun PersianDatePickerController.shown() = "$selectedYear-$selectedMonth-$selectedDay max $maxDay, date $date"

    @Test
    fun changingMonthOrYearCutsTheDayToTheMonthLength() {
        val controller = PersianDatePickerController()
        // Starts on day 31 of month 6, passed in through the Gregorian calendar because updateDate
        // takes a Date.
        controller.updateDate(JalaliCalendar(1404, 6, 31).toGregorian().time)
        controller.updateFromCustomNumberPicker(month = 7)
        // Month 7 has 30 days, so day 31 becomes 30. Moving to month 1, which has 31 days, keeps
        // 30, because the day is only ever cut and never restored.
        assertEquals("1404-7-30 max 30, date 1404-07-30", controller.shown())
        controller.updateFromCustomNumberPicker(month = 1)
        assertEquals("1404-1-30 max 31, date 1404-01-30", controller.shown())

        // Esfand has 30 days in the leap year 1403, 29 in the common year 1404.
        controller.updateFromCustomNumberPicker(year = 1403, month = 12)
        assertEquals("1403-12-30 max 30, date 1403-12-30", controller.shown())
        controller.updateFromCustomNumberPicker(year = 1404)
        assertEquals("1404-12-29 max 29, date 1404-12-29", controller.shown())
    }
}
