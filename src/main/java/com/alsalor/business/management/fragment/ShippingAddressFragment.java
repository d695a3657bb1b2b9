/*
 * Shows the store's addresses of type 2 as a paged list. initData sends the current page and page
 * size with the user's token and stores the response and its total page count in pageUtil. The
 * PageUtils listener copies that stored response into the adapter, replacing the rows on a pull
 * and appending them on a load-more. doAction must run first, because it creates pageUtil and the
 * adapter that initData and the callbacks use. The fragment itself receives the adapter's edit and
 * delete clicks.
 */
package com.alsalor.business.management.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseFragment;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.adapter.ShippingAddressAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.home.LogisticsAddressResponse;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.utils.PageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 收货地址
 */
public class ShippingAddressFragment extends BaseFragment implements ShippingAddressAdapter.ItemOnClickListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.statusLayout)
    StatusLayout statusLayout;

    /**
     * The last response with a non-null data list; the page callbacks build the rows from it.
     */
    private LogisticsAddressResponse respone;
    private ShippingAddressAdapter adapter;
    private PageUtils pageUtil;


    @Override
    public int getLayoutId() {
        return R.layout.frag_shipping_address;
    }

    @Override
    public void onViewCreatedFragment(View view, Bundle savedInstanceState) {

        doAction();
        // The first request is sent with whatever page a new PageUtils starts at.
        initData();
    }

    private void initData() {
        API.getStoreAddressList(UserCentenerUtils.getToken(getContext()),
                pageUtil.getNowPage(), pageUtil.getPageShow(), 2, new CommonCallback<LogisticsAddressResponse>() {
                    @Override
                    public void onSuccess(LogisticsAddressResponse response) {
                        // A null data list leaves the previous response and page count untouched,
                        // so only the status view is refreshed.
                        if (response.getDataList() != null) {
                            respone = response;
                            pageUtil.setTotalPage(response.getTotalPage());
                        }
                        refreshDataView();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Skips the view updates if the views are already unbound when the failure
                        // arrives.
                        if (ObjectUtils.isNotEmpty(refreshlayout) && ObjectUtils.isNotEmpty(statusLayout)) {
                            refreshlayout.finishRefresh();
                            refreshlayout.finishLoadMore();
                            statusLayout.setErrorText(msg);
                            statusLayout.showError();
                        }
                    }
                });
    }

    private void doAction() {
        pageUtil = new PageUtils(refreshlayout);
        // Passes this fragment as the adapter's click listener, so row edit and delete taps reach
        // the methods at the end of the file.
        adapter = new ShippingAddressAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        statusLayout.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Retry shows the loading view, then asks again for the current page without
                // resetting it.
                statusLayout.showLoading();
                initData();
            }
        });
        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                pageUtil.resetNowPage();
                initData();
            }
        });

        pageUtil.setPageUtilListener(new PageUtils.PageUtilListener() {
            @Override
            public void onPagePullDataFinish() {
                ArrayList dataLists = new ArrayList<>();
                Collections.addAll(dataLists, respone.getDataList());
                // Replaces the adapter rows with the stored response's items.
                adapter.setData(dataLists);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }

            @Override
            public void onPageLoadMoreDataFinish() {
                ArrayList dataLists = new ArrayList<>();
                Collections.addAll(dataLists, respone.getDataList());
                // Adds the next page's items after the existing rows.
                adapter.getData().addAll(dataLists);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }
        });

    }

    /**
     * 加入页面生命周期的监听
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Keeps the visible hint equal to not hidden; when the fragment is shown again,
        // autoRefresh reloads from page one.
        super.setUserVisibleHint(!hidden);
        if (!hidden) {
            refreshlayout.autoRefresh();
        }
    }

    private void refreshDataView() {
        if (ObjectUtils.isNotEmpty(statusLayout) && ObjectUtils.isNotEmpty(refreshlayout)) {
            // Shows content when at least one address row is present, otherwise the empty view;
            // either way it ends both refresh and load-more animations.
            if (adapter.getData().size() > 0)
                statusLayout.showContent();
            else
                statusLayout.showEmpty();
            refreshlayout.finishRefresh();
            refreshlayout.finishLoadMore();
        }
    }

    @Override
    public void onEditClick() {
    }

    @Override
    public void onDelClick() {
        // Shows a delete confirmation with OK and cancel buttons.
        MessageDialog.show(mActivity, "提示", "是否确认删除该地址？", "确定", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                return false;
            }
        });

    }
}
