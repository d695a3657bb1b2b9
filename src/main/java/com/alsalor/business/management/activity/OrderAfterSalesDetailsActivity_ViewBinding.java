package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.ScrollForRecyclerView;
import com.ralnolor.library.uikit.StatusLayout;

public class OrderAfterSalesDetailsActivity_ViewBinding implements Unbinder {
    private OrderAfterSalesDetailsActivity target;

    private View view7f0804c1;
    private View view7f0804c4;
    private View view7f0804c2;

    public OrderAfterSalesDetailsActivity_ViewBinding(OrderAfterSalesDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderAfterSalesDetailsActivity_ViewBinding(final OrderAfterSalesDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.statusLayout = Utils.findRequiredViewAsType(source, R.id.after_detail_statuslayout, "field 'statusLayout'", StatusLayout.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.after_detail_state_tv, "field 'tvState'", TextView.class);
        target.tvStateDes = Utils.findRequiredViewAsType(source, R.id.after_detail_state_des_tv, "field 'tvStateDes'", TextView.class);
        target.rvProductInfo = Utils.findRequiredViewAsType(source, R.id.after_detail_product_info_rv, "field 'rvProductInfo'", ScrollForRecyclerView.class);
        target.tvAfterNo = Utils.findRequiredViewAsType(source, R.id.details_after_no_tv, "field 'tvAfterNo'", TextView.class);
        target.tvAfterType = Utils.findRequiredViewAsType(source, R.id.details_after_type_tv, "field 'tvAfterType'", TextView.class);
        target.tvAfterTime = Utils.findRequiredViewAsType(source, R.id.details_after_time_tv, "field 'tvAfterTime'", TextView.class);
        target.tvReturnReason = Utils.findRequiredViewAsType(source, R.id.details_return_reason_tv, "field 'tvReturnReason'", TextView.class);
        target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.details_return_money_tv, "field 'tvReturnMoney'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.details_order_no_tv, "field 'tvOrderNo'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.details_order_type_tv, "field 'tvOrderType'", TextView.class);
        target.rvOtherInfo = Utils.findRequiredViewAsType(source, R.id.after_detail_other_info_rv, "field 'rvOtherInfo'", ScrollForRecyclerView.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.after_detail_other_info_tv, "field 'tvOtherInfo'", TextView.class);
        target.reviewLinear = Utils.findRequiredViewAsType(source, R.id.review_linear, "field 'reviewLinear'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.review_agree_tv, "field 'tvReviewAgree' and method 'viewClick'");
        target.tvReviewAgree = Utils.castView(view, R.id.review_agree_tv, "field 'tvReviewAgree'", TextView.class);
        view7f0804c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.review_refuse_tv, "field 'tvReviewRefuse' and method 'viewClick'");
        target.tvReviewRefuse = Utils.castView(view, R.id.review_refuse_tv, "field 'tvReviewRefuse'", TextView.class);
        view7f0804c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.review_confirm_tv, "field 'tvConfirm' and method 'viewClick'");
        target.tvConfirm = Utils.castView(view, R.id.review_confirm_tv, "field 'tvConfirm'", TextView.class);
        view7f0804c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.rvLog = Utils.findRequiredViewAsType(source, R.id.after_detail_log_rv, "field 'rvLog'", ScrollForRecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderAfterSalesDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusLayout = null;
        target.tvState = null;
        target.tvStateDes = null;
        target.rvProductInfo = null;
        target.tvAfterNo = null;
        target.tvAfterType = null;
        target.tvAfterTime = null;
        target.tvReturnReason = null;
        target.tvReturnMoney = null;
        target.tvOrderNo = null;
        target.tvOrderType = null;
        target.rvOtherInfo = null;
        target.tvOtherInfo = null;
        target.reviewLinear = null;
        target.tvReviewAgree = null;
        target.tvReviewRefuse = null;
        target.tvConfirm = null;
        target.rvLog = null;

        view7f0804c1.setOnClickListener(null);
        view7f0804c1 = null;
        view7f0804c4.setOnClickListener(null);
        view7f0804c4 = null;
        view7f0804c2.setOnClickListener(null);
        view7f0804c2 = null;
    }
}
