/*
 * Presents the same five after-sale tabs as a paged list, built from parallel title and state
 * lists into OrderAfterSalesFrag instances shown through ControlAdapter. It reads no extras,
 * subscribes to no events and attaches no title-bar click handlers. As a result, the first tab is
 * the one shown on opening, and the search icon has no click handler set in this class.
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

import com.androidkun.xtablayout.XTabLayout;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.management.adapter.ControlAdapter;
import com.alsalor.business.management.fragment.OrderAfterSalesFrag;
import com.ralnolor.library.uikit.NoScrollViewPager;
import com.ralnolor.library.uikit.TitleBar;

import java.util.ArrayList;
import java.util.List;

public
class AfterServiceActivity extends BaseActivity {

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
    /**
     * Status keys passed to each tab's fragment, matched to list_title by position.
     */
    private
    List<String> list_state = new ArrayList<>();

    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, AfterServiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reduction;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Must precede initView, which uses every bound view.
        ButterKnife.bind(this);
        initView();
    }

    private
    void initView() {
        // Places the search icon on the left of the title bar's right-hand text.
        titleBar.getDefaultRight().setCompoundDrawablesWithIntrinsicBounds(
                getResources().getDrawable(R.mipmap.ic_search), null, null, null);

        rlReductionSaling.setVisibility(View.GONE);


        list_title.add("全部");
        list_title.add("待审核");
        list_title.add("处理中");
        list_title.add("已完成");
        list_title.add("已关闭");

        list_state.add("all");
        list_state.add("waitaudit");
        list_state.add("handle");
        list_state.add("success");
        list_state.add("close");

        // Index i pairs list_title with list_state, so "已完成" goes with "success"; the two lists
        // must stay the same length.
        for (int i = 0; i < list_title.size(); i++) {
            fragments.add(new OrderAfterSalesFrag(list_title.get(i), list_state.get(i))
            );
            xTabLayout.addTab(xTabLayout.newTab().setText(list_title.get(i)));
        }
        xTabLayout.setTabMode(XTabLayout.MODE_FIXED);
        ControlAdapter adapter = new ControlAdapter(
                getSupportFragmentManager(),
                fragments, list_title
        );
        noPager.setAdapter(adapter);
        // No tab is selected explicitly, so the pager opens on its first page, "全部".
        xTabLayout.setupWithViewPager(noPager);
    }

}
