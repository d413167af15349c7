// Stands in for CalendarView's Calendar (com.haibin.calendarview, not served): one day, month counted from 1.
package com.haibin.calendarview;

public class Calendar implements Comparable<Calendar> {
    private final int year, month, day;

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }

    /**
     * In this stub, compareTo, equals, hashCode and toString go through LocalDate, so a day that
     * cannot exist, such as month 13, throws DateTimeException; the library's Calendar only holds
     * the three numbers.
     */
    java.time.LocalDate toDate() { return java.time.LocalDate.of(year, month, day); }

    static Calendar of(java.time.LocalDate d) { return new Calendar(d.getYear(), d.getMonthValue(), d.getDayOfMonth()); }

    @Override
    public int compareTo(Calendar o) { return toDate().compareTo(o.toDate()); }

    @Override
    public boolean equals(Object o) { return o instanceof Calendar && compareTo((Calendar) o) == 0; }

    @Override
    public int hashCode() { return toDate().hashCode(); }

    @Override
    public String toString() { return toDate().toString(); }
}
