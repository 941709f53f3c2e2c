/*
 * Stateless helpers: one checks whether a Date falls on the current calendar day, and two swap
 * ASCII digits for Persian ones, leaving other characters as they are.
 */
package ir.ixnoro.composedatepicker.utils

import java.util.Calendar
import java.util.Date

object Tools {
    fun Date.isDateToday(): Boolean {
        val todayCalendar = Calendar.getInstance()
        val thisCalendar = Calendar.getInstance().apply { time = this@isDateToday }

        todayCalendar.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // The date counts as today only if year, month and day all match, both read in the default
        // time zone.
        return (thisCalendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR)
                && thisCalendar.get(Calendar.MONTH) == todayCalendar.get(Calendar.MONTH)
                && thisCalendar.get(Calendar.DAY_OF_MONTH) == todayCalendar.get(Calendar.DAY_OF_MONTH))
    }

    // Adding 1728 moves an ASCII digit to the matching Persian digit (U+06F0..U+06F9)
    fun toPersianDigits(text: String): String {
        val charListAsPersian = text.map {
            if (it in '0'..'9')
                it + 1728
            else it
        }
        return charListAsPersian.joinToString("")
    }

    fun convertNumberToPersian(number: Int): String {
        val numberAsString = number.toString()
        val charArray = numberAsString.toCharArray()
        // Uses the same digit shift as toPersianDigits, and a minus sign passes through, so -42
        // becomes "-" followed by Persian four and two.
        val charListAsPersian = charArray.map {
            if (it in '0'..'9')
                it + 1728
            else it
        }
        return charListAsPersian.joinToString("")
    }
}
