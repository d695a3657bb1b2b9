/*
 * Shows a store's settings screen: it fills the store name from the saved login model, shows an
 * auto-receipt switch for user types "2" and "4" and a refund switch for type "3", and opens
 * related screens from a list of rows. Each switch reads its current value from the server on
 * start; when clicked, it calls a setter endpoint and then redraws itself from the reply, or flips
 * back on failure. Closing the store goes through a custom dialog whose reason choices getReason
 * loads at start into two parallel lists, so the dialog depends on that request having finished.
 */
package com.alsalor.business.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kongzue.dialog.v3.CustomDialog;
import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.other.WebViewActivity;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.mine.ReasonResponse;
import com.ralnolor.library.model.mine.ShopContractResponse;
import com.ralnolor.library.utils.StringUtils;
import com.ralnolor.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * desc:门店信息
 */
public class ShopInfoMaintainActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onViewCreated and must not be read
     * before it.
     */
    @BindView(R.id.shop_manager_tv)
    TextView shopManagerTv;
    @BindView(R.id.shop_bail_tv)
    TextView shopBailTv;
    @BindView(R.id.shop_rent_tv)
    TextView shopRentTv;
    @BindView(R.id.refundTb)
    ToggleButton refundTb;
    @BindView(R.id.refundLl)
    LinearLayout refundLl;
    @BindView(R.id.autoReceiptTb)
    ToggleButton autoReceiptTb;
    @BindView(R.id.autoReceiptLl)
    LinearLayout autoReceiptLl;
    /**
     * Holds the reason names shown in the closing dialog's spinner. dataList1 holds each reason's
     * uuid at the same index, and both lists are read with the spinner's selected index when the
     * request is sent.
     */
    List<String> dataList = new ArrayList<>();
    List<String> dataList1 = new ArrayList<>();
    /**
     * Set when the auto-receipt switch is clicked and cleared once the setter's reply has been
     * applied to the switch.
     */
    private boolean flag=false;

    /**
     * Starts this screen from any context, with no extras.
     */
    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, ShopInfoMaintainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_maintain;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Binding must come before any use of the view fields below.
        ButterKnife.bind(this);
        // The reasons are requested first so that the closing dialog normally has choices by the
        // time it opens; a wait dialog covers the request.
        getReason();
        DoLoginModel userModel = UserCentenerUtils.getUserModel(mActivity);
        // The name keeps the layout's default text when no user model or data is stored.
        if (ObjectUtils.isNotEmpty(userModel) && ObjectUtils.isNotEmpty(userModel.getData())) {
            shopManagerTv.setText(userModel.getData().getShopName());
        }
        // The user type is read again for each comparison. Types "2" and "4" see the auto-receipt
        // row and every other type has it hidden, but the click listener below is attached either
        // way.
        if (UserCentenerUtils.getUserType(mActivity).equals("2") ||
                UserCentenerUtils.getUserType(mActivity).equals("4")) {
            autoReceiptLl.setVisibility(View.VISIBLE);
            API.isAutoReceipt(new CommonCallback<DoLoginModel>() {
                @Override
                public void onSuccess(DoLoginModel model) {
                    // A server value of "1" checks the switch; any other value unchecks it.
                    if (model.getAutoReceipt().equals("1")) {
                        autoReceiptTb.setChecked(true);
                    } else {
                        autoReceiptTb.setChecked(false);
                    }
                }

                // A failed read leaves the switch at its layout default.
                @Override
                public void onFailure(String code, String message) {
                }
            });
        } else {
            autoReceiptLl.setVisibility(View.GONE);
        }
        // The toggle has already flipped itself when this runs. setAutoReceipt then corrects it
        // from the server reply, or flips it back on failure.
        autoReceiptTb.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                flag=true;
                setAutoReceipt();
            }
        });
        // Only user type "3" sees the refund row; the listener below is attached for every type.
        if (UserCentenerUtils.getUserType(mActivity).equals("3")) {
            refundLl.setVisibility(View.VISIBLE);
            API.isSupportRefund(new CommonCallback<DoLoginModel>() {
                @Override
                public void onSuccess(DoLoginModel model) {
                    if (model.getSupportRefund().equals("1")) {
                        refundTb.setChecked(true);
                    } else {
                        refundTb.setChecked(false);
                    }
                }

                @Override
                public void onFailure(String code, String message) {
                }
            });
        } else {
            refundLl.setVisibility(View.GONE);
        }
        refundTb.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setSupportRefund();
            }
        });
    }

    /**
     * The request sends nothing from the switch, so the server reply decides the final state, and
     * the switch is redrawn from its supportRefund field.
     */
    private void setSupportRefund() {
        showWaitDialog();
        API.setSupportRefund(new CommonCallback<DoLoginModel>() {
            @Override
            public void onSuccess(DoLoginModel model) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, model.getMessage());
                if (model.getSupportRefund().equals("1")) {
                    refundTb.setChecked(true);
                } else {
                    refundTb.setChecked(false);
                }
            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                // The click's flip is undone, since the setting was not saved.
                refundTb.setChecked(!refundTb.isChecked());
                // The failure toast shows the message with the code appended.
                ToastUtil.showShort(mActivity, message + code);
            }
        });
    }

    /**
     * Works like setSupportRefund, except that the reply is applied to the switch only while flag
     * is set, and the failure toast shows only the message.
     */
    private void setAutoReceipt() {
        showWaitDialog();
        API.setAutoReceipt(new CommonCallback<DoLoginModel>() {
            @Override
            public void onSuccess(DoLoginModel model) {
                // The click handler sets flag before each call, so after a click the switch is
                // redrawn from the reply and flag is cleared.
                if(flag){
                    flag=false;
                    if (model.getAutoReceipt().equals("1")) {
                        autoReceiptTb.setChecked(true);
                    } else {
                        autoReceiptTb.setChecked(false);
                    }
                }
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, model.getMessage());
            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                // Reverses the flip the click made, since the setting was not saved.
                autoReceiptTb.setChecked(!autoReceiptTb.isChecked());
                ToastUtil.showShort(mActivity, message);
            }
        });
    }

    /**
     * One handler serves all seven rows. The view id picks which screen to open, or, for the
     * logout row, the closing dialog.
     */
    @OnClick({R.id.shop_manager_ll, R.id.shop_bail_ll, R.id.shop_rent_ll, R.id.shop_contract_ll, R.id.shop_attestation_ll, R.id.shop_logout_ll,R.id.shop_qualifications_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //门店管理
            case R.id.shop_manager_ll:
                ShopAttestationActivity.startActionActivity(mActivity);
                break;
            //门店合同
            case R.id.shop_contract_ll:
                ShopContractActivity.startActionActivity(mActivity);
                break;
            //门店认证
            case R.id.shop_attestation_ll:
                ShopManagerInfoActivity.startActionActivity(mActivity);
                break;
            //注销门店
            case R.id.shop_logout_ll:
                // The dialog gates closing the store: the agreement box must be ticked, a listed
                // reason chosen and a reason typed before storeLogOff is sent.
                CustomDialog.build(mActivity, R.layout.dialog_logout, new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        NiceSpinner nsReason = v.findViewById(R.id.dialog_reasonNs);
                        EditText etReason = v.findViewById(R.id.dialog_reasonEt);
                        TextView confirmTv = v.findViewById(R.id.dialog_confirmTv);
                        TextView treatyTv = v.findViewById(R.id.dialogTreatyTv);
                        ImageView closeIv = v.findViewById(R.id.dialog_logout_closeIv);
                        CheckBox dialogTreatyCb = v.findViewById(R.id.dialogTreatyCb);
                        // The spinner takes dataList as it stands when the dialog opens, so it is
                        // empty if getReason has not replied yet.
                        nsReason.attachDataSource(dataList);
                        treatyTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping the agreement text fetches the closing agreement and
                                // opens it; the dialog stays open.
                                getLogOffProtocol();
                            }
                        });
                        closeIv.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                dialog.doDismiss();
                            }
                        });
                        confirmTv.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                if (!dialogTreatyCb.isChecked()) {
                                    ToastUtil.showShort(mActivity, "您尚未同意商户注销协议");
                                    return;
                                }
                                // An index past the end of dataList, or an empty name, counts as
                                // no choice. For example, with an empty list, selected index 0 is
                                // >= size 0, so the user is asked to choose a reason.
                                if(nsReason.getSelectedIndex() >= dataList.size() || StringUtils.isEmpty(dataList.get(nsReason.getSelectedIndex()))){
                                    ToastUtil.showShort(mActivity, "请选择原因");
                                }else {
                                    if (TextUtils.isEmpty(etReason.getText().toString().trim())) {
                                        ToastUtil.showShort(mActivity, "请输入原因");
                                        return;
                                    }
                                    // The request is sent and the dialog is dismissed at once,
                                    // without waiting for the reply; the result only appears as a
                                    // toast.
                                    showWaitDialog();
                                    // Sends the selected reason's uuid from dataList1, its name
                                    // from dataList and the trimmed typed text, all taken at the
                                    // same spinner index.
                                    API.storeLogOff(dataList1.get(nsReason.getSelectedIndex()), dataList.get(nsReason.getSelectedIndex()), etReason.getText().toString().trim(), new CommonCallback<DoLoginModel>() {
                                        @Override
                                        public void onSuccess(DoLoginModel model) {
                                            dismissWaitDialog();
                                            ToastUtil.showShort(mActivity, model.getMessage());
                                        }

                                        @Override
                                        public void onFailure(String code, String message) {
                                            dismissWaitDialog();
                                            ToastUtil.showShort(mActivity, message);
                                        }
                                    });
                                    dialog.doDismiss();
                                }
                            }
                        });
                    }
                }).show();
                break;

            case R.id.shop_bail_ll:
                ShopBailActivity.startActionActivity(mActivity);
                break;

            case R.id.shop_rent_ll:
                ShopRentActivity.startActionActivity(mActivity);
                break;

            case R.id.shop_qualifications_ll:
                QualificationsActivity.startActionActivity(mActivity);
                break;
            default:
                break;
        }
    }

    /**
     * 注销协议
     */
    private void getLogOffProtocol() {
        // Opens the agreement's introduction in the web view screen. Nothing opens if the reply
        // has no content, and a failure only closes the wait dialog.
        showWaitDialog();
        API.getLogOffProtocol(new CommonCallback<ShopContractResponse>() {
            @Override
            public void onSuccess(ShopContractResponse response) {
                dismissWaitDialog();
                if (ObjectUtils.isNotEmpty(response.getContent())) {
                    WebViewActivity.startActionActivity(mActivity, response.getContent().getIntroduction(), "xieyi");
                }
            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
            }
        });
    }

    /**
     * Requests the "logoff" reasons and appends each reason's name to dataList and its uuid to
     * dataList1 in reply order, so one index picks both values from a single response.
     */
    private void getReason() {
        showWaitDialog();
        API.getReason("logoff", new CommonCallback<ReasonResponse>() {
            @Override
            public void onSuccess(ReasonResponse response) {
                dismissWaitDialog();
                dataList.clear();
                for (int i = 0; i < response.getReasons().length; i++) {
                    dataList.add(response.getReasons()[i].getName());
                    dataList1.add(response.getReasons()[i].getUuid());
                }
            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, message + code);
            }
        });
    }


}
