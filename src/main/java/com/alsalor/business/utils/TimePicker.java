/*
 * Shows wheel-based date and time pickers and reports the user's choice as a string through
 * OnTimePickerListener. Each show method works out Calendar bounds from its arguments or from
 * today, builds a TimePickerView and shows it. Most variants inflate a custom layout with a text
 * view that the roll listener rewrites as the wheels move. Its commit button checks that text,
 * passes it to the listener and dismisses pvTime. All pickers share the pvTime, mContext and
 * text-view fields, so a later show call overwrites fields that an earlier picker's listeners
 * still read.
 */
package com.alsalor.business.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.pickerview.TimePickerView;
import com.ralnolor.library.uikit.pickerview.lib.WheelView;
import com.ralnolor.library.uikit.pickerview.listener.CustomListener;
import com.ralnolor.library.utils.StringUtils;
import com.ralnolor.library.utils.TimeUtils;
import com.ralnolor.library.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择
 */
public class TimePicker {
    /**
     * Holds the shared instance. It stays null until getInstance first runs.
     */
    public static TimePicker timePicker = null;

    /**
     * Returns the shared picker, creating it on first use. The null test is made once without the
     * lock and again inside it, so two threads that both see null still create only one instance.
     */
    public static TimePicker getInstance() {
        if (timePicker == null) {
            synchronized (TimePicker.class) {
                if (timePicker == null)
                    timePicker = new TimePicker();
            }
        }
        return timePicker;
    }

    /**
     * Holds the picker built by the latest show call, except the hour-and-minute branch of
     * showTime, which keeps its picker in a local variable. The cancel, commit and end-tap lambdas
     * read this field when they fire, not when they are created, so they act on whatever picker
     * was assigned last.
     */
    TimePickerView pvTime;
    private Context mContext;
    /**
     * Views found in the inflated layouts. title, start and end belong to the time-span layout of
     * showTimeTwo, and oneTextView to the single-date layout. The roll listeners write into them.
     */
    TextView title, start, end, oneTextView;

    /**
     * Shows hour and minute wheels only, for picking a time span. The start argument only picks
     * the title. It is never parsed as a date.
     */
    public void showTimeTwo(final Context context, String start, String end, final OnTimePickerListener listener) {
        mContext = context;
        Calendar calendar = Calendar.getInstance();//选中时间
        // The range starts on January 1 of two years back (month 0 is January in Calendar). That
        // keeps the current time, used as the initial selection, inside the range.
        Calendar startDate = Calendar.getInstance();//开始时间
        // The range starts two years back, so every hour of today can be picked.
        startDate.set(TimeUtils.getYear() - 2, 0, 1);
        Calendar endDate = Calendar.getInstance();//结束时间
        // A non-empty end string is parsed with dateFormatYMD and becomes the upper bound.
        // Otherwise the bound is December 31 (month 11) two years ahead.
        if (!StringUtils.isEmpty(end)) {
            endDate.setTime(TimeUtils.getDateByFormat(end, TimeUtils.dateFormatYMD));
        } else {
            endDate.set(TimeUtils.getYear() + 2, 11, 31);
        }
        //时间选择器
        pvTime = new TimePickerView.Builder(mContext, (date, v) -> {//选中事件回调

        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setTitleText("时间选择")
                .isDialog(false)
                .setDividerType(WheelView.DividerType.WRAP)
                .setLayoutRes(R.layout.dialog_custom_timepicker_tow, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // These views are the underlines below the start and end labels. Their
                        // colors show which label the wheels are currently writing to.
                        View startView = v.findViewById(R.id.dialog_custom_view_start);
                        View endView = v.findViewById(R.id.dialog_custom_view_end);
                        title = v.findViewById(R.id.dialog_custom_timepicker_title);
                        if (TextUtils.isEmpty(start))
                            title.setText("上门预约时间段");
                        else
                            title.setText("营业时间段");
                        // The fields are reached through TimePicker.this because the String
                        // parameters start and end shadow the TextView fields of the same names.
                        TimePicker.this.start = v.findViewById(R.id.dialog_custom_timepicker_start);
                        TimePicker.this.end = v.findViewById(R.id.dialog_custom_timepicker_end);
                        // Start is colored as active at first but not marked selected. Because end
                        // is also unselected, the roll listener writes into start until a label is
                        // tapped.
                        TimePicker.this.start.setTextColor(ContextCompat.getColor(context, R.color.cl_system));
                        TimePicker.this.start.setHintTextColor(ContextCompat.getColor(context, R.color.cl_system));
                        TimePicker.this.start.setText("开始时间");
                        TimePicker.this.end.setText("结束时间");
                        // Tapping start marks it selected and moves the highlight from end to
                        // start. Unlike the end tap, it does not reset the wheels.
                        TimePicker.this.start.setOnClickListener(v1 -> {
                            TimePicker.this.start.setSelected(true);
                            startView.setBackgroundColor(ContextCompat.getColor(context, R.color.cl_system));
                            endView.setBackgroundColor(ContextCompat.getColor(context, R.color.cl_99));
                            TimePicker.this.start.setTextColor(ContextCompat.getColor(context, R.color.cl_system));
                            TimePicker.this.start.setHintTextColor(ContextCompat.getColor(context, R.color.cl_system));
                            TimePicker.this.end.setSelected(false);
                            TimePicker.this.end.setTextColor(ContextCompat.getColor(context, R.color.cl_33));
                            TimePicker.this.end.setHintTextColor(ContextCompat.getColor(context, R.color.cl_99));
                        });
                        // Tapping end marks it selected and highlights it. It then resets the
                        // wheels to the initial time, so the end value starts from that time
                        // rather than from the start value.
                        TimePicker.this.end.setOnClickListener(v12 -> {
                            TimePicker.this.start.setSelected(false);
                            startView.setBackgroundColor(ContextCompat.getColor(context, R.color.cl_99));
                            endView.setBackgroundColor(ContextCompat.getColor(context, R.color.cl_system));
                            TimePicker.this.start.setTextColor(ContextCompat.getColor(context, R.color.cl_33));
                            TimePicker.this.start.setHintTextColor(ContextCompat.getColor(context, R.color.cl_99));
                            TimePicker.this.end.setSelected(true);
                            TimePicker.this.end.setTextColor(ContextCompat.getColor(context, R.color.cl_system));
                            TimePicker.this.end.setHintTextColor(ContextCompat.getColor(context, R.color.cl_system));
                            pvTime.setDate(calendar);
                        });

                        v.findViewById(R.id.dialog_custom_timepicker_cancel).setOnClickListener(v13 -> pvTime.dismiss());
                        // Commit requires both labels to have left their placeholder text. A label
                        // still reading "开始时间" or "结束时间" was never rolled, and the matching toast
                        // appears instead.
                        v.findViewById(R.id.dialog_custom_timepicker_commit).setOnClickListener(v14 -> {
                            String start = TimePicker.this.start.getText().toString().trim();
                            String end = TimePicker.this.end.getText().toString().trim();
                            if (!TextUtils.isEmpty(start) && !start.equals("开始时间")) {
                                if (!TextUtils.isEmpty(end) && !end.equals("结束时间")) {
                                    // A positive result from compare_date_time means start is
                                    // later than end. The commit is then refused with a toast and
                                    // the picker stays open. Any other result goes on.
                                    if (TimeUtils.compare_date_time(start, end) > 0) {
                                        ToastUtil.showShort(context, "结束时间不能早于开始时间");
                                        return;
                                    }

                                    // Both times are reformatted with dateFormatHM and joined with
                                    // a tilde, e.g. "08:30~17:30".
                                    listener.onSuccess(String.format("%s~%s", TimeUtils.getStringByFormat(start, TimeUtils.dateFormatHM), TimeUtils.getStringByFormat(end, TimeUtils.dateFormatHM)));
                                    pvTime.dismiss();
                                } else {
                                    ToastUtil.showShort(context, "请选择结束日期");
                                }
                            } else {
                                ToastUtil.showShort(context, "请选择起始日期");
                            }
                        });
                    }
                })
                .setDecorView(null)
                .build();

        pvTime.setOnRollTimeSelectListener(new TimePickerView.OnRollTimeSelectListener() {
            @Override
            public void onRollTimeSelect(int year, int month, int day, int hour, int minute) {
                // Hour and minute are padded to two digits, so hour 8 and minute 5 become "08:05".
                String nhour = "";
                if (hour <= 9) {
                    nhour = "0" + hour;
                } else {
                    nhour = "" + hour;
                }
                String nminute = "";
                if (minute <= 9) {
                    nminute = "0" + minute;
                } else {
                    nminute = "" + minute;
                }

                // The text goes to end only while end is selected. In every other case it goes to
                // start, including before either label has been tapped.
                if (TimePicker.this.end.isSelected()) {
                    TimePicker.this.end.setText(String.format("%s:%s", nhour, nminute));
                } else {
                    TimePicker.this.start.setText(String.format("%s:%s", nhour, nminute));
                }
            }

        });
        pvTime.show();
    }


    /**
     * minDate sets the earliest selectable date, and maxDate the latest one, unless infinite is
     * true. Both are parsed with dateFormatYMD.
     */
    public void showTimeOne(final Context context, final String maxDate, final String minDate, final boolean infinite, boolean isDialog, final OnTimePickerListener listener) {
        mContext = context;
        Calendar calendar = Calendar.getInstance();//选中时间
        Calendar startDate = Calendar.getInstance();//开始时间
        // A non-empty minDate is parsed as the lower bound. Otherwise the bound is built from
        // today's fields with the day plus one. Calendar is lenient by default, so a day past the
        // month's end rolls into the next month.
        if (!StringUtils.isEmpty(minDate)) {
            startDate.setTime(TimeUtils.getDateByFormat(minDate, TimeUtils.dateFormatYMD));
        } else {
            startDate.set(TimeUtils.getYear(), TimeUtils.getMonth() - 1, TimeUtils.getDay() + 1);
        }

        Calendar endDate = Calendar.getInstance();//结束时间
        // When infinite is true, the upper bound is set about a hundred years ahead and maxDate is
        // ignored.
        if (infinite) {
            endDate.set(TimeUtils.getYear() + 100, TimeUtils.getMonth(), TimeUtils.getDay());
        } else {
            if (!StringUtils.isEmpty(maxDate)) {
                endDate.setTime(TimeUtils.getDateByFormat(maxDate, TimeUtils.dateFormatYMD));
            } else {
                endDate.set(TimeUtils.getYear(), TimeUtils.getMonth(), TimeUtils.getDay());
            }
        }

        //时间选择器
        pvTime = new TimePickerView.Builder(mContext, (date, v) -> {//选中事件回调

        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(Color.WHITE)
                .setContentSize(21)
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setTitleText("时间选择")
                .isDialog(isDialog)
                .setDividerType(WheelView.DividerType.WRAP)
                .setLayoutRes(R.layout.dialog_custom_timepicker_one, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        oneTextView = v.findViewById(R.id.dialog_custom_timepicker_one_date);
                        // The initial text is the lower bound of the range, not the wheel
                        // position. Committing without rolling therefore returns the earliest
                        // allowed date.
                        oneTextView.setText(TimeUtils.getStringByFormat(startDate.getTime(), TimeUtils.dateFormatYMD));
                        v.findViewById(R.id.dialog_custom_timepicker_one_cancel).setOnClickListener(v1 -> pvTime.dismiss());
                        // The text is passed on unchanged as long as it is not empty.
                        v.findViewById(R.id.dialog_custom_timepicker_one_commit).setOnClickListener(v12 -> {
                            String select = oneTextView.getText().toString().trim();
                            if (TextUtils.isEmpty(select)) {
                                ToastUtil.showShort(context, "请选择日期");
                            } else {
                                listener.onSuccess(select);
                                pvTime.dismiss();
                            }
                        });
                    }
                })
                .setDecorView(null)
                .build();

        pvTime.setOnRollTimeSelectListener(new TimePickerView.OnRollTimeSelectListener() {
            @Override
            public void onRollTimeSelect(int year, int month, int day, int hour, int minute) {
                // Month and day are zero-padded, e.g. 3 and 7 give "-03-07", like the formatted
                // initial text.
                oneTextView.setText(String.format("%s-%s-%s", year, String.format("%02d", month), String.format("%02d", day)));
            }

        });
        pvTime.show();
    }


    public void showTimeOnePieChart(final Context context, boolean isDialog, final OnTimePickerListener listener) {
        mContext = context;
        Calendar calendar = Calendar.getInstance();//选中时间
        // The initial selection and the upper bound are both today. The range runs from January 1
        // of the current year, so only months of this year up to now can be picked.
        calendar.set(TimeUtils.getYear(), TimeUtils.getMonth() - 1, TimeUtils.getDay());
        Calendar startDate = Calendar.getInstance();//开始时间
        startDate.set(TimeUtils.getYear(), 0, 1);
        Calendar endDate = Calendar.getInstance();//结束时间
        endDate.set(TimeUtils.getYear(), TimeUtils.getMonth() - 1, TimeUtils.getDay());

        //时间选择器
        pvTime = new TimePickerView.Builder(mContext, (date, v) -> {//选中事件回调

        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(Color.WHITE)
                .setContentSize(21)
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setTitleText("时间选择")
                .isDialog(isDialog)
                .setDividerType(WheelView.DividerType.WRAP)
                .setLayoutRes(R.layout.dialog_custom_timepicker_one, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        oneTextView = v.findViewById(R.id.dialog_custom_timepicker_one_date);
                        // The initial text is today's year and month, formatted with dateFormatYM.
                        oneTextView.setText(TimeUtils.getStringByFormat(endDate.getTime(), TimeUtils.dateFormatYM));

                        v.findViewById(R.id.dialog_custom_timepicker_one_cancel).setOnClickListener(v1 -> pvTime.dismiss());
                        v.findViewById(R.id.dialog_custom_timepicker_one_commit).setOnClickListener(v12 -> {
                            String select = oneTextView.getText().toString().trim();
                            if (TextUtils.isEmpty(select)) {
                                ToastUtil.showShort(context, "请选择日期");
                            } else {
                                // The text goes through TimeUtils.getStringByFormat with
                                // dateFormatYM before reaching the listener. The rolled text is
                                // not zero-padded, unlike the other variants.
                                listener.onSuccess(TimeUtils.getStringByFormat(select, TimeUtils.dateFormatYM));
                                pvTime.dismiss();
                            }
                        });
                    }
                })
                .setDecorView(null)
                .build();

        pvTime.setOnRollTimeSelectListener(new TimePickerView.OnRollTimeSelectListener() {
            @Override
            public void onRollTimeSelect(int year, int month, int day, int hour, int minute) {
                // Year and month are joined without padding, so 2023 and 3 give "2023-3".
                oneTextView.setText(String.format("%s-%s", year, month));
            }

        });
        pvTime.show();
    }


    public void showTimeFilterOne(final Context context, final OnTimePickerListener listener) {
        mContext = context;
        Calendar calendar = Calendar.getInstance();//选中时间
        Calendar startDate = Calendar.getInstance();//开始时间
        // Dates can be picked from January 1, 1971 up to today.
        startDate.set(1971, 0, 1);
        Calendar endDate = Calendar.getInstance();//结束时间
        endDate.set(TimeUtils.getYear(), TimeUtils.getMonth() - 1, TimeUtils.getDay());

        //时间选择器
        pvTime = new TimePickerView.Builder(mContext, (date, v) -> {//选中事件回调

        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(Color.WHITE)
                .setContentSize(21)
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setTitleText("时间选择")
                .isDialog(true)
                .setDividerType(WheelView.DividerType.WRAP)
                .setLayoutRes(R.layout.dialog_custom_timepicker_one, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Gives the layout's container a rounded background, which only this
                        // variant applies.
                        v.findViewById(R.id.dialog_custom_timepicker_linear).setBackgroundResource(R.drawable.shape_circle_bg_ff_5);
                        oneTextView = v.findViewById(R.id.dialog_custom_timepicker_one_date);
                        // The initial text is today, the upper bound. Committing without rolling
                        // returns today's date.
                        oneTextView.setText(TimeUtils.getStringByFormat(endDate.getTime(), TimeUtils.dateFormatYMD));

                        v.findViewById(R.id.dialog_custom_timepicker_one_cancel).setOnClickListener(v1 -> pvTime.dismiss());
                        v.findViewById(R.id.dialog_custom_timepicker_one_commit).setOnClickListener(v12 -> {
                            String select = oneTextView.getText().toString().trim();
                            if (TextUtils.isEmpty(select)) {
                                ToastUtil.showShort(context, "请选择日期");
                            } else {
                                listener.onSuccess(select);
                                pvTime.dismiss();
                            }
                        });
                    }
                })
                .setDecorView(null)
                .build();

        pvTime.setOnRollTimeSelectListener(new TimePickerView.OnRollTimeSelectListener() {
            @Override
            public void onRollTimeSelect(int year, int month, int day, int hour, int minute) {
                // Written in the same zero-padded year-month-day form as the initial text.
                oneTextView.setText(String.format("%s-%s-%s", year, String.format("%02d", month), String.format("%02d", day)));
            }

        });
        pvTime.show();
    }


    @SuppressLint("SimpleDateFormat")
    public void showTime(final Context context, final boolean isHMS, String start, String end, String now, final OnTimePickerListener listener) {
        mContext = context;
        Calendar beginDate = Calendar.getInstance();//开始时间
        // With fewer than three parts the Calendar stays at the current instant. Extra parts are
        // ignored. Non-numeric parts throw NumberFormatException from Integer.parseInt. For
        // example, "2020-05-17" sets 2020, 4, 17, because Calendar months count from zero.
        if (!TextUtils.isEmpty(start)) {
            String date[] = start.split("-");
            if (date.length > 2) {
                beginDate.set(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
            }
        } else {
            // An empty start opens the range at January 1, 1900.
            beginDate.set(1900, 0, 1);
        }
        Calendar endDate = Calendar.getInstance();//结束时间
        if (!TextUtils.isEmpty(end)) {
            String date[] = end.split("-");
            if (date.length > 2) {
                endDate.set(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
            }
        } else {
            // An empty end closes the range at today.
            endDate.set(TimeUtils.getYear(), TimeUtils.getMonth() - 1, TimeUtils.getDay());
        }

        Calendar nowDate = Calendar.getInstance();
        if (!TextUtils.isEmpty(now)) {
            String date[] = now.split("-");
            if (date.length > 2) {
                nowDate.set(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
            }
        } else {
            // An empty now selects today.
            nowDate.set(TimeUtils.getYear(), TimeUtils.getMonth() - 1, TimeUtils.getDay());
        }

        // The hour-and-minute variant uses the library's default layout. Its builder callback is
        // the only path to the listener, with the date formatted by getTime.
        if (isHMS) {
            //时间选择器
            TimePickerView pvTime = new TimePickerView.Builder(mContext, (date, v) -> {//选中事件回调
                listener.onSuccess(getTime(date, isHMS));

            })
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .setDividerColor(Color.DKGRAY)
                    .setContentSize(21)
                    .setRangDate(beginDate, endDate)
                    .setTitleText("时间选择")
                    .isDialog(false)
                    .setDecorView(null)
                    .build();

            // The initial date is set after build, while the other methods pass it to the builder.
            pvTime.setDate(nowDate);
            pvTime.show();
        } else {
            //时间选择器
            pvTime = new TimePickerView.Builder(mContext, (date, v) -> {//选中事件回调
                // This builder callback formats the date with getTime. The custom commit button
                // below sends the text view's content instead.
                listener.onSuccess(getTime(date, isHMS));
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .setDividerColor(Color.DKGRAY)
                    .setContentSize(21)
                    .setRangDate(beginDate, endDate)
                    .setTitleText("时间选择")
                    .isDialog(true)
                    .setDividerType(WheelView.DividerType.WRAP)
                    .setLayoutRes(R.layout.dialog_custom_timepicker_one, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            oneTextView = v.findViewById(R.id.dialog_custom_timepicker_one_date);
                            // Shows nowDate, matching the wheels set below, so committing
                            // without rolling returns the shown date.
                            oneTextView.setText(TimeUtils.getStringByFormat(nowDate.getTime(), TimeUtils.dateFormatYMD));

                            v.findViewById(R.id.dialog_custom_timepicker_one_cancel).setOnClickListener(v1 -> pvTime.dismiss());
                            v.findViewById(R.id.dialog_custom_timepicker_one_commit).setOnClickListener(v12 -> {
                                String select = oneTextView.getText().toString().trim();
                                if (TextUtils.isEmpty(select)) {
                                    ToastUtil.showShort(context, "请选择日期");
                                } else {
                                    listener.onSuccess(select);
                                    pvTime.dismiss();
                                }
                            });
                        }
                    })
                    .setDecorView(null)
                    .build();

            // Setting nowDate here keeps the wheels in step with the text shown by customLayout.
            pvTime.setDate(nowDate);
            pvTime.show();
        }

        // the date text view only exists in the custom date-only layout
        if (!isHMS) {
            // This branch runs only after the date-only picker was stored in the field, so the
            // listener is attached to that picker.
            pvTime.setOnRollTimeSelectListener(new TimePickerView.OnRollTimeSelectListener() {
                @Override
                public void onRollTimeSelect(int year, int month, int day, int hour, int minute) {
                    // Zero-padded like showTimeOne, e.g. "-03-07".
                    oneTextView.setText(String.format("%s-%s-%s", year, String.format("%02d", month), String.format("%02d", day)));
                }
            });
        }
    }

    @SuppressLint("SimpleDateFormat")
    private String getTime(Date date, boolean isHMS) {//可根据需要自行截取数据显示
        // With isHMS the result has minutes but no seconds, e.g. "2024-03-07 14:05". Without it
        // the result is "2024-03-07".
        if (isHMS) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(date);
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return format.format(date);
        }
    }


    /**
     * Receives the picked value as a string. Its form depends on the caller: a tilde-joined hour
     * range from showTimeTwo, a year-month from showTimeOnePieChart, and a year-month-day, or a
     * date with time, from the others.
     */
    public interface OnTimePickerListener {
        void onSuccess(String date);
    }
}
