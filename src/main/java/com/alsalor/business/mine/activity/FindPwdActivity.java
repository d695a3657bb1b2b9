/*
 * Lets the user confirm a server-sent code before moving on to VerifyPwdActivity. On creation it
 * binds the views and requests the bound mobile number, which is shown masked. Tapping the
 * get-code view asks the server for a code and starts a 60-second countdown that locks that view.
 * Tapping next checks the entered code with the server, and a successful check opens
 * VerifyPwdActivity in mode 1 and finishes this screen. The countdown timer is the only state kept
 * across calls, and onDestroy cancels it.
 */
package com.alsalor.business.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallbackNew;
import com.ralnolor.library.model.base.QWBaseResponse;
import com.ralnolor.library.utils.StringUtils;
import com.ralnolor.library.utils.ToastUtil;

// 找回密码
public class FindPwdActivity extends BaseActivity{
    @BindView(R.id.find_mobile_tv)
    TextView findPhoneTv;
    @BindView(R.id.find_code_et)
    EditText findCodeEt;
    @BindView(R.id.find_getCode_tv)
    TextView findGetCodeTv;
    @BindView(R.id.find_next_tv)
    TextView findNextTv;
    /**
     * Holds the current countdown: null until the first code request, replaced on each request,
     * and cancelled and cleared in onDestroy.
     */
    private TimeCount time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Binding must run before getBandMobile, because its callback writes into findPhoneTv.
        ButterKnife.bind(this);
        getBandMobile();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls once the screen is gone; those
        // callbacks also null-check findGetCodeTv.
        if (time != null) {
            time.cancel();
            time = null;
        }
        super.onDestroy();
    }
    @OnClick({R.id.find_getCode_tv, R.id.find_next_tv })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.find_getCode_tv:
                // The request and the countdown start together, so the countdown runs whether or
                // not the request succeeds.
                changeVirtualPwdSendCode();
                //倒计时60秒，一次1秒
                time = new TimeCount(60000, 1000);
                time.start();
                break;
            case R.id.find_next_tv:
                // Input made only of whitespace counts as empty, so a prompt is shown and nothing
                // is sent.
                if (StringUtils.isEmpty(findCodeEt.getText().toString().trim())){
                    ToastUtil.showShort(mActivity, "请输入验证码");
                } else {
                    checkChangeVirtualPwdCode(findCodeEt.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * 验证验证码
     */
    private void checkChangeVirtualPwdCode(String s) {
        // The wait dialog covers this request, and every callback method below dismisses it.
        showWaitDialog();
        API.checkChangeVirtualPwdCode(s, new CommonCallbackNew<QWBaseResponse>() {
            @Override
            public boolean isContextOver() {
                // The dialog is closed before isOver() is reported, so it is dismissed whenever
                // this check runs, not only on success or failure.
                dismissWaitDialog();
                return isOver();
            }

            @Override
            public void onSuccess(QWBaseResponse model) {
                dismissWaitDialog();
                // Passes mode 1 and an empty string, then finishes this screen so Back does not
                // return to it.
                VerifyPwdActivity.startActionActivity(mActivity, 1, "");
                finish();
            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                // Message and code are joined with no separator, e.g. "error" and "500" show as
                // "error500".
                ToastUtil.showShort(mActivity, message + code);
            }
        });
    }

    /**
     * 发送短信验证码
     */
    private void changeVirtualPwdSendCode() {
        API.changeVirtualPwdSendCode(new CommonCallbackNew<QWBaseResponse>() {
                                                 @Override
                                                 public boolean isContextOver() {
                                                     return isOver();
                                                 }

                                                 @Override
                                                 public void onSuccess(QWBaseResponse model) {
                                                     // On success the server's own message is shown as
                                                     // the toast.
                                                     ToastUtil.showShort(mActivity, model.getMessage());
                                                 }

                                                 @Override
                                                 public void onFailure(String code, String message) {
                                                     ToastUtil.showShort(mActivity, message + code);
                                                 }
                                             }
        );
    }

    /**
     * 获取绑定的手机号
     */
    private void getBandMobile() {
        API.getBandMobile( new CommonCallbackNew<QWBaseResponse>() {
                                                           @Override
                                                           public boolean isContextOver() {
                                                               return isOver();
                                                           }

                                                           @Override
                                                           public void onSuccess(QWBaseResponse model) {
                                                               // The label is cleared only when both halves are
                                                               // empty; otherwise they are joined around four
                                                               // asterisks, e.g. "138" and "5678" show
                                                               // "138****5678".
                                                               if (StringUtils.isEmpty(model.getFirstMobile()) && StringUtils.isEmpty(model.getLastMobile())){
                                                                   findPhoneTv.setText("");
                                                               } else {
                                                                   findPhoneTv.setText(model.getFirstMobile() + "****" + model.getLastMobile());
                                                               }
                                                           }

                                                           @Override
                                                           public void onFailure(String code, String message) {
                                                               ToastUtil.showShort(mActivity, message + code);
                                                           }
                                                       }
        );
    }


    /**
     * 定时器
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {//间隔函数，每隔countDownInterval毫秒执行一次
            // The field may be null once its binding is cleared, and the tick then does nothing.
            if (findGetCodeTv != null) {
                // The view stays unclickable for the whole countdown, so the user cannot start
                // another request or overlapping timer from it.
                findGetCodeTv.setClickable(false);
                findGetCodeTv.setText(millisUntilFinished / 1000 + " 秒后可重发");
            }

        }

        @Override
        public void onFinish() {//计时完毕时触发
            if (findGetCodeTv != null) {
                // Restores the original label and makes the view clickable again for a new
                // request.
                findGetCodeTv.setText("获取验证码");
                findGetCodeTv.setClickable(true);
            }
        }
    }

    /**
     * Static launcher, so callers need only a Context.
     */
    public static void startActionActivity(Context context){
        context.startActivity(new Intent(context,FindPwdActivity.class));
    }

}
