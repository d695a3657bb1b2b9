/*
 * Shows one product, whose uuid comes in the intent: a banner of images whose first page can
 * switch to a video, the title, price, enrollment, payment and validity times, a note, and a
 * description rendered as images in a WebView. onViewCreated shows the loading state and calls
 * getProductDetails. On success setData fills the text views and sets list, path, haveVideo and
 * content, then initWeb and initBanner read those fields, so that order is required. The lifecycle
 * methods stop banner autoplay, release videos and tear down the WebView.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.config.UrlConfig;
import com.alsalor.business.utils.MyJzvdStd;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.QWImageLoader;
import com.ralnolor.library.model.management.ProductDetailModel;
import com.ralnolor.library.model.management.ProductDetailResponse;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.utils.BigDecimalUtils;
import com.ralnolor.library.utils.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 活动详情
 */
public class ActivityDetailsActivity extends BaseActivity {
    @BindView(R.id.act_details_banner)
    Banner banner;
    @BindView(R.id.act_details_title_tv)
    TextView tvTitle;
    @BindView(R.id.act_details_price_tv)
    TextView tvPrice;
    @BindView(R.id.act_details_registration_end_time_tv)
    TextView tvRegistrationEndTime;
    @BindView(R.id.act_details_registration_start_time_tv)
    TextView tvRegistrationStartTime;
    @BindView(R.id.act_details_pay_end_time_tv)
    TextView tvPayEndTime;
    @BindView(R.id.act_details_pay_start_time_tv)
    TextView tvPayStartTime;
    @BindView(R.id.act_details_activity_end_time_tv)
    TextView tvActivityEndTime;
    @BindView(R.id.act_details_activity_start_time_tv)
    TextView tvActivityStartTime;
    @BindView(R.id.act_details_activity_introduction_tv)
    TextView tvActivityNote;
    @BindView(R.id.jz_video)
    MyJzvdStd myJzvdStd;
    @BindView(R.id.act_details_statuslayout)
    StatusLayout statusLayout;
    @BindView(R.id.act_details_scrollview)
    ScrollView scrollView;
    @BindView(R.id.act_details_fraglayout)
    FrameLayout frameLayout;
    @BindView(R.id.act_details_start_iv)
    ImageView startIv;

    /**
     * Full image URLs in banner order. When productImage is present its center image comes first,
     * followed by the multi-image list, so banner position 0 is the page that can start the video.
     */
    private List list = new ArrayList<>();
    private WebView mWebView;
    /**
     * Full video URL, set only when the video key contains "mp4".
     */
    private String path;
    private boolean haveVideo = false;
    @BindView(R.id.act_details_video_ll)
    LinearLayout video_ll;
    @BindView(R.id.act_detail_desc_ll)
    LinearLayout detailDescLl;
    /**
     * Comma-separated image keys taken from the description. It stays null when the description is
     * empty, and initWeb then loads nothing.
     */
    private String content;
    private String productUuid;

    public static void startActionActivity(Context context, String productUuid) {
        Intent intent = new Intent(context, ActivityDetailsActivity.class);
        // The key must match the one read in onViewCreated.
        intent.putExtra("productUuid", productUuid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity_details;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        productUuid = getIntent().getStringExtra("productUuid");
        statusLayout.showLoading();
        scrollView.scrollTo(0, 0);

        getProductDetails();
    }

    /**
     * 获取活动详情
     */
    private void getProductDetails() {
        // Requests the product details. Success with empty data shows the empty state, and setData
        // is never called.
        API.toModifyProduct(productUuid, new CommonCallback<ProductDetailResponse>() {
            @Override
            public void onSuccess(ProductDetailResponse response) {
                if (ObjectUtils.isNotEmpty(response.getData())) {
                    statusLayout.showContent();
                    setData(response.getData());
                } else {
                    statusLayout.showEmpty();
                }
            }

            @Override
            public void onFailure(String code, String message) {
                if (ObjectUtils.isNotEmpty(statusLayout)) {
                    statusLayout.showError();
                    // Replaces the default error text with the server's message.
                    statusLayout.setErrorText(message);
                }
            }
        });
    }

    /**
     * Images are given before start() so the banner builds its pages from list. Pages flip every
     * 1500 ms with a depth transition.
     */
    private void initBanner() {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new QWImageLoader());
        banner.setImages(list);
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(true);
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Clicking page 0 of a product with video hides the banner frame, shows the video
                // container and sets up the player with path and an empty title.
                if (haveVideo && position == 0) {
                    frameLayout.setVisibility(View.GONE);
                    video_ll.setVisibility(View.VISIBLE);
                    myJzvdStd.setUp(path, "");
                }
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The start icon overlay appears only on the video's page.
                if (haveVideo && position == 0) {
                    startIv.setVisibility(View.VISIBLE);
                } else {
                    startIv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initWeb() {
        ImageView imageView = new ImageView(mActivity);
        FrameLayout.LayoutParams imageLp =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        imageLp.gravity = Gravity.TOP;
        imageView.setLayoutParams(imageLp);
        // The WebView is built with the application context and added to detailDescLl in code, so
        // onDestroy has to remove and destroy it.
        mWebView = new WebView(mActivity.getApplicationContext());
        mWebView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Stops detailDescLl's children, including the WebView, from taking focus.
        detailDescLl.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        detailDescLl.addView(mWebView);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps link navigations inside the page from loading.
                return true;
            }
        });

        WebSettings settings = mWebView.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setSupportZoom(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.requestFocus();
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.requestFocus();
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setWebChromeClient(new WebChromeClient());

        // Each key becomes an img tag prefixed with the base image URL. For example, "a.jpg,b.jpg"
        // yields two tags, for base+"a.jpg" and base+"b.jpg", in that order.
        if (!TextUtils.isEmpty(content)) {
            List<String> images = Arrays.asList(content.split(","));
            String imageList = "";
            for (int i = 0; i < images.size(); i++) {
                imageList += "<img src= '" + UrlConfig.getBaseImageUrl() + images.get(i) + "' />";
            }

            // The style stretches each image to full width with proportional height and removes
            // gaps between them.
            String header = "<head><style>img{max-width:100% !important; width:100%; height:auto;}" +
                    "img,p{margin:0;padding:0}" +
                    "</style></head>";
            mWebView.loadData(header + imageList, "text/html; charset=UTF-8", null);
        }
    }

    /**
     * Fills the text views only when productMain is present, and only then registers the play
     * listener. The banner list and the WebView are still built either way.
     */
    private void setData(ProductDetailModel data) {
        if (data.getProductMain() != null) {
            tvTitle.setText(data.getProductMain().getProductName());
            // The market price is formatted by getMoneyValue with 2 as its second argument and
            // shown after a yuan sign.
            tvPrice.setText("¥" + BigDecimalUtils.getMoneyValue(data.getProductMain().getMarketPrice(), 2));
            tvRegistrationEndTime.setText(data.getProductMain().getEnrollEndTime());
            tvRegistrationStartTime.setText(data.getProductMain().getEnrollStartTime());
            tvPayStartTime.setText(data.getProductMain().getPayStartTime());
            tvPayEndTime.setText(data.getProductMain().getPayEndTime());
            tvActivityStartTime.setText(data.getProductMain().getValidStartTime());
            tvActivityEndTime.setText(data.getProductMain().getValidEndTime());
            tvActivityNote.setText(data.getProductMain().getNote());
            if (!StringUtils.isEmpty(data.getProductMain().getDescription())) {
                content = data.getProductMain().getDescription();
            }

            // When playback ends the banner frame comes back, autoplay resumes and the video
            // container is hidden again.
            myJzvdStd.setPlayListener(new MyJzvdStd.OnPlayListener() {
                @Override
                public void onPlay() {
                }

                @Override
                public void onEnd() {
                    frameLayout.setVisibility(View.VISIBLE);
                    banner.startAutoPlay();
                    video_ll.setVisibility(View.GONE);
                }
            });
        }

        if (ObjectUtils.isNotEmpty(data.getProductImage())) {
            list.add(UrlConfig.getBaseImageUrl() + data.getProductImage().getCenterImageKey());
            // The check is a substring test, so a key such as "v/clip.mp4" enables video, while an
            // empty or non-mp4 key clears haveVideo.
            if (!TextUtils.isEmpty(data.getProductImage().getVideoKey()) && data.getProductImage().getVideoKey().contains("mp4")) {
                haveVideo = true;
                path = UrlConfig.getBaseImageUrl() + data.getProductImage().getVideoKey();
            } else {
                haveVideo = false;
            }
        }
        if (ObjectUtils.isNotEmpty(data.getProductMultiImageList())) {
            for (int i = 0; i < data.getProductMultiImageList().length; i++) {
                // Multi-image URLs are appended after the center image, keeping position 0 for the
                // video page.
                list.add(UrlConfig.getBaseImageUrl() + data.getProductMultiImageList()[i].getCenterImageKey());
            }
        }

        // initWeb reads content and initBanner reads list and haveVideo, so both must run after
        // the fields above are set.
        initWeb();
        initBanner();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes autoplay on each start. Before data arrives the banner has no images yet.
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        // Leaving the screen always returns it to banner mode, so a video container left open does
        // not reappear on return.
        super.onStop();
        video_ll.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        banner.stopAutoPlay();
    }

    @Override
    public void onBackPressed() {
        // Jzvd consumes back while a player needs it, such as in fullscreen, and the activity then
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all videos on pause stops playback whenever the screen loses the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        // mWebView is null if setData never ran. Otherwise the WebView is detached from the layout
        // before it is stopped and destroyed.
        if (mWebView != null) {
            detailDescLl.removeAllViews();
            mWebView.stopLoading();
            mWebView.clearCache(true);
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
