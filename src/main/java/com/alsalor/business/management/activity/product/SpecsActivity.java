/*
 * Lists one product's SKU variants with their price and stock, loaded by the product uuid from the
 * launch intent. Every load goes through initData, and the whole list is fetched each time.
 * Initial load, pull-to-refresh, load-more and the status layout's retry all call it. The result
 * drives the StatusLayout into content, empty or error. Row buttons open a price dialog or a
 * stock-in/stock-out dialog. A successful submit closes the dialog and calls autoRefresh, which
 * reloads the list through the same path.
 */
package com.alsalor.business.management.activity.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kongzue.dialog.v3.CustomDialog;
import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.adapter.product.SpecsAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.management.SpecsResponse;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SpecsActivity extends BaseActivity {

    @BindView(R.id.specRv)
    RecyclerView recyclerView;
    @BindView(R.id.specRefresh)
    SmartRefreshLayout specRefresh;
    @BindView(R.id.specStatus)
    StatusLayout specStatus;

    private SpecsAdapter adapter;
    /**
     * Read from the "productUuid" extra set by startActionActivity and sent unchanged with every
     * load.
     */
    private String productUuid;
    /**
     * Holds the last response whose data was non-null.
     */
    private SpecsResponse respone;

    /**
     * Launches without a request code; nothing is returned to the caller.
     */
    public static void startActionActivity(Context mContext, String productUuid) {
        Intent intent = new Intent(mContext, SpecsActivity.class);
        intent.putExtra("productUuid",productUuid);
        mContext.startActivity(intent);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Binding must run before initView touches recyclerView, specRefresh and specStatus.
        ButterKnife.bind(this);
        productUuid = getIntent().getStringExtra("productUuid");
        initView();
        initData();
    }

    private void initView() {
        adapter = new SpecsAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        // Retry switches the status layout to loading, then repeats the same load.
        specStatus.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                specStatus.showLoading();
                initData();
            }
        });
        // Load-more does not page; like refresh it fetches the full list again. initData ends both
        // indicators, so whichever one is active stops.
        specRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        // The price action works on the SKU number, while both stock actions work on the stock
        // uuid.
        adapter.setItemOnClickListener(new SpecsAdapter.ItemOnClickListener() {
            @Override
            public void onChagePriceClick(View view, int position, String skuNo) {
                chagePrice(skuNo);
            }
            @Override
            public void onOutStockClick(View view, int position, String stockUuid) {
                // Type 0 means stock out and 1 means stock in. The value selects the dialog texts
                // and is sent to manualInStock as is.
                chageStock(0,stockUuid);
            }
            @Override
            public void onInStockClick(View view, int position, String stockUuid) {
                chageStock(1,stockUuid);
            }
        });
    }

    /**
     * type is final so the dialog callbacks can capture it; any value other than 0 gets the
     * stock-in texts.
     */
    private void chageStock(final int type, String stockUuid) {
        CustomDialog.build(mActivity, R.layout.dialog_chage_stock, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                TextView dialogTitleTv = (TextView) v.findViewById(R.id.dialogTitleTv);
                EditText dialogNumEt = (EditText) v.findViewById(R.id.dialogNumEt);
                EditText dialogDescEt = (EditText) v.findViewById(R.id.dialogDescEt);
                TextView dialogConfirmTv = (TextView) v.findViewById(R.id.dialogConfirmTv);
                TextView dialogCancelTv = (TextView) v.findViewById(R.id.dialogCancelTv);
                ImageView dialogCloseIv = (ImageView) v.findViewById(R.id.dialogCloseIv);

                if (type == 0){
                    dialogTitleTv.setText("修改出库数量");
                    dialogNumEt.setHint("请输入出库数量");
                    dialogDescEt.setHint("请输出库描述");
                } else {
                    dialogTitleTv.setText("修改入库数量");
                    dialogNumEt.setHint("请输入入库数量");
                    dialogDescEt.setHint("请输入库描述");
                }

                // Cancel and close both only dismiss the dialog; no request is sent.
                dialogCancelTv.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        dialog.doDismiss();
                    }
                });
                dialogCloseIv.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        dialog.doDismiss();
                    }
                });
                dialogConfirmTv.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Both fields are required after trimming, so whitespace-only input is
                        // rejected. The quantity is not checked for being numeric and is sent as
                        // text.
                        if(TextUtils.isEmpty(dialogNumEt.getText().toString().trim())){
                            ToastUtil.showShort(mActivity,"数量不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(dialogDescEt.getText().toString().trim())){
                            ToastUtil.showShort(mActivity,"描述不能为空");
                            return;
                        }
                        // The wait dialog is closed in both callbacks. On failure the input dialog
                        // stays open so the user can resubmit.
                        showWaitDialog();
                        API.manualInStock(type, stockUuid, dialogNumEt.getText().toString().trim(), dialogDescEt.getText().toString().trim(), new CommonCallback<DoLoginModel>() {
                            @Override
                            public void onSuccess(DoLoginModel model) {
                                dismissWaitDialog();
                                ToastUtil.showShort(mActivity,model.getMessage());
                                dialog.doDismiss();
                                // autoRefresh triggers the refresh listener, which reloads the
                                // list with the new stock.
                                specRefresh.autoRefresh();
                            }

                            @Override
                            public void onFailure(String errorCode, String errorMsg) {
                                dismissWaitDialog();
                                ToastUtil.showShort(mActivity,errorMsg+errorCode);
                            }
                        });
                    }
                });
            }
        }).show();
    }

    /**
     * Works like chageStock: same close and cancel handling, same required-field checks and the
     * same refresh after success.
     */
    private void chagePrice(String skuNo) {
        CustomDialog.build(mActivity, R.layout.dialog_chage_price, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                EditText dialogMarketPriceEt = (EditText) v.findViewById(R.id.dialogMarketPriceEt);
                EditText dialogSalePriceEt = (EditText) v.findViewById(R.id.dialogSalePriceEt);
                TextView dialogConfirmTv = (TextView) v.findViewById(R.id.dialogConfirmTv);
                TextView dialogCancelTv = (TextView) v.findViewById(R.id.dialogCancelTv);
                ImageView dialogCloseIv = (ImageView) v.findViewById(R.id.dialogCloseIv);

                dialogCancelTv.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        dialog.doDismiss();
                    }
                });
                dialogCloseIv.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        dialog.doDismiss();
                    }
                });
                dialogConfirmTv.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Market price is checked first, so when both fields are empty only its
                        // toast shows.
                        if(TextUtils.isEmpty(dialogMarketPriceEt.getText().toString().trim())){
                            ToastUtil.showShort(mActivity,"市场价不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(dialogSalePriceEt.getText().toString().trim())){
                            ToastUtil.showShort(mActivity,"销售价不能为空");
                            return;
                        }
                        showWaitDialog();
                        // Both prices are sent as trimmed text without numeric parsing.
                        API.updateSkuPrice(skuNo, dialogMarketPriceEt.getText().toString().trim(), dialogSalePriceEt.getText().toString().trim(), new CommonCallback<DoLoginModel>() {
                            @Override
                            public void onSuccess(DoLoginModel model) {
                                dismissWaitDialog();
                                ToastUtil.showShort(mActivity,model.getMessage());
                                dialog.doDismiss();
                                specRefresh.autoRefresh();
                            }
                            @Override
                            public void onFailure(String errorCode, String errorMsg) {
                                dismissWaitDialog();
                                ToastUtil.showShort(mActivity,errorMsg+errorCode);
                            }
                        });
                    }
                });
            }
        }).show();
    }

    private void initData() {
        // No wait dialog is shown here; the status layout and the refresh indicators show progress
        // instead.
        API.getAllHavePriceAndStockByProductUuid(productUuid, new CommonCallback<SpecsResponse>() {
            @Override
            public void onSuccess(SpecsResponse model) {
                // Only a null data field leads to the empty state; any non-null data is shown as
                // content.
                if (model.getData() != null) {
                    respone = model;
                    specStatus.showContent();
                    specRefresh.finishRefresh();
                    specRefresh.finishLoadMore();
                    // Replaces the adapter's rows with the new data instead of appending, which
                    // matches the full reload.
                    adapter.setData(respone.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    specRefresh.finishRefresh();
                    specRefresh.finishLoadMore();
                    specStatus.showEmpty();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                // The views are checked before use; the callback can arrive after they are gone.
                if (ObjectUtils.isNotEmpty(specRefresh) && ObjectUtils.isNotEmpty(specStatus)) {
                    specRefresh.finishRefresh();
                    specRefresh.finishLoadMore();
                    // The error text shows the message followed by the code.
                    specStatus.setErrorText(errorMsg + errorCode);
                    specStatus.showError();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_specs;
    }
}
