/*
 * Builds the promotion screen: a title bar whose search button opens the shared search page, four
 * tabs backed by one SalesReductionFrag each, and a bottom button that opens the publish screen
 * for a new coupon. The activity registers on EventBus in onViewCreated and unregisters in
 * onDestroy. In between, a search keyword event with code 406 is re-posted as a RefreshListEvent
 * for the pages.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.management.adapter.ControlAdapter;
import com.alsalor.business.management.fragment.SalesReductionFrag;
import com.alsalor.business.search.SearchActivtiy;
import com.ralnolor.library.model.event.RefreshListEvent;
import com.ralnolor.library.model.event.SearchMessageEvent;
import com.ralnolor.library.uikit.NoScrollViewPager;
import com.ralnolor.library.uikit.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 促销管理：每个状态一页 SalesReductionFrag，搜索优惠券名称，底部发布新优惠券。
 */
public class SalesManagerActivity extends BaseActivity {

    @BindView(R.id.reduction_titlebar)
    TitleBar titleBar;
    @BindView(R.id.reduction_xTablayout)
    XTabLayout xTabLayout;
    @BindView(R.id.reduction_pager)
    NoScrollViewPager noPager;
    @BindView(R.id.rl_reduction_saling)
    RelativeLayout rlReductionSaling;

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> list_title = new ArrayList<>();
    private List<String> list_state = new ArrayList<>();

    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, SalesManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reduction;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // EventBus throws when an already registered subscriber registers again, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleBar.setTitle("促销管理");
        // The search icon is drawn to the left of the default right view's text.
        titleBar.getDefaultRight().setCompoundDrawablesWithIntrinsicBounds(
                getResources().getDrawable(R.mipmap.ic_search), null, null, null);
        titleBar.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onRightClick() {
                SearchActivtiy.startActionActivity(mActivity, "SALES_MANAGER_FRAGMENT");
            }
        });
        titleBar.setOnLeftClickListener(this::finish);

        // 标题与 SalesReductionAdapter 的状态分支一致；状态即 getCoupontypeList 的 searchType（0 全部，1/2/3 同优惠券的 state）
        list_title.add("全部");
        list_title.add("待开始");
        list_title.add("进行中");
        list_title.add("已结束");
        list_state.add("0");
        list_state.add("1");
        list_state.add("2");
        list_state.add("3");
        // Both lists are filled in the same order, so index i pairs a title with its state, for
        // example 进行中 with "2".
        for (int i = 0; i < list_title.size(); i++) {
            fragments.add(new SalesReductionFrag(list_title.get(i), list_state.get(i)));
            xTabLayout.addTab(xTabLayout.newTab().setText(list_title.get(i)));
        }
        // Fixed mode splits the bar width evenly among the four tabs instead of scrolling.
        xTabLayout.setTabMode(XTabLayout.MODE_FIXED);
        noPager.setAdapter(new ControlAdapter(getSupportFragmentManager(), fragments, list_title));
        // The tabs are linked after the adapter is set, so they follow the pager's pages.
        xTabLayout.setupWithViewPager(noPager);
    }

    @OnClick(R.id.rl_reduction_saling)
    public void onViewClicked(View view) {
        // 新建优惠券：无 uuid、无 model
        PublishPromotionActivity.startActionActivity(mActivity, "", null);
    }

    /**
     * 搜索页返回的关键词（406）转给各页，按优惠券名称刷新。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(SearchMessageEvent event) {
        // Other codes are ignored. The keyword is trimmed, so " 满减 " and "满减" refresh the pages
        // the same way.
        if (event.code == 406) {
            EventBus.getDefault().post(new RefreshListEvent(event.message.trim()));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here means no search event reaches this screen after it is destroyed.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
