/*
 * Shows either a web address or a block of HTML in a WebView under a title bar.
 * startActionActivity packs the address-or-HTML into the intent extra "url" and the title into
 * "title", and onViewCreated reads them back. The title "xieyi" makes the extra load as HTML text.
 * An empty title or "xieyi" lets the page's own title fill the bar once the page reports it. Back
 * presses walk the WebView history before leaving the screen.
 */
package com.alsalor.business.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.ralnolor.library.uikit.TitleBar;

/**
 * 网页：打开地址，或在标题为 "xieyi" 时直接显示传入的 HTML 内容
 */
public class WebViewActivity extends BaseActivity {

    private TitleBar titleBar;
    private WebView webView;

    /**
     * @param urlOrHtml 地址；title 为 "xieyi" 时为 HTML 内容
     * @param title     标题，为空时使用网页标题
     */
    public static void startActionActivity(Context context, String urlOrHtml, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", urlOrHtml);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        titleBar = findViewById(R.id.web_titleBar);
        webView = findViewById(R.id.webView);
        String url = getIntent().getStringExtra("url");
        final String title = getIntent().getStringExtra("title");
        // "xieyi" is a mode switch rather than a title to show: it never goes into the bar, and it
        // makes the extra be read as HTML instead of an address.
        boolean isHtml = "xieyi".equals(title);
        if (!TextUtils.isEmpty(title) && !isHtml) {
            titleBar.setTitle(title);
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it
        // off to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title) || "xieyi".equals(title)) {
                    titleBar.setTitle(pageTitle);
                }
            }
        });
        if (isHtml) {
            // With a null base URL the HTML gets about:blank as its origin, so relative links and
            // resources in it have nothing to resolve against.
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
