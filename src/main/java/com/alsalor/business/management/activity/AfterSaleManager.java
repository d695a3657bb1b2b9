/*
 * Shows after-sale orders in five tabs: all, pending review, processing, completed and closed.
 * Each tab is an OrderAfterSalesFrag given a title and a status key, paged through a
 * ControlAdapter on a NoScrollViewPager, and the starting tab comes from the "selectPos" extra.
 * Search works as a round trip: the title bar's right button opens SearchActivtiy, a keyword
 * arrives as a SearchMessageEvent with code 403, and the activity rebroadcasts it as a
 * RefreshListEvent. While a keyword is active, back or the left button first clears it by posting
 * an empty RefreshListEvent; the next press finishes the screen. EventBus registration lasts from
 * onViewCreated to onDestroy.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.management.adapter.ControlAdapter;
import com.alsalor.business.management.fragment.OrderAfterSalesFrag;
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

public
class AfterSaleManager extends BaseActivity {

    @BindView(R.id.reduction_titlebar)
    TitleBar titleBar;

    @BindView(R.id.reduction_xTablayout)
    XTabLayout xTabLayout;

    @BindView(R.id.reduction_pager)
    NoScrollViewPager noPager;

    @BindView(R.id.rl_reduction_saling)
    RelativeLayout rlReductionSaling;

    private
    List<Fragment> fragments = new ArrayList<>();
    private
    List<String> list_title = new ArrayList<>();
    private
    List<String> status = new ArrayList<>();

    /**
     * Empty means no active search; the back key and the left button test this to choose between
     * clearing the search and closing the screen.
     */
    private String searchKey = "";   // 当前搜索关键词

    /**
     * Used directly as a tab index, so it must fall within the five tabs built in initView.
     */
    private int  selectPos = 0;  // 默认选中全部

        /**
     * 启动Activity
     * @param context   上下文
     * @param selectPos 默认选中的在第几项
     */
    public static void startActionActivity(Context context, int selectPos) {
        Intent intent = new Intent(context, AfterSaleManager.class);
        intent.putExtra("selectPos",selectPos);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reduction;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Keeps the current value, 0, when the extra is missing.
        selectPos = getIntent().getIntExtra("selectPos", selectPos);
        // Must run before initView, which dereferences titleBar, xTabLayout, noPager and
        // rlReductionSaling.
        ButterKnife.bind(this);
        initView();


    }

    private
    void initView() {
        titleBar.setTitle("售后服务");
        titleBar.getDefaultRight().setCompoundDrawablesWithIntrinsicBounds(
                getResources().getDrawable(R.mipmap.ic_search), null, null, null);
        titleBar.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onRightClick() {
                // Opens the search screen with a string tag; this activity takes a keyword only
                // from SearchMessageEvent in onEventMessage.
                SearchActivtiy.startActionActivity(mActivity, "AFTER_MANAGER_FRAGMENT");
            }
        });
        titleBar.setOnLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                // Two-step exit: the first click drops the keyword so the lists reload without a
                // filter, and a later click closes the screen.
                if (ObjectUtils.isNotEmpty(searchKey)) {
                    searchKey = "";
                    EventBus.getDefault().post(new RefreshListEvent(searchKey));
                } else {
                    finish();
                }
            }
        });

        // The banner that shares this layout stays hidden on this screen.
        rlReductionSaling.setVisibility(View.GONE);

        list_title.add("全部");
        list_title.add("待审核");
        list_title.add("处理中");
        list_title.add("已完成");
        list_title.add("已关闭");
        status.add("all");
        status.add("waitaudit");
        status.add("handle");
        status.add("success");
        status.add("close");
        // list_title and status are paired by index, so tab i shows list_title[i] and its fragment
        // gets status[i]. For example, tab 1 "待审核" gets "waitaudit"; both lists must stay the same
        // length and order.
        for (int i = 0; i < list_title.size(); i++) {
            fragments.add(new OrderAfterSalesFrag(list_title.get(i),status.get(i))
            );
            xTabLayout.addTab(xTabLayout.newTab().setText(list_title.get(i)));
        }
        // Fixed mode lays all five tabs across the width instead of scrolling them.
        xTabLayout.setTabMode(XTabLayout.MODE_FIXED);
        ControlAdapter adapter = new ControlAdapter(
                getSupportFragmentManager(),
                fragments, list_title
        );
        noPager.setAdapter(adapter);
        // Links tab clicks to page changes, using the adapter's titles.
        xTabLayout.setupWithViewPager(noPager);

        // 默认选中项
        xTabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 100 ms after the tabs and pager are set up, and selecting this tab also
                // moves the pager to the same page.
                xTabLayout.getTabAt(selectPos).select();
            }
        },100);
    }

    /**
     * 将结果转发给所有子Fragment
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each fragment held by the fragment manager receives the same request code, result and
        // data; the null and size checks skip the loop when none are attached.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    fragment.onActivityResult(requestCode,resultCode,data);
                }
        }
    }

    /**
     * 接收搜索关键词并刷新列表
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public
    void onEventMessage(SearchMessageEvent event) {
        // Only events with code 403 are acted on. The message is trimmed once for both the stored
        // key and the broadcast, so " abc " is kept and sent as "abc".
        if (event.code == 403) {
            searchKey = event.message.trim();
            EventBus.getDefault().post(new RefreshListEvent(event.message.trim()));
        }
    }


    @Override
    public
    boolean onKeyDown(int keyCode, KeyEvent event) {

        // Handles only the back key's ACTION_DOWN. With a keyword active, it clears the keyword,
        // posts an empty refresh and returns false without finishing. With no keyword, it finishes
        // and returns true.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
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
        // Unregisters so the destroyed activity stops receiving search events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
