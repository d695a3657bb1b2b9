/*
 * Lists settlement records page by page, filtered by settlement state and optionally by an order
 * number from search, and lets the user open or confirm each record. A pull-to-refresh or
 * load-more on the SmartRefreshLayout calls getSettmentList, which stores the response in
 * settmentRespone_loca. The PageUtils listener then replaces or extends the adapter's list and
 * switches the StatusLayout between content and empty. The two hint tabs change the state filter
 * and start a refresh. A search event received over EventBus sets a one-time order number and
 * reloads from the first page.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.config.CommonCallbackNew;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.adapter.StatementAdapter;
import com.alsalor.business.search.SearchActivtiy;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.base.QWBaseResponse;
import com.ralnolor.library.model.event.SearchMessageEvent;
import com.ralnolor.library.model.home.SettmentModel;
import com.ralnolor.library.model.home.SettmentRespone;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.PageUtils;
import com.ralnolor.library.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StatementManagerActivity extends BaseActivity {
    @BindView(R.id.statement_titleBar)
    TitleBar titleBar;
    @BindView(R.id.statement_status)
    StatusLayout status;
    @BindView(R.id.statement_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.statement_rv)
    RecyclerView recyclerView;
    @BindView(R.id.statement_hint_y_tv)
    TextView tvYstatus;
    @BindView(R.id.statement_hint_n_tv)
    TextView tvNstatus;

    private StatementAdapter adapter;
    /**
     * Tracks the current page and the total page count for the refresh layout; resetNowPage is
     * called before every reload from the start.
     */
    private PageUtils pageUtils;
    /**
     * Order number filter sent with the next request only. getSettmentList clears it on both
     * success and failure, so later page loads are unfiltered.
     */
    private String orderNo = "";// 订单编号
    /**
     * "2" means pending and "1" means settled, matching the tab colors set in viewClick. This
     * value is also passed to the detail screen.
     */
    private String state = "2";// 结算状态

    /**
     * Latest response; the page listener callbacks take their list from this field.
     */
    private SettmentRespone settmentRespone_loca;

    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, StatementManagerActivity.class);
        context.startActivity(intent);
    }

    /**
     * The tapped tab gets the highlight color #2594E8 and the other tab gets #9A9A9A. autoRefresh
     * then runs onRefresh, which resets the page and reloads with the new state.
     */
    @OnClick({R.id.statement_hint_n_tv, R.id.statement_hint_y_tv})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.statement_hint_n_tv:
                state = "2";
                tvYstatus.setTextColor(Color.parseColor("#9A9A9A"));
                tvNstatus.setTextColor(Color.parseColor("#2594E8"));
                refresh.autoRefresh();
                break;
            case R.id.statement_hint_y_tv:
                state = "1";
                tvYstatus.setTextColor(Color.parseColor("#2594E8"));
                tvNstatus.setTextColor(Color.parseColor("#9A9A9A"));
                refresh.autoRefresh();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statement;
    }

    @Override
    protected void onViewCreated(Bundle saveInst) {
        ButterKnife.bind(this);
        // EventBus throws on a duplicate register, so this check guards against it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initView();
    }

    private void initView() {
        // The loading view shows until the first response arrives. The retry listener goes back to
        // loading and requests the current page again.
        status.showLoading();

        pageUtils = new PageUtils(refresh);
        titleBar.getDefaultRight().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_search), null, null, null);
        titleBar.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onRightClick() {
                SearchActivtiy.startActionActivity(mActivity, "SETTMENT_MANAGER_FRAGMENT");
            }
        });

        status.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                status.showLoading();
                getSettmentList();
            }
        });

        pageUtils.setPageUtilListener(new PageUtils.PageUtilListener() {
            @Override
            public void onPagePullDataFinish() {
                // A pull load replaces the adapter's list. Load-more appends to the adapter's own
                // list and then notifies the whole data set.
                adapter.setList(settmentRespone_loca.getList());
                setStatusLayout();
            }

            @Override
            public void onPageLoadMoreDataFinish() {
                adapter.getList().addAll(settmentRespone_loca.getList());
                adapter.notifyDataSetChanged();
                setStatusLayout();
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getSettmentList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over from the first page; load-more requests whatever page
                // PageUtils currently holds.
                pageUtils.resetNowPage();
                getSettmentList();
            }
        });

        adapter = new StatementAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        adapter.setOnViewClickListener(new StatementAdapter.OnViewClickListener() {
            @Override
            public void onItemClick(int position, List<SettmentModel> modelList) {
                // The detail screen receives the tab's state filter, not the record's own state.
                StatementDetailActivity.startActionActivity(mActivity, state, modelList.get(position));
            }

            @Override
            public void onItemConfirmClick(int position, List<SettmentModel> modelList) {
                // Confirming from the list uses the same server call as the detail screen, and
                // then refreshes the list.
                storeSettlmentConfirm(modelList.get(position).getSettlementNo());
            }

        });

        getSettmentList();

    }

    private void storeSettlmentConfirm(String settlementNo) {
        showWaitDialog();
        API.storeSettlmentConfirm(settlementNo, new CommonCallbackNew<QWBaseResponse>() {
            @Override
            public boolean isContextOver() {
                dismissWaitDialog();
                return isOver();
            }

            @Override
            public void onSuccess(QWBaseResponse backBean) {
                dismissWaitDialog();
                refresh.autoRefresh();
                ToastUtil.showShort(mActivity, backBean.getMessage());
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, msg + code);
            }
        });
    }

    private void getSettmentList() {
        API.getSettmentList(pageUtils.getNowPage(), pageUtils.getPageShow(), orderNo, state, new CommonCallback<SettmentRespone>() {
            @Override
            public void onSuccess(SettmentRespone settmentRespone) {
                // The order number is cleared first. settmentRespone_loca is set before
                // setTotalPage, because the page listener callbacks read it.
                orderNo = "";
                settmentRespone_loca = settmentRespone;
                pageUtils.setTotalPage(settmentRespone.getTotalPage());
            }

            @Override
            public void onFailure(String code, String msg) {
                orderNo = "";
                // On failure the error text is the message followed by the code with no separator,
                // and both refresh indicators are stopped.
                if (ObjectUtils.isNotEmpty(status)) {
                    status.setErrorText(msg + code);
                    status.showError();

                    finshRefresh();
                }
            }
        });
    }

    private void setStatusLayout() {
        // An empty adapter list after a load shows the empty state, so an empty first page shows
        // it too.
        if (adapter.getList().size() == 0) {
            status.showEmpty();
        } else {
            status.showContent();
        }
        finshRefresh();
    }

    private void finshRefresh() {
        // Stops both the load-more and refresh indicators, whichever one is running.
        refresh.finishLoadMore();
        refresh.finishRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(SearchMessageEvent event) {
        // Only events with code 409 are handled. The event message becomes the order number, the
        // list is emptied at once, and the first page is requested.
        if (event.code == 409) {

            orderNo = event.getMessage();
            pageUtils.resetNowPage();
            adapter.setList(new ArrayList<SettmentModel>());
            getSettmentList();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onViewCreated, so no events arrive after the activity is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
