/*
 * Base HTTP callback that routes each result to success, expired-session or failure handling
 * before subclasses see it. onResolve reads a QWBaseResponse return code: "0" goes to onSuccess,
 * "51" goes to invalid, which opens login and clears stored user data, and any other code goes to
 * onFailed. Network, data and server errors all end in onFailure with a localized hint in place of
 * the message. Subclasses implement onSuccess and onFailure, and may override enableShowToast to
 * show failure messages.
 */
package com.alsalor.business.config;

import android.content.Intent;

import com.google.gson.Gson;
import com.alsalor.business.R;
import com.alsalor.business.base.ShopApplication;
import com.alsalor.business.login.LoginActivity;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.http.callback.HttpCallback;
import com.ralnolor.library.model.base.QWBaseResponse;
import com.ralnolor.library.utils.ToastUtil;
import com.socks.library.KLog;

public abstract class CommonCallback<T> extends HttpCallback<T> {

    @Override
    public void onResolve(T t) {
        // A result that is not a QWBaseResponse has no return code to check, so it is passed to
        // onSuccess as is.
        if (t instanceof QWBaseResponse) {
            QWBaseResponse resolve = (QWBaseResponse) t;
            if ("0".equals(resolve.getReturn_code())) {
                KLog.json("onSuccess return json====>", new Gson().toJson(resolve));
                onSuccess(t);
            } else if ("51".equals(resolve.getReturn_code())) {
                invalid(resolve.getReturn_code(), resolve.getMessage());
            } else {
                KLog.json("onFailed ====>", resolve.getMessage());
                onFailed(resolve.getReturn_code(), resolve.getMessage());
            }
        }
        else {
            onSuccess(t);
        }
    }

    public void invalid(String code, String message) {
        ToastUtil.showShort(ShopApplication.getApplication().getBaseContext(), message + code);
        Intent intent = new Intent(ShopApplication.getApplication().getBaseContext(), LoginActivity.class);
        // NEW_TASK is required to start an activity from the application context. CLEAR_TASK
        // removes the existing back stack so the user cannot go back behind the login screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ShopApplication.getApplication().getBaseContext().startActivity(intent);
        // 清除用户信息
        UserCentenerUtils.clearUserAllData(ShopApplication.getApplication().getCurrentActivity());
    }

    public boolean enableShowToast() {
        return false;
    }

    @Override
    public void onFailed(String errorCode, String errorMessage) {
        if (enableShowToast()) {
            ToastUtil.showShort(HttpManager.mContext, errorMessage);
        }
        // The server's error code is replaced with an empty string, so subclasses receive only the
        // message.
        onFailure("", errorMessage);
    }

    @Override
    public void showNetworkException(String errorCode, String errorMessage) {
        onFailure("", HttpManager.mContext.getString(R.string.NetworkException_hint));
    }

    @Override
    public void showDataException(String errorCode, String errorMessage) {
        onFailure("", HttpManager.mContext.getString(R.string.DataException_hint));
    }

    @Override
    public void showServerException(String errorCode, String errorMessage) {
        onFailure("", HttpManager.mContext.getString(R.string.ServerException_hint));
    }

    @Override
    public void showUnknownException(String errorCode, String errorMessage) {
        if (enableShowToast()) {
            ToastUtil.showShort(HttpManager.mContext, errorMessage);
        }
        onFailure("", errorMessage);
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(String errorCode, String errorMessage);
}
