// Stand-in for android-pickers DatePicker (not served by the registry): year, month and day wheels.
package cn.addapp.pickers.picker;

import android.app.Activity;

/**
 * Narrows DateTimePicker to a date: hour and minute go in as zero and are dropped in picked, and
 * onWheeled sends column 0, column 1 and any other column to the year, month and day callbacks.
 */
public class DatePicker extends DateTimePicker {
    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private OnYearMonthDayPickListener listener;
    private OnWheelListener wheelListener;

    public DatePicker(Activity activity) {
        super(activity, -1);
    }

    public void setRangeStart(int year, int month, int day) {
        setDateRangeStart(year, month, day);
    }

    public void setRangeEnd(int year, int month, int day) {
        setDateRangeEnd(year, month, day);
    }

    public void setSelectedItem(int year, int month, int day) {
        setSelectedItem(year, month, day, 0, 0);
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        wheelListener = listener;
    }

    public String getSelectedYear() {
        return text(0);
    }

    public String getSelectedMonth() {
        return text(1);
    }

    public String getSelectedDay() {
        return text(2);
    }

    @Override
    void picked(String year, String month, String day, String hour, String minute) {
        if (listener != null) listener.onDatePicked(year, month, day);
    }

    @Override
    void onWheeled(int column, int index, String value) {
        if (wheelListener == null) return;
        if (column == 0) wheelListener.onYearWheeled(index, value);
        else if (column == 1) wheelListener.onMonthWheeled(index, value);
        else wheelListener.onDayWheeled(index, value);
    }
}
