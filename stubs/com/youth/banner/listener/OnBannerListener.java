// Stand-in for youth Banner 1.4 OnBannerListener (not served by the registry).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
