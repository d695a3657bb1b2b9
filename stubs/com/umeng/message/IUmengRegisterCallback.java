// Stand-in for Umeng push IUmengRegisterCallback (not served by the registry).
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
