/*
 * Drives a form that creates a product, or edits one when a product uuid arrives in the intent. In
 * edit mode the activity loads the existing record with API.toModifyProduct and fills the form. As
 * the user picks images, a video or a cover, each pick is uploaded at once, and the returned names
 * are kept in lists that run parallel to the preview lists. saveProduct checks the widgets and
 * these fields in a fixed order, then sends everything through API.publishProduct. operateValue is
 * fetched from the server and caps the service fee. The image adapters must exist before edit data
 * arrives, because initEditView writes into them.
 */
package com.alsalor.business.management.activity.product;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.picker.DateTimePicker;

import com.alibaba.fastjson.JSON;
import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BasePermissionActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.config.UrlConfig;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.adapter.GridImageAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.QWImageLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.ralnolor.library.http.callback.MKListener;
import com.ralnolor.library.model.base.QWBaseObject;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.home.SpecsModel;
import com.ralnolor.library.model.home.UploadImageResponse;
import com.ralnolor.library.model.management.ProductDetailResponse;
import com.ralnolor.library.model.management.ProductImageModel;
import com.ralnolor.library.model.management.ProductMainModel;
import com.ralnolor.library.model.management.ProductMultiImageList;
import com.ralnolor.library.utils.AppUtils;
import com.ralnolor.library.utils.FullyGridLayoutManager;
import com.ralnolor.library.utils.QWStorage;
import com.ralnolor.library.utils.RuleUtils;
import com.ralnolor.library.utils.TimeUtils;
import com.ralnolor.library.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Form state is split between the bound widgets and the fields declared near the bottom of the
 * class, and saveProduct reads both.
 */
public class CreateDoorOrderProductActivity extends BasePermissionActivity {
    @BindView(R.id.doorSaveTv)
    TextView doorSaveTv;//保存
    @BindView(R.id.doorImageRv)
    RecyclerView doorImageRv;//上传
    @BindView(R.id.doorCategoryTv)
    TextView doorCategoryTv;//商品类目
    @BindView(R.id.doorNameEt)
    EditText doorNameEt;//商品名称
    /**
     * Checked maps to state "1" and unchecked to "2", both when the form is loaded and when it is
     * saved.
     */
    @BindView(R.id.doorisShowTb)
    ToggleButton doorisShowTb;//是否上架
    /**
     * This box and doorTypeProportionCb are kept mutually exclusive by the listeners set in
     * initView, and set again in initEditView.
     */
    @BindView(R.id.doorTypePriceCb)
    CheckBox doorTypePriceCb;//固定金额
    @BindView(R.id.doorTypeProportionCb)
    CheckBox doorTypeProportionCb;//服务费比例
    @BindView(R.id.doorActivityStartTime)
    TextView doorActivityStartTime;//开始时间
    @BindView(R.id.doorActivityEndTime)
    TextView doorActivityEndTime;//结束时间
    @BindView(R.id.doorMarketPriceEt)
    EditText doorMarketPriceEt;//商品市场价
    /**
     * saveProduct requires a market price only while this row is VISIBLE.
     */
    @BindView(R.id.doorMarketPriceLl)
    LinearLayout doorMarketPriceLl;//商品市场价
    /**
     * While this row is VISIBLE, the price must be non-empty and above 0, and it also sets the cap
     * for a fixed-amount fee.
     */
    @BindView(R.id.doorPriceLl)
    LinearLayout doorPriceLl;//商品价格
    @BindView(R.id.doorPriceEt)
    EditText doorPriceEt;//商品价格
    @BindView(R.id.doorStockEt)
    EditText doorStockEt;//商品库存
    /**
     * The stock check in saveProduct runs only while this row is VISIBLE.
     */
    @BindView(R.id.doorStockLl)
    LinearLayout doorStockLl;//商品库存
    @BindView(R.id.doorSearchKeyEt)
    EditText doorSearchKeyEt;//搜索关键字

    @BindView(R.id.doorAddressEt)
    EditText doorAddressEt;//门店地址
    @BindView(R.id.doorAddressTv)
    TextView doorAddressTv;//门店地址
    @BindView(R.id.doorNoteEt)
    EditText doorNoteEt;//商品推荐语

    /**
     * The label switches between the amount text and the ratio text when the commission type
     * changes.
     */
    @BindView(R.id.doorOrderisScaleTv)
    TextView doorScaleTv;
    /**
     * Holds a money amount for type "02" or a percent number for type "01". A stored rate is shown
     * times 100 and sent back times 0.01.
     */
    @BindView(R.id.doorOrderisScaleEt)
    EditText doorScaleEt;
    @BindView(R.id.doorDescImageRv)
    RecyclerView doorDescImageRv;
    @BindView(R.id.doorDescNoteEt)
    EditText doorDescNoteEt;//商品备注
    @BindView(R.id.doorSaveLl)
    RelativeLayout doorSaveLl;//底部

    @BindView(R.id.doorUpVideoIv)
    ImageView doorUpVideoIv;//视频上传
    @BindView(R.id.doorVideoCoverIv)
    ImageView doorVideoCoverIv;//视频封面
    @BindView(R.id.doorStartVideo)
    ImageView doorStartVideo;//视频播放
    /**
     * Main product images, limited to maxSelectNum.
     */
    private GridImageAdapter multiImageAdapter;
    /**
     * Description images, limited to 20.
     */
    private GridImageAdapter descImageAdapter;
    /**
     * The open bottom chooser, or null once closePopupWindow has dismissed it.
     */
    private PopupWindow pop;
    /**
     * The loaded product, read only by initEditView.
     */
    private ProductDetailResponse response;
    /**
     * Empty or null means create mode. Set, it selects edit mode and is passed to publishProduct.
     */
    private String productUuid;

    /**
     * Pass an empty or null uuid to open the form for a new product.
     */
    public  static void startActionActivity(Context context,String uuid) {
        Intent intent = new Intent(context, CreateDoorOrderProductActivity.class);
        intent.putExtra("productUuid",uuid);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_crate_door_product;
    }
    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        productUuid=getIntent().getStringExtra("productUuid");
        cd = Calendar.getInstance();
        // The adapters must be created before initData, because initEditView fills them when the
        // load returns.
        initUpImage();
        initView();
        getWebOperateValueByKey();
        // Only edit mode loads data and relabels the button. In create mode the form starts blank,
        // except for the default category uuid.
        if (!TextUtils.isEmpty(productUuid)){
            doorSaveTv.setText("保存");
            initData(productUuid);
        }
        // Saving is wired through OnNoDoubleClickListener rather than a plain click listener.
        doorSaveTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                saveProduct();
            }
        });
    }
    /**
     * A percentage cap that the server sends as text and that is parsed with Integer.valueOf.
     * Until the first fetch succeeds it stays 0, so any fee above 0 fails both caps in
     * saveProduct.
     */
    private int operateValue=0;
    /**
     * The fetch is repeated every time the commission type changes. A failure is shown to the
     * user, and operateValue keeps its last value.
     */
    private void getWebOperateValueByKey() {
        API.getWebOperateValueByKey(new CommonCallback<DoLoginModel>() {
            @Override
            public void onSuccess(DoLoginModel result) {
                operateValue=Integer.valueOf(result.getValue());
            }
            @Override
            public void onFailure(String code, String msg) {
                ToastUtil.showShort(mActivity, msg + code);
            }
        });
    }

    /**
     * Attaches the numeric-text watchers and the first pair of commission checkbox listeners.
     * These listeners run until initEditView replaces them.
     */
    private void initView() {
        doorMarketPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The Editable is handed to RuleUtils.decimal after every change. The same call is
                // used for the price and service fee fields.
                RuleUtils.decimal(s);
            }
        });
        doorPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                RuleUtils.decimal(s);
            }
        });
        doorScaleEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                RuleUtils.decimal(s);
            }
        });
       // Only the ticking event does anything. setChecked(true) on this box does not fire again
       // because it is already checked, and unticking the other box fires that box's listener with
       // false, which it ignores. The fee cap is then fetched again for the new type.
       doorTypePriceCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
           @Override
           public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               if (isChecked) {
                   doorTypePriceCb.setChecked(true);
                   doorTypeProportionCb.setChecked(false);
                   commissionType = "02";//固定价格
                   doorScaleEt.setHint("请输入付费费用金额(¥)");
                   doorScaleTv.setText("服务费金额");
                   getWebOperateValueByKey();
               }
           }
       });
        // Same mutual exclusion as the price box, for ratio mode. Here the cap fetch is started
        // before the boxes and labels change.
        doorTypeProportionCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //比例
                if (isChecked) {
                    getWebOperateValueByKey();
                    doorTypePriceCb.setChecked(false);
                    doorTypeProportionCb.setChecked(true);
                    commissionType = "01";//固定比例
                    doorScaleEt.setHint("请输入服务费用比例(%)");
                    doorScaleTv.setText("服务费比例");
                }
            }
        });
    }

    /**
     * Shows the wait dialog while loading. On success it stores the response and fills the form.
     * On failure it only shows the server's message followed by the code.
     */
    private void initData(String productUuid) {
        showWaitDialog();
        API.toModifyProduct(productUuid, new CommonCallback<ProductDetailResponse>() {
            @Override
            public void onSuccess(final ProductDetailResponse result) {
                dismissWaitDialog();
                response = result;
                initEditView();
            }
            @Override
            public void onFailure(String code, String msg) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, msg + code);
            }
        });
    }


    /**
     * Copies the loaded product into the widgets and the hidden fields. Each section runs only
     * when ObjectUtils says its part of the response is non-empty.
     */
    private void initEditView() {
        if (ObjectUtils.isNotEmpty(response.getData().getProductMain())) {
            ProductMainModel productMain = response.getData().getProductMain();
            // Category, template and brand are kept for publishProduct. In edit mode the category
            // can't be changed from the UI.
            categoryUuid=productMain.getCategoryUuid();
            templateUuid=productMain.getTemplateUuid();
            brandUuid=productMain.getBrandUuid();
            // The loaded value does not reach the server, because saveProduct sets canDistribute
            // to "02" before publishing.
            canDistribute=productMain.getCanDistribute();
            doorActivityStartTime.setText(productMain.getValidStartTime());
            doorActivityEndTime.setText(productMain.getValidEndTime());
            doorCategoryTv.setText(productMain.getCategoryName());
            doorNameEt.setText(productMain.getProductName());
            doorNoteEt.setText(productMain.getAdviceNote());
            doorStockEt.setText(productMain.getStock());
            doorSearchKeyEt.setText(productMain.getTagName());
            doorDescNoteEt.setText(productMain.getNote());
            // Any state other than "1" shows as unlisted.
            if (productMain.getState().equals("1")){
                doorisShowTb.setChecked(true);

            }else {
                doorisShowTb.setChecked(false);
            }
            // Any commission type other than "01" is treated as the fixed amount "02".
            if (productMain.getCommissionType().equals("01")){
                doorTypeProportionCb.setChecked(true);
                doorTypePriceCb.setChecked(false);
                commissionType="01";
                //比例
                doorScaleEt.setHint("请输入服务费用比例");
            }else {
                commissionType="02";
                doorTypeProportionCb.setChecked(false);
                doorTypePriceCb.setChecked(true);
                doorScaleEt.setHint("请输入付费费用金额(¥)");
            }
            // A ratio is stored as a fraction. For example, a stored "0.15" is shown as 15 times
            // 100, giving "15.0", which saveProduct turns back into 0.15.
            if  (doorTypePriceCb.isChecked()) {
                doorScaleEt.setText(productMain.getRateOrMoney());
            }else {
                doorScaleEt.setText(String.valueOf(Double.valueOf(productMain.getRateOrMoney()) * 100));
            }
            // setOnCheckedChangeListener keeps only the newest listener, so these versions replace
            // the initView ones for the rest of the screen's life. The ratio hint here is written
            // without the percent sign.
            doorTypePriceCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        doorTypePriceCb.setChecked(true);
                        doorTypeProportionCb.setChecked(false);
                        commissionType = "02";//固定价格
                        doorScaleEt.setHint("请输入付费费用金额(¥)");
                        doorScaleTv.setText("服务费金额");
                        getWebOperateValueByKey();
                    }
                }
            });
            doorTypeProportionCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    //比例
                    if (isChecked) {
                        doorTypePriceCb.setChecked(false);
                        doorTypeProportionCb.setChecked(true);
                        commissionType = "01";//固定比例
                        doorScaleEt.setHint("请输入服务费用比例");
                        doorScaleTv.setText("服务费比例");
                        getWebOperateValueByKey();
                    }
                }
            });
            doorScaleEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    RuleUtils.decimal(s);
                }
            });
            // For example, "a.jpg,b.jpg," splits into two names, because Java's split drops
            // trailing empty strings. Each preview gets the base image URL as a prefix, and the
            // raw name goes into descsList at the same index.
            if (!TextUtils.isEmpty(productMain.getDescription())){
                String description=productMain.getDescription();
                String[] split = description.split(",");
                for (String imgName:split){
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(UrlConfig.getBaseImageUrl()+imgName);
                    descList.add(localMedia);
                    descsList.add(imgName);
                }
                descImageAdapter.setList(descList);
                descImageAdapter.notifyDataSetChanged();
            }
        }
        // Only the first SKU is read. Its stock replaces the stock set from productMain above,
        // because it is written later.
        if (ObjectUtils.isNotEmpty(response.getData().getProductSkuList())){
            doorMarketPriceEt.setText(response.getData().getProductSkuList()[0].getMarketPriceStr());
            doorPriceEt.setText(response.getData().getProductSkuList()[0].getSalePriceStr());
            doorStockEt.setText(response.getData().getProductSkuList()[0].getStock());
        }
        // Loads the stored video key and cover image, so an edit can be saved without uploading
        // them again.
        if (ObjectUtils.isNotEmpty(response.getData().getProductImage())){
            ProductImageModel productImage = response.getData().getProductImage();
            if (!TextUtils.isEmpty(productImage.getVideoKey())){
                videoKey=productImage.getVideoKey();
                // The video thumbnail is taken from the network copy of the video, because no
                // local file exists in edit mode.
                // The frame is read off the UI thread, and the view is set back on it.
                new Thread(() -> {
                    Bitmap bitmap = AppUtils.getNetVideoBitmap(UrlConfig.getBaseImageUrl() + productImage.getVideoKey());
                    runOnUiThread(() -> doorUpVideoIv.setImageBitmap(bitmap));
                }).start();
                doorStartVideo.setVisibility(View.VISIBLE);
            }else {
                doorStartVideo.setVisibility(View.GONE);
            }
            // The cover name becomes videoImage, which saveProduct puts first in imgNames.
            QWImageLoader.getInstance().displayPlaceImage(UrlConfig.getBaseImageUrl()+productImage.getMainImageKey(), R.mipmap.ic_add_preview, doorVideoCoverIv);
                videoImage=productImage.getMainImageKey();

        }
        // Fills selectList and imgNameList together, one entry per image. Index i of each list
        // refers to the same picture.
        if (ObjectUtils.isNotEmpty(response.getData().getProductMultiImageList())){
            ProductMultiImageList[] productMultiImageList = response.getData().getProductMultiImageList();
            for (int i = 0; i <productMultiImageList.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(UrlConfig.getBaseImageUrl()+productMultiImageList[i].getBasicImageKey());
                selectList.add(localMedia);
                imgNameList.add(productMultiImageList[i].getBasicImageKey());
            }
            multiImageAdapter.setList(selectList);
            multiImageAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Sets up the two three-column image grids. Each grid has an add button, a preview on tap and
     * name removal on delete.
     */
    private void initUpImage() {
        doorImageRv.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        multiImageAdapter = new GridImageAdapter(mActivity, false, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(GridImageAdapter adapter) {
                // Storage permission is requested on every add tap. The chooser for the main grid
                // opens only if it is granted.
                @SuppressLint("CheckResult") RxPermissions permissions = new RxPermissions(mActivity);
                permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                if (permission.granted) {
                                    showPop(1);
                                } else {
                                    ToastUtil.showShort(mActivity, "拒绝");
                                }
                            }
                        });
            }
        });
        multiImageAdapter.setList(selectList);
        // maxSelectNum is 15. showPop uses the same constant to size each pick to the space that
        // is left.
        multiImageAdapter.setSelectMax(maxSelectNum);
        doorImageRv.setAdapter(multiImageAdapter);
        // A tap opens a preview only when pictureToVideo reports type 1. Other media types are
        // ignored.
        multiImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, GridImageAdapter adapter) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    if (pictureType == 1) {
                        // 预览图片
                        PictureSelector.create(mActivity).externalPicturePreview(position, selectList);
                    }
                }
            }

            @Override
            public void onDelClick(int position) {
                // Removes the uploaded name at the deleted position, so the names stay
                // index-aligned with the previews in selectList.
                imgNameList.remove(position);
            }
        });

        // The description grid mirrors the main grid, but uses descList and descsList and request
        // code 813.
        doorDescImageRv.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        descImageAdapter = new GridImageAdapter(mActivity, false, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(GridImageAdapter adapter) {
                @SuppressLint("CheckResult") RxPermissions permissions = new RxPermissions(mActivity);
                permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                if (permission.granted) {
                                    showPop(2);
                                } else {
                                    ToastUtil.showShort(mActivity,"拒绝");
                                }
                            }
                        });
            }
        });

        descImageAdapter.setList(descList);
        // 20 equals maxSelectNum + 5, the same limit that showPop uses for description picks.
        descImageAdapter.setSelectMax(20);
        doorDescImageRv.setAdapter(descImageAdapter);
        descImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, GridImageAdapter adapter) {
                if (descList.size() > 0) {
                    LocalMedia media = descList.get(position);
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    if (pictureType == 1) {
                        // 预览图片
                        PictureSelector.create(mActivity).externalPicturePreview(position, descList);
                    }
                }
            }

            @Override
            public void onDelClick(int position) {
                // Keeps descsList aligned by index with the description previews.
                descsList.remove(position);
            }
        });

    }



    @OnClick({R.id.doorActivityStartTime,R.id.doorActivityEndTime,R.id.doorCategoryTv,R.id.doorUpVideoIv,R.id.doorVideoCoverIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //开始时间
            case R.id.doorActivityStartTime:
                // 0 writes the picked time to the start field and 1 writes it to the end field.
                onYearMonthDayTimePicker(doorActivityStartTime,0);
                break;
            //选择类目
            case R.id.doorCategoryTv:
                // Opens the category screen only for a new product. Its result comes back in
                // onActivityResult.
                if (TextUtils.isEmpty(productUuid)){
                    ProductSortActivity.startActionActivity(mActivity,productType);
                }
                break;
            //结束时间
            case R.id.doorActivityEndTime:
                onYearMonthDayTimePicker(doorActivityEndTime,1);
                break;
            case R.id.doorUpVideoIv:
                // Picks one existing video of 1 to 60 seconds, with no camera option. The result
                // returns under 811 and is uploaded as the product video.
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofVideo())//视频
                        .isCamera(false)// 是否显示拍照按钮
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(false)// 是否可预览图片 true or false
                        .previewVideo(true)// 是否可预览视频 true or false
                        .enablePreviewAudio(true) // 是否可播放音频 true or false
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)//同步true或异步false 压缩
                        .videoMaxSecond(60)
                        .videoMinSecond(1)
                        .recordVideoSecond(60)//视频秒数录制 int
                        .isDragFrame(false)// 是否可拖动裁剪框(固定)
                        .forResult(811);//结果回调onActivityResult code
                break;
            case R.id.doorVideoCoverIv:
                // Picks one image as the cover, without cropping. The result returns under 812.
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .isCamera(false)// 是否显示拍照按钮
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(false)// 是否可预览视频 true or false
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .enablePreviewAudio(true) // 是否可播放音频 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)//同步true或异步false 压缩
                        .isDragFrame(false)// 是否可拖动裁剪框(固定)
                        .forResult(812);//结果回调onActivityResult code
                break;
            default:
                break;
        }
    }
    /**
     * Set by the edit load or by an 811 upload, and sent to publishProduct as it is. It stays null
     * if neither happened.
     */
    private String videoKey;
    /**
     * Each check shows a toast and returns before anything is sent. The server is called only
     * after every check passes, and the activity finishes only when publishing succeeds.
     */
    private void saveProduct() {
        if (TextUtils.isEmpty(categoryUuid)) {
            ToastUtil.showShort(mActivity,"商品类目不能为空");
            return;
        }
        if (TextUtils.isEmpty(doorNameEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity,"商品名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(doorNoteEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity,"商品推荐语不能为空");
            return;
        }
        if (doorisShowTb.isChecked()){
            state="1";
        }else {
            state="2";
        }
        // Always sent as "02", whatever value was loaded.
        canDistribute="02";
        // The type is worked out again from the ratio box, so with neither box ticked the type
        // sent is "02".
        if (doorTypeProportionCb.isChecked()){
            commissionType="01";//比例
        }else {
            commissionType="02";//固定价格
        }

        if (TextUtils.isEmpty(doorScaleEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity,"服务费/比例不能为空");
            return;
        }
        // For example, a ratio of 120 is rejected here, before the server cap is applied.
        if (doorTypeProportionCb.isChecked()&& Double.valueOf(doorScaleEt.getText().toString().trim())>100){
            ToastUtil.showShort(mActivity,"服务费比例不能超过100%");
            return;
        }
        // For a fixed amount, the cap is operateValue percent of the price. With operateValue 20
        // and a price of 50, the cap is 20 × 0.01 × 50 = 10, so a fee of 12 is rejected. The check
        // is skipped when the price row is hidden or the price is empty.
        if  (doorTypePriceCb.isChecked()) {
            if (doorPriceLl.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(doorPriceEt.getText().toString().trim()) && operateValue*0.01*Double.valueOf(doorPriceEt.getText().toString())<Double.valueOf(doorScaleEt.getText().toString().trim())) {
                    ToastUtil.showLong(mActivity, "服务费不得高于销售价"+operateValue+"%");
                    return;
                }
            }
        }else {
            // In ratio mode the entered percent is compared directly. With operateValue 20, an
            // entry of 25 is rejected and 20 passes.
            if (operateValue<Double.valueOf(doorScaleEt.getText().toString().trim())){
                ToastUtil.showLong(mActivity, "服务费比例最多设置为"+operateValue+"%");
                return;
            }
        }
        if (TextUtils.isEmpty(doorActivityStartTime.getText().toString().trim())) {
            ToastUtil.showShort(mActivity,"开始时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(doorActivityEndTime.getText().toString().trim())) {
            ToastUtil.showShort(mActivity,"结束时间不能为空");
           return;
        }
        // The save stops whenever TimeUtils.getTimeCompareSize returns true for the start and end
        // texts.
        if (TimeUtils.getTimeCompareSize(doorActivityStartTime.getText().toString().trim(),doorActivityEndTime.getText().toString().trim())){
            ToastUtil.showShort(mActivity,"开始时间不能小于或者等于结束时间");
            return;
        }
        if (doorMarketPriceLl.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(doorMarketPriceEt.getText().toString().trim())) {
                ToastUtil.showShort(mActivity,"商品市场价不能为空");
                return;
            }
        }
        if (doorPriceLl.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(doorPriceEt.getText().toString().trim())) {
                ToastUtil.showShort(mActivity,"商品价格不能为空");
                return;
            }
        }
        if (doorPriceLl.getVisibility() == View.VISIBLE) {
            if (Double.valueOf(doorPriceEt.getText().toString().trim())<=0) {
                ToastUtil.showShort(mActivity,"商品价格不能小于等于0元");
                return;
            }
        }
        // The stock is parsed as a float, so "0" and "0.0" are both rejected, the same as empty
        // text.
        if (doorStockLl.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(doorStockEt.getText().toString().trim())
                    || Float.parseFloat(doorStockEt.getText().toString().trim()) == 0) {
                ToastUtil.showShort(mActivity,"商品库存不能为空");
                return;
            }
        }
        // The length check runs only on text that contains a comma. Each trimmed piece longer than
        // 12 characters is rejected, so in "ab,cdefghijklmn" the second piece, which has 13
        // characters, fails.
        if (!TextUtils.isEmpty(doorSearchKeyEt.getText().toString().trim())){
            if (doorSearchKeyEt.getText().toString().trim().contains(",")){
                String[] split = doorSearchKeyEt.getText().toString().trim().split(",");
                for (int i=0;i<split.length;i++){
                    if (split[i].trim().length()>12){
                        ToastUtil.showShort(mActivity,"搜索关键字不能超过6个汉字");
                        return;
                    }
                }
            }
        }
        // Each name is followed by a comma, so ["a","b"] becomes "a,b,". The field is rebuilt only
        // when descsList has names, and otherwise keeps its earlier value.
        if (ObjectUtils.isNotEmpty(descsList)){
            description="";
            for (String desc:descsList) {
                description= description+desc+",";
            }
        }
        // Counts uploaded names, not previews. A picked image whose upload has not succeeded does
        // not satisfy this check.
        if (ObjectUtils.isEmpty(imgNameList)){
            ToastUtil.showShort(mActivity,"请选择商品图片");
            return;
        }
        // The cover comes first. A cover "c" and images "a","b" give "c,a,b,".
        imgNames="";
        if (ObjectUtils.isNotEmpty(videoImage)){
            imgNames=videoImage+",";
        }
        for (String imgName:imgNameList){
            imgNames= imgNames+imgName+",";
        }
        // With no specs, one default spec is built, with a fixed stock of 9999999 and the current
        // state. It takes the price fields on every save.
        if (ObjectUtils.isEmpty(specsModels)){
            SpecsModel specsModel = new SpecsModel();
            specsModel.setIsSpecDefault("1");
            specsModel.setStock("9999999");
            specsModel.setStockWarning("0");
            specsModel.setState(state);
            specsModels.add(specsModel);
        }
        // specsModels lives across saves, so a retry after a failed publish reuses the same
        // default spec and only refreshes its prices.
        specsModels.get(0).setMarketPrice(doorMarketPriceEt.getText().toString().trim());
        specsModels.get(0).setPrice(doorPriceEt.getText().toString().trim());
        // fastjson serializes the spec list into the string sent as specs.
        specs= JSON.toJSONString(specsModels);
        extendAttr="";
        showWaitDialog();
        // In ratio mode the fee is sent as a fraction, so "15" becomes "0.15". A fixed amount is
        // sent as typed. On success the server's message is shown and the activity closes.
        API.publishProduct(productUuid,categoryUuid, productType, doorNameEt.getText().toString().trim(), doorNoteEt.getText().toString().trim(),
                "111111111", state, templateUuid, brandUuid, imgNames, videoKey,
                "0", "0", "0", "0", "", handLatitude, handLongitude, canDistribute,
                commissionType, doorTypePriceCb.isChecked()?doorScaleEt.getText().toString().trim():String.valueOf(Double.valueOf(doorScaleEt.getText().toString())*0.01), "", "", "",
                "", doorActivityEndTime.getText().toString().trim(), doorActivityStartTime.getText().toString().trim(), "0", doorSearchKeyEt.getText().toString().trim(),
                description, specs, extendAttr, "", "", doorDescNoteEt.getText().toString().trim(), new CommonCallback<DoLoginModel>() {
                    @Override
                    public void onSuccess(DoLoginModel result) {
                        dismissWaitDialog();
                        ToastUtil.showShort(mActivity,result.getMessage());
                        finish();

                    }
                    @Override
                    public void onFailure(String code, String msg) {
                        dismissWaitDialog();
                        ToastUtil.showShort(mActivity,msg+code);
                    }
                });
    }


    /**
     * Opens a bottom chooser for album, camera or cancel. The value 1 routes results to the main
     * grid with CHOOSE_REQUEST, and any other value routes them to the description grid with 813.
     */
    private void showPop(int i) {
        View bottomView = View.inflate(this, R.layout.layou_bottom_dialog, null);//底部弹窗布局
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);//相册
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);//拍照
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);//取消

        // With a transparent background, outside touch and focus, tapping outside dismisses the
        // chooser.
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);   //宽度为全屏，高度自适应
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));//透明背景
        pop.setOutsideTouchable(true);//点击外部关闭。
        pop.setFocusable(true);//获取焦点
        //设置屏幕透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the window to half alpha while the chooser is shown. The dismiss listener sets it
        // back to 1 however the chooser closes.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.pickerview_dialogAnim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);//设置layout在PopupWindow中显示的位置

        // Every button, cancel included, ends by closing the chooser, which restores the window
        // alpha.
        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.tv_album:
                    if (i == 1) {
                        // Limits the pick to the space left. With 4 images already shown, up to 15
                        // - 4 = 11 more can be chosen.
                        PictureSelector.create(mActivity)
                                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .isCamera(false)// 是否显示拍照按钮
                                .maxSelectNum(maxSelectNum - selectList.size())// 最大图片选择数量 int
                                .minSelectNum(1)
                                .imageSpanCount(4)// 每行显示个数 int
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE or PictureConfig.SINGLE
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                    } else {

                        // The description limit is 20 minus the current count. For example, 18
                        // shown allows 2 more.
                        PictureSelector.create(mActivity)
                                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .isCamera(false)// 是否显示拍照按钮
                                .maxSelectNum(maxSelectNum+5 - descList.size())// 最大图片选择数量 int
                                .minSelectNum(1)
                                .imageSpanCount(4)// 每行显示个数 int
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE or PictureConfig.SINGLE
                                .forResult(813);//结果回调onActivityResult code
                    }
                    break;
                case R.id.tv_camera:
                    if (i == 1) {
                        // The camera takes a single image and returns it under the same request
                        // code as the album pick for that grid.
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofImage())
                                .isCamera(false)// 是否显示拍照按钮
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                    } else {
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofImage())
                                .isCamera(false)// 是否显示拍照按钮
                                .forResult(813);//结果回调onActivityResult code
                    }
                    break;
                case R.id.tv_cancel:
                    break;

            }
            closePopupWindow();
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * dismiss triggers the OnDismissListener that restores the window alpha. Clearing pop means
     * the next showPop builds a new window.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * The main-grid limit. The description grid allows this plus 5.
     */
    public static final int maxSelectNum = 15;
    /**
     * Previews for the main grid, index-aligned with imgNameList. A pick is added here before its
     * upload finishes.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Previews for the description grid, index-aligned with descsList.
     */
    private List<LocalMedia> descList = new ArrayList<>();
    /**
     * A preset category used when the user picks none. It is replaced by an edit load or by the
     * category screen's result.
     */
    private String categoryUuid="8f62396a78fa450e99dd0dc8809e51f2";//商品类目uuid
    /**
     * Sent on publish and passed to the category screen. Nothing in this class changes it.
     */
    private String productType="05";//商品类型
    private String brandUuid;//品牌uuid
    private String templateUuid;//模板uuid
    private String state;//商品状态
    private String canDistribute;//是否可以分销
    private String commissionType;//佣金类型:01-按比例 02-按固定金额
    private String handLatitude;//纬度
    private String handLongitude;//经度
    private String videoPath;//视频文件路径
    /**
     * Filled with one default spec on the first save, then reused.
     */
    private ArrayList<SpecsModel> specsModels= new ArrayList<>();
    private String specs;
    private String description;
    private String extendAttr;
    private String imgNames;//多图名称拼接
    /**
     * The uploaded cover name, placed first in imgNames.
     */
    private String videoImage;
    /**
     * Captured once in onViewCreated, so the picker's range and first selection follow the time
     * the screen opened.
     */
    private Calendar cd;
    private boolean isPermission=false;
    /**
     * Uploaded main image names, added only when an upload succeeds.
     */
    private ArrayList<String>  imgNameList = new ArrayList<>();
    /**
     * Uploaded description image names, joined with commas into description on save.
     */
    private ArrayList<String>  descsList = new ArrayList<>();
    /**
     * Shows a year, month, day, hour and minute picker. The value 0 writes the result to the start
     * field and 1 writes it to the end field.
     */
    public void onYearMonthDayTimePicker(View view,int i) {
        // 年月日时分模式
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setActionButtonTop(true);//设置按钮显示在头部
        // Dates can be chosen from the first day of the current year up to the 11th day of month
        // 11, three years later.
        picker.setDateRangeStart(cd.get(Calendar.YEAR), 1, 1);
        picker.setDateRangeEnd(cd.get(Calendar.YEAR) + 3, 11, 11);
        // At hour 0 the first selected hour is 1. Otherwise it is the current hour. The first
        // selected minute is always 10.
        if (cd.get(Calendar.HOUR_OF_DAY) == 0) {
            picker.setSelectedItem(cd.get(Calendar.YEAR), cd.get(Calendar.MONTH) + 1, cd.get(Calendar.DAY_OF_MONTH), 1, 10);
        } else {
            picker.setSelectedItem(cd.get(Calendar.YEAR), cd.get(Calendar.MONTH) + 1, cd.get(Calendar.DAY_OF_MONTH), cd.get(Calendar.HOUR_OF_DAY), 10);
        }
        // Hours outside 8 to 23 can't be chosen.
        picker.setTimeRangeStart(8, 0);
        picker.setTimeRangeEnd(23, 0);
        picker.setCanLinkage(false);
        picker.setTitleText("请选择");
        picker.setWeightEnable(true);
        picker.setWheelModeEnable(true);
        LineConfig config = new LineConfig();
        config.setColor(Color.BLUE);//线颜色
        config.setAlpha(120);//线透明度
        config.setVisible(true);//线可见
        picker.setLineConfig(config);
        picker.setLabel(null, null, null, null, null);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                switch (i){
                    case 0:
                        // Produces "year-month-day hour:minute:00" from the picker's strings, with
                        // the seconds fixed at 00.
                        doorActivityStartTime.setText(year+"-"+month+ "-"+ day+ " "+hour+":"+minute+":00");
                        break;
                    case 1:
                        doorActivityEndTime.setText(year+"-"+month+ "-"+ day+ " "+hour+":"+minute+":00");
                        break;
                }

            }

        });
        picker.show();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the request code selects the target. CHOOSE_REQUEST is the main images, 813
        // the description images, 811 the video and 812 the cover.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // All picked files go into one map keyed "0", "1" and so on, and that map is
                // wrapped in a one-element list for upload.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                List<Map<String, File>> maps = new ArrayList<>();
                Map<String, File> params = new HashMap<>();
                for (int i = 0; i < result.size(); i++) {
                    String cutPath = result.get(i).getPath();
                    File file = new File(cutPath);
                    params.put("" + i, file);
                }
                maps.add(params);
                upload(maps,PictureConfig.CHOOSE_REQUEST);
                // Previews are shown at once, and their names are added only when the upload
                // succeeds. On failure dropFailedPreviews trims the grid to match.
                selectList.addAll(result);
                multiImageAdapter.setList(selectList);
                multiImageAdapter.notifyDataSetChanged();
            }else if (requestCode == 813){
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                List<Map<String, File>> maps = new ArrayList<>();
                Map<String, File> params = new HashMap<>();
                for (int i = 0; i < result.size(); i++) {
                    String cutPath = result.get(i).getPath();
                    File file = new File(cutPath);
                    params.put("" + i, file);
                }
                maps.add(params);
                upload(maps,813);
                descList.addAll(result);
                descImageAdapter.setList(descList);
                descImageAdapter.notifyDataSetChanged();
            }else if (requestCode == 811){
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
               // The local path is saved before uploading, because the 811 success branch reads a
               // frame from this file.
               videoPath = result.get(0).getPath();
                List<Map<String, File>> maps = new ArrayList<>();
                Map<String, File> params = new HashMap<>();
                for (int i = 0; i < result.size(); i++) {
                    String cutPath = result.get(i).getPath();
                    File file = new File(cutPath);
                    params.put("" + i, file);
                }
                maps.add(params);
                upload(maps,811);
            }else if (requestCode == 812){
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                List<Map<String, File>> maps = new ArrayList<>();
                Map<String, File> params = new HashMap<>();
                for (int i = 0; i < result.size(); i++) {
                    String cutPath = result.get(i).getPath();
                    File file = new File(cutPath);
                    params.put("" + i, file);
                }
                maps.add(params);
                upload(maps,812);
            }
        } else if (resultCode == ProductSortActivity.INTENT_RESULT_FINISH){
            String[] splits = QWStorage.getStringValue(mActivity, "categoryName", "").split(",");
            doorCategoryTv.setText(splits[0]);
            categoryUuid=splits[1];
        }
    }
    /**
     * Sends the picked files with API.uploadImageFile from a new thread. key tells the callback
     * which list or view receives the returned names.
     */
    public void upload(List<Map<String, File>> params,int key) {
        showWaitDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each pic's name is appended in order, so names line up with the previews that
                // were added in onActivityResult.
                API.uploadImageFile(params, new MKListener() {
                    @Override
                    public void onSuccess(QWBaseObject result) {
                        dismissWaitDialog();
                        UploadImageResponse result1 = (UploadImageResponse) result;
                        if (key==PictureConfig.CHOOSE_REQUEST) {
                            for (int i = 0; i < result1.getPics().length; i++) {
                                imgNameList.add(result1.getPics()[i].getImgName());
                            }
                        }else if (key==813){
                            for (int i = 0; i < result1.getPics().length; i++) {
                                descsList.add(result1.getPics()[i].getImgName());
                            }
                        }else if (key==811){
                            videoKey="";
                            // Only the first returned name is kept as the product video.
                            videoKey=result1.getPics()[0].getImgName();
                            // The thumbnail is the frame MediaMetadataRetriever returns for the
                            // local file. Any exception from release is ignored.
                            MediaMetadataRetriever media = new MediaMetadataRetriever();
                            media.setDataSource(videoPath);
                            Bitmap bitmap = media.getFrameAtTime();
                            try {
                                media.release();
                            } catch (Exception e) {
                            }
                            doorUpVideoIv.setImageBitmap(bitmap);
                            doorStartVideo.setVisibility(View.VISIBLE);
                        }else {
                            // For 812, the first returned image becomes the cover. Its path is
                            // displayed and its name is kept in videoImage.
                            QWImageLoader.getInstance().displayPlaceImage(result1.getPics()[0].getImgPath(), R.mipmap.ic_add_preview, doorVideoCoverIv);
                            videoImage=result1.getPics()[0].getImgName();
                        }
                    }
                    @Override
                    public void onFail(QWBaseObject result) {
                        // Both failure paths hide the dialog, show a message and trim any previews
                        // that have no uploaded name.
                        dismissWaitDialog();
                        ToastUtil.showShort(mActivity, result.getMessage());
                        dropFailedPreviews(key);
                    }
                    @Override
                    public void onError() {
                        dismissWaitDialog();
                        ToastUtil.showShort(mActivity, "上传失败");
                        dropFailedPreviews(key);
                    }
                });
            }
        }).start();
    }



    /**
     * Calls keepFirst with the number of names uploaded for that grid. Video and cover picks have
     * no preview list, so they are skipped.
     */
    private void dropFailedPreviews(int key) {
        if (key == PictureConfig.CHOOSE_REQUEST) {
            multiImageAdapter.keepFirst(imgNameList.size());
        } else if (key == 813) {
            descImageAdapter.keepFirst(descsList.size());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only request code 30 is handled. isPermission becomes true only when no permission was
     * denied.
     */
    @Override
    public void requestResultPermission(List<String> permissionGrants, List<String> permissionDenieds, int requestCode) {
        if (requestCode == 30) {
            if (permissionDenieds.isEmpty()) {
                isPermission=true;
            }else {
                isPermission=false;
            }
        }
    }
}
