/*
 * Turns a push message's custom JSON into a screen jump: the string is parsed into an
 * ActionTypeInfo, and the detail screen matched to its action code is opened with its action id.
 */
package com.alsalor.business.utils;

import android.content.Context;

import com.alsalor.business.management.activity.O2OrderDetailsActivity;
import com.alsalor.business.management.activity.OrderAfterSalesDetailsActivity;
import com.alsalor.business.management.activity.ProductDetailActivity;
import com.alsalor.business.management.activity.product.OrderDetailsActivity;
import com.ralnolor.library.model.home.ActionTypeInfo;
import com.ralnolor.library.utils.JSONUtils;

public class ActionClickUtil {
    /**
     * 跳转页面
     */
    public static final void onClickActionTyleComp(Context context, String customerField){
        ActionTypeInfo actionTypeInfo = JSONUtils.parse(customerField, ActionTypeInfo.class);
        // A payload that does not parse gives null, and then no screen opens.
        if(actionTypeInfo==null){
            return;
        }
        String actionCode = actionTypeInfo.getActionCode();
        // Comparisons call equals on the constant, so a null action code matches no branch and
        // opens nothing; unknown codes likewise fall through.
        if(ACTION_CODE_S_D.equals(actionCode) || ACTION_CODE_P_L_C.equals(actionCode)){//活动

        } else if (ACTION_CODE_P_D.equals(actionCode)) {//商品
            ProductDetailActivity.startActionActivity(context,actionTypeInfo.getActionId());

        }else if (ACTION_CODE_O_R_D.equals(actionCode)) {// 订单
            // Order codes choose by user type: type "1" opens OrderDetailsActivity with an extra
            // argument of 1, any other type opens O2OrderDetailsActivity.
            if(UserCentenerUtils.getUserType(context).equals("1")) {
                OrderDetailsActivity.startActionActivity(context, actionTypeInfo.getActionId(), 1);
            }else{
                O2OrderDetailsActivity.startActionActivity(context,actionTypeInfo.getActionId());
            }
        }else if (ACTION_CODE_O_R_R.equals(actionCode)) {//售后订单
            OrderAfterSalesDetailsActivity.startActionActivity(context,actionTypeInfo.getActionId());
        }

    }

    // 活动
    public static final String ACTION_CODE_S_D = "S_D";
    public static final String ACTION_CODE_P_L_C = "P_L_C";

    // 商品
    public static final String ACTION_CODE_P_D = "P_D";

    // 订单
    public static final String ACTION_CODE_O_R_D = "O_R_D";

    // 售后订单
    public static final String ACTION_CODE_O_R_R = "O_R_R";
}
