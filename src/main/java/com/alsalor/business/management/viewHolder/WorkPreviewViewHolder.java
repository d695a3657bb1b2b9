/*
 * Holds the views of a preview row: a tab layout, a time label, a line chart, and the orderNum,
 * orderMoneyStr, afterNum, afterMoneyStr and addCustomerNum texts. It also holds today, week and
 * month labels, each paired with a line view. ButterKnife.bind in the constructor fills all
 * fourteen fields through WorkPreviewViewHolder_ViewBinding, and the getters expose them. No state
 * beyond these view references is kept.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.alsalor.business.R;
import com.alsalor.business.chart.MyLineChart;
import com.ralnolor.library.uikit.TreeRecyclerList.BaseViewHolder;

public class WorkPreviewViewHolder extends BaseViewHolder {

    @BindView(R.id.work_xTablayout)
    XTabLayout xTabLayout;
    @BindView(R.id.tv_time)
    TextView timeTv;
    @BindView(R.id.chart)
    MyLineChart lineChart;
    @BindView(R.id.orderNum)
    TextView orderNum;
    @BindView(R.id.orderMoneyStr)
    TextView orderMoneyStr;
    @BindView(R.id.afterNum)
    TextView afterNum;
    @BindView(R.id.afterMoneyStr)
    TextView afterMoneyStr;
    @BindView(R.id.addCustomerNum)
    TextView addCustomerNum;
    @BindView(R.id.today)
    TextView today;
    @BindView(R.id.week)
    TextView week;
    @BindView(R.id.month)
    TextView month;
    /**
     * The three line fields are typed as plain View and bound without a cast, so any view type
     * under these ids is accepted.
     */
    @BindView(R.id.today_line)
    View today_line;
    @BindView(R.id.week_line)
    View week_line;
    @BindView(R.id.month_line)
    View month_line;

    public WorkPreviewViewHolder(View itemView) {
        super(itemView);
        // If any of the fourteen ids is missing from the row layout, or a typed view has the wrong
        // class, this call throws.
        ButterKnife.bind(this, itemView);
    }

    public XTabLayout getxTabLayout() {
        return xTabLayout;
    }

    public TextView getTimeTv() {
        return timeTv;
    }

    public MyLineChart getLineChart() {
        return lineChart;
    }

    public TextView getOrderNum() {
        return orderNum;
    }

    public TextView getToday() {
        return today;
    }

    public TextView getWeek() {
        return week;
    }

    public TextView getMonth() {
        return month;
    }

    public View getToday_line() {
        return today_line;
    }

    public View getWeek_line() {
        return week_line;
    }

    public View getMonth_line() {
        return month_line;
    }

    public TextView getOrderMoneyStr() {
        return orderMoneyStr;
    }

    public TextView getAfterNum() {
        return afterNum;
    }

    public TextView getAfterMoneyStr() {
        return afterMoneyStr;
    }

    public TextView getAddCustomerNum() {
        return addCustomerNum;
    }
}
