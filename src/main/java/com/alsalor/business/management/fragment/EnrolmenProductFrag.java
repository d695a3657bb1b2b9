/*
 * Lists the products of one status in a paged, pull-to-refresh list and lets the user relist, edit
 * or view each one, or check its audit log. onViewCreatedFragment reads the title and status from
 * the arguments, wires the adapter and listeners in doAction, registers for EventBus events and
 * loads the first request. initData fetches a page filtered by status and the current search name
 * and stores the reply in respone, which the PageUtils callbacks copy into the adapter. Sticky
 * events from elsewhere set the search text or change item checks. They also ask this fragment,
 * when its title matches, to collect the selected product uuids and pass them to the host
 * activity.
 */
package com.alsalor.business.management.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseFragment;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.activity.ActivityDetailsActivity;
import com.alsalor.business.management.activity.product.CreateActvitiyOrderActivity;
import com.alsalor.business.management.activity.product.EnrolmenManagerActivity;
import com.alsalor.business.management.adapter.product.AuditAdapter;
import com.alsalor.business.management.adapter.product.EnrolmenProductAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.event.ProductCheckUuidEvent;
import com.ralnolor.library.model.event.ProductManagerEvent;
import com.ralnolor.library.model.event.ProductSelectUuidEvent;
import com.ralnolor.library.model.event.RefreshListEvent;
import com.ralnolor.library.model.home.ProductResponse;
import com.ralnolor.library.model.management.AuditResponse;
import com.ralnolor.library.model.management.ProductModel;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.utils.PageUtils;
import com.ralnolor.library.utils.StringUtils;
import com.ralnolor.library.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报名商品
 */
public class EnrolmenProductFrag extends BaseFragment {

    @BindView(R.id.promotion_rv)
    RecyclerView recyclerView;

    @BindView(R.id.promotion_refresh)
    SmartRefreshLayout refreshlayout;

    @BindView(R.id.promotion_status)
    StatusLayout statusLayout;

    @BindView(R.id.promotion_search_hint_tv)
    TextView tvSearchHint;

    @BindView(R.id.promotion_search_hint_rel)
    RelativeLayout relSearchHint;

    @BindView(R.id.promotion_search_hint_del_iv)
    ImageView ivSearchHint;

    private PageUtils pageUtil;

    private EnrolmenProductAdapter adapter;

    /**
     * Product status sent as the filter on every list request.
     */
    private String mStatus;
    /**
     * Tab title, given to the adapter and compared with ProductCheckUuidEvent.getSelectName() to
     * decide whether this fragment answers a submit event.
     */
    private String mTitle;

    /**
     * Last stored list response; both PageUtils callbacks read its data list, so they depend on
     * initData having stored one first.
     */
    private ProductResponse respone;

    /**
     * Comma-joined uuids of selected products, rebuilt on each matching submit event.
     */
    private String productUuids = "";
    /**
     * Name filter sent with every list request; empty means no search and hides the search hint
     * bar.
     */
    private String searchProductName = "";

    /**
     * Set only while a matching submit event is handled, so the activity call runs once per match.
     */
    private boolean isFor = false;

    public EnrolmenProductFrag() {
    }

    /**
     * These fields are overwritten in onViewCreatedFragment from the arguments under the keys
     * title and status, so those arguments must be present when the view is created.
     */
    public EnrolmenProductFrag(String title, String status) {
        this.mTitle = title;
        this.mStatus = status;
        setPage(title, status);
    }

    @Override
    public void onViewCreatedFragment(View view, Bundle savedInstanceState) {
        mTitle = getArguments().getString("title");
        mStatus = getArguments().getString("status");
        // doAction must run before registering, because sticky events are delivered during
        // register and their handlers use adapter and refreshlayout.
        doAction();
        if (!EventBus.getDefault().isRegistered(this)) {
            //注册事件
            EventBus.getDefault().register(this);
        }
        initData(mStatus);
    }

    /**
     * Builds the paging helper, adapter and all listeners; retry, refresh and load-more each
     * reload through initData with mStatus.
     */
    private void doAction() {
        setShowSearchLayout();
        pageUtil = new PageUtils(refreshlayout);
        adapter = new EnrolmenProductAdapter(getContext(), mTitle);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setItemOnClickListener(new EnrolmenProductAdapter.ItemOnClickListener() {
            @Override
            public void onUpperProductClick(View view, int position, String productUuid, boolean isAudit) {
                // Products flagged for audit open their audit history; others ask for confirmation
                // before being put back on sale.
                if (isAudit) {
                    viewAuditLog(productUuid);
                } else {
                    MessageDialog.show(mActivity, "提示", "是否确认上架商品？", "确定", "取消")
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    upperProduct(productUuid);
                                    return false;
                                }
                            });
                }
            }

            @Override
            public void onEditClick(View view, int position, String productUuid) {

                CreateActvitiyOrderActivity.startActionActivity(mActivity, productUuid);
            }

            @Override
            public void onLookClick(View view, int position, String productUuid) {
                ActivityDetailsActivity.startActionActivity(mActivity, productUuid);
            }
        });

        statusLayout.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Retry clears the search filter and reloads; unlike pull-to-refresh it does not
                // reset the page counter first.
                searchProductName = "";
                setShowSearchLayout();
                statusLayout.showLoading();
                initData(mStatus);
            }
        });
        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests pageUtil's current page without resetting it.
                initData(mStatus);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets the page counter before reloading, so the request asks again from
                // pageUtil's starting page.
                pageUtil.resetNowPage();
                initData(mStatus);
            }
        });
        pageUtil.setPageUtilListener(new PageUtils.PageUtilListener() {
            @Override
            public void onPagePullDataFinish() {
                // A full pull replaces the adapter's list with a fresh copy of the response's
                // array.
                ArrayList<ProductModel> stockList = new ArrayList<>();
                Collections.addAll(stockList, respone.getDataList());
                adapter.setData(stockList);
                adapter.notifyDataSetChanged();

                refreshDataView();
            }

            @Override
            public void onPageLoadMoreDataFinish() {
                List<ProductModel> stockList = new ArrayList<>();
                Collections.addAll(stockList, respone.getDataList());
                // Load-more appends the new page to the existing items instead of replacing them.
                adapter.getData().addAll(stockList);
                adapter.notifyDataSetChanged();

                refreshDataView();
            }
        });

        ivSearchHint.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Deleting the hint clears the filter and triggers a refresh of the unfiltered
                // list.
                searchProductName = "";
                setShowSearchLayout();
                refreshlayout.autoRefresh();
            }
        });
    }

    /**
     * For a search name such as tea, the bar shows the fixed prefix followed by tea; an empty name
     * hides the whole bar.
     */
    private void setShowSearchLayout() {

        if (StringUtils.isEmpty(searchProductName)) {
            relSearchHint.setVisibility(View.GONE);
        } else {
            relSearchHint.setVisibility(View.VISIBLE);
            tvSearchHint.setText("当前搜索:" + searchProductName);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMessage(RefreshListEvent event) {
        // Uses the event's data as the new search name and reloads through autoRefresh, which runs
        // the onRefresh listener and so starts again from the reset page.
        searchProductName = event.getData();
        setShowSearchLayout();
        refreshlayout.autoRefresh();
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMessage(ProductManagerEvent event) {
        // isChange clears any active search and hides its hint bar, but it does not reload the
        // list by itself.
        if (event.isChange) {
            searchProductName = "";
            setShowSearchLayout();
        }

        // The event code picks which adapter method receives the message; any other code only
        // redraws the list.
        if (event.getCode() == 30001) {
            adapter.setChecked(event.getMessage());
        } else if (event.getCode() == 30002) {
            adapter.setItemisChecked(event.getMessage());
        }

        adapter.notifyDataSetChanged();

    }

    /**
     * 响应 提交时的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMessage(ProductCheckUuidEvent event) {

        // Only the fragment whose title equals the event's selected name collects uuids, e.g.
        // selected items A and C give "A,C," with a trailing comma.
        if (event.getSelectName().equals(mTitle)) {
            isFor = true;
            productUuids = "";
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isSelect()) {
                    productUuids += adapter.getData().get(i).getProductUuid() + ",";
                }
            }
        }
        // The cast requires the host activity to be EnrolmenManagerActivity; the flag is cleared
        // right after, so a later non-matching event does not resend.
        if (isFor) {
            ((EnrolmenManagerActivity) getActivity()).productLowerOrUpper(new ProductSelectUuidEvent(productUuids));
            isFor = false;
        }

    }

    private void initData(String productStatus) {

        // Every list load goes through here with pageUtil's current page and page size, so the
        // page counter must be set as wanted before calling.
        API.getProductList(productStatus, pageUtil.getNowPage(), pageUtil.getPageShow(), searchProductName, "06", new CommonCallback<ProductResponse>() {
            @Override
            public void onSuccess(ProductResponse response) {
                // The reply is stored only when its data list is non-null; either way
                // refreshDataView then settles the indicators and the empty or content state.
                if (response.getDataList() != null) {

                    //获取数据
                    respone = response;

                    //设置分页工具类
                    pageUtil.setTotalPage(response.getTotalPage());
                }
                refreshDataView();
            }

            @Override
            public void onFailure(String code, String message) {
                // The null check covers a reply arriving after the bound views were cleared; both
                // indicators are stopped so a failed refresh or load-more does not keep spinning.
                if (refreshlayout != null) {
                    refreshlayout.finishRefresh();
                    refreshlayout.finishLoadMore();
                }
                statusLayout.setErrorText(message);
                statusLayout.showError();
            }
        });

    }

    /**
     * 下架商品查看审核记录
     */
    private void viewAuditLog(String productUuid) {

        // Fetches the audit records and shows them in a custom dialog with its own list, whose
        // close icon dismisses only that dialog.
        API.viewAuditLog(productUuid, new CommonCallback<AuditResponse>() {
            @Override
            public void onSuccess(AuditResponse data) {

                CustomDialog
                        .build((AppCompatActivity) getContext(), R.layout.dialog_audit, new CustomDialog.OnBindView() {
                            @Override
                            public void onBind(CustomDialog dialog, View v) {

                                ImageView ivCancel = v.findViewById(R.id.audioCloseIv);
                                RecyclerView recyclerView = v.findViewById(R.id.audioRecyclerView);

                                ivCancel.setOnClickListener(new OnNoDoubleClickListener() {
                                    @Override

                                    protected void onNoDoubleClick(View v) {
                                        dialog.doDismiss();
                                    }
                                });

                                AuditAdapter auditAdapter = new AuditAdapter(getContext(), data.getData());
                                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                recyclerView.setAdapter(auditAdapter);
                            }
                        }).show();

            }

            @Override
            public void onFailure(String code, String message) {
                ToastUtil.showShort(mActivity, message+code);
            }
        });
    }


    /**
     * 重新上架商品
     */
    private void upperProduct(String productUuid) {
        // The wait dialog is closed on both success and failure.
        showWaitDialog();
        API.upperProduct(productUuid, new CommonCallback<AuditResponse>() {
            @Override
            public void onSuccess(AuditResponse response) {
                dismissWaitDialog();
                // Success only ends the refresh indicator; the list is not requested again here.
                refreshlayout.finishRefresh();
            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, message+code);
            }
        });

    }


    /**
     * 刷新数据视图
     */
    private void refreshDataView() {
        //如果UI已经被释放了，就不要继续更新了
        if (ObjectUtils.isNotEmpty(statusLayout) && ObjectUtils.isNotEmpty(refreshlayout)) {
            // Empty versus content is decided by the adapter's current list, not by the last
            // response.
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
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops event delivery to a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int getLayoutId() {
        // Every view id bound in EnrolmenProductFrag_ViewBinding must exist in this layout, or
        // binding throws.
        return R.layout.frag_enrolment;
    }
}
