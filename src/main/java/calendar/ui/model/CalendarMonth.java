/*
 * Groups one month's list of days with its year and month numbers; days stays null until setDays
 * is called, and the list is stored by reference.
 */
package calendar.ui.model;

import java.util.List;

public class CalendarMonth {
    public List<CalendarDay> days;
    public int year;
    public int month;

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public List<CalendarDay> getDays() {
        return days;
    }

    public void setDays(List<CalendarDay> days) {
        this.days = days;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
