// Stand-in for android-pickers DateTimePicker (not served by the registry): year, month, day, hour and minute wheels.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/** Values are answered as text, two digits except the year ("2024", "03", "09", "08", "05"). */
public class DateTimePicker extends WheelPicker {
    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    private final boolean withTime;
    private final int[] start = {2010, 1, 1}, end = {2030, 12, 31}, selected = new int[5];
    private int startHour = 0, endHour = 23;
    private final String[] labels = {"年", "月", "日", "时", "分"};
    private final NumberPicker[] wheels = new NumberPicker[5];
    private OnYearMonthDayTimePickListener listener;

    /** timeMode -1 shows the date only; any other mode shows 24-hour time as well. */
    public DateTimePicker(Activity activity, int timeMode) {
        super(activity);
        withTime = timeMode != -1;
        Calendar c = Calendar.getInstance();
        setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    public void setDateRangeStart(int year, int month, int day) {
        start[0] = year; start[1] = month; start[2] = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        end[0] = year; end[1] = month; end[2] = day;
    }

    public void setTimeRangeStart(int hour, int minute) {
        startHour = hour;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        endHour = hour;
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        selected[0] = year; selected[1] = month; selected[2] = day; selected[3] = hour; selected[4] = minute;
    }

    /** A null label shows the bare number. */
    public void setLabel(String year, String month, String day, String hour, String minute) {
        String[] l = {year, month, day, hour, minute};
        for (int i = 0; i < 5; i++) labels[i] = l[i] == null ? "" : l[i];
    }

    /** The wheels here always keep the day within the chosen month. */
    public void setCanLinkage(boolean linkage) {
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    void build(AlertDialog.Builder builder) {
        LinearLayout row = row();
        for (int i = 0; i < (withTime ? 5 : 3); i++) {
            final int column = i;
            wheels[i] = wheel(row);
            wheels[i].setFormatter(v -> (column == 0 ? String.valueOf(v) : pad(v)) + labels[column]);
            clamp(wheels[i], new int[]{start[0], 1, 1, 0, 0}[i], new int[]{end[0], 12, 31, 23, 59}[i], selected[i]);
            wheels[i].setOnValueChangedListener((p, old, v) -> {
                limit();
                onWheeled(column, p.getValue() - p.getMinValue(), text(column));
            });
        }
        limit();
        builder.setView(row).setPositiveButton(android.R.string.ok, (d, w) -> {
            limit();
            picked(text(0), text(1), text(2), text(3), text(4));
        });
    }

    /** Keeps month, day and hour inside the ranges for the year and month shown. */
    private void limit() {
        int y = wheels[0].getValue();
        clamp(wheels[1], y == start[0] ? start[1] : 1, y == end[0] ? end[1] : 12, wheels[1].getValue());
        int m = wheels[1].getValue();
        boolean first = y == start[0] && m == start[1], last = y == end[0] && m == end[1];
        Calendar c = Calendar.getInstance();
        c.set(y, m - 1, 1);
        clamp(wheels[2], first ? start[2] : 1, last ? end[2] : c.getActualMaximum(Calendar.DAY_OF_MONTH), wheels[2].getValue());
        if (withTime) clamp(wheels[3], startHour, endHour, wheels[3].getValue());
    }

    /** Sets the wheel's range, never below its minimum on the way, and its value within it. */
    private static void clamp(NumberPicker p, int min, int max, int value) {
        p.setMinValue(Math.min(min, p.getMinValue()));
        p.setMaxValue(max);
        p.setMinValue(min);
        p.setValue(Math.max(min, Math.min(max, value)));
    }

    /** The text of a column: the wheel's value while shown, otherwise the selected one. */
    String text(int column) {
        int v = wheels[column] != null ? wheels[column].getValue() : selected[column];
        return column == 0 ? String.valueOf(v) : pad(v);
    }

    private static String pad(int v) {
        return v < 10 ? "0" + v : String.valueOf(v);
    }

    void picked(String year, String month, String day, String hour, String minute) {
        if (listener != null) listener.onDateTimePicked(year, month, day, hour, minute);
    }

    /** DatePicker reports turned wheels; here there is no one to tell. */
    void onWheeled(int column, int index, String value) {
    }
}
