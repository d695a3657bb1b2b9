/*
 * Shows the goods management menu and sends each tapped row to its own screen. The subject row
 * opens ShopManagerSubjectActivity, and the recommend row opens ShopManagerRecommendActivity with
 * true. The browse row builds a store H5 address from the environment setting, the user type and
 * the store id, then opens it in NCWebViewActivity. The brand and attribute rows have no action.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.UrlConfig;
import com.alsalor.business.other.NCWebViewActivity;
import com.alsalor.business.utils.UserCentenerUtils;

/**
 * @desc 商品管理
 */
public class ShopManagerActivity extends BaseActivity {

    public static void startActionActivity(Context activity) {
        activity.startActivity(new Intent(activity, ShopManagerActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Attaches the @OnClick handler through ShopManagerActivity_ViewBinding; without this
        // call, taps on the rows do nothing.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.order_subject_manager_ll, R.id.order_brand_manager_ll, R.id.order_attribute_manager_ll, R.id.order_recommend_manager_ll, R.id.order_browse_manager_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_subject_manager_ll:
                ShopManagerSubjectActivity.startActionActivity(mActivity);
                break;
            // The brand and attribute cases are empty, so taps on those rows have no effect.
            case R.id.order_brand_manager_ll:
                break;
            case R.id.order_attribute_manager_ll:

                break;
            case R.id.order_recommend_manager_ll:
                ShopManagerRecommendActivity.startActionActivity(mActivity, true);
                break;
            case R.id.order_browse_manager_ll:
                //店铺H5页面
                String url = "";
                // isProduce picks the H5 base: 0, 1 and 2 each select a store host, and the custom
                // address (3) is the base itself, as for the API host.
                if (UrlConfig.isProduce() == 0) {
                    url = "https://c.m.store.example";
                } else if (UrlConfig.isProduce() == 1) {
                    url = "https://c.m.store2.example";
                } else if (UrlConfig.isProduce() == 2) {
                    url = "http://203.0.113.10:20001/test/app";
                } else {
                    // Any value other than 0, 1 or 2 uses UrlConfig.getUrl() as the base.
                    url = UrlConfig.getUrl();
                }
                // User type "1" or "2" selects the storedetails route and any other type selects
                // o2ostoredetails; for example type "1" with store id "abc" appends
                // "/h5/#/storedetails?storeUuid=abc&equipment=1" to the base.
                if (UserCentenerUtils.getUserType(mActivity).equals("1") || UserCentenerUtils.getUserType(mActivity).equals("2")) {
                    url += "/h5/#/storedetails?storeUuid=" + UserCentenerUtils.getStoreUuid(mActivity) + "&equipment=1";
                } else {
                    url += "/h5/#/o2ostoredetails?storeUuid=" + UserCentenerUtils.getStoreUuid(mActivity) + "&equipment=1";
                }
                NCWebViewActivity.startActionActivity(mActivity, url);

                break;
        }
    }
}
