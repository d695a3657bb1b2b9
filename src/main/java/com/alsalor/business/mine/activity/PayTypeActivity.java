/*
 * Lets the user pay an outstanding deposit or store rent through WeChat or Alipay. onViewCreated
 * registers with EventBus, reads the "type" extra and preselects WeChat. getStoreBond then loads
 * the voucher amount, voucher number and uuid from one of two endpoints. The pay button needs
 * voucherNo and storeUuid, and asks the server for signed payment info. Alipay's info goes to
 * PayTask on a background thread and its result comes back through mHandler. WeChat's is parsed
 * into a PayReq, and success arrives as an EventBean with tag "0". Both success paths open
 * PaySuccessActivity and finish this screen.
 */
package com.alsalor.business.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallbackNew;
import com.ralnolor.library.model.base.JSONModel;
import com.ralnolor.library.model.mine.PayModel;
import com.ralnolor.library.model.mine.PayResponse;
import com.ralnolor.library.model.mine.PayResult;
import com.ralnolor.library.model.mine.StoreBondChargeResponse;
import com.ralnolor.library.utils.BigDecimalUtils;
import com.ralnolor.library.utils.StringUtils;
import com.ralnolor.library.utils.ToastUtil;
import com.ralnolor.library.utils.event.EventBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付方式
 */
public class PayTypeActivity extends BaseActivity {

    @BindView(R.id.paytype_wx_img)
    ImageView wxImg;
    @BindView(R.id.paytype_zfb_img)
    ImageView zfbImg;
    @BindView(R.id.paytype_money_tv)
    TextView moneyTv;
    @BindView(R.id.paytype_no_tv)
    TextView noTv;
    @BindView(R.id.paytype_hint_no_tv)
    TextView hintNoTv;

    /**
     * Set once from the intent. "0" selects the deposit endpoint and label; any other value
     * selects rent.
     */
    private String type;// 0保证金；其他为店铺租金
    //1微信支付，2支付宝
    private String payType;
    //缴纳编号
    private String voucherNo;
    /**
     * Voucher uuid from a successful load. Together with voucherNo, it must be non-empty before
     * either payment starts.
     */
    private String storeUuid;
    /**
     * Signed Alipay string from the server, handed to payRunnable through this field rather than a
     * parameter.
     */
    private String orderInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paytype;
    }

    /**
     * type travels as the "type" extra, for example "0" for the deposit.
     */
    public static void startActionActivity(Context context, String type) {
        Intent intent = new Intent(context, PayTypeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        type = getIntent().getStringExtra("type");
        // WeChat stays the selected method until the Alipay row is tapped.
        payType = "1";
        getStoreBond();
    }

    /**
     * 获取保证金等
     */
    private void getStoreBond() {
        showWaitDialog();
        // For example, type "0" shows the deposit label and calls getStoreBond, while "1" goes to
        // the rent branch. The two branches differ only in endpoint and label.
        if (type.equals("0")) {
            hintNoTv.setText("保证金缴纳编号");
            API.getStoreBond(new CommonCallbackNew<StoreBondChargeResponse>() {
                @Override
                public boolean isContextOver() {
                    dismissWaitDialog();
                    return PayTypeActivity.this.isOver();
                }

                @Override
                public void onSuccess(StoreBondChargeResponse data) {
                    dismissWaitDialog();
                    // With no voucher, the screen shows 0.00 and "未知". voucherNo and storeUuid
                    // stay unset, so the pay button only shows a toast.
                    if (data.getVoucher() != null) {
                        // The unpaid amount is formatted to two decimal places after the prefixed
                        // symbol.
                        moneyTv.setText("\uffe5" + BigDecimalUtils.getMoneyValue(data.getVoucher().getUnPaid(), 2));
                        voucherNo = data.getVoucher().getVoucherNo();
                        storeUuid = data.getVoucher().getUuid();
                        noTv.setText(data.getVoucher().getVoucherNo());
                    } else {
                        moneyTv.setText("\uffe50.00");
                        noTv.setText("未知");
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    dismissWaitDialog();
                    moneyTv.setText("\uffe50.00");
                    noTv.setText("未知");
                    // The toast shows the server message with the error code appended and no
                    // separator.
                    ToastUtil.showShort(mActivity, errorMessage + errorCode);
                }
            });
        } else {
            hintNoTv.setText("店铺租金缴纳编号");
            API.getStoreService(new CommonCallbackNew<StoreBondChargeResponse>() {
                @Override
                public boolean isContextOver() {
                    dismissWaitDialog();
                    return PayTypeActivity.this.isOver();
                }

                @Override
                public void onSuccess(StoreBondChargeResponse data) {
                    dismissWaitDialog();
                    if (data.getVoucher() != null) {
                        moneyTv.setText("\uffe5" + BigDecimalUtils.getMoneyValue(data.getVoucher().getUnPaid(), 2));
                        voucherNo = data.getVoucher().getVoucherNo();
                        storeUuid = data.getVoucher().getUuid();
                        noTv.setText(data.getVoucher().getVoucherNo());
                    } else {
                        moneyTv.setText("\uffe50.00");
                        noTv.setText("未知");
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    dismissWaitDialog();
                    moneyTv.setText("\uffe50.00");
                    noTv.setText("未知");
                    ToastUtil.showShort(mActivity, errorMessage + errorCode);
                }
            });
        }
    }

    /**
     * PayTypeActivity_ViewBinding routes clicks on all three views here.
     */
    @OnClick({R.id.paytype_wx_rel, R.id.paytype_zfb_rel, R.id.paytype_pay_tv})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.paytype_wx_rel:
                payType = "1";
                // The two icons are swapped so exactly one method appears selected.
                wxImg.setImageResource(R.mipmap.trade_btn_cb_s);
                zfbImg.setImageResource(R.mipmap.trade_btn_cb_n);
                break;
            case R.id.paytype_zfb_rel:
                payType = "2";
                wxImg.setImageResource(R.mipmap.trade_btn_cb_n);
                zfbImg.setImageResource(R.mipmap.trade_btn_cb_s);
                break;
            case R.id.paytype_pay_tv:
                // Both values come only from a successful voucher load, so paying before that
                // load, or after a failed one, stops here.
                if (StringUtils.isEmpty(voucherNo) || StringUtils.isEmpty(storeUuid)) {
                    ToastUtil.showShort(mActivity, "payOrderId异常");
                    return;
                }
                // Only "1" and "2" are ever assigned, so anything other than "1" means Alipay.
                if (payType.equals("1")) {
                    getWeixinAppPay();
                } else {
                    getAlipayApp();
                }
                break;
        }
    }

    /**
     * 支付宝支付app
     */
    private void getAlipayApp() {
        showWaitDialog();
        // The voucher number and uuid identify what is being paid. The returned signInfo is used
        // as the raw Alipay order string.
        API.getAlipayApp(voucherNo, storeUuid, new CommonCallbackNew<PayResponse>() {
            @Override
            public boolean isContextOver() {
                dismissWaitDialog();
                return PayTypeActivity.this.isOver();
            }

            @Override
            public void onSuccess(PayResponse data) {
                dismissWaitDialog();
                orderInfo = data.getSignInfo();
                if (!StringUtils.isEmpty(orderInfo)) {
                    // PayTask.pay blocks until the Alipay flow returns, so it runs on a new thread
                    // instead of the UI thread.
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    ToastUtil.showShort(mActivity, "支付信息异常");
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, errorMessage + errorCode);
            }
        });
    }

    /**
     * Reads orderInfo when it runs, so orderInfo must be set before the thread starts, as
     * getAlipayApp does.
     */
    final Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            PayTask alipay = new PayTask(PayTypeActivity.this);
            String result = alipay.pay(orderInfo, true);
            Log.i("zfb", result);

            // The result is posted to mHandler so the UI work in handleMessage happens on the
            // handler's thread, not this worker thread.
            Message msg = new Message();
            msg.what = 0;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is where handleMessage runs. what 0 is the only message sent.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    // PayResult parses the raw string returned by pay; only its result status
                    // decides the outcome.
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        PaySuccessActivity.startActionActivity(mActivity);
                        finish();
                    } else {
                        // "8000"代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtil.showShort(PayTypeActivity.this, "支付结果确认中");
                        } else {
                            // 其他值判断为支付失败
                            ToastUtil.showShort(PayTypeActivity.this, "支付失败");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 获取微信支付信息
     */
    private void getWeixinAppPay() {
        showWaitDialog();
        API.getWeixinAppPay(voucherNo, storeUuid, new CommonCallbackNew<PayResponse>() {
            @Override
            public boolean isContextOver() {
                dismissWaitDialog();
                return PayTypeActivity.this.isOver();
            }

            @Override
            public void onSuccess(PayResponse data) {
                dismissWaitDialog();
                if (!StringUtils.isEmpty(data.getSignInfo())) {
                    // For WeChat, signInfo is JSON holding the fields PayReq needs.
                    PayModel model = JSONModel.parseModel(data.getSignInfo(), PayModel.class);
                    openWxPay(model);
                } else {
                    ToastUtil.showShort(mActivity, "支付信息异常");
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, errorMessage + errorCode);
            }
        });
    }

    /**
     * 打开微信支付
     *
     * @param model 支付参数model
     */
    private void openWxPay(PayModel model) {
        // The app id comes from the server's payment info. The request is abandoned with a toast
        // if WeChat is not installed.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, model.getAppid());
        boolean isInsWX = msgApi.isWXAppInstalled();
        if (!isInsWX) {
            ToastUtil.showShort(mActivity, "您还未安装微信客户端");
            return;
        }
        // The app id is registered before sendReq so WeChat accepts the request.
        msgApi.registerApp(model.getAppid());
        PayReq req = new PayReq();
        req.appId = model.getAppid();
        req.partnerId = model.getPartnerid();
        req.prepayId = model.getPrepayid();
        req.packageValue = model.getPackageX();
        req.nonceStr = model.getNoncestr();
        req.timeStamp = model.getTimestamp();
        req.sign = model.getSign();
        // sendReq only hands the request to WeChat. Success returns later as the EventBean handled
        // in onMessageEvent.
        msgApi.sendReq(req);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onViewCreated so no events reach a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 订阅方法，tag为"0"表示接收到支付成功的结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean bean) {
        // Only tag "0" counts as success; any other tag is ignored and the screen stays open.
        if ("0".equals(bean.getTag())) {
            PaySuccessActivity.startActionActivity(mActivity);
            finish();
        }
    }
}
