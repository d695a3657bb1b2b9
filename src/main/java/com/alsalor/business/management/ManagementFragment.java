/*
 * Runs the store workbench screen. On creation it sets the title and turns the search icon into a
 * button that fetches the store QR code and shows it in a dialog. It then builds the list and
 * loads data. initData requests today's sales chart, index statistics and banner data, and passes
 * each result to its own setter on ManagementAdapter. setUserVisibleHint routes visibility changes
 * to onResume, which reloads data, and onPause, which rebuilds an empty adapter. The scan button
 * opens ScanQRCodeActivity; its result either logs in a QR session or verifies a coupon code. The
 * other button opens the customer-service page in a WebViewActivity, with store details in the
 * query string.
 */
package com.alsalor.business.management;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kongzue.dialog.v3.CustomDialog;
import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseFragment;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.config.UrlConfig;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.activity.ScanQRCodeActivity;
import com.alsalor.business.management.adapter.ManagementAdapter;
import com.alsalor.business.other.WebViewActivity;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.home.IndexResponse;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.utils.BitmapUtil;
import com.ralnolor.library.utils.QWStorage;
import com.ralnolor.library.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Calendar;

public class ManagementFragment extends BaseFragment {

    @BindView(R.id.work_bar_title_tv)
    TextView tvTitle;
    @BindView(R.id.work_bar_search_iv)
    ImageView ivSearch;

    @BindView(R.id.statusLayout)
    StatusLayout statusLayout;
    @BindView(R.id.work_rcv)
    RecyclerView recyclerView;
    @BindView(R.id.work_srl)
    SmartRefreshLayout smartRefreshLayout;

    private ManagementAdapter homeAdapter;
    private GridLayoutManager manager;
    private Calendar cd;

    public static final String TAG = "ManagementFragment";

    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static ManagementFragment newInstance() {
        Bundle args = new Bundle();
        ManagementFragment fragment = new ManagementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_management;
    }

    @Override
    public void onViewCreatedFragment(View view, Bundle savedInstanceState) {
        tvTitle.setText("工作台");
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(R.mipmap.ic_code);
        ivSearch.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showWaitDialog();
                // Nothing is shown after the wait dialog closes unless the response carries a
                // non-empty qrcode string.
                API.qrcode("2", "", new CommonCallback<DoLoginModel>() {
                    @Override
                    public void onSuccess(DoLoginModel result) {
                        dismissWaitDialog();
                        if (!TextUtils.isEmpty(result.getQrcode())) {
                            CustomDialog.build(mActivity, R.layout.dialog_qrcode, new CustomDialog.OnBindView() {
                                @Override
                                public void onBind(CustomDialog dialog, View v) {
                                    ImageView ivCode = v.findViewById(R.id.iv_code);
                                    TextView tvSave = v.findViewById(R.id.tv_save);
                                    // The qrcode string is decoded from Base64 to bytes, then to a
                                    // Bitmap. The same bitmap is used by the image view and by the
                                    // save button.
                                    byte[] bit = Base64.decode(result.getQrcode(), Base64.DEFAULT);
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(bit, 0, bit.length);
                                    ivCode.setImageBitmap(bitmap);
                                    ((ImageView) v.findViewById(R.id.arrears_close_iv)).setOnClickListener(new OnNoDoubleClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            dialog.doDismiss();
                                        }
                                    });
                                    tvSave.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Saves the bitmap already shown, so no second request
                                            // is made.
                                            BitmapUtil.saveBitmap2file(bitmap, mActivity);
                                        }
                                    });
                                }
                            }).show();
                        }
                    }

                    @Override
                    public void onFailure(String returnCode, String msg) {
                        dismissWaitDialog();
                        ToastUtil.showShort(mActivity, msg + returnCode);
                    }
                });
            }
        });
        // The date is captured here and again on every load, so a refresh uses the current day.
        cd = Calendar.getInstance();
        //初始化控件
        initView();
        // initView must run first because initData's callbacks use homeAdapter and
        // smartRefreshLayout.
        initData();
    }

    private void initData() {
        //首页数据
        showWaitDialog();
        cd = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. Parts are not zero-padded, so month index 2
        // on day 5 gives "YYYY-3-5". The second argument is "0".
        API.getStoreSaleChartsStatistics(cd.get(Calendar.YEAR) + "-" + (cd.get(Calendar.MONTH) + 1) + "-" + cd.get(Calendar.DAY_OF_MONTH), "0", new CommonCallback<IndexResponse>() {
            @Override
            public void onSuccess(IndexResponse result) {
                dismissWaitDialog();
                // finishRefresh runs on success and on failure so the pull-to-refresh indicator
                // always stops. Only this request calls it.
                smartRefreshLayout.finishRefresh();
                homeAdapter.setData(result.getIndexModel());
            }

            @Override
            public void onFailure(String returnCode, String msg) {
                dismissWaitDialog();
                smartRefreshLayout.finishRefresh();
                ToastUtil.showShort(mActivity, msg + returnCode);
            }
        });
        // The three requests run independently, and whichever finishes first closes the wait
        // dialog. An index-statistics failure shows nothing. Banner callbacks never touch the wait
        // dialog, and a banner failure is ignored.
        API.getStoreIndexStatistics(new CommonCallback<IndexResponse>() {
            @Override
            public void onSuccess(IndexResponse result) {
                dismissWaitDialog();
                homeAdapter.setIndexData(result.getIndexModel());
            }

            @Override
            public void onFailure(String returnCode, String msg) {
                dismissWaitDialog();
            }
        });
        API.toPlatformIndex(new CommonCallback<IndexResponse>() {
            @Override
            public void onSuccess(IndexResponse result) {
                homeAdapter.setBannerData(result);
            }

            @Override
            public void onFailure(String returnCode, String msg) {
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser && isResumed()) {
            onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers both a real resume and the forwarded call above; a page not marked visible loads
        // nothing.
        if (getUserVisibleHint()) {
            initData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //初始化状态
        initView();
        QWStorage.setStringValue(mActivity, "TIME", "");
    }

    private void initView() {
        //RecyclerView初始化
        manager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        homeAdapter = new ManagementAdapter(getContext(), getActivity());
        recyclerView.setAdapter(homeAdapter);
        //SmartRefreshLayout
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads all three data sets; load-more is disabled above.
                initData();
            }
        });
        //StatusLayout
        statusLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusLayout.showLoading();
                initData();
            }
        });
        statusLayout.showContent();
        //Interface
        homeAdapter.setOnItemClickListener(new ManagementAdapter.OnItemClickListener() {
            @Override
            public void onSelectTimeClick(String date, String type) {
                showWaitDialog();
                API.getStoreSaleChartsStatistics(date, type, new CommonCallback<IndexResponse>() {
                    @Override
                    public void onSuccess(IndexResponse result) {
                        dismissWaitDialog();
                        homeAdapter.setData(result.getIndexModel());
                    }

                    @Override
                    public void onFailure(String returnCode, String msg) {
                        dismissWaitDialog();
                    }
                });
            }
        });
    }

    /**
     * Set only when this fragment opens the scanner, so onActivityResult ignores results it did
     * not ask for.
     */
    private boolean flag = false;

    @OnClick({R.id.title_bar_scan_iv, R.id.work_bar_edit_iv, R.id.work_bar_search_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_scan_iv:
                flag = true;
                // Routing in onActivityResult uses result code 100 and flag; the request code 1000
                // is not checked there.
                startActivityForResult(new Intent(getActivity(), ScanQRCodeActivity.class), 1000);
                break;

            case R.id.work_bar_edit_iv:
                // The stored user model supplies the shop name, store UUID and logo. The UUID is
                // sent as both cusId and serviceId.
                DoLoginModel userModel = UserCentenerUtils.getUserModel(mActivity);
                //客服跳转
                String serviceUrl;
                // isProduce() 0, 1 and 2 select the three hosted service pages; the custom
                // address (3) serves the page itself, as it does the API.
                if (UrlConfig.isProduce() == 0) {
                    serviceUrl = "https://c.m.service-prod.example/imoss/#/kfh5";
                } else if (UrlConfig.isProduce() == 1) {
                    serviceUrl = "https://c.m.service-stage.example/imoss/#/kfh5";
                } else if (UrlConfig.isProduce() == 2) {
                    serviceUrl = "http://203.0.113.10:20001/svc/imoss/index.html#/kfh5";
                } else {
                    serviceUrl = UrlConfig.getUrl() + "/imoss/#/kfh5";
                }
                String storeLogo;
                // A logo that already starts with one of the three schemes is used as is. Anything
                // else is treated as relative and prefixed with the base image URL, so
                // "logo/a.png" becomes base + "logo/a.png".
                if ((userModel.getData().getStoreLogo().startsWith("http://")) || (userModel.getData().getStoreLogo().startsWith("https://")) || (userModel.getData().getStoreLogo().startsWith("widevine://"))) {
                    storeLogo = userModel.getData().getStoreLogo();
                } else {
                    storeLogo = UrlConfig.getBaseImageUrl() + userModel.getData().getStoreLogo();
                }
                // The page opens with the title "客服", and the parameters are joined straight onto
                // the service URL after "?".
                WebViewActivity.startActionActivity(mActivity, serviceUrl + "?" + "cusName=" + userModel.getData().getShopName()
                        + "&cusId=" + userModel.getData().getStoreUuid()
                        + "&serviceId=" + userModel.getData().getStoreUuid()//客服ID
                        + "&serviceName=" + userModel.getData().getShopName()
                        + "&cusHead=" + storeLogo, "客服");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner returns code 100 with the scanned text in the "result" extra.
        if (resultCode == 100 && flag) {
            //处理扫描结果
            String result = data.getStringExtra("result");
            // flag is cleared before validation, so any later result is ignored until the next
            // scan.
            flag = false;
            if (TextUtils.isEmpty(result)) {
                ToastUtil.showShort(mActivity, "请确保二维码的正确");
                return;
            }
            // Text containing "QRid" is a login code: "QRid=" is removed and the rest trimmed, so
            // "QRid=ab12 " sends "ab12".
            if (result.contains("QRid")) {
                API.towCodeLogin(result.replace("QRid=", "").trim(), new CommonCallback<DoLoginModel>() {
                    @Override
                    public void onSuccess(DoLoginModel result) {
                        ToastUtil.showShort(mActivity, result.getMessage());
                    }

                    @Override
                    public void onFailure(String returnCode, String msg) {
                        ToastUtil.showShort(mActivity, msg + returnCode);
                    }
                });
            } else if (!UserCentenerUtils.getUserType(getContext()).equals("1")) {
                // Other text is verified as a coupon with all spaces removed. Users of type "1"
                // get no request and no message.
                API.verConponCode(result.replace(" ", ""), new CommonCallback<DoLoginModel>() {
                    @Override
                    public void onSuccess(DoLoginModel result) {
                        ToastUtil.showShort(mActivity, result.getMessage());
                    }

                    @Override
                    public void onFailure(String returnCode, String msg) {
                        ToastUtil.showShort(mActivity, msg + returnCode);
                    }
                });
            }
        }
    }
}
