// Stand-in for Umeng push IUmengRegisterCallback (the served SDK can't run here: see PushAgent).
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
