/*
 * Lets the user pick which server address the app uses, either one of three preset check boxes or
 * a typed-in address. onViewCreated shows the current UrlConfig choice on the boxes and only then
 * attaches their listeners. Checking a box or pressing save writes the choice to UrlConfig, pushes
 * the resulting base URL into HttpManager, stores it through QWStorage under "selectNetwork" (and,
 * for a typed address, "selectUrl"), then closes the screen.
 */
package com.alsalor.business.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.HttpManager;
import com.alsalor.business.config.UrlConfig;
import com.ralnolor.library.utils.QWStorage;
import com.ralnolor.library.utils.ToastUtil;

public class SelectNetworkActivity extends BaseActivity {
    @BindView(R.id.selectNetworkTb)
    ToggleButton selectNetworkTb;
    @BindView(R.id.zhegnshi)
    CheckBox zhegnshi;
    @BindView(R.id.ceshi)
    CheckBox ceshi;
    @BindView(R.id.uat)
    CheckBox uat;
    @BindView(R.id.selectUrlEt)
    EditText selectUrlEt;
    @BindView(R.id.selectNetSaveTv)
    TextView selectNetSaveTv;

    /**
     * 启动当前Activity
     *
     * @param context
     */
    public static void startActionActivity(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets this activity be started from a Context that is not an
        // Activity, such as the application context.
        Intent intent = new Intent(context, SelectNetworkActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_network;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields and wires the save click through
        // SelectNetworkActivity_ViewBinding; until this runs the view fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // The boxes are set here before any listener is attached, so showing the stored choice
        // does not trigger a save and finish. For 3 or any other value no box is touched.
        int produce = UrlConfig.isProduce();
        switch (produce) {//0表示正式服务器，1表示预发,2表示测试服务器,3自定义
            case 0:
                zhegnshi.setChecked(true);
                ceshi.setChecked(false);
                uat.setChecked(false);
                break;
            case 1:
                zhegnshi.setChecked(false);
                ceshi.setChecked(false);
                uat.setChecked(true);
                break;
            case 2:
                zhegnshi.setChecked(false);
                ceshi.setChecked(true);
                uat.setChecked(false);
                break;
        }

        // Only a box becoming checked has an effect. The setChecked(false) calls on the other two
        // boxes fire their listeners with false, which do nothing, so the three boxes act as one
        // exclusive choice. Tapping an already checked box unchecks it and changes no setting. uat
        // (value 1) and ceshi (value 2) repeat this pattern.
        zhegnshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    zhegnshi.setChecked(true);
                    ceshi.setChecked(false);
                    uat.setChecked(false);

                    // setProduce must come before getBaseUrl so that HttpManager receives the URL
                    // for the new value; the same number is saved under "selectNetwork".
                    UrlConfig.setProduce(0);
                    HttpManager.setBaseUrl(UrlConfig.getBaseUrl());
                    QWStorage.setIntValue(mActivity, "selectNetwork", 0);
                    ToastUtil.showShort(mActivity, "服务地址设置成功");
                    finish();
                }
            }
        });
        uat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    zhegnshi.setChecked(false);
                    ceshi.setChecked(false);
                    uat.setChecked(true);

                    UrlConfig.setProduce(1);
                    HttpManager.setBaseUrl(UrlConfig.getBaseUrl());
                    QWStorage.setIntValue(mActivity, "selectNetwork", 1);
                    ToastUtil.showShort(mActivity, "服务地址设置成功");
                    finish();
                }
            }
        });
        ceshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    zhegnshi.setChecked(false);
                    ceshi.setChecked(true);
                    uat.setChecked(false);

                    UrlConfig.setProduce(2);
                    HttpManager.setBaseUrl(UrlConfig.getBaseUrl());
                    QWStorage.setIntValue(mActivity, "selectNetwork", 2);
                    ToastUtil.showShort(mActivity, "服务地址设置成功");
                    finish();
                }
            }
        });



    }

    @OnClick({R.id.selectNetSaveTv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectNetSaveTv:
                // The text is trimmed before the check, so input of only spaces counts as empty;
                // nothing changes and the screen stays open.
                if (TextUtils.isEmpty(selectUrlEt.getText().toString().trim())) {
                    ToastUtil.showLong(mActivity, "ip地址不能为空");
                    return;
                }
                // The typed address is stored first. All boxes are then cleared, and their
                // listeners ignore unchecked events. Value 3 is set next, so getBaseUrl is read
                // after both changes. Unlike the preset boxes, this path shows no success toast.
                UrlConfig.setUrl(selectUrlEt.getText().toString().trim());
                zhegnshi.setChecked(false);
                ceshi.setChecked(false);
                uat.setChecked(false);
                UrlConfig.setProduce(3);
                HttpManager.setBaseUrl(UrlConfig.getBaseUrl());
                // Saves UrlConfig.getUrl() rather than the raw field text.
                QWStorage.setStringValue(mActivity, "selectUrl", UrlConfig.getUrl());
                QWStorage.setIntValue(mActivity, "selectNetwork", 3);
                finish();
                break;
            default:
                break;
        }
    }

}
