/*
 * Declares the nested functional listener, so a lambda can be passed where CustomNumberPicker
 * expects one.
 */
package ir.ixnoro.composedatepicker.core.component

/** The number picker type whose listener [CustomNumberPicker] reports to. */
interface NumberPicker {
    /** Called with the old and the new value when the user picks another value. */
    fun interface OnValueChangeListener {
        fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int)
    }
}
