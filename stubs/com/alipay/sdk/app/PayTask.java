// Stand-in for the Alipay SDK PayTask (not served by the registry): no payment can be made here, so it always answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Always 6001, the answer for a payment the user did not complete. */
    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
