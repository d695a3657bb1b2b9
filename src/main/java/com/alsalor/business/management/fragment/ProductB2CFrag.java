/*
 * Shows one status tab of a product list as a paged, pull-to-refresh RecyclerView and runs
 * per-item actions: listing a product now or at a picked time, resubmitting it for audit, editing
 * it, changing its price, or viewing its audit log. doAction wires the adapter, retry, refresh and
 * paging listeners. initData fetches a page into respone, and the PageUtils callbacks either
 * replace the adapter list with it or append it. Sticky EventBus events set the search term,
 * change selection, or ask the tab for its selected product uuids. After a successful listing,
 * scheduled listing or resubmit, autoRefresh reloads the list.
 */
package com.alsalor.business.management.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.picker.DateTimePicker;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseFragment;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.activity.product.CreateOrderProductActivity;
import com.alsalor.business.management.activity.product.SpecsActivity;
import com.alsalor.business.management.adapter.product.AuditAdapter;
import com.alsalor.business.management.adapter.product.ProductB2CAdapter;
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
import com.ralnolor.library.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductB2CFrag extends BaseFragment {
    /**
     * Tab title, given to the adapter and compared with ProductCheckUuidEvent.getSelectName so
     * that only the matching tab answers that event.
     */
    private String mTitle;

    /**
     * Status sent with every list request, whether it comes from first load, retry, refresh or
     * load-more.
     */
    private String mStatus;
    @BindView(R.id.product_b2c_rv)
    RecyclerView recyclerView;
    @BindView(R.id.product_b2c_refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.product_b2c_status)
    StatusLayout statusLayout;
    private PageUtils pageUtil;
    private ProductB2CAdapter adapter;
    /**
     * Captured once in doAction, so the time picker's range and default selection use the moment
     * the view was created, not the moment the picker opens.
     */
    private Calendar cd;

    /**
     * Latest page whose data list was non-null; a response with a null list leaves the previous
     * page here.
     */
    private ProductResponse respone;

    /**
     * Rebuilt from scratch each time a matching ProductCheckUuidEvent arrives.
     */
    private String productUuids = "";

    /**
     * Search term sent with each list request; it is empty until a RefreshListEvent sets it and is
     * cleared by a ProductManagerEvent with isChange.
     */
    private String searchProductName = "";

    public ProductB2CFrag() {
    }

    /**
     * Stores title and status and passes them to setPage; onViewCreatedFragment later reads both
     * again from the fragment arguments, so those values win.
     */
    public ProductB2CFrag(String mTitle,  String mStatus) {
        this.mTitle = mTitle;
       this.mStatus= mStatus;
        setPage(mTitle, mStatus);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_product_b2c;
    }

    @Override
    public void onViewCreatedFragment(View rootView, Bundle savedInstanceState) {
        // These argument values overwrite whatever the constructor stored.
        mTitle = getArguments().getString("title");
        mStatus = getArguments().getString("status");
        // doAction must run before registering: sticky events are delivered during register, and
        // their handlers use adapter and refreshlayout, which doAction creates.
        doAction();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //加载数据
        initData(mStatus);

    }

    /**
     * Creates the pager and adapter and attaches every click, retry, refresh and paging listener;
     * initData and the event handlers depend on these objects existing.
     */
    private void doAction() {
        cd = Calendar.getInstance();
        pageUtil = new PageUtils(refreshlayout);
        //******************************主展示列表*******************************//
        adapter = new ProductB2CAdapter(getContext(), mTitle);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setItemOnClickListener(new ProductB2CAdapter.ItemOnClickListener() {
            @Override
            public void onUpperProductClick(View view, int position, String uuid, boolean isReject) {
                // A rejected item opens its audit log instead of being listed; any other item asks
                // for confirmation before upperProduct runs.
                if (isReject) {
                    viewAuditLog(uuid);
                } else {
                    MessageDialog.show(mActivity, "提示", "是否确认上架商品？", "确定", "取消")
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    upperProduct(uuid);
                                    return false;
                                }
                            });
                }

            }

            @Override
            public void onEditClick(View view, int position, String uuid) {

                CreateOrderProductActivity.startActionActivity(mActivity, uuid);
            }

            @Override
            public void onRecommitClick(View view, int position, String uuid) {
                MessageDialog.show(mActivity, "提示", "是否重新提交商品？", "确定", "取消")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                updateAuditByProductUuids(uuid);
                                return false;
                            }
                        });
            }

            @Override
            public void upProductByTimer(View view, int position, String uuid) {
                onYearMonthDayTimePicker(uuid);
            }

            @Override
            public void chagePriceClick(View view, int position, String uuid) {
                SpecsActivity.startActionActivity(mActivity, uuid);

            }

        });

        statusLayout.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Retry keeps the current page number and reloads it with the same status.
                statusLayout.showLoading();
                initData(mStatus);
            }
        });

        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData(mStatus);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh moves the pager back to its first page before reloading; load-more
                // leaves the page handling to pageUtil.
                pageUtil.resetNowPage();
                initData(mStatus);
            }
        });

        pageUtil.setPageUtilListener(new PageUtils.PageUtilListener() {
            @Override
            public void onPagePullDataFinish() {
                // Replaces the adapter's whole list with the fetched page.
                ArrayList<ProductModel> list = new ArrayList<>();
                Collections.addAll(list, respone.getDataList());
                adapter.setData(list);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }

            @Override
            public void onPageLoadMoreDataFinish() {
                // Appends the fetched page to the existing list, so earlier pages stay visible.
                List<ProductModel> list = new ArrayList<>();
                Collections.addAll(list, respone.getDataList());
                adapter.getData().addAll(list);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMessage(ProductManagerEvent productManagerEvent) {
        // A change event drops the search term so later loads are unfiltered.
        if (productManagerEvent.isChange) {
            searchProductName = "";
        }
        //全选
        if (productManagerEvent.getCode() == 30001) {
            adapter.setChecked(productManagerEvent.getMessage());
            //item选择
        } else if (productManagerEvent.getCode() == 30002) {
            adapter.setItemisChecked(productManagerEvent.getMessage());
        }
        // Any other code leaves selection unchanged and only redraws the list.
        adapter.notifyDataSetChanged();
    }

    private void initData(String status) {
        // The search term stays for later pages and refreshes until a change event or another
        // search replaces it.
        API.getProductList(status, pageUtil.getNowPage(), pageUtil.getPageShow(), searchProductName, "01" ,new CommonCallback<ProductResponse>() {
            @Override
            public void onSuccess(ProductResponse response) {
                // The PageUtils callbacks read respone, so it is stored before the page total is
                // handed to pageUtil.
                if (response.getDataList() != null) {
                    respone = response;
                    pageUtil.setTotalPage(response.getTotalPage());
                }
                // Runs even when the list is null, ending the spinners and choosing content or
                // empty view from the data the adapter already holds.
                refreshDataView();
            }

            @Override
            public void onFailure(String errorCode, String error) {
                // The bound views can be null once the binding is cleared, so the error state is
                // only shown while both still exist.
                if (ObjectUtils.isNotEmpty(refreshlayout)&& ObjectUtils.isNotEmpty(statusLayout)) {
                    refreshlayout.finishRefresh();
                    refreshlayout.finishLoadMore();
                    statusLayout.setErrorText(error);
                    statusLayout.showError();
                }
            }
        });
    }

    //可用商品列表中驳回跳转
    private void viewAuditLog(String productUuids) {
        API.viewAuditLog(productUuids, new CommonCallback<AuditResponse>() {
            @Override
            public void onSuccess(AuditResponse data) {
                // Casts the context to AppCompatActivity to build a dialog that lists the audit
                // records returned for the product.
                CustomDialog.build((AppCompatActivity) getContext(), R.layout.dialog_audit, new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        ImageView audioCloseIv = v.findViewById(R.id.audioCloseIv);
                        RecyclerView audioRecyclerView = v.findViewById(R.id.audioRecyclerView);
                        audioCloseIv.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                dialog.doDismiss();
                            }
                        });
                        AuditAdapter adapter = new AuditAdapter(getContext(), data.getData());
                        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext());
                        audioRecyclerView.setLayoutManager(manager);
                        audioRecyclerView.setAdapter(adapter);
                    }
                }).show();
            }

            @Override
            public void onFailure(String errorCode, String error) {
                if (ObjectUtils.isNotEmpty(refreshlayout)&& ObjectUtils.isNotEmpty(statusLayout)) {
                    refreshlayout.finishRefresh();
                    statusLayout.setErrorText(error);
                    statusLayout.showError();
                }
            }
        });
    }

    //上架商品
    private void upperProduct(String productUuids) {
        // The wait dialog is dismissed in both callbacks, so it never stays open after a reply.
        showWaitDialog();
        API.upperProduct(productUuids, new CommonCallback<AuditResponse>() {
            @Override
            public void onSuccess(AuditResponse data) {
                dismissWaitDialog();
                // autoRefresh runs the onRefresh listener, which resets to the first page and
                // reloads so the listed product moves out of this tab.
                refreshlayout.autoRefresh();
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(String errorCode, String error) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, error);
            }
        });
    }

    private void updateAuditByProductUuids(String productUuids) {
        showWaitDialog();
        API.updateAuditByProductUuids(productUuids, new CommonCallback<AuditResponse>() {
            @Override
            public void onSuccess(AuditResponse data) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, "重新提交成功！");
                refreshlayout.autoRefresh();
            }

            @Override
            public void onFailure(String errorCode, String error) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, error);
            }
        });
    }

    public void onYearMonthDayTimePicker(String productUuid) {
        DateTimePicker picker = new DateTimePicker(getActivity(), 3);
        picker.setActionButtonTop(true);
        // Dates can be chosen from January 1 of the current year up to three years ahead.
        picker.setDateRangeStart(cd.get(cd.YEAR), 1, 1);
        picker.setDateRangeEnd(cd.get(cd.YEAR) + 3, 11, 11);
        //选中当前时间
        if (cd.get(cd.HOUR_OF_DAY) == 0) {
            // Calendar.MONTH counts from zero, hence the +1; at midnight hour 1 is preselected
            // instead of 0, otherwise the current hour, and both branches preselect minute 10.
            picker.setSelectedItem(cd.get(cd.YEAR), cd.get(cd.MONTH) + 1, cd.get(cd.DATE), 1, 10);
        } else {
            picker.setSelectedItem(cd.get(cd.YEAR), cd.get(cd.MONTH) + 1, cd.get(cd.DATE), cd.get(cd.HOUR_OF_DAY), 10);
        }
        // Only hours 8 through 23 can be picked.
        picker.setTimeRangeStart(8, 0);
        picker.setTimeRangeEnd(23, 0);
        picker.setCanLinkage(false);
        picker.setTitleText("请选择上架时间");
        picker.setWeightEnable(true);
        picker.setWheelModeEnable(true);
        LineConfig config = new LineConfig();
        config.setColor(Color.BLUE);//线颜色
        config.setAlpha(120);//线透明度
        config.setVisible(true);//设置显示线
        picker.setLineConfig(config);
        picker.setLabel(null, null, null, null, null);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Builds "year-month-day hour:minute:00" from the picked strings, with seconds
                // fixed at 00, and sends it as the scheduled listing time.
                String shelfTime = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00";
                upProductByTimer(productUuid, shelfTime);
            }
        });
        picker.show();
    }

    private void upProductByTimer(String productUuid, String shelfTime) {
        showWaitDialog();
        API.upProductByTimer(productUuid, shelfTime, new CommonCallback<AuditResponse>() {
            @Override
            public void onSuccess(AuditResponse data) {
                dismissWaitDialog();
                refreshlayout.autoRefresh();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorCode, String error) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, error);
            }
        });
    }
    /**
     * Shows the empty state when the adapter holds no items and content otherwise, then ends both
     * the refresh and load-more animations; nothing happens once the views are gone.
     */
    private void refreshDataView() {
        if (ObjectUtils.isNotEmpty(statusLayout)&& ObjectUtils.isNotEmpty(refreshlayout)) {
            if (adapter.getData().size() > 0) {
                statusLayout.showContent();
            } else {
                statusLayout.showEmpty();
            }
            refreshlayout.finishRefresh();
            refreshlayout.finishLoadMore();
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMessage(RefreshListEvent refreshListEvent) {
        // A non-empty value becomes the search term for later loads. An empty value keeps the
        // current term.
        if (ObjectUtils.isNotEmpty(refreshListEvent.getData())) {
            searchProductName = refreshListEvent.getData();
        }
        // Reloads from the first page through the refresh listener, using the possibly updated
        // search term.
        refreshlayout.autoRefresh();
        adapter.notifyDataSetChanged();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMessage(ProductCheckUuidEvent event) {
        // Only the tab whose title matches the requested name answers; the others ignore the
        // event.
        if (event.getSelectName().equals(mTitle)) {
            productUuids = "";
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isSelect()) {
                    // Selected uuids are joined with a trailing comma, so selecting "a" and "b"
                    // gives "a,b,".
                    productUuids = productUuids + adapter.getData().get(i).getProductUuid() + ",";
                }
            }
            // The reply is posted even when nothing is selected, carrying an empty string and the
            // event's isTime flag.
            EventBus.getDefault().post(new ProductSelectUuidEvent(productUuids, event.getIsTime()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops sticky and normal events from reaching a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
