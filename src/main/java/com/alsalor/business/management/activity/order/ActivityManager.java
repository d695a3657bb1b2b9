/*
 * Shows activity orders on five fixed tabs, each an ActivityOrderFrag built from a label and its
 * matching status code, paged through a ControlAdapter. A search key is kept while the screen is
 * open. A SearchMessageEvent with code 404 sets the key and broadcasts a RefreshListEvent. The
 * back key or the title bar's left button clears an active key and broadcasts an empty
 * RefreshListEvent, and only when no key is set do they close the screen. EventBus registration is
 * taken on view creation and dropped in onDestroy.
 */
package com.alsalor.business.management.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.management.adapter.ControlAdapter;
import com.alsalor.business.management.fragment.order.ActivityOrderFrag;
import com.alsalor.business.search.SearchActivtiy;
import com.alsalor.business.utils.ObjectUtils;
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
 * 说明：活动
 */
public class ActivityManager extends BaseActivity {
    @BindView(R.id.enroll_titlebar)
    TitleBar titlebar;
    @BindView(R.id.enroll_xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.enroll_pager)
    NoScrollViewPager pager;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> list_title = new ArrayList<>();
    private List<String> status = new ArrayList<>();
    /**
     * Empty means no search is active; both back handlers use this to choose between clearing the
     * search and finishing.
     */
    private String searchKey = "";

    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, ActivityManager.class);
        context.startActivity(intent);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // The isRegistered guard stops a repeated onViewCreated from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run before initView, which uses the bound title bar, tab layout and pager.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titlebar.getDefaultRight().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_search), null, null, null);
        titlebar.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onRightClick() {
                // The tag tells the search screen which list it is searching; the key comes back
                // as a SearchMessageEvent.
                SearchActivtiy.startActionActivity(mActivity, "ACTIVITY_MANAGER_FRAGMENT");
            }
        });
        titlebar.setOnLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                // With a search active, the first press only clears it and posts an empty key so
                // the lists reload unfiltered; a later press finishes the screen.
                if (ObjectUtils.isNotEmpty(searchKey)) {
                    searchKey = "";
                    EventBus.getDefault().post(new RefreshListEvent(searchKey));
                } else {
                    finish();
                }
            }
        });

        // Labels and status codes are paired by index, so both lists must keep the same length and
        // order; for example, index 1 pairs the second label with "waitpay".
        list_title.add("待审核");
        list_title.add("待付款");
        list_title.add("待使用");
        list_title.add("已完成");
        list_title.add("已关闭");

        status.add("waitaudit");//审核中
        status.add("waitpay");//待支付
        status.add("waituse");//待使用
        status.add("ordersuccess");//已完成
        status.add("orderfail");//已关闭

        for (int i = 0; i < list_title.size(); i++) {
            fragments.add(new ActivityOrderFrag(list_title.get(i), status.get(i)));
            xTablayout.addTab(xTablayout.newTab().setText(list_title.get(i)));
        }

        xTablayout.setTabMode(XTabLayout.MODE_FIXED);
        ControlAdapter controlAdapter = new ControlAdapter(getSupportFragmentManager(), fragments, list_title);
        pager.setAdapter(controlAdapter);
        // Linked after setAdapter so the tabs take their titles from the adapter's page titles.
        xTablayout.setupWithViewPager(pager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(SearchMessageEvent messageEvent) {
        // Events with any other code are ignored by this screen.
        if (messageEvent.code == 404) {
            searchKey = messageEvent.message.trim();
            EventBus.getDefault().post(new RefreshListEvent(messageEvent.message.trim()));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (ObjectUtils.isNotEmpty(searchKey)) {
                searchKey = "";
                EventBus.getDefault().post(new RefreshListEvent(searchKey));
                // Clears the search without calling finish, and reports the key as not handled
                // here.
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
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enroll;
    }
}
