/*
 * Shows four on/off switches for message types and saves each change to the server as soon as it
 * is made. initData requests the current settings, sets each switch from its entry, and remembers
 * that entry's uuid. It also attaches click listeners that send the switch's new state together
 * with its uuid. If a save fails, the switch matched by uuid is set back to its state before the
 * click. A separate row opens AutoReplyActivity.
 */
package com.alsalor.business.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.message.MessageResponse;
import com.ralnolor.library.utils.ToastUtil;

//消息开关
public class MessageSettingActivity extends BaseActivity{
    @BindView(R.id.msg_order_tb)
    ToggleButton orderTb;
    @BindView(R.id.msg_logistics_tb)
    ToggleButton logisticsTb;
    @BindView(R.id.msg_stock_tb)
    ToggleButton stockTb;
    @BindView(R.id.msg_barter_tb)
    ToggleButton barterTb;
    /**
     * The uuids come from the settings response and stay null until it arrives or when no entry of
     * that type is returned; isReceive holds "1" or "0" for the latest click.
     */
    private String orderUuid , logUuid, stockUuid, barterUuid, isReceive;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_setting;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        showWaitDialog();
        // The request is asynchronous, so the listeners below are attached before the switches are
        // set from the response.
        API.messageSeting(UserCentenerUtils.getStoreUuid(mActivity), new CommonCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse model) {
                // Missing or empty data leaves the switches as the layout set them and the uuids
                // null.
                if (ObjectUtils.isNotEmpty(model.getData())){
                    for (int i = 0; i < model.getData().length; i++) {
                        // Types "1" to "4" each map to one switch, and other values are ignored; a
                        // later entry of the same type overwrites the earlier switch state and
                        // uuid.
                        switch (model.getData()[i].getMsgType()){
                            case "1":   //订单
                                // A switch is on only when the value is exactly "1"; any other
                                // value, e.g. "0", turns it off.
                                orderTb.setChecked(model.getData()[i].getIsReceive().equals("1") ? true : false);
                                orderUuid = model.getData()[i].getUuid();
                                break;
                            case "2":   //物流
                                logisticsTb.setChecked(model.getData()[i].getIsReceive().equals("1") ? true : false);
                                logUuid = model.getData()[i].getUuid();
                                break;
                            case "3":   //库存
                                stockTb.setChecked(model.getData()[i].getIsReceive().equals("1") ? true : false);
                                stockUuid = model.getData()[i].getUuid();
                                break;
                            case "4":   //换货
                                barterTb.setChecked(model.getData()[i].getIsReceive().equals("1") ? true : false);
                                barterUuid = model.getData()[i].getUuid();
                                break;
                        }
                    }
                }
                dismissWaitDialog();
            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                // On failure only the server message is shown, without the code.
                ToastUtil.showShort(mActivity, message);
            }
        });

        //订单开关的监听
        orderTb.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A ToggleButton has already flipped when its click listener runs, so isChecked
                // gives the new state, e.g. turning the switch on sends "1".
                if (orderTb.isChecked()) {
                    isReceive = "1";
                } else {
                    isReceive = "0";
                }
                setIsReceive(orderUuid, isReceive);
            }
        });

        //物流开关的监听
        logisticsTb.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (logisticsTb.isChecked()) {
                    isReceive = "1";
                } else {
                    isReceive = "0";
                }
                setIsReceive(logUuid, isReceive);
            }
        });

        //库存开关的监听
        stockTb.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (stockTb.isChecked()) {
                    isReceive = "1";
                } else {
                    isReceive = "0";
                }
                setIsReceive(stockUuid, isReceive);
            }
        });

        //换货开关的监听
        barterTb.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (barterTb.isChecked()) {
                    isReceive = "1";
                } else {
                    isReceive = "0";
                }
                setIsReceive(barterUuid, isReceive);
            }
        });
    }

    @OnClick({R.id.sales_reply_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sales_reply_ll:   //进入自动回复页面
                AutoReplyActivity.startActionActivity(mActivity);
                break;
        }
    }

    //设置开关操作
    private void setIsReceive(String uuid, String isReceive) {
        // The wait dialog covers the save and is dismissed on both outcomes.
        showWaitDialog();
        API.setIsReceive(uuid, isReceive, new CommonCallback<DoLoginModel>() {
            @Override
            public void onSuccess(DoLoginModel model) {
                dismissWaitDialog();
            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                // The switch to revert is found by uuid, because only the uuid and the requested
                // value reach this callback.
                ToggleButton tb = toggleFor(uuid);
                if (tb != null) {
                    // Sets the switch to the opposite of the requested value, e.g. a failed
                    // request for "1" sets it back to off.
                    tb.setChecked(!"1".equals(isReceive));
                }
                ToastUtil.showShort(mActivity, message);
            }
        });
    }

    private ToggleButton toggleFor(String uuid) {
        // A null uuid, as before the settings load, matches no switch, so nothing is reverted.
        if (uuid == null) return null;
        // The fields are checked in this order, so the first one equal to uuid decides which
        // switch is returned.
        if (uuid.equals(orderUuid)) return orderTb;
        if (uuid.equals(logUuid)) return logisticsTb;
        if (uuid.equals(stockUuid)) return stockTb;
        if (uuid.equals(barterUuid)) return barterTb;
        return null;
    }

    /**
     * Static launcher, so callers need only a Context.
     */
    public static void startActionActivity(Context context){
        context.startActivity(new Intent(context,MessageSettingActivity.class));
    }
}
