/*
 * Shows one coupon read-only. startActionActivity puts a CouponTypeModel into the Intent as a
 * serializable extra under "couponTypeModel". onViewCreated reads it back and fills each TextView
 * with a labelled value. If the extra is missing, the screen closes at once.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.ralnolor.library.model.home.CouponTypeModel;
import com.ralnolor.library.uikit.TitleBar;

/**
 * 优惠券详情：展示列表传入的优惠券各字段（代码含义同 SalesReductionAdapter 和 PublishPromotionActivity）。
 */
public class SalesReductionDetailActivity extends BaseActivity {

    @BindView(R.id.reduction_detail_titlebar)
    TitleBar titleBar;
    @BindView(R.id.reduction_detail_name_tv)
    TextView tvName;
    @BindView(R.id.reduction_detail_state_tv)
    TextView tvState;
    @BindView(R.id.reduction_detail_no_tv)
    TextView tvNo;
    @BindView(R.id.reduction_detail_denomination_tv)
    TextView tvDenomination;
    @BindView(R.id.reduction_detail_time_tv)
    TextView tvTime;
    @BindView(R.id.reduction_detail_condition_tv)
    TextView tvCondition;
    @BindView(R.id.reduction_detail_scope_tv)
    TextView tvScope;
    @BindView(R.id.reduction_detail_issued_tv)
    TextView tvIssued;
    @BindView(R.id.reduction_detail_limit_tv)
    TextView tvLimit;
    @BindView(R.id.reduction_detail_create_tv)
    TextView tvCreate;

    /**
     * The extra key must match the one read in onViewCreated, and the model travels as a
     * Serializable extra because it is read back with getSerializableExtra.
     */
    public static void startActionActivity(Context context, CouponTypeModel model) {
        Intent intent = new Intent(context, SalesReductionDetailActivity.class);
        intent.putExtra("couponTypeModel", model);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reduction_detail;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Binding must come before any use of the view fields below.
        ButterKnife.bind(this);
        titleBar.setTitle("优惠券详情");
        titleBar.setOnLeftClickListener(this::finish);
        CouponTypeModel model = (CouponTypeModel) getIntent().getSerializableExtra("couponTypeModel");
        // Covers a launch that did not go through startActionActivity; finishing here keeps the
        // setters below from running on a null model.
        if (model == null) {
            finish();
            return;
        }
        tvName.setText(model.getCouponTypeName());
        tvState.setText(model.getStateStr());
        tvNo.setText("活动编号：" + model.getUuid());
        tvDenomination.setText("面额：￥" + model.getDenomination());
        tvTime.setText("有效期：" + model.getStartTime() + " 至 " + model.getEndTime());
        // Condition type "1" shows no restriction. Any other value, including null, shows the
        // minimum order amount; for example, couCondition 50 shows as "订单满50元可用".
        tvCondition.setText("1".equals(model.getCouConditionType()) ? "使用条件：不限制"
                : "使用条件：订单满" + model.getCouCondition() + "元可用");
        // Only coupon type "1" is shown as the whole range; every other value is shown as selected
        // goods only.
        tvScope.setText("1".equals(model.getCouponType()) ? "使用范围：全部范围" : "使用范围：部分商品");
        // A null canIssuedNum prints "-" instead of the word "null" that string concatenation
        // would give.
        tvIssued.setText("发行总量：" + model.getIssuedNum() + "    可发行：" + (model.getCanIssuedNum() == null ? "-" : model.getCanIssuedNum()));
        // Only limit type "2" shows a per-person cap, e.g. limitNum 3 gives "每人3张"; any other
        // value shows no limit.
        tvLimit.setText("2".equals(model.getLimitNumType()) ? "限领数量：每人" + model.getLimitNum() + "张" : "限领数量：不限");
        tvCreate.setText("创建时间：" + (model.getCreateTime() == null ? "-" : model.getCreateTime()));
    }
}
