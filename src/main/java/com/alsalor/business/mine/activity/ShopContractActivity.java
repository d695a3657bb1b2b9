/*
 * Lists the store's contracts page by page in a pull-to-refresh list, with a status layout for the
 * loading, error and empty states. Pull-down and each resume reset the page counter and reload;
 * pull-up sends the same request with whatever page pageUtil reports. A successful response is
 * saved in respone and its total page count is passed to pageUtil. pageUtil's listener then either
 * replaces or extends the adapter's models with that response's data list. Both the detail and
 * sign actions of an item open the contract detail screen for that item's uuid.
 */
package com.alsalor.business.mine.activity;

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
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.mine.adapter.ShopContractAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.mine.ShopContractResponse;
import com.ralnolor.library.model.mine.StoreContractModel;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.PageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShopContractActivity extends BaseActivity {

    @BindView(R.id.contractTitleBar)
    TitleBar titleBar;
    @BindView(R.id.contract_rv)
    RecyclerView recyclerView;
    @BindView(R.id.contract_status)
    StatusLayout status;
    @BindView(R.id.contract_refresh)
    SmartRefreshLayout refresh;
    /**
     * Supplies the page number and page size for each request and is given the total page count;
     * it was built with the refresh layout.
     */
    private PageUtils pageUtil;
    private ShopContractAdapter adapter;
    /**
     * The latest successful response. The page listener reads its data list, so the listener
     * relies on a load having succeeded first.
     */
    private ShopContractResponse respone;

    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, ShopContractActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        pageUtil = new PageUtils(refresh);
        adapter = new ShopContractAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        // Detail and sign clicks both open the same screen with the contract uuid; the position
        // argument is not used.
        adapter.setOnItemClickListener(new ShopContractAdapter.OnItemClickLister() {
            @Override
            public void onDetailClick(int position,String uuid) {
                ContractDetailActivity.startActionActivity(mActivity, uuid);
            }

            @Override
            public void onSignClick(int position, String uuid) {
                ContractDetailActivity.startActionActivity(mActivity, uuid);
            }
        });

        // Retry shows the loading state and repeats the request for whatever page pageUtil
        // currently holds.
        status.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                status.showLoading();
                initData();
            }
        });
        // Refresh resets to the first page before loading; load-more leaves the page number as
        // pageUtil has it.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                pageUtil.resetNowPage();
                initData();
            }
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                initData();
            }
        });
        // The two callbacks differ only in what they do to the adapter: a page pull replaces the
        // models, while a load-more appends to the existing list.
        pageUtil.setPageUtilListener(new PageUtils.PageUtilListener() {
            @Override
            public void onPagePullDataFinish() {
                ArrayList<StoreContractModel> showData = new ArrayList<>();
                // getDataList yields an array here, so Collections.addAll copies its elements into
                // a fresh list rather than handing the array itself to the adapter.
                Collections.addAll(showData, respone.getDataList());
                adapter.setModels(showData);
                adapter.notifyDataSetChanged();
                 refreshDataView();
            }
            @Override
            public void onPageLoadMoreDataFinish() {
                ArrayList<StoreContractModel> showData = new ArrayList<>();
                Collections.addAll(showData, respone.getDataList());
                adapter.getModels().addAll(showData);
                adapter.notifyDataSetChanged();
                 refreshDataView();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads from the first page.
        pageUtil.resetNowPage();
        initData();
    }
    /**
     * Requests one page of contracts for the current store, using pageUtil's page number and page
     * size.
     */
    private void initData() {
        API.contractList(UserCentenerUtils.getStoreUuid(mActivity),
                pageUtil.getNowPage(), pageUtil.getPageShow(),
                new CommonCallback<ShopContractResponse>() {
                    @Override
                    public void onSuccess(ShopContractResponse response) {
                        // A success with a null data list changes nothing: respone keeps its
                        // previous value and the status view is not updated.
                        if (response.getDataList() != null) {
                            respone = response;
                            pageUtil.setTotalPage(respone.getTotalPage());
                            // The status update reads the adapter's models as they stand at this
                            // point.
                            refreshDataView();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // When ObjectUtils reports refresh or status as empty, the failure is
                        // dropped without touching the screen.
                        if (!ObjectUtils.isNotEmpty(refresh) || !ObjectUtils.isNotEmpty(status)) {
                            return;
                        }
                        // Both indicators are finished because the failed request may have come
                        // from either a refresh or a load-more.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        status.setErrorText(msg + code);
                        status.showError();
                    }
                });
    }
    /**
     * Shows the content view when the adapter holds at least one model and the empty view
     * otherwise. For example, zero models after a first-page load gives the empty state.
     */
    private void refreshDataView() {
        if (!ObjectUtils.isNotEmpty(status)) {
            return;
        }
        if (adapter.getModels().size() > 0) {
            status.showContent();
        } else {
            status.showEmpty();
        }
    }
}
