/*
 * Holds observable state for a date picker: the selected CalendarDate, separate year, month and
 * day holders, year bounds, maximum month and day, and two list-visibility flags. The constructor
 * seeds every holder from a default CalendarDate, with a year range running from that year to
 * yearOffset years later. updateState applies optional new parts, sets maxDay and caps the day
 * from the month and leapFlag, then rebuilds selectedDate and copies its parts back into the
 * holders. clampSelection widens the year bounds around the selection and caps the day, and
 * setDate loads a java.util.Date through a GregorianCalendar.
 */
package unnamed;

import java.util.Date;
import java.util.GregorianCalendar;

public final class DatePickerState {
    public final MutableIntHolder maxDay;
    public final MutableIntHolder maxMonth;
    public final MutableIntHolder maxYear;
    public final MutableIntHolder minYear;
    public final MutableIntHolder selectedDay;
    public final MutableIntHolder selectedMonth;
    public final MutableIntHolder selectedYear;
    public final MutableStateHolder showMonths;
    public final MutableStateHolder showYears;
    /**
     * Field initializers run before the constructor body, so selectedDate and yearOffset already
     * hold values when the constructor reads them.
     */
    public final MutableStateHolder selectedDate = MutableStates.stateOf(new CalendarDate());
    /**
     * Width of the year range. For a default year of 1400, the range starts as 1400 to 1410.
     */
    public final MutableIntHolder yearOffset = new MutableIntHolder(10);

    public DatePickerState() {
        int year = getSelectedDate().year;
        this.minYear = new MutableIntHolder(year);
        int year2 = getSelectedDate().year;
        this.maxYear = new MutableIntHolder(((Number) this.yearOffset.getValue()).intValue() + year2);
        this.maxMonth = new MutableIntHolder(12);
        this.maxDay = new MutableIntHolder(31);
        int year3 = getSelectedDate().year;
        this.selectedYear = new MutableIntHolder(year3);
        int month = getSelectedDate().month;
        this.selectedMonth = new MutableIntHolder(month);
        int day = getSelectedDate().day;
        this.selectedDay = new MutableIntHolder(day);
        Boolean bool = Boolean.FALSE;
        this.showYears = MutableStates.stateOf(bool);
        this.showMonths = MutableStates.stateOf(bool);
        // A third false state is created and not kept.
        MutableStates.stateOf(bool);
    }

    /**
     * Bits 1, 2 and 4 of i null out year, month and day. A null part leaves its holder as it is,
     * so callers can update any subset.
     */
    public static void updateState(DatePickerState datePickerState, Integer num, Integer num2, Integer num3, int i) {
        if ((i & 1) != 0) {
            num = null;
        }
        if ((i & 2) != 0) {
            num2 = null;
        }
        if ((i & 4) != 0) {
            num3 = null;
        }
        boolean z = true;
        if (num != null) {
            datePickerState.selectedYear.setValue(num);
        }
        if (num2 != null) {
            datePickerState.selectedMonth.setValue(num2);
        }
        if (num3 != null) {
            datePickerState.selectedDay.setValue(num3);
        }
        int selectedYear = datePickerState.getSelectedYear();
        MutableIntHolder mutableIntHolder2 = datePickerState.maxDay;
        // These two reads are discarded.
        datePickerState.getSelectedMonth();
        datePickerState.getSelectedDay();
        // A leapFlag of 0 keeps z true, which gives month 12 thirty days. Any other value gives it
        // 29.
        if (CalendarDate.leapFlag(selectedYear) != 0) {
            z = false;
        }
        // Months before 7 have 31 days, months 7 to 11 have 30, the last one 30 or 29 depending on the year
        if (datePickerState.getSelectedMonth() < 7) {
            mutableIntHolder2.setValue(31);
        } else if (datePickerState.getSelectedMonth() < 12) {
            // Months 7 to 11 only lower a day of 31. Months before 7 never change the day, and no
            // branch raises it.
            if (datePickerState.getSelectedDay() == 31) {
                datePickerState.setSelectedDay(30);
            }
            mutableIntHolder2.setValue(30);
        } else if (datePickerState.getSelectedMonth() == 12) {
            if (z) {
                if (datePickerState.getSelectedDay() > 30) {
                    datePickerState.setSelectedDay(30);
                }
                mutableIntHolder2.setValue(30);
            } else {
                if (datePickerState.getSelectedDay() > 29) {
                    datePickerState.setSelectedDay(29);
                }
                mutableIntHolder2.setValue(29);
            }
        }
        int selectedYear2 = datePickerState.getSelectedYear();
        int selectedMonth3 = datePickerState.getSelectedMonth();
        int selectedDay2 = datePickerState.getSelectedDay();
        // Rebuilds the date and copies its parts back, so the holders match whatever CalendarDate
        // stores. For example, month 12 with day 31 and leapFlag 0 is capped to 30 and stored as
        // (year, 12, 30).
        datePickerState.selectedDate.setValue(new CalendarDate(selectedYear2, selectedMonth3, selectedDay2));
        datePickerState.selectedYear.setValue(Integer.valueOf(datePickerState.getSelectedDate().year));
        datePickerState.selectedMonth.setValue(Integer.valueOf(datePickerState.getSelectedDate().month));
        datePickerState.setSelectedDay(datePickerState.getSelectedDate().day);
    }

    public final CalendarDate getSelectedDate() {
        return (CalendarDate) this.selectedDate.getValue();
    }

    public final int getMaxMonth() {
        return ((Number) this.maxMonth.getValue()).intValue();
    }

    public final int getMaxYear() {
        return ((Number) this.maxYear.getValue()).intValue();
    }

    public final int getMinYear() {
        return ((Number) this.minYear.getValue()).intValue();
    }

    public final int getSelectedDay() {
        return ((Number) this.selectedDay.getValue()).intValue();
    }

    public final int getSelectedMonth() {
        return ((Number) this.selectedMonth.getValue()).intValue();
    }

    public final int getSelectedYear() {
        return ((Number) this.selectedYear.getValue()).intValue();
    }

    /**
     * Unlike updateState, this leaves maxDay and selectedDate untouched. With bounds 1400 to 1410
     * and a selected year of 1395, minYear becomes 1385 and the year stays 1395.
     */
    public final void clampSelection() {
        if (getMinYear() > getSelectedYear()) {
            this.minYear.setValue(Integer.valueOf(getSelectedYear() - ((Number) this.yearOffset.getValue()).intValue()));
        }
        if (getMaxYear() < getSelectedYear()) {
            this.maxYear.setValue(Integer.valueOf(getSelectedYear() + ((Number) this.yearOffset.getValue()).intValue()));
        }
        if (getSelectedYear() > getMaxYear()) {
            this.selectedYear.setValue(Integer.valueOf(getMaxYear()));
        }
        if (getSelectedYear() < getMinYear()) {
            this.selectedYear.setValue(Integer.valueOf(getMinYear()));
        }
        int selectedMonth = getSelectedMonth();
        if (7 <= selectedMonth && selectedMonth < 12 && getSelectedDay() == 31) {
            setSelectedDay(30);
            // Months 7 to 11 cannot reach the month 12 checks, so it returns early.
            return;
        }
        if (getSelectedMonth() == 12) {
            boolean z = CalendarDate.leapFlag(getSelectedYear()) == 0;
            if (z && getSelectedDay() > 30) {
                setSelectedDay(30);
            } else {
                if (z || getSelectedDay() <= 29) {
                    return;
                }
                setSelectedDay(29);
            }
        }
    }

    public final void setDate(Date date) {
        // An empty CalendarDate is filled from a calendar set to the given instant in the default
        // time zone.
        CalendarDate calendarDate = new CalendarDate(0);
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(date);
        calendarDate.fromCalendar(gregorianCalendar);
        this.selectedDate.setValue(calendarDate);
        this.selectedYear.setValue(Integer.valueOf(getSelectedDate().year));
        this.selectedMonth.setValue(Integer.valueOf(getSelectedDate().month));
        // Copies the parts into the holders. Bounds and maxDay are not adjusted here.
        setSelectedDay(getSelectedDate().day);
    }

    public final void setSelectedDay(int i) {
        this.selectedDay.setValue(Integer.valueOf(i));
    }
}
