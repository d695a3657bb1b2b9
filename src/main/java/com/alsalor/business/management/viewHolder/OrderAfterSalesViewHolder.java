/*
 * Keeps the views of one after-sales row so an adapter can fill the texts, toggle the buttons and
 * bottom bar, and feed a nested product list. ButterKnife.bind in the constructor assigns the
 * fields through OrderAfterSalesViewHolder_ViewBinding, and each getter returns the same reference
 * on every call.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.ScrollForRecyclerView;
import com.ralnolor.library.uikit.TreeRecyclerList.BaseViewHolder;

/**
 * 订单 - 退款 ViewHolder
 */
public class OrderAfterSalesViewHolder extends BaseViewHolder {

    /**
     * Fields are package-private, not private, so the binding class in this package can assign
     * them. All twelve ids must be present in the row layout or binding throws.
     */
    @BindView(R.id.item_after_refundTv)
    TextView itemAfterRefundTv;  // 申请退款 / 申请退货
    @BindView(R.id.item_after_idTv)
    TextView itemAfterIdTv;  // 申请订单编号
    @BindView(R.id.item_after_stateTv)
    TextView itemAfterStateTv;  // 审核状态
    @BindView(R.id.item_after_causeTv)
    TextView itemAfterCauseTv;  // 售后原因
    @BindView(R.id.item_after_infoTv)
    TextView itemAfterInfoTv;  // 售后说明
    @BindView(R.id.item_after_userTv)
    TextView itemAfterUserTv;  // 买家备注信息
    @BindView(R.id.item_after_refuseBt)
    Button itemAfterRefuseBt;  // 拒绝
    @BindView(R.id.item_after_agreeBt)
    Button itemAfterAgreeBt;  // 同意
    @BindView(R.id.item_after_signforBt)
    Button signforBt;  //  确认收货
    @BindView(R.id.item_after_bottom)
    LinearLayout itemAfterBottom;
    @BindView(R.id.itemAfterTotalMoneyTv)
    TextView itemAfterTotalMoneyTv;  // 申请退款
    /**
     * A ScrollForRecyclerView for the row's products. Nothing here sets its adapter or layout
     * manager; whoever binds the row must supply them.
     */
    @BindView(R.id.item_product_rv)
    ScrollForRecyclerView rvProduct;

    public ScrollForRecyclerView getRvProduct() {
        return rvProduct;
    }

    public OrderAfterSalesViewHolder(@NonNull View itemView) {
        super(itemView);
        // Before this completes, every field is null. Afterward all twelve refer to views inside
        // itemView.
        ButterKnife.bind(this, itemView);

    }

    public TextView getItemAfterRefundTv() {
        return itemAfterRefundTv;
    }

    public TextView getItemAfterIdTv() {
        return itemAfterIdTv;
    }

    public TextView getItemAfterStateTv() {
        return itemAfterStateTv;
    }

    public TextView getItemAfterCauseTv() {
        return itemAfterCauseTv;
    }

    public TextView getItemAfterInfoTv() {
        return itemAfterInfoTv;
    }

    public Button getItemAfterRefuseBt() {
        return itemAfterRefuseBt;
    }

    public Button getItemAfterAgreeBt() {
        return itemAfterAgreeBt;
    }

    public Button getSignforBt() {
        return signforBt;
    }

    public LinearLayout getItemAfterBottom() {
        return itemAfterBottom;
    }

    public TextView getItemAfterUserTv() {
        return itemAfterUserTv;
    }

    public TextView getItemAfterTotalMoneyTv() {
        return itemAfterTotalMoneyTv;
    }
}
