/*
 * Shows one store contract, fetched by the uuid passed in the launch intent, and takes the store
 * through signing it. onViewCreated binds the views, loads the seal protocol text into
 * charSequence and calls initData. initData fills the fields and uses the returned account, seal
 * and sign flags to show or hide the action buttons and wire their clicks. The steps are gated by
 * view visibility: the seal dialog refuses while the account button shows, sending a code refuses
 * while the seal button shows, and signing needs a typed code. After a successful signature,
 * storeCurrentStatus asks the server for the store state and routes to a prompt screen, a payment
 * screen, a contract screen or a blocking dialog.
 */
package com.alsalor.business.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kongzue.dialog.v3.CustomDialog;
import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.config.UrlConfig;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.login.LoginActivity;
import com.alsalor.business.other.PromptingActivity;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.mine.ShopContractResponse;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.AppManager;
import com.ralnolor.library.utils.BigDecimalUtils;
import com.ralnolor.library.utils.QWStorage;
import com.ralnolor.library.utils.ToastUtil;

/**
 * @名称：ContractDetailActivity
 * @描述：合同详情界面
 */
public class ContractDetailActivity extends BaseActivity {

    @BindView(R.id.contractTitleBar)
    TitleBar contractTitleBar;
    @BindView(R.id.contractCodeLl)
    LinearLayout contractCodeLl;
    @BindView(R.id.signSealTv)
    TextView signSealTv;
    /**
     * Bound to the saveAuditRL id but holds the container of the sign button. It is hidden
     * together with contractCodeLl whenever the contract counts as signed.
     */
    @BindView(R.id.saveAuditRL)
    RelativeLayout signSealRel;
    @BindView(R.id.contractNoTv)
    TextView contractNoTv;
    @BindView(R.id.contractTemplateTv)
    TextView contractTemplateTv;
    @BindView(R.id.contractTypeTv)
    TextView contractTypeTv;
    @BindView(R.id.companyNameTv)
    TextView companyNameTv;
    @BindView(R.id.bussinessLicenseTv)
    TextView bussinessLicenseTv;
    @BindView(R.id.legalPersonTv)
    TextView legalPersonTv;
    @BindView(R.id.legalPersonNumTv)
    TextView legalPersonNumTv;
    @BindView(R.id.contactManTv)
    TextView contactManTv;
    @BindView(R.id.contactMobileTv)
    TextView contactMobileTv;
    @BindView(R.id.bondChargeTv)
    TextView bondChargeTv;
    @BindView(R.id.serviceChargeTv)
    TextView serviceChargeTv;
    @BindView(R.id.startTimeTv)
    TextView startTimeTv;
    @BindView(R.id.endTimeTv)
    TextView endTimeTv;
    @BindView(R.id.stateTv)
    TextView stateTv;
    @BindView(R.id.signTimeTv)
    TextView signTimeTv;
    /**
     * Holds the SMS code. signseal trims it, refuses an empty value, and sends the trimmed text to
     * API.signSeal.
     */
    @BindView(R.id.contractCodeEt)
    EditText contractCodeEt;
    /**
     * Tapped to request a code. TimeCount rewrites its label and clickability during the 60 second
     * wait.
     */
    @BindView(R.id.contractCodeTv)
    TextView contractCodeTv;
    /**
     * Its visibility doubles as the state of the enterprise e-account. initData shows it when
     * eAccountStatus is not "1", and enterpriseseal refuses to run while it is visible.
     */
    @BindView(R.id.accountStatusTv)
    TextView accountStatusTv;
    /**
     * Visible while esignatureStatus is not "1". sendContractCode refuses to send a code while it
     * is visible, so the seal has to come before signing.
     */
    @BindView(R.id.enterpriseSealTv)
    TextView enterpriseSealTv;

    /**
     * Contract id read from the launch intent. It is used by contractInfo, by signSeal and in the
     * file view URL.
     */
    private String uuid;
    /**
     * Latest countdown for the resend label. It is replaced on each code request, and onDestroy
     * cancels whichever one is current.
     */
    private TimeCount time;
    /**
     * Sign state last seen: set from getSignState in initData and forced to "1" after a successful
     * signature. It is null until initData succeeds, and onViewClicked treats null like a signed
     * contract.
     */
    private String fileType;
    /**
     * Protocol text parsed from HTML and shown in the seal dialog. It is assigned only when the
     * protocol request returns non-empty content.
     */
    private CharSequence charSequence;

    /**
     * Starts this screen for a contract, putting the uuid under the "uuid" extra that
     * onViewCreated reads back. storeCurrentStatus also uses it to reopen this screen for the
     * store's current contract.
     */
    public static void startActionActivity(Context mActivity, String uuid) {
        Intent intent = new Intent(mActivity, ContractDetailActivity.class);
        intent.putExtra("uuid", uuid);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Views must be bound before any listener or request touches them, since every callback
        // writes into these fields.
        ButterKnife.bind(this);
        uuid = getIntent().getStringExtra("uuid");
        // The contract file opens from the title bar, signed or not.
        contractTitleBar.setRightText("查看合同");
        // The listener calls onViewClicked, which reads fileType at tap time, so the file type
        // follows whatever initData or signseal set last.
        contractTitleBar.setOnRightClickListener(this::onViewClicked);
        //协议内容
        getContractSigningProtocol();
        //初始化数据
        initData();

    }

    private void getContractSigningProtocol() {
        // Fetches the seal protocol without showing a wait dialog. The result is only kept for the
        // seal dialog that enterpriseseal opens later.
        API.getContractSigningProtocol(new CommonCallback<ShopContractResponse>() {
            @Override
            public void onSuccess(ShopContractResponse data) {
                if (ObjectUtils.isNotEmpty(data.getContent())) {
                    // Html.fromHtml turns the introduction markup into styled text with link
                    // spans, which the seal dialog makes tappable through LinkMovementMethod.
                    charSequence = Html.fromHtml(data.getContent().getIntroduction());
                }
            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, message);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_detail;
    }

    @Override
    protected void onDestroy() {
        // time is null when no code was ever requested. Cancelling stops pending ticks that would
        // otherwise keep writing to contractCodeTv.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * 对合同进行签章
     */
    private void signseal() {
        // The check runs before the confirmation dialog, so an empty code never opens it. A code
        // made only of spaces counts as empty after trim.
        if (TextUtils.isEmpty(contractCodeEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "请输入短信验证码");
            return;
        }
        // Builds a confirmation dialog from dialog_signseal. The sign request itself runs only
        // when the yes button is tapped.
        CustomDialog.build(mActivity, R.layout.dialog_signseal, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                TextView yesTv = (TextView) v.findViewById(R.id.tv_unbind_y);
                TextView noTv = (TextView) v.findViewById(R.id.tv_unbind_n);
                //确定
                yesTv.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        showWaitDialog();
                        // Sends the store uuid, the contract uuid and the code as it stands in the
                        // field at tap time, not as it was when the dialog opened.
                        API.signSeal(UserCentenerUtils.getStoreUuid(mActivity),
                                uuid, contractCodeEt.getText().toString().trim(),
                                new CommonCallback<DoLoginModel>() {
                                    @Override
                                    public void onSuccess(DoLoginModel data) {
                                        dismissWaitDialog();
                                        dialog.doDismiss();
                                        // Hides the code row and the sign button, as initData does
                                        // for signState "1", without reloading the contract.
                                        contractCodeLl.setVisibility(View.GONE);
                                        signSealRel.setVisibility(View.GONE);
                                        // From now on the title bar's contract view asks for file
                                        // type "2", the same as for a signed contract.
                                        fileType = "1";
                                        ToastUtil.showShort(mActivity, data.getMessage());
                                        // After signing, the store state decides where the user
                                        // goes next.
                                        storeCurrentStatus();
                                    }

                                    @Override
                                    public void onFailure(String code, String message) {
                                        dismissWaitDialog();
                                        dialog.doDismiss();
                                        ToastUtil.showShort(mActivity, message);
                                    }
                                });
                    }
                });

                //取消
                noTv.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        dialog.doDismiss();
                    }
                });
            }
        }).show();
    }

    /**
     * 获取当前状态
     */
    private void storeCurrentStatus() {
        showWaitDialog();
        API.storeCurrentStatus(new CommonCallback<DoLoginModel>() {
            @Override
            public void onSuccess(DoLoginModel data) {
                dismissWaitDialog();
                // The flag is reset to false before branching and set to true only in the final
                // else. It ends up true only when the state matched none of the listed codes.
                QWStorage.setBooleanValue(mActivity, "storeStatebool", false);
                // Example: state "2" opens PromptingActivity with 2. States 1, 2, 3 and 10 each
                // pass their own number the same way.
                if (data.getStoreState().equals("1")) {
                    PromptingActivity.startActionActivity(mActivity, 1);
                } else if (data.getStoreState().equals("2")) {
                    PromptingActivity.startActionActivity(mActivity, 2);
                } else if (data.getStoreState().equals("3")) {
                    PromptingActivity.startActionActivity(mActivity, 3);
                } else if (data.getStoreState().equals("5")) {
                    //合同未生成
                    CustomDialog.build(mActivity, R.layout.dialog_contract, new CustomDialog.OnBindView() {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {
                            TextView title = (TextView) v.findViewById(R.id.title_tv);
                            title.setText("您的合同还未生成，请等候！");
                            TextView logoutTv = (TextView) v.findViewById(R.id.logout_tv);
                            ImageView closeIv = (ImageView) v.findViewById(R.id.arrears_close_iv);
                            closeIv.setVisibility(View.GONE);
                            TextView arrears = (TextView) v.findViewById(R.id.arrears_tv);
                            arrears.setVisibility(View.GONE);
                            logoutTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    LoginActivity.startActionActivity(mActivity);
                                    finish();
                                }
                            });
                            arrears.setOnClickListener(new OnNoDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    dialog.doDismiss();
                                    AppManager.getAppManager().AppExit(mActivity, false);
                                }
                            });
                        }
                    }).setCancelable(false).show();
                } else if (data.getStoreState().equals("4") || data.getStoreState().equals("6") || data.getStoreState().equals("9")) {
                    showWaitDialog();
                    // Copied to a local because the inner callback's parameter, also named data,
                    // shadows the DoLoginModel here, and the dialog still needs the state.
                    String storeState = data.getStoreState();
                    API.currentContract(new CommonCallback<ShopContractResponse>() {
                        @Override
                        public void onSuccess(ShopContractResponse data) {
                            dismissWaitDialog();
                            CustomDialog.build(mActivity, R.layout.dialog_contract, new CustomDialog.OnBindView() {
                                @Override
                                public void onBind(CustomDialog dialog, View v) {
                                    TextView title = (TextView) v.findViewById(R.id.title_tv);
                                    // State 4 asks the user to create the enterprise e-contract
                                    // account and 6 to sign the contract. Any other state reaching
                                    // here, which can only be 9, asks for a seal to be created.
                                    if (storeState.equals("4")) {
                                        title.setText("您尚未创建企业电子合同账户,请前往创建！");
                                    } else if (storeState.equals("6")) {
                                        title.setText("您尚未签署合同,请前往签署合同！");
                                    } else {
                                        title.setText("您尚未签章，请前往创建签章！");
                                    }
                                    ImageView cloneIv = (ImageView) v.findViewById(R.id.arrears_close_iv);
                                    cloneIv.setVisibility(View.GONE);
                                    TextView logoutTv = (TextView) v.findViewById(R.id.logout_tv);
                                    TextView arrears = (TextView) v.findViewById(R.id.arrears_tv);
                                    cloneIv.setOnClickListener(new OnNoDoubleClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            dialog.doDismiss();
                                        }
                                    });

                                    logoutTv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            LoginActivity.startActionActivity(mActivity);
                                            finish();
                                        }
                                    });
                                    // The action button reopens this screen for the uuid of the
                                    // contract that currentContract returned. It shows a toast
                                    // instead when that uuid is empty.
                                    arrears.setOnClickListener(new OnNoDoubleClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            dialog.doDismiss();
                                            if (ObjectUtils.isEmpty(data.getData().getUuid())) {
                                                ToastUtil.showShort(mActivity, "合同异常,请联系客服处理");
                                            } else {
                                                ContractDetailActivity.startActionActivity(mActivity, data.getData().getUuid());
                                            }
                                        }
                                    });
                                }
                            }).setCancelable(false).show();
                        }

                        @Override
                        public void onFailure(String code, String message) {
                            dismissWaitDialog();
                            // This toast joins the message and the code, unlike the other failure
                            // handlers.
                            ToastUtil.showShort(mActivity, message + code);
                        }
                    });
                } else if (data.getStoreState().equals("7")) {
                    // State 7 shows the unpaid deposit or service fee dialog (mode 0), and state 8
                    // the unpaid rent dialog (mode 1).
                    arrears(0);
                } else if (data.getStoreState().equals("8")) {
                    arrears(1);
                } else if (data.getStoreState().equals("10")) {
                    PromptingActivity.startActionActivity(mActivity, 10);
                } else {
                    QWStorage.setBooleanValue(mActivity, "storeStatebool", true);
                }
            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, message);
            }
        });
    }

    /**
     * 欠费
     */
    private void arrears(int state) {
        // Mode 0 describes an unpaid deposit or service fee and leads to ShopBailActivity; any
        // other value describes unpaid rent and leads to ShopRentActivity. The dialog cannot be
        // cancelled and its close icon is hidden, so the user either pays or logs out.
        CustomDialog.build(mActivity, R.layout.dialog_arrears, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView titleTv = (TextView) v.findViewById(R.id.tv_title);
                TextView contentTv = (TextView) v.findViewById(R.id.tv_content);
                ImageView closeIv = (ImageView) v.findViewById(R.id.arrears_close_iv);
                closeIv.setVisibility(View.GONE);
                TextView arrears = (TextView) v.findViewById(R.id.arrears_tv);
                TextView logoutTv = (TextView) v.findViewById(R.id.logout_tv);
                closeIv.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        dialog.doDismiss();
                    }
                });

                if (state == 0) {
                    titleTv.setText("未缴纳保证金");
                    contentTv.setText("您还未缴纳保证金/服务费缴纳后才可开店");
                } else {
                    titleTv.setText("未缴纳租金");
                    contentTv.setText("您还未缴纳租金,缴纳后才可开店");
                }
                // Logging out starts LoginActivity and finishes this screen.
                logoutTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LoginActivity.startActionActivity(mActivity);
                        finish();
                    }
                });

                arrears.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        dialog.doDismiss();
                        if (state == 0) {
                            ShopBailActivity.startActionActivity(mActivity);
                        } else {
                            ShopRentActivity.startActionActivity(mActivity);
                        }
                    }
                });
            }
        }).setCancelable(false).show();
    }

    /**
     * 企业加盖电子印章
     */
    private void enterpriseseal() {
        // accountStatusTv is visible when initData saw an eAccountStatus other than "1". The
        // account must exist before a seal can be applied.
        if (accountStatusTv.getVisibility() == View.VISIBLE) {
            ToastUtil.showShort(mActivity, "请先创建企业电子账户");
            return;
        }
        CustomDialog.build(mActivity, R.layout.dialog_enterpriseseal, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView closeTv = (ImageView) v.findViewById(R.id.itemEnterCloseIv);
                TextView content = (TextView) v.findViewById(R.id.itemEnterCotentTv);
                CheckBox checkBox = (CheckBox) v.findViewById(R.id.itemEnterCb);
                TextView yes = (TextView) v.findViewById(R.id.itemEnterYesTv);
                // Shows the protocol loaded by getContractSigningProtocol, and LinkMovementMethod
                // makes its links tappable.
                content.setText(charSequence);
                content.setMovementMethod(LinkMovementMethod.getInstance());
                yes.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Sealing needs the agreement box ticked. Otherwise only a toast is shown
                        // and the dialog stays open.
                        if (checkBox.isChecked()) {
                            showWaitDialog();
                            API.enterpriseSeal(UserCentenerUtils.getStoreUuid(mActivity),
                                    new CommonCallback<DoLoginModel>() {
                                        @Override
                                        public void onSuccess(DoLoginModel data) {
                                            dismissWaitDialog();
                                            dialog.doDismiss();
                                            // Reloading the contract hides the seal button once
                                            // esignatureStatus comes back as "1", which unlocks
                                            // sendContractCode.
                                            initData();
                                            ToastUtil.showShort(mActivity, data.getMessage());
                                        }

                                        @Override
                                        public void onFailure(String code, String message) {
                                            dismissWaitDialog();
                                            dialog.doDismiss();
                                            ToastUtil.showShort(mActivity, message);
                                        }
                                    });
                        } else {
                            ToastUtil.showShort(mActivity, "您还尚未同意签章协议");
                        }
                    }
                });
                closeTv.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        dialog.doDismiss();
                    }
                });
            }
        }).show();
    }

    //发送验证码
    private void sendContractCode() {
        // A visible seal button means esignatureStatus was not "1", so no code is sent until the
        // seal is applied.
        if (enterpriseSealTv.getVisibility() == View.VISIBLE) {
            ToastUtil.showShort(mActivity, "请对合同进行加盖签章");
            return;
        }
        showWaitDialog();
        // 60000 ms in 1000 ms ticks gives a 60 second resend wait. The timer is created before the
        // request but started only when the request succeeds.
        time = new TimeCount(60000, 1000);
        API.sendContractCode(new CommonCallback<DoLoginModel>() {
            @Override
            public void onSuccess(DoLoginModel data) {
                dismissWaitDialog();
                if (ObjectUtils.isNotEmpty(time)) {
                    time.start();
                }
            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                if (ObjectUtils.isNotEmpty(time)) {
                    // Calling onFinish directly restores the label and clickability without
                    // running the countdown.
                    time.onFinish();
                }
                ToastUtil.showShort(mActivity, message);
            }
        });
    }

    /**
     * Loads the contract for this store and uuid and rebuilds the screen from it. It runs at
     * start, after account registration and after sealing, so the visible steps follow the
     * server's latest flags.
     */
    private void initData() {
        showWaitDialog();
        API.contractInfo(UserCentenerUtils.getStoreUuid(mActivity),
                uuid, new CommonCallback<ShopContractResponse>() {
                    @Override
                    public void onSuccess(ShopContractResponse data) {
                        dismissWaitDialog();
                        // Nothing is filled when the response carries no data, so the layout keeps
                        // its current texts.
                        if (ObjectUtils.isNotEmpty(data.getData())) {
                            contractNoTv.setText(data.getData().getContractNo());
                            contractTemplateTv.setText(data.getData().getContractTemplateName());
                            // Type "1" reads as a new contract, and any other value reads as a
                            // changed contract.
                            if (data.getData().getContractType().equals("1")) {
                                contractTypeTv.setText("新增合同");
                            } else {
                                contractTypeTv.setText("更改合同");
                            }
                            companyNameTv.setText(data.getData().getCompanyName());
                            bussinessLicenseTv.setText(data.getData().getBussinessLicense());
                            legalPersonTv.setText(data.getData().getLegalPerson());
                            legalPersonNumTv.setText(data.getData().getIdCardNumber());
                            contactManTv.setText(data.getData().getContactMan());
                            contactMobileTv.setText(data.getData().getContactMobile());
                            // Amounts pass through BigDecimalUtils.getMoneyValue with 2 as its
                            // second argument and get a yuan sign prefix.
                            bondChargeTv.setText("¥ " + BigDecimalUtils.getMoneyValue(data.getData().getBondCharge(), 2));
                            serviceChargeTv.setText("¥ " + BigDecimalUtils.getMoneyValue(data.getData().getServiceCharge(), 2));
                            startTimeTv.setText(data.getData().getStartTime());
                            endTimeTv.setText(data.getData().getEndTime());
                            // A state code other than 1, 2 or 3 falls to default and leaves
                            // stateTv's previous text in place.
                            switch (data.getData().getState()) {
                                case "1":
                                    stateTv.setText("正式合同");
                                    break;
                                case "2":
                                    stateTv.setText("合同到期");
                                    break;
                                case "3":
                                    stateTv.setText("无效");
                                    break;
                                default:
                                    break;

                            }
                            signTimeTv.setText(data.getData().getSignTime());
                            // eAccountStatus "1" hides the register button. Any other value shows
                            // it, and a successful registration reloads the contract, which can
                            // then hide it.
                            if (data.getData().geteAccountStatus().equals("1")) {
                                accountStatusTv.setVisibility(View.GONE);
                            } else {
                                accountStatusTv.setVisibility(View.VISIBLE);
                                accountStatusTv.setOnClickListener(new OnNoDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        showWaitDialog();
                                        API.enterpriseRegist(new CommonCallback<DoLoginModel>() {
                                            @Override
                                            public void onSuccess(DoLoginModel data) {
                                                dismissWaitDialog();
                                                initData();
                                                ToastUtil.showShort(mActivity, data.getMessage());
                                            }

                                            @Override
                                            public void onFailure(String code, String message) {
                                                dismissWaitDialog();
                                                ToastUtil.showShort(mActivity, message);
                                            }
                                        });
                                    }
                                });
                            }
                            // esignatureStatus "1" hides the seal button. Otherwise the button
                            // opens the seal dialog, and a successful seal reloads the contract.
                            if (data.getData().getEsignatureStatus().equals("1")) {
                                enterpriseSealTv.setVisibility(View.GONE);
                            } else {
                                enterpriseSealTv.setVisibility(View.VISIBLE);
                                enterpriseSealTv.setOnClickListener(new OnNoDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        enterpriseseal();
                                    }
                                });
                            }
                            //编辑框显示
                            fileType = data.getData().getSignState();
                            // signState "1" hides the code row and the sign button. Any other
                            // value shows both and wires code sending and signing, replacing the
                            // listeners on each reload.
                            if (data.getData().getSignState().equals("1")) {
                                contractCodeLl.setVisibility(View.GONE);
                                signSealRel.setVisibility(View.GONE);
                            } else {
                                contractCodeLl.setVisibility(View.VISIBLE);
                                contractCodeTv.setOnClickListener(new OnNoDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        sendContractCode();
                                    }
                                });
                                signSealRel.setVisibility(View.VISIBLE);
                                signSealTv.setOnClickListener(new OnNoDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        signseal();
                                    }
                                });
                            }

                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        dismissWaitDialog();
                        ToastUtil.showShort(mActivity, message);
                    }
                });
    }

    /**
     * Opens the contract file in SeeContractActivity through a URL built from the base host,
     * contract uuid, token, session id, store uuid and file type.
     */
    public void onViewClicked() {
        // 未签署的合同查看类型 1，其余查看类型 2
        String viewFileType;
        // Only the sign state "0" maps to file type 1. "1", any other value, and a null fileType
        // before initData returns all map to 2.
        if ("0".equals(fileType)) {
            viewFileType = "1";
        } else {
            viewFileType = "2";
        }
        // Example: with fileType "0" the URL ends in "&fileType=1"; after signing it ends in
        // "&fileType=2".
        String url = UrlConfig.getBaseHost() + "/app/contract/fileview?contractUuid=" + uuid
                + "&token=" + UserCentenerUtils.getToken(mActivity) + "&sessionId=" + UserCentenerUtils.getSessionId(mActivity)
                + "&storeUuid=" + UserCentenerUtils.getStoreUuid(mActivity) + "&fileType=" + viewFileType;
        SeeContractActivity.startActionActivity(mActivity, url);
    }

    /**
     * Countdown that drives the resend label of contractCodeTv. It is an inner class so its
     * callbacks can reach the bound view.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the request label and clickability. sendContractCode also calls it directly
            // when sending a code fails.
            contractCodeTv.setText("获取验证码");
            contractCodeTv.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Clickability is switched off on each tick rather than when the timer is created, so
            // the label locks only once ticking starts.
            contractCodeTv.setClickable(false);
            // Integer division floors the remaining time: 59999 / 1000 = 59, shown as "59 秒后可重发".
            contractCodeTv.setText(millisUntilFinished / 1000 + " 秒后可重发");
        }
    }
}
