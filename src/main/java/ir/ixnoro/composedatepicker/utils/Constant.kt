/*
 * Keeps the Persian month names in an order that lines up with a month wheel starting at 1.
 */
package ir.ixnoro.composedatepicker.utils

object Constant {
    /** The Persian month names in calendar order: index 0 is Farvardin, month 1. */
    val persianMonthNames = arrayOf(
        "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
        "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    )
}
