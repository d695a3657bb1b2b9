/*
 * Opens the same web screen as WebViewActivity but hides its title bar.
 */
package com.alsalor.business.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alsalor.business.R;

/**
 * 无标题栏网页（店铺预览 h5 自带标题栏），返回键先回退网页历史
 */
public class NCWebViewActivity extends WebViewActivity {

    public static void startActionActivity(Context context, String url) {
        Intent intent = new Intent(context, NCWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // The parent's setup runs first, and then the title bar is set to GONE so it takes no
        // space.
        super.onViewCreated(savedInstanceState);
        findViewById(R.id.web_titleBar).setVisibility(View.GONE);
    }
}
