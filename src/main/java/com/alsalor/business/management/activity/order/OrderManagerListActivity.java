/*
 * Lists orders on tabs whose set depends on the user type read from UserCentenerUtils. Types "1"
 * to "4" each get their own labels, status codes, fragment class and title bar text. Each tab is a
 * fragment built from a label and a status code and paged by a ControlAdapter, and after setup the
 * tab at the index passed in the start intent is selected after a short delay. Search runs through
 * EventBus: a SearchMessageEvent with code 402 stores the key and broadcasts a RefreshListEvent.
 * The back key or the left title button clears an active key before it will allow the screen to
 * close. Registration is taken in onViewCreated and dropped in onDestroy.
 */
package com.alsalor.business.management.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.management.adapter.ControlAdapter;
import com.alsalor.business.management.fragment.order.OrderB2CFrag;
import com.alsalor.business.management.fragment.order.OrderO2ODoorFrag;
import com.alsalor.business.management.fragment.order.OrderO2OMarketFrag;
import com.alsalor.business.management.fragment.order.OrderO2OShopFrag;
import com.alsalor.business.search.SearchActivtiy;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.UserCentenerUtils;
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
 * 说明：实物订单列表
 */
public class OrderManagerListActivity extends BaseActivity {
    @BindView(R.id.order_titleBar)
    TitleBar titleBar;
    @BindView(R.id.order_xTablayout)
    XTabLayout xTabLayout;
    @BindView(R.id.order_pager)
    NoScrollViewPager noScrollViewPager;

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> list_title = new ArrayList<>();
    private List<String> status = new ArrayList<>();
    /**
     * Built in initTabLayout from the same fragment and title lists that fill the tabs.
     */
    private ControlAdapter adapter;//适配器
    private String searchKey = "";//搜索条件
    /**
     * Read from the "selectPos" extra in onViewCreated and used only by the delayed tab selection.
     */
    private int selectPos = 0;//进入指定标签
    /**
     * Starts as the first tab label and follows each page selection.
     */
    private String currentState;//选中状态

    public static void startActionActivity(Context context, int selectPos) {
        Intent intent = new Intent(context, OrderManagerListActivity.class);
        // Stored under "selectPos", the same key onViewCreated reads back.
        intent.putExtra("selectPos", selectPos);
        context.startActivity(intent);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Passing the field as the default keeps 0 when the intent carries no extra.
        selectPos = getIntent().getIntExtra("selectPos", selectPos);
        // Binding must come before the title bar setup below, which uses the bound views.
        ButterKnife.bind(this);
        titleBar.getDefaultRight().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_search), null, null, null);
        titleBar.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onRightClick() {
                // The tag names the list being searched; the search screen answers with a
                // SearchMessageEvent.
                SearchActivtiy.startActionActivity(mActivity, "ORDER_MANAGER_FRAGMENT");
            }
        });
        titleBar.setOnLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                // Same two-step close as the back key: first clear an active search and refresh
                // unfiltered, then finish on a later press.
                if (ObjectUtils.isNotEmpty(searchKey)) {
                    searchKey = "";
                    EventBus.getDefault().post(new RefreshListEvent(searchKey));
                } else {
                    finish();
                }
            }
        });
        initTabLayout();
    }

    //初始化选项卡
    private void initTabLayout() {
        // The user type is fetched again in each branch; a value outside "1" to "4" matches none
        // and leaves the lists empty.
        if (UserCentenerUtils.getUserType(mActivity).equals("1")) {//商城
            titleBar.setTitle("实物订单");
            list_title.add("全部");
            list_title.add("待付款");
            list_title.add("待发货");
            list_title.add("待签收");
            list_title.add("已完成");

            status.add("all");//全部
            status.add("waitpay");//待付款
            status.add("waitship");//待发货
            status.add("shipping");//待签收
            status.add("ordersuccess");//已完成

            // Labels, status codes and fragments stay aligned by index; for example, index 2 pairs
            // the third label with "waitship" and the third OrderB2CFrag.
            for (int i = 0; i < list_title.size(); i++) {
                fragments.add(new OrderB2CFrag(list_title.get(i), status.get(i)));
                xTabLayout.addTab(xTabLayout.newTab().setText(list_title.get(i)));
            }
        } else if (UserCentenerUtils.getUserType(mActivity).equals("2")) {
            titleBar.setTitle("实物订单");
            list_title.add("全部");
            list_title.add("待处理");
            list_title.add("处理中");
            list_title.add("已完成");

            status.add("all");//全部
            status.add("waitpend");//待处理
            status.add("handle");//处理中
            status.add("ordersuccess");//已完成

            for (int i = 0; i < list_title.size(); i++) {
                fragments.add(new OrderO2OMarketFrag(list_title.get(i), status.get(i)));
                xTabLayout.addTab(xTabLayout.newTab().setText(list_title.get(i)));
            }
        } else if (UserCentenerUtils.getUserType(mActivity).equals("3")) {//到店服务
            titleBar.setTitle("到店服务订单");
            list_title.add("全部");
            list_title.add("待使用");
            list_title.add("已使用");
            list_title.add("已关闭");

            status.add("all");
            status.add("waituse");//待使用
            status.add("ordersuccess");//已使用
            status.add("orderfail");//已关闭

            for (int i = 0; i < list_title.size(); i++) {
                fragments.add(new OrderO2OShopFrag(list_title.get(i), status.get(i)));
                xTabLayout.addTab(xTabLayout.newTab().setText(list_title.get(i)));
            }
        } else if (UserCentenerUtils.getUserType(mActivity).equals("4")) {//上门服务
            titleBar.setTitle("上门服务订单");
            list_title.add("全部");
            list_title.add("待处理");
            list_title.add("处理中");
            list_title.add("待付款");
            list_title.add("已完成");

            status.add("all");//全部
            status.add("waitpend");//待处理
            status.add("handle");//处理中
            status.add("waitpay");//待付款
            status.add("ordersuccess");//已完成

            for (int i = 0; i < list_title.size(); i++) {
                fragments.add(new OrderO2ODoorFrag(list_title.get(i), status.get(i)));
                xTabLayout.addTab(xTabLayout.newTab().setText(list_title.get(i)));
            }
        }

        xTabLayout.setTabMode(XTabLayout.MODE_FIXED);
        // The adapter gets the lists built above, so the page count and titles follow the branch
        // taken.
        adapter = new ControlAdapter(getSupportFragmentManager(), fragments, list_title);
        noScrollViewPager.setAdapter(adapter);
        // Linked after setAdapter so the tab layout takes its titles from the adapter.
        xTabLayout.setupWithViewPager(noScrollViewPager);

        // Seeded with the first label because onPageSelected does not fire for the page shown at
        // start.
        currentState = list_title.get(0);
        noScrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentState = list_title.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Selection runs 100 ms after setup, after the pager link above; with selectPos 2 the
        // third tab opens.
        xTabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                xTabLayout.getTabAt(selectPos).select();//默认进入指定标签
            }
        }, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(SearchMessageEvent messageEvent) {
        // Only code 402 is handled; other codes, such as the 404 that ActivityManager handles, are
        // ignored here.
        if (messageEvent.code == 402) {//实物订单搜索
            searchKey = messageEvent.message.trim();
            EventBus.getDefault().post(new RefreshListEvent(messageEvent.message.trim()));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With a search active, back clears it and posts an empty key without finishing; otherwise
        // it finishes and consumes the key. Any other key goes to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (ObjectUtils.isNotEmpty(searchKey)) {
                searchKey = "";
                EventBus.getDefault().post(new RefreshListEvent(searchKey));
                return false;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard avoids unregistering a subscriber that EventBus no longer holds.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }
}
