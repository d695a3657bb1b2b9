/*
 * Shows a paged list of store return addresses and lets the user open the form for adding one.
 * onViewCreatedFragment shows the add button, builds the pager, adapter and listeners in doAction,
 * then loads the first page through initData. Pull-down resets to page one, load-more requests the
 * current page, and the PageUtils callbacks replace or append the adapter data from the stored
 * response. The list also reloads each time the fragment is shown after being hidden, and the
 * adapter sends delete and edit taps back here through ItemOnClickListener.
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
import com.alsalor.business.management.activity.InsertAddressActivity;
import com.alsalor.business.management.adapter.ReturnedAddressAdapter;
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

public class ReturnedAddressFragment extends BaseFragment implements ReturnedAddressAdapter.ItemOnClickListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.statusLayout)
    StatusLayout statusLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private PageUtils pageUtil;
    private ReturnedAddressAdapter adapter;
    /**
     * Last response with a non-null list; the PageUtils callbacks copy from it.
     */
    private LogisticsAddressResponse respone;

    @Override
    public void onViewCreatedFragment(View view, Bundle savedInstanceState) {
        // The add button of the shared layout is this tab's way to the address form.
        view.findViewById(R.id.addAddressTv).setVisibility(View.VISIBLE);
        view.findViewById(R.id.addAddressTv).setOnClickListener(this::addAddressClick);
        // doAction has to run before initData, which reads pageUtil.
        doAction();
        initData();
    }
    private void initData() {
        // Requests the current page with the stored token, page size and a fixed 1; success stores
        // the response and page count only when the list is non-null, then updates the state view.
        API.getStoreAddressList(UserCentenerUtils.getToken(getContext()), pageUtil.getNowPage(), pageUtil.getPageShow(),1, new CommonCallback<LogisticsAddressResponse>() {
            @Override
            public void onSuccess(LogisticsAddressResponse data) {
                if (data.getDataList()!=null){
                    respone = data;
                    pageUtil.setTotalPage(data.getTotalPage());
                }
                refreshDataView();
            }

            @Override
            public void onFailure(String code, String msg) {
                // Skips the views when bindings are already cleared, so a late failure does
                // nothing.
                if (ObjectUtils.isNotEmpty(refreshlayout)&&ObjectUtils.isNotEmpty(statusLayout)) {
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
        // The fragment itself receives the adapter's item callbacks.
        adapter = new ReturnedAddressAdapter(getContext(),this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        statusLayout.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Loading state shows while the retried request runs.
                statusLayout.showLoading();
                initData();
            }
        });
        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset first so a pull-down fetches page one again.
                pageUtil.resetNowPage();
                initData();
            }
        });
        pageUtil.setPageUtilListener(new PageUtils.PageUtilListener() {
            @Override
            public void onPagePullDataFinish() {
                // Replaces the whole list with the latest page.
                ArrayList addressList = new ArrayList<>();
                Collections.addAll(addressList, respone.getDataList());
                adapter.setData(addressList);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }

            @Override
            public void onPageLoadMoreDataFinish() {
                // Appends the next page: 10 addresses shown plus 10 fetched gives 20.
                ArrayList addressList = new ArrayList<>();
                Collections.addAll(addressList, respone.getDataList());
                adapter.getData().addAll(addressList);
                adapter.notifyDataSetChanged();

                refreshDataView();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_shipping_address;
    }

    //下拉刷新列表
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Mirrors the hidden state into the user-visible hint, and reloads from page one whenever
        // the fragment is shown again.
        super.setUserVisibleHint(!hidden);
        //判断 Fragment 的隐藏状态, 显示时刷新数据
        if (!hidden) {
            refreshlayout.autoRefresh();
        }
    }

    /**
     * Shows the empty state when the adapter holds no addresses and content otherwise; both
     * animations are stopped either way.
     */
    private void refreshDataView() {
        if (ObjectUtils.isNotEmpty(statusLayout)&&ObjectUtils.isNotEmpty(refreshlayout)) {
            if (adapter.getData().size() > 0) {
                statusLayout.showContent();
            } else {
                statusLayout.showEmpty();
            }
            refreshlayout.finishRefresh();
            refreshlayout.finishLoadMore();
        }
    }

    @Override
    public void onDelClick() {
        //TODO  删除地址
        MessageDialog.show(mActivity, "提示", "是否确认删除该地址？", "确定", "取消")
                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                });
    }

    @Override
    public void onEditClick() {

    }

    /**
     * Bound in onViewCreatedFragment to the add button; starts the address form.
     */
    public void addAddressClick(View view) {
        InsertAddressActivity.startActionActivity(getActivity());
           }
}
