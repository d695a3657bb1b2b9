package com.ralnolor.library.uikit.pickerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralnolor.library.uikit.pickerview.lib.WheelView;
import com.ralnolor.library.uikit.pickerview.listener.CustomListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Date and time picker with up to six wheels (year, month, day, hour, minute, second); type says
 * which are shown. With a custom layout the wheels are the WheelViews found in it, in order, and
 * the layout's own buttons act through CustomListener; otherwise a default bar's confirm button
 * reports the date to OnTimeSelectListener. Every wheel change is reported to
 * OnRollTimeSelectListener (month 1-based).
 */
public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public interface OnRollTimeSelectListener {
        void onRollTimeSelect(int year, int month, int day, int hour, int minute);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder builder;
    private final List<WheelView> wheels;
    private final Calendar startDate;
    private final Calendar endDate;
    private OnRollTimeSelectListener rollListener;

    private TimePickerView(final Builder builder) {
        super(builder.context, builder.isDialog);
        this.builder = builder;
        startDate = builder.startDate != null ? builder.startDate : new Calendar.Builder().setDate(1900, 0, 1).build();
        endDate = builder.endDate != null ? builder.endDate : new Calendar.Builder().setDate(2100, 11, 31).build();
        List<WheelView> found = new ArrayList<>();
        if (builder.layoutRes != 0) {
            View view = LayoutInflater.from(context).inflate(builder.layoutRes, null);
            if (builder.customListener != null) {
                builder.customListener.customLayout(view);
            }
            found = findWheels(view);
            setContentView(view);
        }
        if (found.size() < FIELDS.length) {
            LinearLayout row = new LinearLayout(context);
            found = new ArrayList<>();
            for (int i = 0; i < FIELDS.length; i++) {
                WheelView wheel = new WheelView(context);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                found.add(wheel);
            }
            setContentView(createDefaultLayout(builder.title, row, v -> {
                if (builder.listener != null) {
                    builder.listener.onTimeSelect(getSelectedDate().getTime(), v);
                }
                dismiss();
            }));
        }
        wheels = found;
        for (int i = 0; i < FIELDS.length; i++) {
            WheelView wheel = wheels.get(i);
            wheel.setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            wheel.setTextSize(builder.contentSize);
            wheel.setDividerType(builder.dividerType);
            if (builder.dividerColor != 0) {
                wheel.setDividerColor(builder.dividerColor);
            }
            wheel.setOnItemSelectedListener(index -> {
                Calendar selected = getSelectedDate();
                fill(selected);
                if (rollListener != null) {
                    rollListener.onRollTimeSelect(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH) + 1,
                            selected.get(Calendar.DAY_OF_MONTH), selected.get(Calendar.HOUR_OF_DAY), selected.get(Calendar.MINUTE));
                }
            });
        }
        fill(clamp(builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance()));
    }

    public void setOnRollTimeSelectListener(OnRollTimeSelectListener listener) {
        this.rollListener = listener;
    }

    public void setDate(Calendar date) {
        fill(clamp((Calendar) date.clone()));
    }

    /** Keeps the day of date within the range; the time of day is not limited. */
    private Calendar clamp(Calendar date) {
        Calendar limit = dayOf(date) < dayOf(startDate) ? startDate : dayOf(date) > dayOf(endDate) ? endDate : null;
        if (limit != null) {
            date.set(limit.get(Calendar.YEAR), limit.get(Calendar.MONTH), limit.get(Calendar.DAY_OF_MONTH));
        }
        return date;
    }

    private static int dayOf(Calendar date) {
        return date.get(Calendar.YEAR) * 10000 + date.get(Calendar.MONTH) * 100 + date.get(Calendar.DAY_OF_MONTH);
    }

    /** Sets the wheels' items and positions to show date. */
    private void fill(Calendar date) {
        int firstYear = startDate.get(Calendar.YEAR);
        setWheel(0, firstYear, endDate.get(Calendar.YEAR), date.get(Calendar.YEAR));
        setWheel(1, 1, 12, date.get(Calendar.MONTH) + 1);
        setWheel(2, 1, date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH));
        setWheel(3, 0, 23, date.get(Calendar.HOUR_OF_DAY));
        setWheel(4, 0, 59, date.get(Calendar.MINUTE));
        setWheel(5, 0, 59, date.get(Calendar.SECOND));
    }

    private void setWheel(int index, int from, int to, int value) {
        List<String> items = new ArrayList<>();
        String label = builder.labels != null && builder.labels.length > index ? builder.labels[index] : "";
        for (int i = from; i <= to; i++) {
            items.add(i + (label == null ? "" : label));
        }
        WheelView wheel = wheels.get(index);
        wheel.setItems(items);
        wheel.setCurrentItem(value - from);
    }

    /** The date the wheels show, with the day cut to the month's length and kept in range. */
    private Calendar getSelectedDate() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(startDate.get(Calendar.YEAR) + wheels.get(0).getCurrentItem(), wheels.get(1).getCurrentItem(), 1);
        int day = Math.min(wheels.get(2).getCurrentItem() + 1, date.getActualMaximum(Calendar.DAY_OF_MONTH));
        date.set(Calendar.DAY_OF_MONTH, day);
        date.set(Calendar.HOUR_OF_DAY, wheels.get(3).getCurrentItem());
        date.set(Calendar.MINUTE, wheels.get(4).getCurrentItem());
        date.set(Calendar.SECOND, wheels.get(5).getCurrentItem());
        return clamp(date);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels;
        private boolean centerLabel;
        private int dividerColor;
        private int contentSize = 18;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private String title = "";
        private boolean isDialog;
        private WheelView.DividerType dividerType = WheelView.DividerType.FILL;
        private int layoutRes;
        private CustomListener customListener;
        private ViewGroup decorView;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public Builder setDividerType(WheelView.DividerType dividerType) {
            this.dividerType = dividerType;
            return this;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        /**
         * The picker always shows in its own dialog window, so the decor view is only kept.
         */
        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
