/*
 * Lists products for an order or a store category and lets the user select rows and link or unlink
 * them in bulk. Two intent extras pick the mode. isMore chooses between the linked list, with
 * unlink and an add button that opens this same screen in the other mode, and the candidate list,
 * with batch linking. A from value of "subject" chooses the store-category APIs over the
 * order/coupon ones. onViewCreated wires the buttons and then doAction builds the adapter and
 * pager; onResume and the refresh layout call initData, whose callbacks store the response that
 * the pager listeners copy into the adapter before refreshDataView updates the status views.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.adapter.ProductListAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.home.ProductResponse;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.PageUtils;
import com.ralnolor.library.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;

public class ProductListActivity extends BaseActivity {
    @BindView(R.id.product_titleBar)
    TitleBar titleBar;
    @BindView(R.id.product_rv)
    RecyclerView recyclerView;
    @BindView(R.id.product_refresh)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.product_status)
    StatusLayout statusLayout;
    @BindView(R.id.selectAllCb)
    CheckBox selectAllCb;
    @BindView(R.id.cancelButton)
    Button cancelButton;

    @BindView(R.id.proBottomRv)
    RelativeLayout proBottomRv;


    /**
     * Last response stored by initData's success callbacks; the pager listeners read it. The
     * coupon branches keep the older value when the new response has no data list, and the
     * candidate-category branch keeps it when there is no pager.
     */
    private ProductResponse response;
    /**
     * Uuid handed in by the caller. It is sent with every request except the category unlink, and
     * it is forwarded when the add button reopens this screen.
     */
    private String orderUuid;
    /**
     * Comma-joined uuids of the selected rows, rebuilt from empty on each button press.
     */
    private String productUuids;
    private ProductListAdapter adapter;
    private PageUtils pageUtil;
    /**
     * True lists products already linked and false lists products that can still be linked; the
     * value is also passed to the adapter.
     */
    private boolean isMore = false;
    /**
     * Compared with "subject" in every branch. Any other value takes the order/coupon APIs and
     * reads getDataList instead of getPager().getResults().
     */
    private String from;

    /**
     * Starts this screen with three extras that onViewCreated reads back under the same keys, so
     * the key strings must stay in step.
     */
    public static void startActionActivity(Context c, String orderUuid, String from, boolean isMore) {
        Intent i = new Intent(c, ProductListActivity.class);
        i.putExtra("orderUuid", orderUuid);
        i.putExtra("from", from);
        i.putExtra("isMore", isMore);
        c.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Binding must come first, since every line below uses the bound views.
        ButterKnife.bind(this);
        isMore = getIntent().getBooleanExtra("isMore", false);
        orderUuid = getIntent().getStringExtra("orderUuid");
        from = getIntent().getStringExtra("from");
        // In linked mode the title bar gets a right-hand add action, and the bottom button unlinks
        // the selected rows.
        if (isMore) {
            titleBar.getDefaultRight().setText("添加商品");
            titleBar.getDefaultRight().setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Opens a second copy of this screen in candidate mode for the same uuid and
                    // source. This copy stays underneath and reloads in onResume when the user
                    // returns.
                    ProductListActivity.startActionActivity(mActivity, orderUuid, from, false);
                }
            });

            cancelButton.setText("取消关联");
            cancelButton.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {

                    // Reset first so a previous press's uuids are not appended to again.
                    productUuids = "";
                    if (from.equals("subject")) {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (adapter.getData().get(i).isSelect()) {
                                productUuids += adapter.getData().get(i).getUuid() + ",";
                            }
                        }
                    } else {

                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (adapter.getData().get(i).isSelect()) {
                                productUuids += adapter.getData().get(i).getUuid() + ",";
                            }
                        }
                    }
                    //去除最后一个字符
                    if (TextUtils.isEmpty(productUuids)) {
                        // With no row selected the string stays empty, so the press stops here
                        // with a prompt and sends no request.
                        ToastUtil.showShort(mActivity, "请选择已关联商品");
                        return;
                    } else if (productUuids.endsWith(",")) {
                        // Drops the trailing comma left by the loop: with rows a and b selected,
                        // "a,b," becomes "a,b".
                        productUuids = productUuids.substring(0, productUuids.length() - 1);
                    }
                    showWaitDialog();
                    // Category mode unlinks by product uuids alone, while order mode also sends
                    // orderUuid.
                    if (from.equals("subject")) {
                        API.cancelRelateForStoreCategory(productUuids, new CommonCallback<DoLoginModel>() {
                            @Override
                            public void onSuccess(DoLoginModel model) {
                                dismissWaitDialog();

                                // autoRefresh runs onRefresh, which reloads from page one so the
                                // unlinked rows disappear. Unchecking select-all, if it was
                                // checked, then fires its listener, which clears every row's
                                // selection flag.
                                refreshlayout.autoRefresh();
                                adapter.notifyDataSetChanged();
                                selectAllCb.setChecked(false);
                                ToastUtil.showShort(mActivity, model.getMessage());
                            }

                            @Override
                            public void onFailure(String code, String message) {
                                dismissWaitDialog();
                                // The failure toast shows the message followed directly by the
                                // code.
                                ToastUtil.showShort(mActivity, message + code);
                            }
                        });
                    } else {
                        API.deleteChooseProduct(orderUuid, productUuids, new CommonCallback<DoLoginModel>() {
                            @Override
                            public void onSuccess(DoLoginModel model) {
                                dismissWaitDialog();

                                refreshlayout.autoRefresh();
                                adapter.notifyDataSetChanged();
                                selectAllCb.setChecked(false);
                                ToastUtil.showShort(mActivity, model.getMessage());
                            }

                            @Override
                            public void onFailure(String code, String message) {
                                dismissWaitDialog();
                                ToastUtil.showShort(mActivity, message + code);
                            }
                        });
                    }
                }
            });
        } else {
            // In candidate mode the same button links the selected rows instead, using the same
            // selection and trimming steps as the unlink path.
            cancelButton.setText("批量关联");
            cancelButton.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    productUuids = "";
                    if (from.equals("subject")) {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (adapter.getData().get(i).isSelect()) {
                                productUuids += adapter.getData().get(i).getUuid() + ",";
                            }
                        }
                    } else {

                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (adapter.getData().get(i).isSelect()) {
                                productUuids += adapter.getData().get(i).getUuid() + ",";
                            }
                        }
                    }
                    //去除最后一个字符
                    if (TextUtils.isEmpty(productUuids)) {
                        ToastUtil.showShort(mActivity, "请选择商品");
                        return;
                    } else if (productUuids.endsWith(",")) {
                        productUuids = productUuids.substring(0, productUuids.length() - 1);
                    }
                    showWaitDialog();
                    if (from.equals("subject")) {
                        // Category linking also sends the store uuid taken from the user-centre
                        // helper.
                        API.saveRelateForStoreCategory(UserCentenerUtils.getStoreUuid(mActivity), orderUuid, productUuids, new CommonCallback<DoLoginModel>() {
                            @Override
                            public void onSuccess(DoLoginModel model) {
                                dismissWaitDialog();

                                refreshlayout.autoRefresh();
                                adapter.notifyDataSetChanged();
                                ToastUtil.showShort(mActivity, model.getMessage());
                                selectAllCb.setChecked(false);
                            }

                            @Override
                            public void onFailure(String code, String message) {
                                dismissWaitDialog();
                                ToastUtil.showShort(mActivity, message + code);
                            }
                        });
                    } else {
                        API.saveChooseProduct(orderUuid, productUuids, new CommonCallback<DoLoginModel>() {
                            @Override
                            public void onSuccess(DoLoginModel model) {
                                dismissWaitDialog();

                                // After order linking this screen closes, which brings back the
                                // linked list underneath; that list reloads in its onResume.
                                finish();
                                refreshlayout.autoRefresh();
                                adapter.notifyDataSetChanged();
                                ToastUtil.showShort(mActivity, model.getMessage());
                                selectAllCb.setChecked(false);
                            }

                            @Override
                            public void onFailure(String code, String message) {
                                dismissWaitDialog();
                                ToastUtil.showShort(mActivity, message + code);
                            }
                        });
                    }
                }
            });
        }
        // Checking or unchecking select-all sets the flag on every loaded row, not only the
        // visible ones. The setChecked(false) calls in the request callbacks also pass through
        // here and so clear all selections.
        selectAllCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setSelect(isChecked);
                }
                adapter.notifyDataSetChanged();
            }
        });
        // doAction must run before onResume's initData, because initData reads pageUtil and
        // refreshDataView reads adapter.
        doAction();
    }

    /**
     * Creates the pager, adapter and listeners. The comment above its call explains why it must
     * run before onResume.
     */
    private void doAction() {
        // PageUtils is given the refresh layout; its page number and page size feed each request
        // in initData.
        pageUtil = new PageUtils(refreshlayout);
        adapter = new ProductListAdapter(mActivity, isMore);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        statusLayout.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Retry reloads the current page without resetting it, unlike pull-to-refresh.
                statusLayout.showLoading();
                initData();
            }
        });

        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more calls initData without resetting, so the page sent is whatever
                // pageUtil.getNowPage() returns at that moment.
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page one before requesting.
                pageUtil.resetNowPage();
                initData();
            }
        });

        // Both callbacks read the response field, which initData's success callbacks assign before
        // they call setTotalPage.
        pageUtil.setPageUtilListener(new PageUtils.PageUtilListener() {
            @Override
            public void onPagePullDataFinish() {
                // The first page replaces the adapter's list, so a refresh drops rows from earlier
                // pages.
                ArrayList list = new ArrayList<>();
                if (from.equals("subject")) {
                    Collections.addAll(list, response.getPager().getResults());
                } else {
                    Collections.addAll(list, response.getDataList());
                }
                adapter.setData(list);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }

            @Override
            public void onPageLoadMoreDataFinish() {
                ArrayList list = new ArrayList<>();
                if (from.equals("subject")) {
                    Collections.addAll(list, response.getPager().getResults());
                } else {
                    Collections.addAll(list, response.getDataList());
                }
                // Later pages are appended to the existing list.
                adapter.getData().addAll(list);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        selectAllCb.setSelected(false);
        // Loads page 1 on open and again on every resume, so links made on the add screen appear
        // on return.
        pageUtil.resetNowPage();
        initData();
    }

    private void initData() {
        // Four request paths: linked or candidate mode crossed with category or order source. Each
        // success stores the response and total pages, refreshes the status views and clears
        // select-all.
        if (isMore) {
            if (from.equals("subject")) {
                API.getRelateProductForStoreCategory(pageUtil.getNowPage(), pageUtil.getPageShow(), UserCentenerUtils.getStoreUuid(mActivity), orderUuid, new CommonCallback<ProductResponse>() {
                    @Override

                    public void onSuccess(ProductResponse getDataListResponse) {
                        response = getDataListResponse;
                        // Linked-category mode stores the response without checking it.
                        pageUtil.setTotalPage(getDataListResponse.getPager().getTotalPage());
                        selectAllCb.setChecked(false);
                        refreshDataView();
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // Stops both spinners, since either a refresh or a load-more may have
                        // started this request, then shows the error view with the server message.
                        refreshlayout.finishRefresh();
                        refreshlayout.finishLoadMore();
                        statusLayout.setErrorText(message);
                        statusLayout.showError();
                    }
                });
            } else {
                API.couponProductList(pageUtil.getNowPage(), pageUtil.getPageShow(), "", "", orderUuid, new CommonCallback<ProductResponse>() {
                    @Override

                    public void onSuccess(ProductResponse getDataListResponse) {
                        // Without a data list the older response and total page are kept, but the
                        // status views are still refreshed.
                        if (getDataListResponse.getDataList() != null) {
                            response = getDataListResponse;
                            pageUtil.setTotalPage(response.getTotalPage());
                        }
                        refreshDataView();
                        selectAllCb.setChecked(false);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        refreshlayout.finishRefresh();
                        refreshlayout.finishLoadMore();
                        statusLayout.setErrorText(message);
                        statusLayout.showError();
                    }
                });
            }
        } else {
            if (from.equals("subject")) {
                API.getNoRelateProductForStoreCategory(pageUtil.getNowPage(), pageUtil.getPageShow(), UserCentenerUtils.getStoreUuid(mActivity), orderUuid, "", new CommonCallback<ProductResponse>() {
                    @Override

                    public void onSuccess(ProductResponse getDataListResponse) {
                        // Candidate-category mode only accepts a response that carries a pager.
                        if (ObjectUtils.isNotEmpty(getDataListResponse.getPager())) {
                            response = getDataListResponse;
                            pageUtil.setTotalPage(getDataListResponse.getPager().getTotalPage());
                        }
                        refreshDataView();
                        selectAllCb.setChecked(false);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // Skips the UI work when the view fields are null, which is the state
                        // unbind leaves them in.
                        if (ObjectUtils.isNotEmpty(refreshlayout) && ObjectUtils.isNotEmpty(statusLayout)) {
                            refreshlayout.finishRefresh();
                            refreshlayout.finishLoadMore();
                            statusLayout.setErrorText(message);
                            statusLayout.showError();
                        }
                    }
                });
            } else {
                API.couponSearchProduct(pageUtil.getNowPage(), pageUtil.getPageShow(), "", "", orderUuid, UserCentenerUtils.getStoreUuid(mActivity),
                        new CommonCallback<ProductResponse>() {
                            @Override
                            public void onSuccess(ProductResponse getDataListResponse) {
                                if (getDataListResponse.getDataList() != null) {
                                    response = getDataListResponse;
                                    pageUtil.setTotalPage(response.getTotalPage());
                                }

                                refreshDataView();
                                selectAllCb.setChecked(false);
                            }

                            @Override
                            public void onFailure(String code, String message) {
                                if (ObjectUtils.isNotEmpty(refreshlayout) && ObjectUtils.isNotEmpty(statusLayout)) {
                                    refreshlayout.finishRefresh();
                                    refreshlayout.finishLoadMore();
                                    statusLayout.setErrorText(message);
                                    statusLayout.showError();
                                }
                            }
                        });
            }
        }
    }

    /**
     * Chooses the content or the empty state from the adapter's current row count.
     */
    private void refreshDataView() {
        if (ObjectUtils.isNotEmpty(statusLayout) && ObjectUtils.isNotEmpty(refreshlayout)) {
            // With rows, the bottom bar holding select-all and the action button is shown; with
            // none, the bar is hidden and the empty view appears.
            if (adapter.getData().size() > 0) {
                proBottomRv.setVisibility(View.VISIBLE);
                statusLayout.showContent();
            } else {
                proBottomRv.setVisibility(View.GONE);
                statusLayout.showEmpty();
            }
            // Ends both spinners in either case so that neither a refresh nor a load-more stays
            // running.
            refreshlayout.finishRefresh();
            refreshlayout.finishLoadMore();
        }
    }
}
