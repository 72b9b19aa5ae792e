/*
 * Provides Gregorian helpers for laying out a month grid: leap years, days in a month, and the
 * weekday on which a month starts. The last result of each method is also kept in a field.
 */
package com.calvetor.merchant.utils.calendar;

import java.util.Calendar;

public class CalendarHelper {
    private int daysInMonth = 0;
    private int firstWeekday = 0;

    public boolean isLeapYear(int year) {
        // A year divisible by 100 is a leap year only if it is also divisible by 400; any other
        // year is a leap year when divisible by 4.
        if (((year % 100 == 0) && (year % 400 == 0)) || ((year % 100 != 0)
                && (year % 4 == 0))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * strDay is the month number 1 to 12. For any other value no case matches, and the count left
     * by the previous call is returned (0 on a new instance).
     */
    public int getDaysInMonth(boolean isLeapYear, int strDay) {
        switch (strDay) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                daysInMonth = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                daysInMonth = 30;
                break;
            case 2:
                if (isLeapYear) {
                    daysInMonth = 29;
                } else {
                    daysInMonth = 28;
                }
                break;
        }
        return daysInMonth;
    }

    public int getFirstDayOfWeek(int strYear, int strMonth) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, so strMonth is taken as 1 to 12 and reduced by one.
        calendar.set(strYear, strMonth - 1, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the result is 0 for Sunday
        // through 6 for Saturday.
        firstWeekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return firstWeekday;
    }
}
