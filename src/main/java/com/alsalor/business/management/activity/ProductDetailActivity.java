/*
 * Shows one product's details: a banner of images that can also start a video, the name, price and
 * stock, a description rendered as images in a WebView, and a title-bar button that fetches and
 * shows a QR code. onViewCreated reads the product id from the intent, wires the QR button and the
 * video-end listener, then calls initData. On success, initData fills the text views, collects
 * image URLs into list, and sets haveVideo, path, content and note. Only then does it call initWeb
 * and initBanner, which read those fields. The lifecycle overrides pause the banner, release the
 * player and destroy the WebView.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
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
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.kongzue.dialog.v3.CustomDialog;
import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.config.UrlConfig;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.utils.MyJzvdStd;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.QWImageLoader;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.management.ProductDetailResponse;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.BitmapUtil;
import com.ralnolor.library.utils.ToastUtil;
import com.socks.library.KLog;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProductDetailActivity extends BaseActivity {

    @BindView(R.id.detail_titlebar)
    TitleBar detail_titlebar;

    @BindView(R.id.detail_name_tv)
    TextView detailNameTv;

    @BindView(R.id.detail_price_tv)
    TextView detailPriceTv;

    @BindView(R.id.detail_stock_tv)
    TextView detailStockTv;

    @BindView(R.id.detail_desc_ll)
    LinearLayout detailDescLl;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.fraglayout)
    FrameLayout frameLayout;

    @BindView(R.id.startIv)
    ImageView startIv;

    @BindView(R.id.video_ll)
    LinearLayout video_ll;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Holds banner image URLs and is rebuilt on each successful load; the main image is always
     * added first, which is why banner position 0 is the slide tied to the video.
     */
    List list = new ArrayList();
    /**
     * This video player is shown in place of the banner when slide 0 is tapped and a video exists.
     */
    MyJzvdStd myJzvdStd;
    private WebView mWebView;
    /**
     * Both are set by initData and read by initWeb: content is a comma-separated list of image
     * keys, and note is the heading shown above those images.
     */
    private String content,note;
    /**
     * This is true only when the product's video key is non-empty and contains "mp4" or "mov"; it
     * controls the play icon and tap-to-play on slide 0.
     */
    private boolean haveVideo = false;
    private String path;//视频地址

    /**
     * FLAG_ACTIVITY_NEW_TASK allows callers to start this screen from a context that is not an
     * activity.
     */
    public static void startActionActivity(Context context,String productUuid)
    {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productUuid",productUuid);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    private String productUuid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void onViewCreated(Bundle saveInstanceState) {
        ButterKnife.bind(this);

        // The id is read once and used by both the detail request and the QR request.
        productUuid = getIntent().getStringExtra("productUuid");

        // The title bar's right item shows a QR icon, and initData later decides its visibility
        // from the audit state.
        detail_titlebar.getDefaultRight().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_code),null,null,null);

        detail_titlebar.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onRightClick() {
                // The wait dialog is closed on every outcome: on failure, on an empty QR string,
                // or once the QR dialog's view is bound.
                showWaitDialog();
                //生成二维码
                API.qrcode("1", productUuid, new CommonCallback<DoLoginModel>() {
                    @Override
                    public void onSuccess(DoLoginModel data) {
                        // The QR arrives as Base64 text; an empty value only closes the wait
                        // dialog, and no QR dialog is shown.
                        if(!TextUtils.isEmpty(data.getQrcode()))
                        {
                            CustomDialog.build(mActivity, R.layout.dialog_qrcode, new CustomDialog.OnBindView() {
                                @Override
                                public void onBind(final CustomDialog dialog, View v) {
                                    dismissWaitDialog();

                                    ImageView qrcodeIv = (ImageView) v.findViewById(R.id.iv_code);
                                    TextView tv_save = (TextView) v.findViewById(R.id.tv_save);

                                    // The Base64 text is decoded to bytes and then to a bitmap,
                                    // and the save button later writes this same bitmap out.
                                    byte[] decode = Base64.decode(data.getQrcode(), Base64.DEFAULT);
                                    final Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                                    qrcodeIv.setImageBitmap(bitmap);

                                    ImageView arrears_close_iv = (ImageView) v.findViewById(R.id.arrears_close_iv);
                                    //关闭的点击事件
                                    arrears_close_iv.setOnClickListener(new OnNoDoubleClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View view) {
                                            dialog.doDismiss();
                                        }
                                    });

                                    //保存图片点击事件
                                    tv_save.setOnClickListener(new OnNoDoubleClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v1) {
                                            BitmapUtil.saveBitmap2file(bitmap,mActivity);
                                        }
                                    });

                                }
                            }).show();
                        }
                        else
                        {
                            dismissWaitDialog();
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        dismissWaitDialog();
                        // On failure, the server's message is shown in a short toast.
                        ToastUtil.showShort(mActivity,message);
                    }
                });
            }
        });

        myJzvdStd = (MyJzvdStd) findViewById(R.id.jz_video);

        // When playback ends, the banner frame is shown again, its auto-play is restarted and the
        // player is hidden, which reverses what the slide-0 tap did.
        myJzvdStd.setPlayListener(new MyJzvdStd.OnPlayListener() {
            @Override
            public void onEnd() {
                //结束后
                frameLayout.setVisibility(View.VISIBLE);
                banner.startAutoPlay();
                video_ll.setVisibility(View.GONE);
            }

            @Override
            public void onPlay() {
                //开始播放
            }
        });

        // The page is scrolled back to the top before the data loads.
        scrollView.scrollTo(0,0);
        initData();
    }
    private void initData() {

        showWaitDialog();
        //获取商品详情
        API.toModifyProduct(productUuid, new CommonCallback<ProductDetailResponse>() {
            @Override
            public void onSuccess(ProductDetailResponse data) {
                dismissWaitDialog();
                // Clearing first stops a repeated load from duplicating the slides.
                list.clear();
                if (ObjectUtils.isNotEmpty(data.getData().getProductMain()))
                {
                    KLog.e(data.getData().getProductMain().getState());
                    detailNameTv.setText(data.getData().getProductMain().getProductName());
                    // The price shown is the first SKU's sale price after a yuan sign; for
                    // example, a sale price of 12.5 is shown as "¥ 12.5".
                    detailPriceTv.setText("¥ " + data.getData().getProductSkuList()[0].getSalePrice());
                    // For user type "4" the stock line is hidden; for any other type it shows the
                    // stock taken from the top-level response.
                    if (UserCentenerUtils.getUserType(mActivity).equals("4")){
                        detailStockTv.setVisibility(View.GONE);
                    }else {
                        detailStockTv.setText("库存 " + data.getStock() + "");
                    }
                    //商品描述表
                    content = data.getData().getProductMain().getDescription();
                    //描述名
                    note = data.getData().getProductMain().getNote();
                    // The QR button in the title bar is shown only when the audit state equals
                    // "1".
                    if (data.getData().getProductMain().getAuditState().equals("1"))
                    {
                        detail_titlebar.getDefaultRight().setVisibility(View.VISIBLE);
                    }else
                    {

                        detail_titlebar.getDefaultRight().setVisibility(View.GONE);
                    }


                }

                //商品主图和商品视频
                if (ObjectUtils.isNotEmpty(data.getData().getProductImage()))
                {
                    // Image keys are relative, so each one gets the base image URL in front; the
                    // main image goes in first and becomes slide 0.
                    list.add(UrlConfig.getBaseImageUrl() + data.getData().getProductImage().getCenterImageKey());
                    // The video key is checked by substring, so a key such as "v/123.mp4" sets
                    // haveVideo and path, while an empty key or one containing neither "mp4" nor
                    // "mov" clears haveVideo.
                    if (!TextUtils.isEmpty(data.getData().getProductImage().getVideoKey())&&
                            (data.getData().getProductImage().getVideoKey().contains("mp4")||data.getData().getProductImage().getVideoKey().contains("mov")))
                    {
                        haveVideo = true;
                        // path is the full video URL that the player receives when slide 0 is
                        // tapped.
                        path = UrlConfig.getBaseImageUrl() + data.getData().getProductImage().getVideoKey();
                    }else
                    {
                        haveVideo = false;
                    }
                }

                //多图
                if (ObjectUtils.isNotEmpty(data.getData().getProductMultiImageList())){
                    // Extra images follow the main image in the banner, in their array order.
                    for (int i = 0; i < data.getData().getProductMultiImageList().length; i++) {
                        list.add(UrlConfig.getBaseImageUrl() + data.getData().getProductMultiImageList()[i].getCenterImageKey());
                    }
                }

                // Both helpers run only after the fields above are filled, because they read
                // content, note, list and haveVideo.
                initWeb();

                initBanner();
            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                // The toast puts the error code directly after the message with no separator; for
                // example, "failed" and "500" show as "failed500".
                ToastUtil.showShort(mActivity,message+code);
            }
        });
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new QWImageLoader());
        //设置图片集合
        banner.setImages(list);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播，默认为true
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // Tapping slide 0 when a video exists hides the banner frame, shows the player, and starts
        // the video from path; taps on any other slide, or on any slide when there is no video, do
        // nothing.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (haveVideo && position==0){
                    frameLayout.setVisibility(View.GONE);
                    video_ll.setVisibility(View.VISIBLE);
                    myJzvdStd.setUp(path, "");
                    myJzvdStd.startVideo();
                }
            }
        });

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The play icon is shown over a slide only when it is slide 0 of a product that
                // has a video.
                if (haveVideo && i==0){
                    startIv.setVisibility(View.VISIBLE);
                }else {
                    startIv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Builds a new WebView, adds it under the description layout, and loads an HTML page made of
     * the note followed by one img tag per description key. When content is empty, nothing is
     * loaded, but the empty WebView is still added.
     */
    private void initWeb() {

        ImageView imageView = new ImageView(mActivity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity=Gravity.TOP;
        imageView.setLayoutParams(params);

        mWebView = new WebView(mActivity.getApplicationContext());
        mWebView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The container blocks focus for its children, so the WebView cannot take focus while
        // inside it.
        detailDescLl.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        detailDescLl.addView(mWebView);

        // Returning true for every URL means a link tapped in the description never navigates
        // anywhere.
        mWebView.setWebViewClient(new WebViewClient() {
            //拦截页面内的链接跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        // Wide viewport together with overview mode fits the page to the WebView's width; zoom is
        // supported, but the on-screen zoom buttons are turned off further down.
        webSettings.setUseWideViewPort(true);//调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setDefaultTextEncodingName("UTF-8");//设置默认为utf-8
        webSettings.setSupportZoom(true);//设置是否支持变焦
        webSettings.setSavePassword(false);//设置是否保存密码
        webSettings.setSaveFormData(true);//设置webview保存表单数
        webSettings.setJavaScriptEnabled(true);//支持页面的Js的使用
        webSettings.setDomStorageEnabled(true);
        //init WebView

        mWebView.requestFocus();
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.requestFocus();
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.setVerticalScrollBarEnabled(false);

        mWebView.setWebChromeClient(new WebChromeClient());

        String Change = "";
        if (!TextUtils.isEmpty(content))
        {
            // Each comma-separated key becomes one image; for example, content "a.jpg,b.jpg" gives
            // the note paragraph followed by two img tags that point at the base URL plus a.jpg
            // and the base URL plus b.jpg.
            List<String> images = Arrays.asList(content.split(","));
            // The note and every image URL are HTML-escaped before they are inserted; a null note
            // gives an empty paragraph.
            Change = "<p style=\"font-size:20px\">"+(note!=null?TextUtils.htmlEncode(note):"")+"</p>";
            for (int i=0;i<images.size();i++)
            {
                Change += "<img src= '" + TextUtils.htmlEncode(UrlConfig.getBaseImageUrl()+ images.get(i)) + "' />";
            }
            // The style stretches every image to the full width and removes margins and padding,
            // so the images stack with no gaps.
            String headers = "<head><style>img{max-width:100% !important; width:100%; height:auto;}img,p{margin:0;padding:0}</style></head>";
            String html = headers + Change;
            mWebView.loadData(html, "text/html; charset=UTF-8", null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Banner rotation resumes each time the screen becomes visible.
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // On leaving the screen, the player is hidden and the banner restored, so returning shows
        // the images rather than a stopped video.
        video_ll.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        banner.stopAutoPlay();
    }



    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity is not closed.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Every player is released on pause, so returning to the screen needs another tap on slide
        // 0 to play the video.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        // The WebView exists only after a successful load; it is detached from its parent before
        // it is stopped and destroyed, and the field is then cleared.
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
