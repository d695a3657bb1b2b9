/*
 * Form screen for creating or editing a coupon type. onViewCreated reads a coupon uuid and a
 * CouponTypeModel from the launching Intent, and when the uuid is non-empty it copies the model
 * into the fields. Paired checkboxes act as two-way radio choices, and each selection is mirrored
 * into a string request code. The two time labels open a date-time wheel that writes a formatted
 * timestamp back. Saving runs addCoupontype, which checks the fields in a fixed order, then sends
 * everything through API.addCoupontype, posts a RefreshListEvent and closes the screen on success.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.picker.DateTimePicker;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.ralnolor.library.model.event.RefreshListEvent;
import com.ralnolor.library.model.home.CouponTypeModel;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.TimeUtils;
import com.ralnolor.library.utils.ToastUtil;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class PublishPromotionActivity extends BaseActivity {
    @BindView(R.id.publish_titlebar)
    TitleBar publishTitlebar;
    @BindView(R.id.couponTypeNameEt)
    EditText couponTypeNameEt;
    @BindView(R.id.denominationEt)
    EditText denominationEt;
    @BindView(R.id.unlimited_cb)
    CheckBox unlimitedCb;
    @BindView(R.id.limited_cb)
    CheckBox limitedCb;
    @BindView(R.id.couCondition_et)
    EditText couConditionEt;
    @BindView(R.id.issuedNumEt)
    EditText issuedNumEt;
    @BindView(R.id.all_cb)
    CheckBox allCb;
    @BindView(R.id.unAll_cb)
    CheckBox unAllCb;
    @BindView(R.id.limitNumType_cb)
    CheckBox limitNumTypeCb;
    @BindView(R.id.UnlimitNumType_cb)
    CheckBox UnlimitNumTypeCb;

    @BindView(R.id.publish_startTime_tv)
    TextView publishStartTimeTv;
    @BindView(R.id.publish_endTime_tv)
    TextView publishEndTimeTv;
    @BindView(R.id.publish_save_tv)
    TextView publishSaveTv;
    @BindView(R.id.limitNum_et)
    EditText limitNumEt;

    /**
     * Request codes sent to API.addCoupontype. They start at the value of the first box of each
     * pair and are changed by initView and onViewClicked. With no box clicked on a new coupon, the
     * request carries couponType "1", limitNumType "1", limitNum "0", couConditionType "1" and
     * couCondition "0".
     */
    private String couConditionType = "1";
    private String couCondition = "0";
    private String couponType = "1";
    /**
     * collectType is never reassigned in this class, so every request sends "1".
     */
    private String collectType = "1";
    private String limitNumType = "1";
    private String limitNum = "0";

    /**
     * Captured once in onViewCreated. Every picker opened later seeds its range and preselection
     * from this moment, not from the time it is opened.
     */
    private Calendar cd;
    /**
     * Pass a non-empty couponUuid together with the model to edit, since the form reads the model
     * only when the uuid is non-empty. The model is read back with getSerializableExtra, so it
     * travels as a Serializable extra.
     */
    public static void startActionActivity(Context context, String couponUuid, CouponTypeModel model) {
        Intent intent = new Intent(context, PublishPromotionActivity.class);
        intent.putExtra("uuid", couponUuid);
        intent.putExtra("couponTypeModel", model);
        context.startActivity(intent);
    }

    private String uuid;
    private CouponTypeModel model;
    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Must come first: it fills the @BindView fields and wires the @OnClick handler through
        // PublishPromotionActivity_ViewBinding, and every later line reads those views.
        ButterKnife.bind(this);
        uuid = getIntent().getStringExtra("uuid");
        model = (CouponTypeModel) getIntent().getSerializableExtra("couponTypeModel");
        cd = Calendar.getInstance();
        // The form is prefilled from the model only when a coupon uuid was passed. Otherwise the
        // field defaults stand.
        if(!TextUtils.isEmpty(uuid))
            initView();
        // The save button is wired by hand with OnNoDoubleClickListener rather than through
        // @OnClick, so the binding class only looks it up.
        publishSaveTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                addCoupontype();
            }
        });
    }

    /**
     * Copies the model into the form and sets each request code to match it. Any type value other
     * than "1" selects the second box of its pair, and only in that case is the matching amount or
     * quantity text filled in.
     */
    private void initView() {
        couponTypeNameEt.setText(model.getCouponTypeName());
        denominationEt.setText(model.getDenomination());
        if(model.getCouConditionType().equals("1")) {
            unlimitedCb.setChecked(true);
            limitedCb.setChecked(false);
            couConditionType = "1";
            // The no-condition case sends couCondition "0". couConditionEt is left untouched and
            // is read only when limitedCb is checked.
            couCondition = "0";
        } else {
            unlimitedCb.setChecked(false);
            limitedCb.setChecked(true);
            couConditionType = "2";
            couConditionEt.setText(model.getCouCondition());
        }
        issuedNumEt.setText(model.getIssuedNum());

        // The "1" branch leaves couponType at its default "1" instead of setting it.
        if(model.getCouponType().equals("1")) {
            allCb.setChecked(true);
            unAllCb.setChecked(false);
        } else {
            allCb.setChecked(false);
            unAllCb.setChecked(true);
            couponType = "2";
        }

        if(model.getLimitNumType().equals("1")) {
            limitNumTypeCb.setChecked(true);
            UnlimitNumTypeCb.setChecked(false);
            limitNumType = "1";
        } else {
            limitNumTypeCb.setChecked(false);
            UnlimitNumTypeCb.setChecked(true);
            limitNumType = "2";
            limitNumEt.setText(model.getLimitNum());
        }

        publishStartTimeTv.setText(model.getStartTime());
        publishEndTimeTv.setText(model.getEndTime());
    }

    /**
     * Each pair of checkboxes works as a radio group: the tapped box is forced checked and its
     * partner unchecked. A tap on an already checked box toggles it off first, but this handler
     * checks it again. The matching request code is updated in the same step. The time labels pass
     * 0 or 1 to choose which label receives the picked value.
     */
    @OnClick({R.id.unlimited_cb, R.id.limited_cb, R.id.all_cb, R.id.unAll_cb, R.id.limitNumType_cb, R.id.UnlimitNumType_cb, R.id.publish_startTime_tv, R.id.publish_endTime_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_cb:
                allCb.setChecked(true);
                unAllCb.setChecked(false);
                couponType = "1";
                break;
            case R.id.unAll_cb:
                allCb.setChecked(false);
                unAllCb.setChecked(true);
                couponType = "2";
                break;
            case R.id.limitNumType_cb:
                limitNumTypeCb.setChecked(true);
                UnlimitNumTypeCb.setChecked(false);
                limitNumType = "1";
                break;
            case R.id.UnlimitNumType_cb:
                limitNumTypeCb.setChecked(false);
                UnlimitNumTypeCb.setChecked(true);
                limitNumType = "2";
                break;
            case R.id.unlimited_cb:
                unlimitedCb.setChecked(true);
                limitedCb.setChecked(false);
                couConditionType = "1";
                // Switching back to no condition resets couCondition to "0", which undoes any
                // amount copied in by an earlier save attempt.
                couCondition = "0";
                break;
            case R.id.limited_cb:
                unlimitedCb.setChecked(false);
                limitedCb.setChecked(true);
                couConditionType = "2";
                // couCondition is not set here; addCoupontype copies it from couConditionEt when
                // saving.
                break;
            case R.id.publish_startTime_tv:
                onYearMonthDayTimePicker(publishStartTimeTv, 0);
                break;
            case R.id.publish_endTime_tv:
                onYearMonthDayTimePicker(publishEndTimeTv, 1);
                break;
        }
    }

    /**
     * Each check that fails shows a toast and returns without sending a request, so only the first
     * problem is reported. Text is trimmed before every check and again when sent, so
     * whitespace-only input counts as empty.
     */
    private void addCoupontype() {
        if (TextUtils.isEmpty(couponTypeNameEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "优惠券类型名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(denominationEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "优惠券面额不能为空");
            return;
        }
        if (TextUtils.isEmpty(publishStartTimeTv.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "生效时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(publishEndTimeTv.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "失效时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(issuedNumEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "发行总量不能为空");
            return;
        }
        if(!limitedCb.isChecked() && !unlimitedCb.isChecked()) {
            ToastUtil.showShort(mActivity, "请勾选使用条件");
            return;
        }
        if(limitedCb.isChecked() && TextUtils.isEmpty(couConditionEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "请输入订单金额");
            return;
        }

        // The amount is copied into the field only after its emptiness check passes. A later
        // failed check leaves the copied value in place for the next attempt.
        if(limitedCb.isChecked())
            couCondition = couConditionEt.getText().toString().trim();

        if(UnlimitNumTypeCb.isChecked() && TextUtils.isEmpty(limitNumEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "请输入限领数量");
            return;
        }

        // As with couCondition, limitNum is taken from limitNumEt only when UnlimitNumTypeCb is
        // checked; otherwise the current field value is sent.
        if(UnlimitNumTypeCb.isChecked())
            limitNum = limitNumEt.getText().toString().trim();

        // Compares the two label strings as the picker wrote them or as loaded from the model. A
        // true result from the helper aborts the save.
        if(TimeUtils.getTimeCompareSize(publishStartTimeTv.getText().toString().trim(), publishEndTimeTv.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "活动开始时间不能小于或者等于结束时间");
            return;
        }

        // Runs only when UnlimitNumTypeCb is checked, because && skips the parsing otherwise. Both
        // values must parse as int: text such as "2.5", or a number past the int range, lands in
        // the catch. A limit of 5 against an issued total of 3 is refused. Equal values such as 3
        // and 3 pass, because the test is a strict >.
        try {
            if(UnlimitNumTypeCb.isChecked() && Integer.parseInt(limitNumEt.getText().toString().trim()) > Integer.parseInt(issuedNumEt.getText().toString().trim())) {
                ToastUtil.showShort(mActivity, "限领数量不能大于发行总量");
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtil.showShort(mActivity, "请输入有效的数量");
            return;
        }

        // Both callbacks dismiss the wait dialog, so it closes on every reply.
        showWaitDialog();
        // uuid is passed exactly as received from the Intent and may be null or empty for a new
        // coupon. couCondition and limitNum hold either their defaults or the text copied above.
        API.addCoupontype(uuid, couponTypeNameEt.getText().toString().trim(),
                denominationEt.getText().toString().trim(),
                publishStartTimeTv.getText().toString().trim(),
                publishEndTimeTv.getText().toString().trim(),
                "1",
                issuedNumEt.getText().toString().trim(),
                couponType,
                collectType,
                limitNumType,
                limitNum,
                couConditionType,
                couCondition,
                "0",
                new CommonCallback<DoLoginModel>() {
                    @Override
                    public void onSuccess(DoLoginModel model) {
                        // Posted before finish, so any subscriber on the default EventBus can
                        // reload its list as this screen closes.
                        EventBus.getDefault().post(new RefreshListEvent());
                        ToastUtil.showShort(mActivity, model.getMessage());
                        dismissWaitDialog();
                        finish();
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        dismissWaitDialog();
                        // The server message and code are joined with no separator.
                        ToastUtil.showShort(mActivity, message + code);
                    }
                });
    }

    /**
     * Builds a fresh wheel picker on each call. The date range runs from month 1, day 1 of the
     * captured year to month 11, day 11 three years later, and the time range is 8:00 to 23:00.
     * The preselection uses the captured date, adding one to Calendar's zero-based month. An hour
     * of 0 becomes 1, other hours are kept, and the minute is 10 in both branches.
     */
    public void onYearMonthDayTimePicker(View view, final int type) {
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setActionButtonTop(true);
        picker.setDateRangeStart(cd.get(Calendar.YEAR), 1, 1);
        picker.setDateRangeEnd(cd.get(Calendar.YEAR) + 3, 11, 11);
        if(cd.get(Calendar.HOUR_OF_DAY) == 0) {
            picker.setSelectedItem(cd.get(Calendar.YEAR), cd.get(Calendar.MONTH) + 1, cd.get(Calendar.DAY_OF_MONTH), 1, 10);
        } else {
            picker.setSelectedItem(cd.get(Calendar.YEAR), cd.get(Calendar.MONTH) + 1, cd.get(Calendar.DAY_OF_MONTH),
                    cd.get(Calendar.HOUR_OF_DAY), 10);
        }

        picker.setTimeRangeStart(8, 0);
        picker.setTimeRangeEnd(23, 0);

        picker.setCanLinkage(false);
        picker.setTitleText("请选择");
        picker.setWeightEnable(true);
        picker.setWheelModeEnable(true);
        LineConfig config = new LineConfig();
        config.setColor(Color.BLUE);//线颜色
        config.setAlpha(120);//线透明度
        config.setVisible(true);
        picker.setLineConfig(config);
        picker.setLabel(null, null, null, null, null);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Type 0 writes the start label and 1 the end label; any other value is ignored.
                // The text is year-month-day hour:minute:00, built from the strings exactly as the
                // picker supplies them.
                switch (type) {
                    case 0:
                        publishStartTimeTv.setText(year+"-"+month +"-" + day + " "+ hour + ":" + minute + ":00");
                        break;
                    case 1:
                        publishEndTimeTv.setText(year+"-"+month +"-" + day + " "+ hour + ":" + minute + ":00");
                        break;
                }
            }
        });
        picker.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish;
    }
}
