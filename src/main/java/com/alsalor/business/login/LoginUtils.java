/*
 * Copies a login response into the stored user data through UserCentenerUtils, or shows a short
 * toast and stores nothing when the response is empty.
 */
package com.alsalor.business.login;

import androidx.appcompat.app.AppCompatActivity;

import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.utils.ToastUtil;

public class LoginUtils {

    /**
     * 登录成功后保存用户数据
     */
    public static void toLogin(AppCompatActivity activity, DoLoginModel doLoginModel) {
        // getData() is dereferenced without a check, so a non-empty model with null data throws.
        // Token, autarky, session id, login name and store uuid are written even when null. Store
        // type, store name, head URL and shop name are written only when non-empty, so earlier
        // stored values survive when a response omits them.
        if (ObjectUtils.isNotEmpty(doLoginModel)) {
            UserCentenerUtils.setDoLoginModel(activity, doLoginModel);
            UserCentenerUtils.setToken(activity, doLoginModel.getToken());
            UserCentenerUtils.setAutarky(activity, doLoginModel.getData().getAutarky());
            UserCentenerUtils.setSessionId(activity, doLoginModel.getSessionId());
            UserCentenerUtils.setLoginName(activity, doLoginModel.getData().getLoginName());
            UserCentenerUtils.setStoreUuid(activity, doLoginModel.getData().getStoreUuid());
            if (ObjectUtils.isNotEmpty(doLoginModel.getData().getStoreType())) {
                UserCentenerUtils.setUserType(activity, doLoginModel.getData().getStoreType());
            }
            if (ObjectUtils.isNotEmpty(doLoginModel.getData().getStoreName())) {
                UserCentenerUtils.setStoreName(activity, doLoginModel.getData().getStoreName());
            }
            if (ObjectUtils.isNotEmpty(doLoginModel.getData().getHeadUrl())) {
                UserCentenerUtils.setHeadUrl(activity, doLoginModel.getData().getHeadUrl());
            }
            if (ObjectUtils.isNotEmpty(doLoginModel.getData().getShopName())) {
                UserCentenerUtils.setShopName(activity, doLoginModel.getData().getShopName());
            }
        } else {
            // Reached only for an empty or null model; nothing is written in this case.
            ToastUtil.showShort(activity, "数据异常");
        }
    }
}
