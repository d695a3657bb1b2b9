/*
 * Sets up the complaint management screen. After ButterKnife binds the views, it puts a search
 * icon on the title bar's right side, switches the status layout straight to its content view, and
 * attaches an OrderAfterSalesAdapter to a vertical list. The adapter receives this activity and a
 * fixed label string.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.adapter.OrderAfterSalesAdapter;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.uikit.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 描述：投诉管理
 */
public class ComplaintMangActivity extends BaseActivity {

    @BindView(R.id.complaint_titlebar)
    TitleBar titleBar;
    @BindView(R.id.complaint_rv)
    RecyclerView recyclerView;
    @BindView(R.id.complaint_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.complaint_status)
    StatusLayout status;
    private OrderAfterSalesAdapter adapter;

    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, ComplaintMangActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Binding comes first because every later step reads the bound views.
        ButterKnife.bind(this);
        // The icon is placed at the left of the right-hand text, with no other drawables.
        titleBar.getDefaultRight().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_search),
                null, null, null);
        doAction();
    }

    private void doAction() {
        status.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        });
        // The status layout starts in its content state here instead of a loading state.
        status.showContent();
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        adapter = new OrderAfterSalesAdapter(mActivity, "投诉管理");
        // The layout manager gives a vertical list and is set before the adapter is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // onCreate adds nothing beyond BaseActivity's own handling.
        super.onCreate(savedInstanceState);

    }
}
