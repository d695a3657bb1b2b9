/*
 * Holds the views for several finance list rows. The statement row has order id, state, amount,
 * commission, time, confirm area and order total. The commission detail row has a nested list plus
 * child id, name and price. The commission enquiry row has bank, account, user, time, amount,
 * type, period and order id. One constructor looks up every id in whichever row view it is given,
 * and ids that layout lacks leave their fields null. Each caller should read only the getters for
 * views its layout has; fields never change after construction.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;

/**
 * @ClassName: FinanceViewHolder
 * @Description:财务对账VH
 */
public class FinanceViewHolder extends RecyclerView.ViewHolder {

    TextView tvStatementOrderId;//订单编号
    TextView tvStatementState;//状态
    TextView tvStatementPrice;//订单金额
    TextView tvStatementBrokerage;//佣金
    TextView tvStatementTime;//生成时间
    View itemLine;//佣金线
    TextView tvStatementConfirm;//确认
    RelativeLayout rlConfirm;


    LinearLayout llStatementBrokerage;//佣金布局
    public LinearLayout getLlStatementBrokerage() {
        return llStatementBrokerage;
    }

    public TextView getTvHintStatementBrokerage() {
        return tvHintStatementBrokerage;
    }

    /**
     * Field declarations are scattered before and after the constructor. Their placement has no
     * effect, since none has an initializer and all are assigned in the constructor.
     */
    TextView tvHintStatementBrokerage;

    public TextView getTvStatementOrderPrice() {
        return tvStatementOrderPrice;
    }

    //订单信息界面
    TextView tvStatementOrderPrice;//订单总价


    /**
     * The lookups follow the groups named by the field comments. If the view under an id has a
     * type other than the field's, the assignment throws a ClassCastException. For example,
     * rl_statementConfirm must hold a RelativeLayout.
     */
    public FinanceViewHolder(View itemView) {
        super(itemView);

        llStatementBrokerage = itemView.findViewById(R.id.ll_statementBrokerage);
        tvHintStatementBrokerage = itemView.findViewById(R.id.tv_hint_statementBrokerage);
        tvStatementOrderPrice = itemView.findViewById(R.id.tv_statementOrderPrice);
        tvStatementOrderId = itemView.findViewById(R.id.tv_statementOrderId);
        tvStatementState = itemView.findViewById(R.id.tv_statementState);
        tvStatementPrice = itemView.findViewById(R.id.tv_statementPrice);
        tvStatementBrokerage = itemView.findViewById(R.id.tv_statementBrokerage);
        tvStatementTime = itemView.findViewById(R.id.tv_statementTime);
        itemLine = itemView.findViewById(R.id.item_line);
        tvStatementConfirm = itemView.findViewById(R.id.tv_statementConfirm);
        rlConfirm = itemView.findViewById(R.id.rl_statementConfirm);

        // root is found under statement_root inside the row; it is a separate view from the
        // itemView handed to the constructor.
        root = itemView.findViewById(R.id.statement_root);

        //佣金编号界面
        tvDetailTime = itemView.findViewById(R.id.tv_detailTime);
        // detailRv is a nested RecyclerView. This holder only stores it and sets no adapter or
        // layout manager on it.
        detailRv = itemView.findViewById(R.id.rv_detail);
        tvChildId = itemView.findViewById(R.id.tv_detailChildId);
        tvChildName = itemView.findViewById(R.id.tv_detailChildName);
        tvChildPrice = itemView.findViewById(R.id.tv_detailChildPrice);

        //佣金查询界面

        tvBankName = itemView.findViewById(R.id.tv_enquiry_bankName);
        // tvDuration and llDuration are looked up separately, so the period text and its enclosing
        // layout can be changed independently.
        tvBankNum = itemView.findViewById(R.id.tv_enquiry_bankNum);
        tvUserName = itemView.findViewById(R.id.tv_enquiry_userName);
        tvTime = itemView.findViewById(R.id.tv_enquiry_time);
        tvPrice = itemView.findViewById(R.id.tv_enquiry_price);
        tvType = itemView.findViewById(R.id.tv_enquiry_type);
        tvDuration = itemView.findViewById(R.id.tv_enquiry_duration);
        tvOrderId = itemView.findViewById(R.id.tv_enquiry_orderId);
        llDuration = itemView.findViewById(R.id.ll_enquiry_duration);

        // tvOrderNo and llStatementTime belong to none of the labelled groups. Like every other
        // field, each is null when the layout lacks its id.
        tvOrderNo = itemView.findViewById(R.id.tv_orderNo);
        llStatementTime = itemView.findViewById(R.id.ll_statementTime);
    }

    LinearLayout root;//佣金列表界面

    //佣金编号界面
    TextView tvDetailTime;
    RecyclerView detailRv;

    //佣金查询界面
    TextView tvOrderId;//订单编号
    TextView tvDuration;//查询时段
    TextView tvType;//类型
    TextView tvPrice;//佣金
    TextView tvTime;//时间
    TextView tvUserName;//用户名
    TextView tvBankNum;//账号
    TextView tvBankName;//银行名称
    LinearLayout llDuration;//查询时段布局

    public TextView getTvOrderId() {
        return tvOrderId;
    }

    public TextView getTvDuration() {
        return tvDuration;
    }

    public TextView getTvType() {
        return tvType;
    }

    public TextView getTvPrice() {
        return tvPrice;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public TextView getTvUserName() {
        return tvUserName;
    }

    public TextView getTvBankNum() {
        return tvBankNum;
    }

    public TextView getTvBankName() {
        return tvBankName;
    }

    public LinearLayout getLlDuration() {
        return llDuration;
    }

    TextView tvChildId;//编号id
    TextView tvChildName;//商品名
    /**
     * The holder only stores this view. Whichever text fits the item's state, going by the label,
     * is chosen by the code that binds the row.
     */
    TextView tvChildPrice;//商品日环比，进行时为结束时间
    TextView tvOrderNo;

    public TextView getTvOrderNo() {
        return tvOrderNo;
    }

    public TextView getTvStatementOrderId() {
        return tvStatementOrderId;
    }

    public TextView getTvStatementState() {
        return tvStatementState;
    }

    public TextView getTvStatementPrice() {
        return tvStatementPrice;
    }

    public TextView getTvStatementBrokerage() {
        return tvStatementBrokerage;
    }

    public TextView getTvStatementTime() {
        return tvStatementTime;
    }

    public TextView getTvStatementConfirm() {
        return tvStatementConfirm;
    }

    public View getItemLine() {
        return itemLine;
    }

    public RelativeLayout getRlConfirm() {
        return rlConfirm;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public TextView getTvDetailTime() {
        return tvDetailTime;
    }

    public RecyclerView getDetailRv() {
        return detailRv;
    }

    public TextView getTvChildId() {
        return tvChildId;
    }

    public TextView getTvChildName() {
        return tvChildName;
    }

    public TextView getTvChildPrice() {
        return tvChildPrice;
    }


    public LinearLayout getLlStatementTime() {
        return llStatementTime;
    }

    /**
     * This field is declared after its getter and assigned in the constructor; its position has no
     * effect on when it is set.
     */
    LinearLayout llStatementTime;
}
