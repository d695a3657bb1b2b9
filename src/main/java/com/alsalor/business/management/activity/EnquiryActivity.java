/*
 * Shows a paged, pull-to-refresh list of store charge vouchers, with an optional voucher-number
 * filter. Every refresh or load-more calls getStoreChargeVoucher, which requests the page
 * PageUtils currently points at and stores the reply. The PageUtils listener then puts that reply
 * into the adapter, either replacing the list or appending to it, and setStatusLayout picks the
 * empty or content view and stops the spinners. A search screen supplies the filter through an
 * EventBus event, and the next request sends it once before it is cleared.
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

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallbackNew;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.adapter.EnquiryAdapter;
import com.alsalor.business.search.SearchActivtiy;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.event.SearchMessageEvent;
import com.ralnolor.library.model.home.StoreChargeVoucherRespone;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.PageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 进账凭证
 */
public class EnquiryActivity extends BaseActivity {

    private PageUtils pageUtils;
    private EnquiryAdapter adapter;
    /**
     * Set by a search event and cleared after each response, success or failure, so it goes out
     * with a single request.
     */
    private String voncherNo = "";
    /**
     * Latest server reply; the PageUtils listener reads its list, so it has to be set before that
     * listener fires.
     */
    private StoreChargeVoucherRespone voucherRespone;

    @BindView(R.id.enquiry_titleBar)
    TitleBar titleBar;
    @BindView(R.id.enquiry_rv)
    RecyclerView recyclerView;
    @BindView(R.id.enquiry_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.enquiry_status)
    StatusLayout status;

    /**
     * 跳转界面
     *
     * @param context
     */
    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, EnquiryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enquiry;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (refresh != null) {
            // Runs on every return to this screen, including after the search page closes, so a
            // filter set by the search event is applied on the refresh that follows.
            refresh.autoRefresh();
        }
    }

    private void initView() {
        status.showLoading();
        // PageUtils is tied to the refresh layout and supplies the current page and page size sent
        // with each request.
        pageUtils = new PageUtils(refresh);
        titleBar.getDefaultRight().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_search), null, null, null);
        titleBar.getDefaultRight().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                SearchActivtiy.startActionActivity(mActivity, "ENQUIRY_MANAGER_FRAGMENT");
            }
        });
        status.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                status.showLoading();
                getStoreChargeVoucher();
            }
        });
        pageUtils.setPageUtilListener(new PageUtils.PageUtilListener() {
            @Override
            public void onPagePullDataFinish() {
                // A pull refresh replaces the whole list with the fetched page.
                adapter.setList(voucherRespone.getList());
                setStatusLayout();
            }

            @Override
            public void onPageLoadMoreDataFinish() {
                // Load-more appends the new page to the items already shown and then redraws the
                // whole list.
                adapter.getList().addAll(voucherRespone.getList());
                adapter.notifyDataSetChanged();
                setStatusLayout();
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getStoreChargeVoucher();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets the page counter before fetching, so a refresh starts over instead of
                // continuing from the last loaded page.
                pageUtils.resetNowPage();
                getStoreChargeVoucher();
            }
        });
        adapter = new EnquiryAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        // The first page is loaded by onResume's autoRefresh.
    }

    private void getStoreChargeVoucher() {
        showWaitDialog();
        API.getStoreChargeVoucher(pageUtils.getNowPage(), pageUtils.getPageShow(), voncherNo, new CommonCallbackNew<StoreChargeVoucherRespone>() {
            @Override
            public boolean isContextOver() {
                // Closes the wait dialog before reporting whether the screen is finished, whatever
                // the answer is.
                dismissWaitDialog();
                return isOver();
            }

            @Override
            public void onSuccess(StoreChargeVoucherRespone model) {
                dismissWaitDialog();
                voncherNo = "";
                voucherRespone = model;
                // The list itself is not touched here; it reaches the adapter only through the
                // PageUtils listener.
                pageUtils.setTotalPage(model.getTotalPage());
            }

            @Override
            public void onFailure(String type, String msg) {
                dismissWaitDialog();
                voncherNo = "";
                // The error state is shown only while both the refresh layout and the status view
                // are still set; its text is the server message followed by the error type.
                if (ObjectUtils.isNotEmpty(refresh) && ObjectUtils.isNotEmpty(status)) {
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                    status.setErrorText(msg + type);
                    status.showError();
                }
            }
        });
    }

    private void setStatusLayout() {
        // An empty adapter list, for example when the first page returns no vouchers, shows the
        // empty view instead of the list.
        if (adapter.getList().size() == 0) {
            status.showEmpty();
        } else {
            status.showContent();
        }
        finshRefresh();
    }

    private void finshRefresh() {
        refresh.finishLoadMore();
        refresh.finishRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(SearchMessageEvent event) {
        // Only events with code 408 set the filter; any other code is ignored, and nothing is
        // fetched here.
        if (event.code == 408) {
            voncherNo = event.getMessage();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, matching the guarded register in onViewCreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
