package com.calvetor.merchant.adapters.appreciationservice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvetor.merchant.R;
import com.calvetor.merchant.utils.calendar.CalendarHelper;

/**
 * Month grid of a calendar, six weeks of seven cells starting on Sunday. The month shown is the
 * given year/month moved by monthOffset months. Cells outside the month stay blank and cannot be
 * clicked.
 */
public class CalendarAdapter extends BaseAdapter {

    /** Cells of six weeks. */
    private static final int CELL_COUNT = 42;

    private Context context;
    private LayoutInflater inflater;
    private CalendarHelper calendarHelper = new CalendarHelper();

    /** Year and month (1 to 12) shown in the grid. */
    private int showYear;
    private int showMonth;
    /** Today, as given by the caller. */
    private int todayYear;
    private int todayMonth;
    private int todayDay;

    private int daysOfMonth;
    /** Column of the first day: 0 is Sunday. */
    private int dayOfWeek;
    /** "day.month" for the cells of the month, "" for the blank ones. */
    private String[] dayNumber = new String[CELL_COUNT];
    private int selectedPosition = -1;

    /**
     * @param monthOffset months from year/month to the month shown (negative goes back)
     * @param selectedDay day of the shown month drawn as selected, 0 for none
     */
    public CalendarAdapter(Context context, int monthOffset, int selectedDay, int year, int month, int day) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.todayYear = year;
        this.todayMonth = month;
        this.todayDay = day;

        int monthIndex = year * 12 + (month - 1) + monthOffset;
        showYear = monthIndex / 12;
        showMonth = monthIndex % 12 + 1;

        daysOfMonth = calendarHelper.getDaysInMonth(calendarHelper.isLeapYear(showYear), showMonth);
        dayOfWeek = calendarHelper.getFirstDayOfWeek(showYear, showMonth);
        for (int i = 0; i < CELL_COUNT; i++) {
            int dayIndex = i - dayOfWeek + 1;
            if (dayIndex >= 1 && dayIndex <= daysOfMonth) {
                dayNumber[i] = dayIndex + "." + showMonth;
            } else {
                dayNumber[i] = "";
            }
        }
        if (selectedDay > 0 && selectedDay <= daysOfMonth) {
            selectedPosition = dayOfWeek + selectedDay - 1;
        }
    }

    @Override
    public int getCount() {
        return CELL_COUNT;
    }

    @Override
    public Object getItem(int position) {
        return dayNumber[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /** Only the cells of the shown month can be clicked. */
    @Override
    public boolean isEnabled(int position) {
        return isInMonth(position);
    }

    private boolean isInMonth(int position) {
        return position >= dayOfWeek && position < dayOfWeek + daysOfMonth;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            textView = (TextView) inflater.inflate(R.layout.item_calendar, parent, false);
        } else {
            textView = (TextView) convertView;
        }
        String date = dayNumber[position];
        textView.setText(date.split("\\.")[0]);

        if (position == selectedPosition && isInMonth(position)) {
            textView.setBackgroundResource(R.drawable.shape_oval_yellow_bg);
            textView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            textView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            if (isToday(position)) {
                textView.setTextColor(context.getResources().getColor(R.color.yellow_ba14));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.text_black_1a));
            }
        }
        return textView;
    }

    private boolean isToday(int position) {
        return showYear == todayYear && showMonth == todayMonth && isInMonth(position)
                && position - dayOfWeek + 1 == todayDay;
    }

    /**
     * Grid position of the first day, counted with the seven cells of the week header row, so a
     * cell is in the month when getStartPosition() <= position + 7.
     */
    public int getStartPosition() {
        return dayOfWeek + 7;
    }

    /**
     * Grid position of the last day, counted with the seven header cells, so a cell is in the
     * month when position <= getEndPosition() - 7.
     */
    public int getEndPosition() {
        return dayOfWeek + daysOfMonth + 7 - 1;
    }

    public int getCurrentMonthStart() {
        return getStartPosition();
    }

    public int getCurrentMonthEnd() {
        return getEndPosition();
    }

    /** "day.month" of a cell, "" for a blank one. */
    public String getDateByPosition(int position) {
        return dayNumber[position];
    }

    public String getDayText(int position) {
        return getDateByPosition(position);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(View view, int position) {
        setSelectedPosition(position);
    }

    public String getYear() {
        return String.valueOf(showYear);
    }

    public String getMonth() {
        return String.valueOf(showMonth);
    }

    public String getCurrentYear() {
        return getYear();
    }

    public String getCurrentMonth() {
        return getMonth();
    }
}
