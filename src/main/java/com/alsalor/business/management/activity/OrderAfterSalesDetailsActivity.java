package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kongzue.dialog.v3.CustomDialog;
import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.adapter.GridImageAdapter;
import com.alsalor.business.management.adapter.PicAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.UserCentenerUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralnolor.library.http.callback.MKListener;
import com.ralnolor.library.model.base.QWBaseObject;
import com.ralnolor.library.model.home.AfterSaleDetailsResponse;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.home.UploadImageResponse;
import com.ralnolor.library.uikit.LuBanCompress.LuBanUtils;
import com.ralnolor.library.uikit.ScrollForRecyclerView;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.utils.BigDecimalUtils;
import com.ralnolor.library.utils.FullyGridLayoutManager;
import com.ralnolor.library.utils.StringUtils;
import com.ralnolor.library.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 售后详情
 */
public class OrderAfterSalesDetailsActivity extends BaseActivity {

    @BindView(R.id.after_detail_statuslayout)
    StatusLayout statusLayout;//状态布局
    @BindView(R.id.after_detail_state_tv)
    TextView tvState;//售后状态
    @BindView(R.id.after_detail_state_des_tv)
    TextView tvStateDes;//售后描述
    @BindView(R.id.after_detail_product_info_rv)
    ScrollForRecyclerView rvProductInfo;//商品列表
    @BindView(R.id.details_after_no_tv)
    TextView tvAfterNo;//售后单号
    @BindView(R.id.details_after_type_tv)
    TextView tvAfterType;//售后类型
    @BindView(R.id.details_after_time_tv)
    TextView tvAfterTime;//售后时间
    @BindView(R.id.details_return_reason_tv)
    TextView tvReturnReason;//退货原因
    @BindView(R.id.details_return_money_tv)
    TextView tvReturnMoney;//退款金额
    @BindView(R.id.details_order_no_tv)
    TextView tvOrderNo;//订单编号
    @BindView(R.id.details_order_type_tv)
    TextView tvOrderType;//订单类型
    @BindView(R.id.after_detail_other_info_rv)
    ScrollForRecyclerView rvOtherInfo;//其他信息
    @BindView(R.id.after_detail_other_info_tv)
    TextView tvOtherInfo;//其他信息
    @BindView(R.id.review_linear)
    LinearLayout reviewLinear;//审核同意不同意
    @BindView(R.id.review_agree_tv)
    TextView tvReviewAgree;//同意申请
    @BindView(R.id.review_refuse_tv)
    TextView tvReviewRefuse;//拒绝申请
    @BindView(R.id.review_confirm_tv)
    TextView tvConfirm;//确认收货
    @BindView(R.id.after_detail_log_rv)
    ScrollForRecyclerView rvLog;//物流日志

    private OrderAfterDetailsProductAdapter productAdapter;
    private PicAdapter picAdapter;
    private OrderAfterDetailsLogAdapter logAdapter;
    private String orderUuid;

    private GridImageAdapter gridImageAdapter;//图片控件
    private List<LocalMedia> selectList = new ArrayList<>();
    private int maxSelectNum = 3;


    public static void startActionActivity(Context context, String orderUuid) {
        Intent intent = new Intent(context, OrderAfterSalesDetailsActivity.class);
        intent.putExtra("orderUuid", orderUuid);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_after_details;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        orderUuid = getIntent().getStringExtra("orderUuid");
        statusLayout.showLoading();
        statusLayout.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                statusLayout.showLoading();
                getAfterSaleDetail();
            }
        });
        getAfterSaleDetail();
    }

    // 获取售后详情
    private void getAfterSaleDetail() {
        API.getAfterSaleDetail(orderUuid, new CommonCallback<AfterSaleDetailsResponse>() {
            @Override
            public void onSuccess(AfterSaleDetailsResponse model) {
                setData(model);
            }

            @Override
            public void onFailure(String code, String message) {
                if (ObjectUtils.isNotEmpty(statusLayout)) {
                    statusLayout.showError();
                    statusLayout.setErrorText(message + code);
                }
                ToastUtil.showShort(mActivity, message + code);
            }
        });
    }

    //数据填充
    private void setData(AfterSaleDetailsResponse model) {
        if (model == null) {
            statusLayout.showEmpty();
            return;
        }
        statusLayout.showContent();
        tvState.setText(model.getMainModel().getStatusName());
        if (model.isShowtimes()) {
            tvStateDes.setVisibility(View.VISIBLE);
            tvStateDes.setText(String.format("审核时间:%s", model.getMainModel().getOpeTime()));
        } else {
            tvStateDes.setVisibility(View.GONE);
        }
        productAdapter = new OrderAfterDetailsProductAdapter(mActivity);
        rvProductInfo.setLayoutManager(new LinearLayoutManager(mActivity));
        rvProductInfo.setAdapter(productAdapter);
        productAdapter.setListModels(model.getOrderDetailList());
        tvAfterNo.setText(model.getMainModel().getAfterServiceNo());
        tvAfterType.setText(model.getMainModel().getApplyTypeStr());
        tvAfterTime.setText(model.getMainModel().getApplyTime());
        tvReturnReason.setText(model.getMainModel().getReason());
        tvReturnMoney.setText("￥" + BigDecimalUtils.getMoneyValue(model.getMainModel().getMoney(), 2));
        tvOrderNo.setText(model.getMainModel().getOrderId());
        tvOrderType.setText(model.getMainModel().getOrderTypeName());

        List<String> list = new ArrayList<>();
        if (!StringUtils.isEmpty(model.getMainModel().getEvidence1Url()))
            list.add(model.getMainModel().getEvidence1Url());
        if (!StringUtils.isEmpty(model.getMainModel().getEvidence2Url()))
            list.add(model.getMainModel().getEvidence2Url());
        if (!StringUtils.isEmpty(model.getMainModel().getEvidence3Url()))
            list.add(model.getMainModel().getEvidence3Url());
        if (list.size() > 0) {
            picAdapter = new PicAdapter(mActivity);
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(mActivity, 3);
            rvOtherInfo.setLayoutManager(mGridLayoutManager);
            rvOtherInfo.setAdapter(picAdapter);
            picAdapter.setPicList(list);
            rvOtherInfo.setVisibility(View.VISIBLE);
        } else {
            rvOtherInfo.setVisibility(View.GONE);
        }
        tvOtherInfo.setText(model.getMainModel().getDescriptions());

        if ("申请关闭".equals(model.getMainModel().getStatusName())) {
            reviewLinear.setVisibility(View.GONE);
        } else {
            reviewLinear.setVisibility(View.VISIBLE);
        }
        logAdapter = new OrderAfterDetailsLogAdapter(mActivity);
        rvLog.setLayoutManager(new LinearLayoutManager(mActivity));
        rvLog.setAdapter(logAdapter);
        logAdapter.setLogisticsModels(model.getLogList());
        if ("322".equals(model.getMainModel().getState())) {//待卖家是否同意售后
            tvConfirm.setVisibility(View.GONE);
            tvReviewAgree.setVisibility(View.VISIBLE);
            if (UserCentenerUtils.getUserType(mActivity).equals("3")) {
                tvReviewRefuse.setVisibility(View.GONE);
            } else {
                tvReviewRefuse.setVisibility(View.VISIBLE);
            }
        } else if ("320".equals(model.getMainModel().getState())) {//申请成功待确认退货
            tvConfirm.setVisibility(View.VISIBLE);
            tvReviewAgree.setVisibility(View.GONE);
            tvReviewRefuse.setVisibility(View.GONE);
        } else {
            reviewLinear.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.review_agree_tv, R.id.review_confirm_tv, R.id.review_refuse_tv})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.review_agree_tv:
                showHandleDesDialog(1);//通过
                break;
            case R.id.review_confirm_tv:
                toConfirmReceipt(orderUuid);
                break;

            case R.id.review_refuse_tv:
                showHandleDesDialog(0);//拒绝
                break;
        }
    }

    //确认收货
    private void toConfirmReceipt(String orderUuid) {
        showWaitDialog();
        API.toConfirmReceipt(orderUuid, new CommonCallback<DoLoginModel>() {
            @Override
            public void onSuccess(DoLoginModel model) {
                getAfterSaleDetail();
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, model.getMessage());
            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, message + code);
            }
        });
    }

    //审核原因和图片添加dialog
    private void showHandleDesDialog(int type) {
        CustomDialog.build(mActivity, R.layout.dialog_refuse, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                EditText dialogReason = v.findViewById(R.id.dialog_reasonEt);
                TextView dialogConfirm = v.findViewById(R.id.dialog_confirmTv);
                ImageView dialogClose = v.findViewById(R.id.dialog_logout_closeIv);
                RecyclerView dialogPicRv = v.findViewById(R.id.dialog_pic_rv);

                dialogPicRv.setLayoutManager(new FullyGridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false));
                gridImageAdapter = new GridImageAdapter(mActivity, false, onAddPicClickListener);
                dialogPicRv.setAdapter(gridImageAdapter);
                gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View v, GridImageAdapter gridImageAdapter) {
                        if (selectList.size() > 0) {
                            LocalMedia media = selectList.get(position);
                            String pictureType = media.getPictureType();
                            int mediaType = PictureMimeType.pictureToVideo(pictureType);
                            switch (mediaType) {
                                case 1:
                                    // 预览图片
                                    PictureSelector.create(mActivity).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onDelClick(int position) {

                    }
                });
                dialogClose.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        dialog.doDismiss();
                    }
                });
                dialogConfirm.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (StringUtils.isEmpty(dialogReason.getText().toString().trim())) {
                            ToastUtil.showShort(mActivity, "请输入原因");
                            return;
                        }
                        if (gridImageAdapter.getList() == null || gridImageAdapter.getList().size() == 0) {
                            ToastUtil.showShort(mActivity, "请选择图片");
                            return;
                        }
                        List<File> files = new ArrayList<>();
                        for (int i = 0; i < gridImageAdapter.getList().size(); i++) {
                            File file = new File(gridImageAdapter.getList().get(i).getPath());
                            files.add(file);
                        }
                        LuBanUtils.ThirdGearCompressListImage(mActivity, files, new LuBanUtils.ListCompressListener() {
                            @Override
                            public void onListSuccess(List<File> fileList) {
                                List<Map<String, File>> fileMaplist = new ArrayList<>();
                                Map<String, File> stringFileMap = new HashMap<>();
                                for (int j = 0; j < fileList.size(); j++) {
                                    String imagePath = fileList.get(j).getPath();
                                    File f = new File(imagePath);
                                    stringFileMap.put(j + "", f);
                                }
                                fileMaplist.add(stringFileMap);
                                uploadFile(fileMaplist, dialogReason.getText().toString().trim(), orderUuid, type);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.showShort(mActivity, "图片压缩失败");
                            }

                            @Override
                            public void onStart() {
                            }
                        });
                        dialog.doDismiss();
                    }
                });
            }
        }).show();
    }

    //拒绝
    private void toRefuseApplyForBuyers(String refuseReason, String orderUuid, String bodyPics) {
        showWaitDialog();
        API.toRefuseApplyForBuyers(refuseReason, orderUuid, bodyPics, new CommonCallback<DoLoginModel>() {
            @Override
            public void onSuccess(DoLoginModel model) {
                getAfterSaleDetail();
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, model.getMessage());
            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, message + code);
            }
        });
    }

    //同意
    private void toAgreedApplyForBuyers(String description, String orderUuid, String bodyPics) {
        showWaitDialog();
        API.toAgreedApplyForBuyers(description, orderUuid, bodyPics, new CommonCallback<DoLoginModel>() {
            @Override
            public void onSuccess(DoLoginModel model) {
                getAfterSaleDetail();
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, model.getMessage());
            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, message + code);
            }
        });
    }


    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick(GridImageAdapter adapter) {
            //相册
            PictureSelector.create(mActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .isCamera(false)
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .previewImage(true)
                    .compress(true)
                    .isGif(true)
                    .selectionMedia(selectList)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList.clear();
                    // 图片选择结果回调
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    selectList.addAll(localMediaList);
                    if (gridImageAdapter != null) {
                        gridImageAdapter.setList(selectList);
                        gridImageAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }


    //上传图片转换url
    private void uploadFile(List<Map<String, File>> mapList, String handleDes, String orderUuid, int type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                API.uploadImageFile(mapList, new MKListener() {

                    @Override
                    public void onSuccess(QWBaseObject object) {
                        dismissWaitDialog();
                        final UploadImageResponse response = (UploadImageResponse) object;
                        String bodyPics = "";
                        for (int i = 0; i < response.getPics().length; i++) {
                            bodyPics += response.getPics()[i].getImgName() + ",";
                        }
                        if (type == 0) {//拒绝
                            toRefuseApplyForBuyers(handleDes, orderUuid, bodyPics);
                        } else {//同意
                            toAgreedApplyForBuyers(handleDes, orderUuid, bodyPics);
                        }

                    }

                    @Override
                    public void onFail(QWBaseObject object) {
                        dismissWaitDialog();
                        ToastUtil.showShort(mActivity, object.getMessage());
                    }

                    @Override
                    public void onError() {
                        dismissWaitDialog();
                        ToastUtil.showShort(mActivity, "上传失败");
                    }
                });
            }
        }).start();
    }
}
