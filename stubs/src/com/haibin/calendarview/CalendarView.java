// Stands in for CalendarView (com.haibin.calendarview, not served): a month of day cells with previous and next
// month keys, picking a range of days within the range allowed: the first tap starts it, the second ends it.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

public class CalendarView extends LinearLayout {
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    private final LocalDate today = LocalDate.now();
    private LocalDate min = LocalDate.of(1971, 1, 1), max = LocalDate.of(2055, 12, 31);
    private YearMonth shown = YearMonth.from(today);
    private Calendar start, end;
    private final GridLayout grid;
    private OnMonthChangeListener monthListener;
    private OnCalendarRangeSelectListener rangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout keys = new LinearLayout(context);
        keys.addView(key("<", -1), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        keys.addView(key(">", 1), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(keys);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid);
        build();
    }

    private TextView key(String text, int months) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setOnClickListener(v -> {
            YearMonth to = shown.plusMonths(months);
            if (to.isBefore(YearMonth.from(min)) || to.isAfter(YearMonth.from(max))) return;
            shown = to;
            build();
            if (monthListener != null) monthListener.onMonthChange(shown.getYear(), shown.getMonthValue());
        });
        return t;
    }

    /** The cells of the shown month, Monday first; days out of range are grey, the picked range blue. */
    private void build() {
        grid.removeAllViews();
        for (String w : new String[]{"一", "二", "三", "四", "五", "六", "日"}) grid.addView(cell(w));
        // Weeks here always start on Monday, with blank cells before the 1st; the library starts
        // weeks on Sunday unless told otherwise.
        for (int i = 1; i < shown.atDay(1).getDayOfWeek().getValue(); i++) grid.addView(cell(""));
        for (int d = 1; d <= shown.lengthOfMonth(); d++) {
            Calendar c = Calendar.of(shown.atDay(d));
            TextView t = cell(String.valueOf(d));
            boolean in = !c.toDate().isBefore(min) && !c.toDate().isAfter(max);
            boolean picked = start != null && c.compareTo(start) >= 0 && c.compareTo(end == null ? start : end) <= 0;
            t.setTextColor(!in ? Color.LTGRAY : picked ? Color.WHITE : Color.BLACK);
            if (picked) t.setBackgroundColor(Color.rgb(0x45, 0x9c, 0xff));
            t.setOnClickListener(v -> pick(c, in));
            grid.addView(t);
        }
    }

    private TextView cell(String text) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams p = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        p.width = 0;
        t.setLayoutParams(p);
        return t;
    }

    /**
     * Every tap picks part of a range in this stub; the library picks a single day unless its
     * select mode is set to range.
     */
    private void pick(Calendar c, boolean inRange) {
        if (!inRange) {
            if (rangeListener != null) rangeListener.onCalendarSelectOutOfRange(c);
            return;
        }
        boolean isEnd = start != null && end == null && c.compareTo(start) >= 0;
        if (isEnd) end = c;
        else {
            start = c;
            end = null;
        }
        build();
        // This stub never calls onSelectOutOfRange; the library calls it when a range is shorter
        // or longer than its set size limits.
        if (rangeListener != null) rangeListener.onCalendarRangeSelect(c, isEnd);
    }

    public int getCurYear() { return today.getYear(); }
    public int getCurMonth() { return today.getMonthValue(); }
    public int getCurDay() { return today.getDayOfMonth(); }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = LocalDate.of(minYear, minMonth, minDay);
        max = LocalDate.of(maxYear, maxMonth, maxDay);
        build();
    }

    public void scrollToCalendar(int year, int month, int day) {
        // This stub moves to any month, even one outside the set range, and ignores the day; the
        // library does nothing for a date outside its range.
        shown = YearMonth.of(year, month);
        build();
        if (monthListener != null) monthListener.onMonthChange(year, month);
    }

    public void scrollToCurrent() { scrollToCalendar(getCurYear(), getCurMonth(), getCurDay()); }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) { monthListener = listener; }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) { rangeListener = listener; }

    /** Each day from the start to the end of the range, or empty while the range has no end. */
    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> out = new ArrayList<>();
        if (start == null || end == null) return out;
        for (LocalDate d = start.toDate(); !d.isAfter(end.toDate()); d = d.plusDays(1)) out.add(Calendar.of(d));
        return out;
    }
}
