/*
 * Acts as the order-management hub screen, where each of five tappable rows opens another screen
 * and the activity-management row is hidden for one user type. ButterKnife binds the row field and
 * sends clicks from all five rows to onViewClicked, which switches on the view id to pick the
 * screen to open. Binding must happen in onViewCreated before the row's visibility is set.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.management.activity.order.ActivityManager;
import com.alsalor.business.management.activity.order.OrderManagerListActivity;
import com.alsalor.business.utils.UserCentenerUtils;

/**
 * @ProjectName: business
 * @Package: com.alsalor.business.management.activity
 * @ClassName: OrderManagerActivity
 * @Description:订单管理主页
 */
public class OrderManagerActivity extends BaseActivity {


    @BindView(R.id.activityMang_ll)
    LinearLayout activityMang_ll;


    /**
     * Starts this screen from any context with a plain explicit intent that carries no extras.
     */
    public static void startActionActivity(Context context){
        context.startActivity(new Intent(context,OrderManagerActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_home;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Binding must run first, because activityMang_ll stays null until ButterKnife fills it.
        ButterKnife.bind(this);
        // Only the activity-management row depends on the user type: when the stored type string
        // equals "1" the row is set to GONE and takes no space, and any other value shows it.
        if (UserCentenerUtils.getUserType(mActivity).equals("1")){
            activityMang_ll.setVisibility(View.GONE);
        }else {
            activityMang_ll.setVisibility(View.VISIBLE);
        }

    }

    /**
     * All five row ids share this one handler, and the switch tells them apart by the clicked
     * view's id; the order and after-sale screens are opened with 0 as their second argument.
     */
    @OnClick({R.id.activityMang_ll, R.id.ordeMang_ll, R.id.afterService_ll,R.id.complaintMang_ll,R.id.commodity_score_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activityMang_ll:
                //活动管理
                ActivityManager.startActionActivity(mActivity);
                break;
            case R.id.ordeMang_ll:
                //订单管理
                OrderManagerListActivity.startActionActivity(mActivity,0);
                break;
            case R.id.afterService_ll:
                //售后管理
                AfterSaleManager.startActionActivity(mActivity,0);
                break;
            case R.id.complaintMang_ll:
                //投诉管理
                ComplaintMangActivity.startActionActivity(mActivity);
                break;
            case R.id.commodity_score_ll:
                //商品评分
                CommodityScoreActivity.startActionActivity(mActivity);
                break;
            default:
                break;
        }
    }
}
