/*
 * Drives a four-row work page in a RecyclerView: an advert banner, a row of pending-task counts, a
 * four-column category grid and a sales preview with a line chart and a date picker. Each position
 * is also its own view type, so a row's index never changes and can be refreshed alone. Callers
 * push data through setIndexData (counts), setData (chart series) and setBannerData (adverts), and
 * every push rebinds the rows that read it. The preview row keeps the chosen date in the "date"
 * field and under the storage key "TIME", so a rebind shows the same day again. The chosen date
 * and period go back to the host through OnItemClickListener.
 */
package com.alsalor.business.management.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.addapp.pickers.picker.DatePicker;

import com.androidkun.xtablayout.XTabLayout;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.alsalor.business.R;
import com.alsalor.business.chart.marker.DetailsMarkerView;
import com.alsalor.business.chart.marker.PositionMarker;
import com.alsalor.business.chart.marker.RoundMarker;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.activity.AfterSaleManager;
import com.alsalor.business.management.activity.order.OrderManagerListActivity;
import com.alsalor.business.management.activity.product.ProductManagerActivity;
import com.alsalor.business.management.viewHolder.WorkBannerViewHolder;
import com.alsalor.business.management.viewHolder.WorkMenuViewHolder;
import com.alsalor.business.management.viewHolder.WorkPreviewViewHolder;
import com.alsalor.business.management.viewHolder.WorkRemindViewHolder;
import com.alsalor.business.other.WebViewActivity;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.QWImageLoader;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.home.ActionTypeModel;
import com.ralnolor.library.model.home.AdverModel;
import com.ralnolor.library.model.home.IndexModel;
import com.ralnolor.library.model.home.IndexResponse;
import com.ralnolor.library.utils.QWStorage;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type, so onBindViewHolder casts each holder to the concrete
 * class that matches its position's view type.
 */
public class ManagementAdapter extends RecyclerView.Adapter {
    /**
     * The four constants are both view types and adapter positions, because getItemViewType
     * returns the position unchanged.
     */
    public final static int WORK_PAGE_BANNER = 0;
    public final static int WORK_PAGE_REMIND = 1;
    public final static int WORK_PAGE_MENU = 2;
    public final static int WORK_PAGE_PREVIEW = 3;

    private Context mContext;
    /**
     * Advert data for the banner row, read again each time a banner page is tapped, so a tap
     * always uses the most recently set adverts.
     */
    private IndexResponse indexAdModel;
    /**
     * Image URLs handed to the banner, refilled from indexAdModel on every banner bind.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Scratch field that onCreateViewHolder fills and returns.
     */
    private RecyclerView.ViewHolder viewHolder;
    private WorkMenuViewHolder menuViewHolder;
    private HomeCategoryAdapter categoryAdapter;
    private WorkRemindViewHolder remindViewHolder;
    private WorkBannerViewHolder bannerViewHolder;
    /**
     * Holds the last bound preview holder; the click and picker callbacks read this field, not the
     * holder they were created with, so they act on the most recently bound preview row.
     */
    private WorkPreviewViewHolder previewViewHolder;
    /**
     * Counts shown in the remind and preview rows; when it is empty those text views keep whatever
     * they held before.
     */
    private IndexModel indexModel;
    /**
     * Chart series (dates, order counts, order amounts); the chart is only rebuilt when all three
     * lists are non-empty.
     */
    private IndexModel model;
    /**
     * Replaced with a new Calendar on every bind, so the default label and the picker's range use
     * the time of the last bind, not the time of a tap.
     */
    private Calendar cd;
    /**
     * Day sent with each period tap, in "Y-M-D" form; set on every preview bind and again when a
     * day is picked.
     */
    String date;
    private Activity activity;


    /**
     * mContext is used for inflating layouts, storage and starting screens; activity is used only
     * to host the date picker.
     */
    public ManagementAdapter(Context mContext,Activity activity) {
        this.mContext = mContext;
        this.activity = activity;
    }

    /**
     * Rebinds every row, although only the remind and preview rows read indexModel.
     */
    public void setIndexData(IndexModel data){
        this.indexModel = data;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so the preview row can rebuild its chart from the new series.
     */
    public void setData(IndexModel data) {
        this.model = data;
        notifyDataSetChanged();
    }

    /**
     * Refreshes only position 0; this works because the banner's view type equals its position.
     */
    public void setBannerData(IndexResponse data) {
        this.indexAdModel = data;
        notifyItemChanged(WORK_PAGE_BANNER);
    }

    /**
     * Inflates the layout for the row's view type; each type occurs exactly once because
     * getItemCount is 4 and view type equals position.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case WORK_PAGE_MENU:
                viewHolder = new WorkMenuViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_work_category, parent, false));
                break;
            case WORK_PAGE_BANNER:
                viewHolder = new WorkBannerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_work_banner, parent, false));
                break;
            case WORK_PAGE_PREVIEW:
                viewHolder = new WorkPreviewViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_work_preview, parent, false));
                break;
            case WORK_PAGE_REMIND:
                viewHolder = new WorkRemindViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_work_remind, parent, false));
                break;
        }
        return viewHolder;
    }

    /**
     * Rebuilds the whole row on each call, with new listeners, adapters and chart objects, so a
     * rebind never keeps handlers bound to stale data.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        cd = Calendar.getInstance();
        switch (viewType) {
            case WORK_PAGE_MENU:
                menuViewHolder = (WorkMenuViewHolder) holder;
                // Disabling nested scrolling lets the inner four-column grid move with the outer
                // list instead of scrolling by itself.
                menuViewHolder.getRcv_category().setLayoutManager(new GridLayoutManager(mContext, 4));
                menuViewHolder.getRcv_category().setNestedScrollingEnabled(false);
                // A new category adapter is made on every menu bind; the categoryAdapter field
                // always points at the one currently shown.
                categoryAdapter = new HomeCategoryAdapter(mContext);
                menuViewHolder.getRcv_category().setAdapter(categoryAdapter);
                break;
            case WORK_PAGE_REMIND:
                remindViewHolder = (WorkRemindViewHolder) holder;
                // Counts are written only once index data has arrived; before that the layout's
                // own text stays.
                if (ObjectUtils.isNotEmpty(indexModel)){
                    remindViewHolder.getWaitShipOrderNum().setText(indexModel.getWaitProductNum());
                    remindViewHolder.getWaitStoreHandledNum().setText(indexModel.getWaitDoOrderNum());
                    remindViewHolder.getApprovalNum().setText(indexModel.getWaitDoAfterNum());
                }
                remindViewHolder.getBackOrdersLl().setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The "storeStatebool" flag, true when never stored, gates this tap and
                        // the other two remind taps; when it is false the tap does nothing.
                        if (QWStorage.getBooleanValue(mContext, "storeStatebool", true)) {
                            ProductManagerActivity.startActionActivity(mContext, 1);
                        }
                    }
                });
                remindViewHolder.getCancelOrdersLl().setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (QWStorage.getBooleanValue(mContext, "storeStatebool", true)) {
                            // B2C's orders to handle wait in 待发货 (tab 2); the other types' in tab 1.
                            OrderManagerListActivity.startActionActivity(mContext, UserCentenerUtils.getUserType(mContext).equals("1") ? 2 : 1);
                        }
                    }
                });
                // Unlike its two siblings this row uses a plain OnClickListener, then opens
                // after-sale management on tab 1 under the same flag check.
                remindViewHolder.getExamineStateLl().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (QWStorage.getBooleanValue(mContext, "storeStatebool", true)) {
                            AfterSaleManager.startActionActivity(mContext,1);
                        }
                    }
                });
                break;
            case WORK_PAGE_BANNER:
                bannerViewHolder = (WorkBannerViewHolder) holder;
                // Cleared first so repeated binds do not pile up URLs from earlier advert lists.
                images.clear();
                // The banner is set up only when adverts exist and the store flag is true;
                // otherwise it keeps its earlier state.
                if (ObjectUtils.isNotEmpty(indexAdModel) && ObjectUtils.isNotEmpty(indexAdModel.getAdver())
                        && QWStorage.getBooleanValue(mContext, "storeStatebool", true)) {
                    for (AdverModel adverModel : indexAdModel.getAdver()) {
                        images.add(adverModel.getImageUrl());
                    }
                    bannerViewHolder.getBanner().setImageLoader(new QWImageLoader());
                    bannerViewHolder.getBanner().setImages(images);
                    //设置banner动画效果
                    bannerViewHolder.getBanner().setBannerAnimation(Transformer.DepthPage);
                    //设置是否自动轮播
                    bannerViewHolder.getBanner().isAutoPlay(true);
                    //设置轮播时间
                    bannerViewHolder.getBanner().setDelayTime(4000);
                    //设置圆点指示器位置
                    bannerViewHolder.getBanner().setIndicatorGravity(BannerConfig.CENTER);
                    //banner设置方法全部调用完毕时最后调用
                    bannerViewHolder.getBanner().start();
                    bannerViewHolder.getBanner().setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // The tapped page index is used directly as an index into the advert
                            // array, so pages and adverts share the same order.
                            ActionTypeModel actionType = ActionTypeModel.parseModel(indexAdModel.getAdver()[position].getActionType(), ActionTypeModel.class);
                            // Only the "A_0" code opens a web page, with actionId as what is
                            // loaded; taps on pages with any other code do nothing.
                            switch (actionType.getActionCode()) {
                                case "A_0"://网页
                                    WebViewActivity.startActionActivity(mContext, actionType.getActionId(), "");
                                    break;
                            }
                        }
                    });
                }
                break;
            case WORK_PAGE_PREVIEW:
                previewViewHolder = (WorkPreviewViewHolder) holder;
                // Removing all tabs before adding the three labels keeps rebinds from stacking
                // duplicate tabs.
                previewViewHolder.getxTabLayout().removeAllTabs();
                previewViewHolder.getxTabLayout().addTab(previewViewHolder.getxTabLayout().newTab().setText("今天"));
                previewViewHolder.getxTabLayout().addTab(previewViewHolder.getxTabLayout().newTab().setText("7天"));
                previewViewHolder.getxTabLayout().addTab(previewViewHolder.getxTabLayout().newTab().setText("30天"));
                previewViewHolder.getxTabLayout().setTabMode(XTabLayout.MODE_FIXED);
                // The tab listener is left empty; period changes are handled by the today, week
                // and month views below.
                previewViewHolder.getxTabLayout().setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(XTabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabUnselected(XTabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(XTabLayout.Tab tab) {
                    }
                });
                // Each period view underlines itself, enlarges its text to 18sp, shrinks the other
                // two to 14sp and sends the current date with its period code.
                previewViewHolder.getToday().setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // With no listener set, the tap changes nothing, not even the underline.
                        if (onItemClickListener != null) {
                            previewViewHolder.getToday_line().setVisibility(View.VISIBLE);
                            previewViewHolder.getWeek_line().setVisibility(View.INVISIBLE);
                            previewViewHolder.getMonth_line().setVisibility(View.INVISIBLE);
                            previewViewHolder.getToday().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            previewViewHolder.getWeek().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            previewViewHolder.getMonth().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            onItemClickListener.onSelectTimeClick(date, "0");
                            // Only the today period hides the chart; week and month leave it as it
                            // is until the next bind with index data.
                            previewViewHolder.getLineChart().setVisibility(View.GONE);
                        }
                    }
                });

                // Sends period "7" with the stored date; the chart becomes visible again on the
                // next bind because the today underline is then hidden.
                previewViewHolder.getWeek().setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (onItemClickListener != null) {
                            previewViewHolder.getToday_line().setVisibility(View.INVISIBLE);
                            previewViewHolder.getWeek_line().setVisibility(View.VISIBLE);
                            previewViewHolder.getMonth_line().setVisibility(View.INVISIBLE);
                            previewViewHolder.getToday().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            previewViewHolder.getWeek().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            previewViewHolder.getMonth().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            onItemClickListener.onSelectTimeClick(date, "7");
                        }
                    }
                });

                previewViewHolder.getMonth().setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (onItemClickListener != null) {
                            previewViewHolder.getToday_line().setVisibility(View.INVISIBLE);
                            previewViewHolder.getWeek_line().setVisibility(View.INVISIBLE);
                            previewViewHolder.getMonth_line().setVisibility(View.VISIBLE);
                            previewViewHolder.getToday().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            previewViewHolder.getWeek().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            previewViewHolder.getMonth().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            onItemClickListener.onSelectTimeClick(date, "30");
                        }
                    }
                });
                // The today underline stands for the selected period, so on a rebind the chart is
                // hidden for today and shown for 7 or 30 days.
                if (ObjectUtils.isNotEmpty(indexModel)){
                    previewViewHolder.getOrderNum().setText(indexModel.getOrderNum());
                    previewViewHolder.getOrderMoneyStr().setText(indexModel.getOrderMoneyStr());
                    previewViewHolder.getAfterNum().setText(indexModel.getAfterNum());
                    previewViewHolder.getAfterMoneyStr().setText(indexModel.getAfterMoneyStr());
                    previewViewHolder.getAddCustomerNum().setText(indexModel.getAddCustomerNum());
                    if (previewViewHolder.getToday_line().getVisibility() == View.VISIBLE)
                        previewViewHolder.getLineChart().setVisibility(View.GONE);
                    else
                        previewViewHolder.getLineChart().setVisibility(View.VISIBLE);
                }

                // Only the order-count list is plotted; the amount list must be present but its
                // values are not read here.
                if (ObjectUtils.isNotEmpty(model) && ObjectUtils.isNotEmpty(model.getDateList()) &&
                        (ObjectUtils.isNotEmpty(model.getOrderNumList())) && (ObjectUtils.isNotEmpty(model.getOrderMoneyList()))) {
                    List<Entry> entries = new ArrayList<>();
                    // Point i takes x = i and the count parsed from text; for example counts
                    // ["3","0","5"] become points (0,3), (1,0), (2,5). Text that is not a number
                    // makes Float.parseFloat throw.
                    for (int i = 0; i < model.getOrderNumList().size(); i++) {
                        entries.add(new Entry(i, Float.parseFloat(model.getOrderNumList().get(i))));
                    }
                    LineDataSet dataSet = new LineDataSet(entries, "Label"); // add entries to dataset
                    dataSet.setDrawCircles(false);
                    dataSet.setColor(Color.parseColor("#7d7d7d"));
                    dataSet.setCircleColor(Color.parseColor("#7d7d7d"));
                    dataSet.setLineWidth(1F);
                    previewViewHolder.getLineChart().setScaleEnabled(false);
                    YAxis rightAxis = previewViewHolder.getLineChart().getAxisRight();
                    rightAxis.setEnabled(false);
                    YAxis leftAxis = previewViewHolder.getLineChart().getAxisLeft();
                    leftAxis.setEnabled(true);
                    // Both axis tops are set to twice the highest count, for example 5 orders
                    // gives a top of 10, so the line stays in the lower half.
                    rightAxis.setAxisMaximum(dataSet.getYMax() * 2);
                    leftAxis.setAxisMaximum(dataSet.getYMax() * 2);
                    XAxis xAxis = previewViewHolder.getLineChart().getXAxis();
                    xAxis.setTextColor(Color.parseColor("#333333"));
                    xAxis.setTextSize(10f);
                    xAxis.setAxisMinimum(0f);
                    xAxis.setDrawAxisLine(true);
                    xAxis.setDrawGridLines(false);
                    xAxis.setDrawLabels(true);
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setGranularity(1f);
                    xAxis.setLabelRotationAngle(60f);
                    // Each index-based x value shows the date at the same index, so dateList must
                    // line up with the count list.
                    xAxis.setValueFormatter(new IndexAxisValueFormatter(model.getDateList()));
                    Legend l = previewViewHolder.getLineChart().getLegend();
                    l.setForm(Legend.LegendForm.NONE);
                    l.setTextColor(Color.WHITE);
                    // On selection the chart's own isMarkerAllNull method is called; nothing is
                    // done when the selection clears.
                    previewViewHolder.getLineChart().setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                        @Override
                        public void onValueSelected(Entry e, Highlight h) {
                            previewViewHolder.getLineChart().isMarkerAllNull();
                        }

                        @Override
                        public void onNothingSelected() {

                        }
                    });
                    // A disabled description stops the chart from drawing its default corner text.
                    Description description = new Description();
                    description.setEnabled(false);
                    previewViewHolder.getLineChart().setDescription(description);
                    // The three markers are made fresh with each chart rebuild and given to the
                    // chart's own setters.
                    DetailsMarkerView mv = new DetailsMarkerView(mContext);
                    mv.setChartView(previewViewHolder.getLineChart()); // For bounds control
                    previewViewHolder.getLineChart().setDetailsMarkerView(mv);
                    PositionMarker pm = new PositionMarker(mContext);
                    previewViewHolder.getLineChart().setPositionMarker(pm);
                    RoundMarker rm = new RoundMarker(mContext);
                    previewViewHolder.getLineChart().setRoundMarker(rm);
                    // Values are not drawn at the points; the chart is redrawn after the data is
                    // set.
                    LineData data = new LineData(dataSet);
                    data.setDrawValues(false);
                    previewViewHolder.getLineChart().setData(data);
                    previewViewHolder.getLineChart().invalidate(); // refresh
                }

                // A stored "TIME" label wins, so the picked day stays across rebinds; only when
                // none is stored is today's label built and saved.
                if (ObjectUtils.isNotEmpty(QWStorage.getStringValue(mContext, "TIME", ""))) {
                    previewViewHolder.getTimeTv().setText(QWStorage.getStringValue(mContext, "TIME", ""));
                } else {
                    // Calendar.MONTH counts from 0, hence the +1; month and day have no leading
                    // zero.
                    previewViewHolder.getTimeTv().setText(cd.get(Calendar.YEAR) + "年" + (cd.get(Calendar.MONTH) + 1) + "月" + cd.get(Calendar.DATE) + "日");
                    QWStorage.setStringValue(mContext, "TIME", previewViewHolder.getTimeTv().getText().toString());
                }
                // The label "Y年M月D日" becomes "Y-M-D", the date the period taps send.
                date = previewViewHolder.getTimeTv().getText().toString().replace("年", "-").replace("月", "-").replace("日", "");

                previewViewHolder.getTimeTv().setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The picker is given the Activity passed in as activity, not mContext.
                        final DatePicker picker = new DatePicker(activity);
                        picker.setCanLoop(false);
                        picker.setWheelModeEnable(true);
                        picker.setTopPadding(15);
                        // Selection runs from day 1 of the current month three years back to
                        // today. The picker starts
                        // on today.
                        picker.setRangeStart(cd.get(Calendar.YEAR) - 3, cd.get(Calendar.MONTH) + 1, 1);
                        picker.setRangeEnd(cd.get(Calendar.YEAR), cd.get(Calendar.MONTH) + 1, cd.get(Calendar.DATE));
                        picker.setSelectedItem(cd.get(Calendar.YEAR), cd.get(Calendar.MONTH) + 1, cd.get(Calendar.DATE));
                        picker.setWeightEnable(true);
                        // A pick updates the label, the date field and the stored "TIME" together,
                        // so a later rebind shows the same day.
                        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                            @Override
                            public void onDatePicked(String year, String month, String day) {
                                previewViewHolder.getTimeTv().setText(year + "年" + month + "月" + day + "日");
                                // The field is kept in step here so that later period taps send
                                // the picked day, not the one shown at bind time.
                                date = year + "-" + month + "-" + day;
                                QWStorage.setStringValue(mContext, "TIME", previewViewHolder.getTimeTv().getText().toString());
                                if (onItemClickListener != null) {
                                    // After a date is picked, the period of the underlined tab
                                    // is resent for the new date.
                                    if (previewViewHolder.getMonth_line().getVisibility() == View.VISIBLE) {
                                        onItemClickListener.onSelectTimeClick(year + "-" + month + "-" + day, "30");
                                    } else if (previewViewHolder.getToday_line().getVisibility() == View.VISIBLE) {
                                        onItemClickListener.onSelectTimeClick(year + "-" + month + "-" + day, "0");
                                    } else {
                                        onItemClickListener.onSelectTimeClick(year + "-" + month + "-" + day, "7");
                                    }
                                }
                            }
                        });
                        // While the wheels turn, the title shows the pending day in "Y-M-D" form,
                        // taking the moved wheel's value and the other two as currently selected.
                        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                            @Override
                            public void onYearWheeled(int index, String year) {
                                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                            }

                            @Override
                            public void onMonthWheeled(int index, String month) {
                                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
                            }

                            @Override
                            public void onDayWheeled(int index, String day) {
                                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                            }
                        });
                        picker.show();
                    }
                });
                break;
        }
    }

    /**
     * Set by the host and read at tap time, so it may be set after binding; while it is null the
     * period taps and date picks send nothing.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Gets a day as "Y-M-D" and a period code: "0" for today, "7" for seven days, "30" for thirty
     * days.
     */
    public interface OnItemClickListener{
        void onSelectTimeClick(String time, String num);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        onItemClickListener = listener;
    }

    /**
     * A fixed count: all four rows are always shown, even before any data is set.
     */
    @Override
    public int getItemCount() {
        return 4;
    }

    /**
     * Position and view type are the same number, which is what lets setBannerData notify by the
     * WORK_PAGE_BANNER constant.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
