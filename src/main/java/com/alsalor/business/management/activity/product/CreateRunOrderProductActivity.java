/*
 * Builds a form that creates or edits one product and sends it through API.publishProduct. An
 * empty productUuid extra means a new product. Otherwise the product is fetched, and its main
 * data, SKUs, extend attributes, images and video fill the form. The chosen category and template
 * decide which rows show. A template with a spec list hides the single price, stock and market
 * price rows, and spec rows then arrive as SpecsModel events. With no template, or a template
 * without specs, those rows show instead. Images and video upload as soon as they are picked, and
 * only the returned names are submitted on save.
 */
package com.alsalor.business.management.activity.product;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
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
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BasePermissionActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.config.UrlConfig;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.activity.SelectBrandActivity;
import com.alsalor.business.management.activity.SelectSpecActivity;
import com.alsalor.business.management.adapter.GridImageAdapter;
import com.alsalor.business.management.adapter.SelectSpecAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.QWImageLoader;
import com.alsalor.business.utils.UserCentenerUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.ralnolor.library.http.callback.MKListener;
import com.ralnolor.library.model.base.QWBaseObject;
import com.ralnolor.library.model.home.BandsModel;
import com.ralnolor.library.model.home.BandsResponse;
import com.ralnolor.library.model.home.BrandListModel;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.home.ExtendFiledListModel;
import com.ralnolor.library.model.home.ExtendModel;
import com.ralnolor.library.model.home.SpecChildModel;
import com.ralnolor.library.model.home.SpecsModel;
import com.ralnolor.library.model.home.UploadImageResponse;
import com.ralnolor.library.model.home.ValuesModel;
import com.ralnolor.library.model.management.ProductDetailResponse;
import com.ralnolor.library.model.management.ProductExtendModel;
import com.ralnolor.library.model.management.ProductImageModel;
import com.ralnolor.library.model.management.ProductMainModel;
import com.ralnolor.library.model.management.ProductMultiImageList;
import com.ralnolor.library.utils.AppUtils;
import com.ralnolor.library.utils.FullyGridLayoutManager;
import com.ralnolor.library.utils.JSONUtils;
import com.ralnolor.library.utils.QWStorage;
import com.ralnolor.library.utils.RuleUtils;
import com.ralnolor.library.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are bound by ButterKnife in onViewCreated. The work runs through network callbacks, click
 * handlers and activity results, and the fields below carry the form state between them until
 * saveProduct reads it.
 */
public class CreateRunOrderProductActivity extends BasePermissionActivity {
    @BindView(R.id.runOrderNameEt)
    EditText runOrderNameEt;
    @BindView(R.id.runOrderCategoryTv)
    TextView runOrderCategoryTv;
    @BindView(R.id.runOrderBrandTv)
    TextView runOrderBrandTv;
    @BindView(R.id.runOrderTemplateTv)
    TextView runOrderTemplateTv;
    @BindView(R.id.runOrderWeightEt)
    EditText weightEt;
    @BindView(R.id.runOrderLengthEt)
    EditText lengEt;
    @BindView(R.id.runOrderWidthEt)
    EditText widthEt;
    @BindView(R.id.runOrderHeightEt)
    EditText heightEt;
    @BindView(R.id.runOrderisScaleEt)
    EditText etScale;
    @BindView(R.id.runOrderNoteEt)
    EditText noteEt;
    @BindView(R.id.runOrderStockEt)
    EditText runOrderStockEt;
    @BindView(R.id.runOrderTaxRateEt)
    EditText rateEt;
    @BindView(R.id.runOrderPriceEt)
    EditText runOrderPriceEt;
    @BindView(R.id.runOrderMarketPriceEt)
    EditText runOrderMarketPriceEt;
    @BindView(R.id.runOrderSearchKeyEt)
    EditText runOrderSearchKeyEt;
    @BindView(R.id.runTypeProportionCb)
    CheckBox runTypeProportionCb;
    @BindView(R.id.runTypePriceCb)
    CheckBox runTypePriceCb;
    @BindView(R.id.runOrderImageRv)
    RecyclerView mRecyclerView;
    @BindView(R.id.runOrderUpVideoIv)
    ImageView upVideoIv;
    @BindView(R.id.runOrderVideoCoverIv)
    ImageView upVideoCoverIv;
    @BindView(R.id.runOrderDescImageRv)
    RecyclerView orderDescImageRv;
    @BindView(R.id.runOrderDescNoteEt)
    EditText orderDescNoteEt;
    @BindView(R.id.runOrderSaveTv)
    TextView tvSave;
    @BindView(R.id.runOrderisShowTb)
    ToggleButton isShowTab;
    @BindView(R.id.runOrderisScaleTv)
    TextView tvScale;
    @BindView(R.id.runOrderStartVideo)
    ImageView runOrderStartVideo;
    @BindView(R.id.runOrderisScaleLl)
    LinearLayout llScale;
    @BindView(R.id.runOrderTaxRateLl)
    LinearLayout runOrderTaxRateLl;
    @BindView(R.id.runOrderView)
    View runOrderView;
    @BindView(R.id.runOrderSpecRv)
    RecyclerView runOrderSpecRv;
    @BindView(R.id.runOrderAttrLl)
    LinearLayout runOrderAttrLl;
    @BindView(R.id.runOrderSpecLl)
    LinearLayout runOrderSpecLl;
    @BindView(R.id.runOrderTemplateLl)
    LinearLayout runOrderTemplateLl;
    @BindView(R.id.runOrderPriceLl)
    LinearLayout runOrderPriceLl;
    @BindView(R.id.runOrderMarketPriceLl)
    LinearLayout runOrderMarketPriceLl;
    @BindView(R.id.runOrderStockLl)
    LinearLayout runOrderStockLl;
    @BindView(R.id.runOrderisShowLl)
    LinearLayout runOrderisShowLl;
    @BindView(R.id.runOrderBrandLl)
    LinearLayout runOrderBrandLl;
    @BindView(R.id.runOrderisCommissionTypeLl)
    LinearLayout commissionTypeLl;//分佣方式 or 服务费用
    /**
     * Written only by requestResultPermission, and only for request code 30: true when nothing was
     * denied, false otherwise.
     */
    private boolean isPermission = false;
    /**
     * A new picker is built on every showSelect call, so this holds only the most recent one.
     */
    private SinglePicker<String> picker;
    /**
     * Template names shown in the picker. templates1 holds the matching uuids at the same index.
     * Both are cleared and refilled together in getBandsAndTemplates, so an index picked from one
     * reads the right uuid from the other.
     */
    private ArrayList<String> templates = new ArrayList<>();
    private ArrayList<String> templates1 = new ArrayList<>();
    /**
     * SKU rows sent as the specs JSON. They are filled from the loaded product, appended by
     * onMessageEvent, removed by the spec adapter's delete, and given one default row in
     * saveProduct when the spec row is hidden and the list is empty.
     */
    private ArrayList<SpecsModel> specsModels = new ArrayList<>();
    /**
     * One entry per extend field of the current template, in field order. The generated inputs
     * write into it as the user edits, and saveProduct serializes it as extendAttr.
     */
    private ArrayList<ExtendModel> extendModels = new ArrayList<>();
    /**
     * Scratch row reused by the SKU loop in initEditView. Each pass assigns a new SpecsModel
     * before filling it, so rows already added to specsModels are not touched.
     */
    private SpecsModel model;
    /**
     * Reassigned for each extend field. The input builders receive it as a parameter and capture
     * that, so every input keeps writing to its own entry after this field moves on.
     */
    private ExtendModel extendModel;
    /**
     * Template data passed to SelectSpecActivity. It is set only when the chosen template has a
     * spec list, so it stays null for templates without specs.
     */
    private BandsModel models;
    /**
     * Brand list handed to SelectBrandActivity. It is null until getAllProductBrands succeeds with
     * a non-empty list.
     */
    private BrandListModel[] brandListModels;
    /**
     * An empty or null productUuid means create mode. The uuids come from the loaded product or
     * from the pickers. videoKey starts as "", so a product without a video sends an empty key.
     */
    private String productUuid, categoryUuid, templateUuid, brandUuid, imgNames, videoKey = "", specUuid, specs, extendAttr, state, canDistribute, commissionType;
    private String description, jsonStr;
    /**
     * Passed unchanged to the category picker, the spec picker and publishProduct.
     */
    private String productType = "02";
    private SelectSpecAdapter specAdapter;
    private ProductDetailResponse response;
    private ArrayList<SpecChildModel> childModels = new ArrayList<>();
    /**
     * Set once any loaded SKU carries isSpecDefault "1". While it stays false, saveProduct marks
     * the first spec row as the default.
     */
    private boolean flag = false;
    private GridImageAdapter multiImageAdapter, descImageAdapter;
    /**
     * The gallery is opened with this cap minus the previews already shown. For example, with 10
     * images in the grid, up to 5 more can be picked.
     */
    public final static int maxSelectNum = 15;//商品图片
    /**
     * Preview lists shown by the two grids. imgNameList and descsList hold the uploaded names at
     * the same positions, because each grid's delete removes the name at the deleted preview's
     * index. Both lists of a pair must stay in step.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> descList = new ArrayList<>();
    private ArrayList<String> imgNameList = new ArrayList<>(), descsList = new ArrayList<>();
    private PopupWindow pop;
    /**
     * Fee field value times 0.01, computed on save for both the amount type and the percentage
     * type. Loading multiplies by 100, so the stored value round-trips.
     */
    private double rateOrMoney;
    /**
     * Tax rate typed as a percentage, times 0.01. It is computed only while the tax rate row is
     * visible.
     */
    private double rate;
    /**
     * videoPath is the local file of the picked video, read after upload to pull a thumbnail
     * frame. videoImage is the cover image name, placed first in imgNames on save.
     */
    private String videoPath, videoImage;
    /**
     * Service fee cap in percent, loaded by getWebOperateValueByKey. It stays 0 until that call
     * succeeds.
     */
    private int operateValue = 0;
    /**
     * Saved extend values of the loaded product. They are matched to the template's extend fields
     * by position, not by uuid.
     */
    private ProductExtendModel[] productExtendModels;

    /**
     * Passing a null or empty productUuid opens the form in create mode. A non-empty one loads
     * that product and labels the button for saving.
     */
    public static void startActionActivity(Context activity, String productUuid) {
        Intent intent = new Intent(activity, CreateRunOrderProductActivity.class);
        intent.putExtra("productUuid", productUuid);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crate_run_product;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Binding must come first, since every step below touches bound views.
        ButterKnife.bind(this);
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Resets the stored "specs" list for this screen. The template callbacks read its first
        // row in edit mode, so they only ever see rows written here.
        QWStorage.setObjectValue(mActivity, "specs", new ArrayList<>());
        productUuid = getIntent().getStringExtra("productUuid");
        // The tax rate row shows only when getAutarky returns "1". Its visibility later decides
        // whether the rate is validated and sent, or "0" is sent instead.
        if (UserCentenerUtils.getAutarky(mActivity).equals("1")) {
            runOrderTaxRateLl.setVisibility(View.VISIBLE);
        } else {
            runOrderTaxRateLl.setVisibility(View.GONE);
        }
        // These three calls create the adapters and text watchers that initEditView fills. They
        // therefore run before initData starts the product load.
        initSpecView();
        initUpImage();
        initView();
        // The fee cap and the brand list load in parallel with the product. Nothing orders their
        // callbacks against each other.
        getWebOperateValueByKey();
        getAllProductBrands();
        if (TextUtils.isEmpty(productUuid)) {
            tvSave.setText("发布");
        } else {
            tvSave.setText("保存");
            initData(productUuid);
        }
        // saveProduct validates in a fixed order and stops at the first failing rule with a toast,
        // so the request is sent only when every check passes.
        tvSave.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                saveProduct();
            }
        });
    }

    /**
     * Fetches the percentage cap used by the service-fee checks in saveProduct. A failure is
     * shown and leaves the cap at 0, so every positive fee is then refused.
     */
    private void getWebOperateValueByKey() {
        API.getWebOperateValueByKey(new CommonCallback<DoLoginModel>() {
            @Override
            public void onSuccess(DoLoginModel response) {
                operateValue = Integer.valueOf(response.getValue());
            }

            @Override
            public void onFailure(String error_code, String error_msg) {
                ToastUtil.showShort(mActivity, error_msg + error_code);
            }
        });
    }

    /**
     * Loads the product for edit mode behind the wait dialog. Success fills the form through
     * initEditView. Failure leaves the form empty and shows the error message followed by its
     * code.
     */
    private void initData(String productUuid) {
        showWaitDialog();
        API.toModifyProduct(productUuid, new CommonCallback<ProductDetailResponse>() {
            @Override
            public void onSuccess(ProductDetailResponse response) {
                dismissWaitDialog();
                // Kept in the field because initEditView reads the response from there.
                CreateRunOrderProductActivity.this.response = response;
                initEditView();
            }

            @Override
            public void onFailure(String error_code, String error_msg) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, error_msg + error_code);
            }
        });
    }

    /**
     * Copies the loaded product into the views and into the lists that saveProduct submits. It
     * also starts the template fetch that builds the spec and attribute rows.
     */
    private void initEditView() {
        // Saved extend values are stored before getShowAttrByTemplateUuid is called below, because
        // its callback matches them to fields by index.
        if (ObjectUtils.isNotEmpty(response.getData().getProductExtendList())) {
            productExtendModels = response.getData().getProductExtendList();
        }
        // The first SKU supplies the dimensions here. When main data exists, the main model's
        // dimensions replace them a few lines below.
        if (ObjectUtils.isNotEmpty(response.getData().getProductSkuList())) {
            weightEt.setText(response.getData().getProductSkuList()[0].getWeight());
            heightEt.setText(response.getData().getProductSkuList()[0].getHeight());
            lengEt.setText(response.getData().getProductSkuList()[0].getLength());
            widthEt.setText(response.getData().getProductSkuList()[0].getWidth());
        }
        if (ObjectUtils.isNotEmpty(response.getData().getProductMain())) {
            ProductMainModel model = response.getData().getProductMain();
            categoryUuid = model.getCategoryUuid();
            templateUuid = model.getTemplateUuid();
            brandUuid = model.getBrandUuid();
            canDistribute = model.getCanDistribute();
            if (!TextUtils.isEmpty(model.getBrandName())) {
                runOrderBrandLl.setVisibility(View.VISIBLE);
            }
            // Price and market price come from the first SKU, not from the main model.
            runOrderPriceEt.setText(response.getData().getProductSkuList()[0].getSalePrice());
            runOrderMarketPriceEt.setText(response.getData().getProductSkuList()[0].getMarketPrice());
            runOrderCategoryTv.setText(model.getCategoryName());
            runOrderTemplateTv.setText(model.getTemplateName());
            // The template fetch is asynchronous, so spec and attribute rows appear only when it
            // returns.
            if (!TextUtils.isEmpty(templateUuid)) getShowAttrByTemplateUuid(templateUuid);
            runOrderNameEt.setText(model.getProductName());
            runOrderBrandTv.setText(model.getBrandName());
            noteEt.setText(model.getAdviceNote());
            // Stock is read from the top level of the response, not from a SKU.
            runOrderStockEt.setText(response.getStock());
            weightEt.setText(model.getWeight());
            lengEt.setText(model.getLength());
            widthEt.setText(model.getWidth());
            heightEt.setText(model.getHeight());
            // The tax rate is stored as a fraction and shown as a percentage. For example, "0.5"
            // shows as "50.0", and saveProduct multiplies by 0.01 again.
            rateEt.setText(String.valueOf(Double.valueOf(model.getTaxRate()) * 100));
            runOrderSearchKeyEt.setText(model.getTagName());
            // State "1" turns the toggle on. saveProduct maps on back to "1" and off to "2".
            if (model.getState().equals("1")) {
                isShowTab.setChecked(true);
            } else {
                isShowTab.setChecked(false);
            }
            // Commission type "01" selects the percentage box. Any other value selects the amount
            // box and sets type "02".
            if (model.getCommissionType().equals("01")) {
                runTypeProportionCb.setChecked(true);
                runTypePriceCb.setChecked(false);
                commissionType = "01";
                etScale.setHint("请输入服务费用比例");
            } else {
                runTypeProportionCb.setChecked(false);
                runTypePriceCb.setChecked(true);
                commissionType = "02";
                etScale.setHint("请输入付费费用金额(¥)");
            }
            // Same pairing as in initView. A later setOnCheckedChangeListener replaces the earlier
            // listener, so these are the ones that stay active in edit mode.
            runTypePriceCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        runTypeProportionCb.setChecked(false);
                        runTypePriceCb.setChecked(true);
                        commissionType = "02";
                        etScale.setHint("请输入付费费用金额(¥)");
                        tvScale.setText("服务费金额");
                    }
                }
            });
            runTypeProportionCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        runTypeProportionCb.setChecked(true);
                        runTypePriceCb.setChecked(false);
                        commissionType = "01";
                        etScale.setHint("请输入服务费用比例");
                        tvScale.setText("服务费比例");
                    }
                }
            });
            // The stored fee is also a fraction shown times 100. For example, "0.5" shows as
            // "50.0", whether it is a percentage or an amount.
            etScale.setText(String.valueOf(Double.valueOf(model.getRateOrMoney()) * 100));
            etScale.addTextChangedListener(new TextWatcher() {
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
            orderDescNoteEt.setText(model.getNote());
            // The description holds comma-separated image names. Each name becomes a preview with
            // the base image URL in front, and the raw name goes into descsList at the same index.
            if (!TextUtils.isEmpty(model.getDescription())) {
                String[] imgs = model.getDescription().split(",");
                for (int i = 0; i < imgs.length; i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(UrlConfig.getBaseImageUrl() + imgs[i]);
                    descList.add(media);
                    descsList.add(imgs[i]);
                }
                descImageAdapter.setList(descList);
                descImageAdapter.notifyDataSetChanged();
            }
        }
        if (ObjectUtils.isNotEmpty(response.getData().getProductSkuList())) {
            // Cleared so the loaded SKUs replace any rows already present.
            specsModels.clear();
            for (int i = 0; i < response.getData().getProductSkuList().length; i++) {

                // Escaped double quotes are replaced by single quotes before parsing. For example,
                // {\"k\":\"v\"} becomes {'k':'v'}.
                jsonStr = response.getData().getProductSkuList()[i].getAttrGroupValue().replace("\\\"", "'");
                childModels = JSONUtils.parseArrayListModel(jsonStr, SpecChildModel.class);
                specUuid = response.getData().getProductSkuList()[i].getSkuUuid();
                model = new SpecsModel();
                model.setSpecJson(childModels);
                model.setIsSpecDefault(response.getData().getProductSkuList()[i].getSpecDefault());
                model.setState(response.getData().getProductSkuList()[i].getStataStr());
                model.setState(response.getData().getProductSkuList()[i].getState());
                model.setStock(response.getData().getProductSkuList()[i].getStock());
                model.setStockWarning(response.getData().getProductSkuList()[i].getWarningNum());
                model.setPrice(response.getData().getProductSkuList()[i].getSalePriceStr());
                model.setMarketPrice(response.getData().getProductSkuList()[i].getMarketPriceStr());
                // One trailing hyphen is dropped from the SKU spec uuid. For example, "a-b-"
                // becomes "a-b".
                if (specUuid.endsWith("-")) {
                    specUuid = specUuid.substring(0, specUuid.length() - 1);
                }
                model.setSpecUuid(specUuid);
                model.setUuid(response.getData().getProductSkuList()[i].getUuid());
                model.setSkuNo(response.getData().getProductSkuList()[i].getSkuNo());
                // Any loaded default SKU sets flag, so saveProduct keeps the server's default
                // instead of forcing the first row.
                if (model.getIsSpecDefault().equals("1")) {
                    flag = true;
                }
                specsModels.add(model);
            }
            // Stored under "specs" so the template callbacks can copy the first row's price,
            // market price and stock into the single-price fields.
            QWStorage.setObjectValue(mActivity, "specs", specsModels);
            specAdapter.setModel(specsModels, "0");
            specAdapter.notifyDataSetChanged();
        } else {
            runOrderSpecLl.setVisibility(View.GONE);
            isShowNature(true);
        }
        if (ObjectUtils.isNotEmpty(response.getData().getProductImage())) {
            ProductImageModel imageModel = response.getData().getProductImage();
            if (!TextUtils.isEmpty(imageModel.getVideoKey())) {
                videoKey = imageModel.getVideoKey();
                // The frame is read off the UI thread, and the view is set back on it.
                new Thread(() -> {
                    Bitmap bitmap = AppUtils.getNetVideoBitmap(UrlConfig.getBaseImageUrl() + imageModel.getVideoKey());
                    runOnUiThread(() -> upVideoIv.setImageBitmap(bitmap));
                }).start();
                runOrderStartVideo.setVisibility(View.VISIBLE);
            } else {
                runOrderStartVideo.setVisibility(View.GONE);
            }
            // The cover comes from the main image key. Its name is kept in videoImage, so a save
            // without a new cover sends it again as the first entry of imgNames.
            QWImageLoader.getInstance().displayPlaceImage(UrlConfig.getBaseImageUrl() + imageModel.getMainImageKey(), R.mipmap.ic_add_preview, upVideoCoverIv);
            videoImage = imageModel.getMainImageKey();
        }
        // Product images are rebuilt the same way as description images: a preview path with the
        // base URL, and the raw name at the same index in imgNameList.
        if (ObjectUtils.isNotEmpty(response.getData().getProductMultiImageList())) {
            ProductMultiImageList[] imageLists = response.getData().getProductMultiImageList();
            for (int i = 0; i < imageLists.length; i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(UrlConfig.getBaseImageUrl() + imageLists[i].getBasicImageKey());
                selectList.add(media);
                imgNameList.add(imageLists[i].getBasicImageKey());
            }
            multiImageAdapter.setList(selectList);
            multiImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Number fields for the dimensions pass each edit through RuleUtils.decimal. The two
     * commission boxes act as a pair.
     */
    private void initView() {
        weightEt.addTextChangedListener(new TextWatcher() {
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
        widthEt.addTextChangedListener(new TextWatcher() {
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
        heightEt.addTextChangedListener(new TextWatcher() {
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
        lengEt.addTextChangedListener(new TextWatcher() {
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
        // Only a check is acted on. The other box is cleared, commissionType follows the checked
        // box, and the fee field's hint and label switch between amount and percentage. Unchecking
        // a box does nothing here.
        runTypePriceCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    runTypeProportionCb.setChecked(false);
                    runTypePriceCb.setChecked(true);
                    commissionType = "02";
                    etScale.setHint("请输入付费费用金额(¥)");
                    tvScale.setText("服务费金额");
                }
            }
        });
        runTypeProportionCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    runTypeProportionCb.setChecked(true);
                    runTypePriceCb.setChecked(false);
                    commissionType = "01";
                    etScale.setHint("请输入服务费用比例");
                    tvScale.setText("服务费比例");
                }
            }
        });
    }

    /**
     * Adds decimal watchers to the price, fee and tax fields. It then sets up the product image
     * grid (cap 15) and the description image grid (cap 20), each tied to its name list.
     */
    private void initUpImage() {
        runOrderMarketPriceEt.addTextChangedListener(new TextWatcher() {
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
        runOrderPriceEt.addTextChangedListener(new TextWatcher() {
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
        etScale.addTextChangedListener(new TextWatcher() {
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
        rateEt.addTextChangedListener(new TextWatcher() {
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
        // Three previews per row.
        mRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Adding a product image first asks for storage permission. Only a grant opens the picker
        // popup, in type 1. A denial shows a toast.
        multiImageAdapter = new GridImageAdapter(mActivity, false, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(GridImageAdapter adapter) {
                RxPermissions rxPermissions = new RxPermissions(mActivity);
                // requestEach emits one Permission per requested permission, which is one here.
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {// 用户已经同意该权限
                            showPop(1);
                        } else {
                            ToastUtil.showShort(mActivity, "拒绝");
                        }
                    }
                });
            }
        });
        multiImageAdapter.setList(selectList);
        multiImageAdapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(multiImageAdapter);

        // The description adapter is created here, but its list, cap and listeners are set after
        // the product grid's listeners.
        descImageAdapter = new GridImageAdapter(mActivity, false, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(GridImageAdapter adapter) {
                RxPermissions rxPermissions = new RxPermissions(mActivity);
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {// 用户已经同意该权限
                            showPop(2);
                        } else {
                            ToastUtil.showShort(mActivity, "拒绝");
                        }
                    }
                });
            }
        });
        // A tap opens the external preview only when pictureToVideo maps the item's type to 1.
        // Other types do nothing.
        multiImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, GridImageAdapter adapter) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(mActivity).externalPicturePreview(position, selectList);
                            break;
                    }
                }
            }

            @Override
            public void onDelClick(int position) {
                // Removing the name at the preview's position keeps imgNameList aligned with
                // selectList.
                imgNameList.remove(position);
            }
        });
        //商品描述
        orderDescImageRv.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        descImageAdapter.setList(descList);
        // The description grid allows up to 20 images, and showPop uses the same 20 when opening
        // the gallery.
        descImageAdapter.setSelectMax(20);
        orderDescImageRv.setAdapter(descImageAdapter);
        descImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, GridImageAdapter adapter) {
                if (descList.size() > 0) {
                    LocalMedia media = descList.get(position);
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(mActivity).externalPicturePreview(position, descList);
                            break;
                    }
                }
            }

            @Override
            public void onDelClick(int position) {
                // Removing the name at the same position keeps descsList aligned with descList.
                descsList.remove(position);
            }
        });
    }

    /**
     * Sets up the vertical list of spec rows. The adapter receives specsModels through setModel,
     * both after loading and on each new spec event.
     */
    private void initSpecView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        runOrderSpecRv.setLayoutManager(layoutManager);
        runOrderSpecRv.setNestedScrollingEnabled(false);
        specAdapter = new SelectSpecAdapter(this);
        runOrderSpecRv.setAdapter(specAdapter);
        specAdapter.setItemOnClickListener(new SelectSpecAdapter.ItemOnClickListener() {
            @Override
            public void onEditClick(int position) {

            }

            @Override
            public void onDelClick(int position) {
                // The adapter was given this same list, so its position addresses the same row
                // here.
                specsModels.remove(position);
                specAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Dispatches the picker rows. Brand, category and template cannot be changed in edit mode.
     */
    @OnClick({R.id.runOrderCategoryTv, R.id.runOrderSpecLl, R.id.runOrderTemplateLl, R.id.runOrderUpVideoIv, R.id.runOrderVideoCoverIv, R.id.runOrderBrandTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The brand picker opens only in create mode. brandListModels may still be null if the
            // brand load has not succeeded.
            case R.id.runOrderBrandTv:
                if (TextUtils.isEmpty(productUuid)) {
                    SelectBrandActivity.startActionActivity(mActivity, brandListModels);
                }
                break;
            // The category picker opens only in create mode. Its result comes back as
            // INTENT_RESULT_FINISH, with "name,uuid" saved in storage.
            case R.id.runOrderCategoryTv:
                if (TextUtils.isEmpty(productUuid)) {
                    ProductSortActivity.startActionActivity(mActivity, productType);
                }
                break;
            // Specs need a category first. When templates exist, a template must also be chosen.
            // For example, templates holding one name with empty template text shows a toast.
            case R.id.runOrderSpecLl:
                if (TextUtils.isEmpty(categoryUuid)) {
                    ToastUtil.showShort(mActivity, "请选择商品类目");
                    return;
                }
                if (templates.size() > 0 && TextUtils.isEmpty(runOrderTemplateTv.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "请选择商品模板");
                    return;
                }
                SelectSpecActivity.startActionActivity(mActivity, models, productType);
                break;
            // The template picker needs a loaded template list and opens only in create mode.
            case R.id.runOrderTemplateLl:
                if (ObjectUtils.isEmpty(templates)) {
                    ToastUtil.showShort(mActivity, "请选择商品模板");
                    return;
                }
                if (TextUtils.isEmpty(productUuid)) {
                    showSelect(templates, 0);
                }
                break;
            // One video from the gallery, between 1 and 60 seconds. It comes back with request
            // code 811.
            case R.id.runOrderUpVideoIv:
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofVideo())
                        .isCamera(false)
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.SINGLE PictureConfig.MULTIPLE
                        .previewImage(false)// 是否可预览图片 true or false
                        .previewVideo(true)// 是否可预览视频 true or false
                        .enablePreviewAudio(true) // 是否可播放音频 true or false
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)// 同步true或异步false 压缩
                        .videoMaxSecond(60)// 显示多少秒以内的视频 int
                        .videoMinSecond(1)// 显示至少多少秒的视频 int
                        .recordVideoSecond(60)//视频秒数录制 int
                        .isDragFrame(false)// 是否可拖动裁剪框(固定)
                        .forResult(811);//结果回调onActivityResult code
                break;
            // One image for the cover, uncropped. It comes back with request code 812.
            case R.id.runOrderVideoCoverIv:
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(false)
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.SINGLE PictureConfig.MULTIPLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(false)// 是否可预览视频 true or false
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .enablePreviewAudio(true) // 是否可播放音频 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)// 同步true或异步false 压缩
                        .isDragFrame(false)// 是否可拖动裁剪框(固定)
                        .forResult(812);//结果回调onActivityResult code
                break;
            default:
                break;
        }
    }

    /**
     * Routes picker results. Image and video results start an upload at once. Brand and category
     * results update the row text and the matching uuid.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery and brand results need RESULT_OK. The category result arrives with its own
        // result code in the outer else branch.
        if (resultCode == RESULT_OK) {
            // Each picked file goes into one map under its index as the key ("0", "1", …). That
            // single map is the only element of the upload list.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择
                List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                List<Map<String, File>> files = new ArrayList<>();
                Map<String, File> fileMap = new HashMap<>();
                for (int i = 0; i < mSelectList.size(); i++) {
                    String path = mSelectList.get(i).getPath();
                    File file = new File(path);
                    fileMap.put("" + i, file);
                }
                files.add(fileMap);
                upload(files, PictureConfig.CHOOSE_REQUEST);
                // Previews are appended right away, while names are appended only when the upload
                // succeeds. dropFailedPreviews trims the grid back if the upload fails.
                selectList.addAll(mSelectList);
                multiImageAdapter.setList(selectList);
                multiImageAdapter.notifyDataSetChanged();
            } else if (requestCode == 813) {

                // Description images follow the same path as product images, with code 813 routing
                // the uploaded names into descsList.
                List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                List<Map<String, File>> files = new ArrayList<>();
                Map<String, File> fileMap = new HashMap<>();
                for (int i = 0; i < mSelectList.size(); i++) {
                    String path = mSelectList.get(i).getPath();
                    File file = new File(path);
                    fileMap.put("" + i, file);
                }
                files.add(fileMap);
                upload(files, 813);
                descList.addAll(mSelectList);
                descImageAdapter.setList(descList);
                descImageAdapter.notifyDataSetChanged();
            } else if (requestCode == 811) {
                List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                // Only the first item is used. Its local path is kept so a thumbnail frame can be
                // read after the upload succeeds.
                videoPath = mSelectList.get(0).getPath();
                List<Map<String, File>> files = new ArrayList<>();
                Map<String, File> fileMap = new HashMap<>();
                for (int i = 0; i < mSelectList.size(); i++) {
                    String path = mSelectList.get(i).getPath();
                    File file = new File(path);
                    fileMap.put("" + i, file);
                }
                files.add(fileMap);
                upload(files, 811);
            } else if (requestCode == 812) {
                // Cover image picked with code 812. After upload, the returned name becomes
                // videoImage.
                List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                List<Map<String, File>> files = new ArrayList<>();
                Map<String, File> fileMap = new HashMap<>();
                for (int i = 0; i < mSelectList.size(); i++) {
                    String path = mSelectList.get(i).getPath();
                    File file = new File(path);
                    fileMap.put("" + i, file);
                }
                files.add(fileMap);
                upload(files, 812);
            } else if (requestCode == SelectBrandActivity.SELECT_BRAND_CODE) {
                // The brand result is "name,uuid". split[0] becomes the row text and split[1]
                // becomes brandUuid.
                String[] split = data.getStringExtra(SelectBrandActivity.SELECT_BRAND_VALUE).split(",");
                runOrderBrandTv.setText(split[0]);
                brandUuid = split[1];
            }
        } else if (resultCode == ProductSortActivity.INTENT_RESULT_FINISH) {//类目
            // The category arrives through storage as "name,uuid", not through the Intent.
            String[] split = QWStorage.getStringValue(mActivity, "categoryName", "").split(",");
            runOrderCategoryTv.setText(split[0]);
            categoryUuid = split[1];
            // A new category reloads its templates, which also resets which price and spec rows
            // show.
            getBandsAndTemplates(split[1]);
        }
    }

    //根据类目获取模板和品牌
    private void getBandsAndTemplates(String uuid) {
        // Both template lists are cleared first, so the picker never mixes two categories. With
        // templates, the price rows hide and the template row shows until one is picked. Without
        // templates, the template, spec and attribute rows are hidden, and the single-price rows
        // show.
        API.getBandsAndTemplates(uuid, "01", new CommonCallback<BandsResponse>() {
            @Override
            public void onSuccess(BandsResponse response) {
                templates.clear();
                templates1.clear();
                if (ObjectUtils.isNotEmpty(response.getData().getTemplateList())) {
                    isShowNature(false);
                    runOrderTemplateLl.setVisibility(View.VISIBLE);
                    for (int i = 0; i < response.getData().getTemplateList().length; i++) {
                        templates.add(response.getData().getTemplateList()[i].getName());
                        templates1.add(response.getData().getTemplateList()[i].getUuid());
                    }
                } else {
                    runOrderTemplateLl.setVisibility(View.GONE);
                    runOrderSpecLl.setVisibility(View.GONE);
                    runOrderView.setVisibility(View.GONE);
                    runOrderSpecRv.setVisibility(View.GONE);
                    runOrderAttrLl.setVisibility(View.GONE);
                    runOrderAttrLl.removeAllViews();
                    isShowNature(true);
                    if (!TextUtils.isEmpty(productUuid)) {
                        // In edit mode, the first stored spec row fills price, market price and
                        // stock, because those single fields are what saveProduct copies back into
                        // the first spec.
                        ArrayList<SpecsModel> specsModelList = (ArrayList<SpecsModel>) QWStorage.getObjectValue(mActivity, "specs");
                        runOrderPriceEt.setText(specsModelList.get(0).getPrice());
                        runOrderMarketPriceEt.setText(specsModelList.get(0).getMarketPrice());
                        runOrderStockEt.setText(specsModelList.get(0).getStock());
                    }
                }
            }

            @Override
            public void onFailure(String error_code, String error_msg) {
                ToastUtil.showShort(mActivity, error_msg + error_code);
            }
        });
    }

    //获取模板下面的规格和属性
    private void getShowAttrByTemplateUuid(String uuid) {
        // A template with a spec list keeps its data for SelectSpecActivity, shows the spec rows
        // and hides the single-price rows. Without a spec list, the reverse happens, with the same
        // edit-mode refill from stored specs.
        API.getShowAttrByTemplateUuid(uuid, new CommonCallback<BandsResponse>() {
            @Override
            public void onSuccess(BandsResponse response) {
                if (ObjectUtils.isNotEmpty(response.getData().getSpecList())) {//规格
                    models = response.getData();
                    runOrderView.setVisibility(View.VISIBLE);
                    runOrderSpecLl.setVisibility(View.VISIBLE);
                    runOrderSpecRv.setVisibility(View.VISIBLE);
                    isShowNature(false);
                } else {
                    runOrderView.setVisibility(View.GONE);
                    runOrderSpecLl.setVisibility(View.GONE);
                    runOrderSpecRv.setVisibility(View.GONE);
                    isShowNature(true);
                    if (!TextUtils.isEmpty(productUuid)) {
                        ArrayList<SpecsModel> specsModelList = (ArrayList<SpecsModel>) QWStorage.getObjectValue(mActivity, "specs");
                        runOrderPriceEt.setText(specsModelList.get(0).getPrice());
                        runOrderMarketPriceEt.setText(specsModelList.get(0).getMarketPrice());
                        runOrderStockEt.setText(specsModelList.get(0).getStock());
                    }
                }
                // The attribute area is rebuilt from scratch for this template. Each field adds
                // its title, then its input, and extendModels gets one entry per field in the same
                // order.
                if (ObjectUtils.isNotEmpty(response.getData().getExtendFiledList())) {//扩展属性
                    extendModels.clear();
                    runOrderAttrLl.removeAllViews();
                    for (int i = 0; i < response.getData().getExtendFiledList().length; i++) {
                        extendModel = new ExtendModel();
                        extendModel.setEnName(response.getData().getExtendFiledList()[i].getAttributeEnName());
                        extendModel.setAttributeUuid(response.getData().getExtendFiledList()[i].getAttributeUuid());
                        extendModel.setAttributeType(response.getData().getExtendFiledList()[i].getAttributeType());
                        extendModel.setZhName(response.getData().getExtendFiledList()[i].getAttributeName());
                        // Saved values are applied by index. For example, 3 fields and 2 saved
                        // values leave the third field empty.
                        if (ObjectUtils.isNotEmpty(productExtendModels) && i < productExtendModels.length) {
                            extendModel.setAttributeValue(productExtendModels[i].getAttrValue());
                            extendModel.setParamshowName(productExtendModels[i].getAttrValue());
                        }
                        extendModels.add(extendModel);
                        initTitle(response.getData().getExtendFiledList()[i]);
                        // Input type "01" is free text, "02" and "03" are single choice, and "04"
                        // is multiple choice. Any other type gets only its title.
                        switch (response.getData().getExtendFiledList()[i].getInputType()) {
                            case "01":
                                addEdtView(response.getData().getExtendFiledList()[i], extendModel);
                                break;
                            case "02":
                            case "03":
                                addSinView(response.getData().getExtendFiledList()[i], extendModel);
                                break;
                            case "04":
                                addMulView(response.getData().getExtendFiledList()[i], extendModel);
                                break;
                        }
                    }
                } else {
                    runOrderAttrLl.setVisibility(View.GONE);
                    runOrderAttrLl.removeAllViews();
                }
            }

            @Override
            public void onFailure(String error_code, String error_msg) {
                ToastUtil.showShort(mActivity, error_msg + error_code);
            }
        });
    }

    /**
     * true shows the stock, price, market price and show-toggle rows, and false hides them.
     * saveProduct checks price, market price and stock only while their rows are visible.
     */
    private void isShowNature(boolean isShow) {
        if (isShow) {
            runOrderStockLl.setVisibility(View.VISIBLE);
            runOrderPriceLl.setVisibility(View.VISIBLE);
            runOrderMarketPriceLl.setVisibility(View.VISIBLE);
            runOrderisShowLl.setVisibility(View.VISIBLE);
        } else {
            runOrderStockLl.setVisibility(View.GONE);
            runOrderPriceLl.setVisibility(View.GONE);
            runOrderMarketPriceLl.setVisibility(View.GONE);
            runOrderisShowLl.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the field name as a title above the inputs that follow it in the same container.
     */
    private void initTitle(ExtendFiledListModel data) {
        TextView textView = new TextView(this);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setTextColor(0xff333333);
        textView.setPadding(10, 10, 10, 10);
        textView.setText(data.getAttributeName());
        runOrderAttrLl.addView(textView);
    }

    //添加输入框
    private void addEdtView(ExtendFiledListModel data, ExtendModel extendModel) {
        // Builds a free-text input prefilled from the saved value. Every edit writes the trimmed
        // text to both the attribute value and the show name.
        EditText editText = new EditText(this);
        editText.setHint("请输入内容");
        editText.setTextSize(14);
        if (!TextUtils.isEmpty(extendModel.getAttributeValue())) {
            editText.setText(extendModel.getAttributeValue());
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                extendModel.setAttributeValue(s.toString().trim());
                extendModel.setParamshowName(s.toString().trim());
            }
        });
        // The input is kept on the field model, and it is read back from there for sizing.
        data.setEditText(editText);
        runOrderAttrLl.addView(data.getEditText());
        // Layout params exist only after addView. Adding to a LinearLayout gives
        // LinearLayout.LayoutParams, which is why the cast on the next line holds, and why the
        // 12sp size here replaces the 14 set earlier.
        data.getEditText().setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        ((LinearLayout.LayoutParams) data.getEditText().getLayoutParams()).setMargins(10, 5, 10, 5);
        data.getEditText().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    //添加单选框
    private void addSinView(ExtendFiledListModel data, ExtendModel extendModel) {
        // Builds one RadioButton per value, added straight to the container rather than to a
        // RadioGroup. The listener clears every sibling through its stored button, then rechecks
        // the tapped one. A choice stores the value uuid as the attribute value and the value name
        // as the show name.
        for (ValuesModel subData : data.getValues()) {
            RadioButton checkBox = new RadioButton(this);
            checkBox.setPadding(5, 10, 10, 10);
            checkBox.setText(subData.getValueName());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        for (ValuesModel valuesModel : data.getValues()) {
                            valuesModel.getCheckBox().setChecked(false);
                        }
                        buttonView.setChecked(true);
                        extendModel.setAttributeValue(subData.getValueUuid());
                        extendModel.setParamshowName(subData.getValueName());
                    }
                }
            });
            // Storing the button on its value lets each sibling's listener reach it and uncheck
            // it.
            subData.setCheckBox(checkBox);
            runOrderAttrLl.addView(checkBox);
            ((LinearLayout.LayoutParams) subData.getCheckBox().getLayoutParams()).setMargins(20, 10, 10, 10);
        }
    }

    /**
     * Builds one CheckBox per value. Any toggle hands the field's full value list to setTicked,
     * rather than the single value that changed.
     */
    private void addMulView(ExtendFiledListModel data, ExtendModel extendModel) {
        for (ValuesModel subData : data.getValues()) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setPadding(5, 10, 10, 10);
            checkBox.setText(subData.getValueName());
            subData.setCheckBox(checkBox);
            runOrderAttrLl.addView(checkBox);
            ((LinearLayout.LayoutParams) subData.getCheckBox().getLayoutParams()).setMargins(20, 10, 10, 10);
            subData.getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    extendModel.setTicked(data.getValues());
                }
            });
        }
    }

    /**
     * Shows a wheel picker over the given names. Only type 0 is handled: the picked index reads
     * the uuid from templates1 and loads that template's specs and attributes.
     */
    private void showSelect(ArrayList<String> list, final int type) {

        picker = new SinglePicker<>(this, list);
        picker.setCanLoop(false);//不循环滚动
        picker.setLineVisible(true);//显示横线
        picker.setTextSize(18);
        // The wheel starts on index 1, not on the first entry.
        picker.setSelectedIndex(1);
        picker.setWheelModeEnable(true);
        picker.setLabel("");
        picker.setWeightEnable(true);
        picker.setWeightWidth(1);
        picker.setSelectedTextColor(0xFF279BAA);
        picker.setUnSelectedTextColor(0xFF999999);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                if (type == 0) {
                    runOrderTemplateTv.setText(item);
                    templateUuid = templates1.get(index);
                    getShowAttrByTemplateUuid(templateUuid);
                }
            }
        });
        picker.show();
    }

    /**
     * Delivered on the main thread. Each non-empty SpecsModel is appended, stored under "specs",
     * and shown in the spec list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SpecsModel specsModel) {
        if (ObjectUtils.isNotEmpty(specsModel)) {
            specsModels.add(specsModel);
            QWStorage.setObjectValue(mActivity, "specs", specsModels);
            specAdapter.setModel(specsModels, "1");
            specAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in onViewCreated, so the subscriber is removed once when
        // the screen is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Shows a bottom popup and dims the window to alpha 0.5. Dismissing restores alpha 1. Only the
     * album button opens a gallery: type 1 fills the product grid, any other type fills the
     * description grid. Camera and cancel only close the popup.
     */
    private void showPop(int type) {
        View bottomView = View.inflate(this, R.layout.layou_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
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

        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_album) {
                    if (type == 1) {
                        // The gallery cap is the room left. For example, 12 product previews allow
                        // 3 more, and the minimum pick is 1.
                        PictureSelector.create(mActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum - selectList.size())// 最大图片选择数量 int
                                .isCamera(false)// 是否显示拍照按钮 true or false
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                    } else {
                        PictureSelector.create(mActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .isCamera(false)// 是否显示拍照按钮 true or false
                                .maxSelectNum(20 - descList.size())// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                                .forResult(813);//结果回调onActivityResult code
                    }
                }
                // Every button in the popup ends by closing it.
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    public void closePopupWindow() {
        // pop is cleared after dismissing, so a later call finds nothing showing, and showPop
        // builds a fresh window.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Uploads the files on a new thread. The key routes the result: CHOOSE_REQUEST appends names
     * to imgNameList, 813 appends to descsList, 811 sets videoKey and shows a frame from the local
     * video, and any other key sets the cover.
     */
    public void upload(final List<Map<String, File>> files, final int key) {
        showWaitDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                API.uploadImageFile(files, new MKListener() {
                    @Override
                    public void onSuccess(QWBaseObject response) {
                        dismissWaitDialog();
                        UploadImageResponse uploadImageResponse = (UploadImageResponse) response;
                        if (key == PictureConfig.CHOOSE_REQUEST) {
                            // Names are appended in response order after the existing ones,
                            // matching the previews appended in the same order in
                            // onActivityResult.
                            for (int i = 0; i < uploadImageResponse.getPics().length; i++) {
                                imgNameList.add(uploadImageResponse.getPics()[i].getImgName());
                            }
                        } else if (key == 813) {
                            for (int i = 0; i < uploadImageResponse.getPics().length; i++) {
                                descsList.add(uploadImageResponse.getPics()[i].getImgName());
                            }
                        } else if (key == 811) {
                            videoKey = "";
                            // Only the first returned name is used for the video.
                            videoKey = uploadImageResponse.getPics()[0].getImgName();
                            // The thumbnail is read from the local file at videoPath, not from the
                            // uploaded copy. Release errors are ignored so the view still gets the
                            // frame.
                            MediaMetadataRetriever media = new MediaMetadataRetriever();
                            media.setDataSource(videoPath);
                            Bitmap bitmap = media.getFrameAtTime();
                            try {
                                media.release();
                            } catch (Exception e) {
                            }
                            upVideoIv.setImageBitmap(bitmap);
                            runOrderStartVideo.setVisibility(View.VISIBLE);
                        } else {
                            // The cover preview uses the returned path. The returned name is what
                            // saveProduct puts first in imgNames.
                            QWImageLoader.getInstance().displayPlaceImage(uploadImageResponse.getPics()[0].getImgPath(), R.mipmap.ic_add_preview, upVideoCoverIv);
                            videoImage = uploadImageResponse.getPics()[0].getImgName();
                        }
                    }

                    @Override
                    public void onFail(QWBaseObject response) {
                        dismissWaitDialog();
                        ToastUtil.showShort(mActivity, response.getMessage());
                        // A failed upload adds no names, so the grid previews added for it are
                        // trimmed on both failure paths.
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
     * Hands keepFirst the count of names already uploaded for that grid. For example, 3 names plus
     * 2 new previews followed by a failure gives keepFirst(3). Video and cover keys change
     * nothing.
     */
    private void dropFailedPreviews(int key) {
        if (key == PictureConfig.CHOOSE_REQUEST) {
            multiImageAdapter.keepFirst(imgNameList.size());
        } else if (key == 813) {
            descImageAdapter.keepFirst(descsList.size());
        }
    }

    //请求权限返回结果
    @Override
    public void requestResultPermission(List<String> grantedList, List<String> deniedList, int requestCode) {
        // Only request code 30 is handled. Any denied permission sets the flag to false.
        if (requestCode == 30) {
            if (deniedList.isEmpty()) {
                isPermission = true;
            } else {
                isPermission = false;
            }
        }
    }

    /**
     * The brand row shows only when the list is non-empty. A failure is ignored, and the row keeps
     * its current state.
     */
    private void getAllProductBrands() {
        API.getAllProductBrands(new CommonCallback<BandsResponse>() {
            @Override
            public void onSuccess(BandsResponse response) {
                if (ObjectUtils.isNotEmpty(response.getDataList())) {
                    runOrderBrandLl.setVisibility(View.VISIBLE);
                    brandListModels = response.getDataList();
                } else {
                    runOrderBrandLl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String error_code, String error_msg) {

            }
        });
    }

    /**
     * Validates the form in order and stops at the first failure with a toast. It then builds the
     * spec, attribute, image and description strings and publishes. Success finishes the screen,
     * and failure keeps it open.
     */
    private void saveProduct() {
        if (TextUtils.isEmpty(runOrderCategoryTv.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "商品类目不能为空");
            return;
        }
        if (TextUtils.isEmpty(runOrderNameEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "商品名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(noteEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "商品推荐语不能为空");
            return;
        }
        // The show toggle maps to state "1" when on and "2" when off. A default spec row built
        // later takes the same state.
        if (isShowTab.isChecked()) {
            state = "1";
        } else {
            state = "2";
        }
        // canDistribute is always sent as "02", whatever the loaded product held.
        canDistribute = "02";
        // The checked box decides the type again at save time. Percentage is "01", and anything
        // else is "02".
        if (runTypeProportionCb.isChecked()) {
            commissionType = "01";
        } else {
            commissionType = "02";
        }
        if (TextUtils.isEmpty(weightEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "商品重量不能为空");
            return;
        }
        if (TextUtils.isEmpty(lengEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "商品长度不能为空");
            return;
        }
        if (TextUtils.isEmpty(widthEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "商品宽度不能为空");
            return;
        }
        if (TextUtils.isEmpty(heightEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "商品高度不能为空");
            return;
        }
        // Price and market price are required only while their rows show, meaning the template has
        // no specs.
        if (runOrderMarketPriceLl.getVisibility() == View.VISIBLE && TextUtils.isEmpty(runOrderMarketPriceEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "商品市场价不能为空");
            return;
        }
        if (runOrderPriceLl.getVisibility() == View.VISIBLE && TextUtils.isEmpty(runOrderPriceEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "商品价格不能为空");
            return;
        }
        if (runOrderPriceLl.getVisibility() == View.VISIBLE && Double.valueOf(runOrderPriceEt.getText().toString().trim()) <= 0) {
            ToastUtil.showShort(mActivity, "商品价格不能小于等于0元");
            return;
        }
        // An empty stock, or one that parses to zero such as "0.0", is refused.
        if (runOrderStockLl.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(runOrderStockEt.getText().toString().trim()) || Float.parseFloat(runOrderStockEt.getText().toString().trim()) == 0)) {
            ToastUtil.showShort(mActivity, "商品库存不能为空");
            return;
        }
        if (llScale.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etScale.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "分佣金额/比例不能为空");
            return;
        }
        // A percentage above 100 is refused before the cap check below.
        if (runTypeProportionCb.isChecked() && Float.parseFloat(etScale.getText().toString().trim()) > 100) {
            ToastUtil.showShort(mActivity, "分佣比例不能超过100%");
            return;
        }
        // For the amount type, the cap is operateValue percent of the sale price. For example, a
        // cap of 10 and a price of 200 allow 20, so 25 is refused. This is checked only while the
        // price row shows. For the percentage type, the typed value is compared directly: with a
        // cap of 10, 15 is refused.
        if (runTypePriceCb.isChecked()) {
            if (runOrderPriceLl.getVisibility() == View.VISIBLE) {
                if (operateValue * 0.01 * Double.valueOf(runOrderPriceEt.getText().toString()) < Double.valueOf(etScale.getText().toString().trim())) {
                    ToastUtil.showLong(mActivity, "服务费不得高于销售价" + operateValue + "%");
                    return;
                }
            }
        } else {
            if (operateValue < Double.valueOf(etScale.getText().toString().trim())) {
                ToastUtil.showLong(mActivity, "服务费比例最多设置为" + operateValue + "%");
                return;
            }
        }
        // The tax rate is required and limited to 100 only while its row shows.
        if (runOrderTaxRateLl.getVisibility() == View.VISIBLE && TextUtils.isEmpty(rateEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "税率不能为空");
            return;
        }
        if (runOrderTaxRateLl.getVisibility() == View.VISIBLE && Float.parseFloat(rateEt.getText().toString().trim()) > 100) {
            ToastUtil.showShort(mActivity, "税率不能为大于100");
            return;
        }
        // Keywords are length-checked only when the text contains a comma. Then each piece may
        // have at most 12 characters. For example, "ab,abcdefghijklm" is refused because its
        // second piece has 13.
        if (!TextUtils.isEmpty(runOrderSearchKeyEt.getText().toString().trim())) {
            if (runOrderSearchKeyEt.getText().toString().trim().contains(",")) {
                String[] keys = runOrderSearchKeyEt.getText().toString().trim().split(",");
                for (int i = 0; i < keys.length; i++) {
                    if (keys[i].length() > 12) {
                        ToastUtil.showShort(mActivity, "搜索关键字不能超过6个汉字");
                        return;
                    }
                }
            }

        }
        // Builds the description as names each followed by a comma, for example "x,y,". With no
        // names, description keeps whatever value it already had.
        if (ObjectUtils.isNotEmpty(descsList)) {
            description = "";
            for (int i = 0; i < descsList.size(); i++) {
                description += descsList.get(i) + ",";
            }
        }

        // A visible spec row needs at least one spec.
        if (runOrderSpecLl.getVisibility() == View.VISIBLE && ObjectUtils.isEmpty(specsModels)) {
            ToastUtil.showShort(mActivity, "请选择商品规格");
            return;
        }
        // At least one uploaded product image name is required. Previews whose upload has not
        // finished do not count.
        if (ObjectUtils.isEmpty(imgNameList)) {
            ToastUtil.showShort(mActivity, "请选择商品图片");
            return;
        }
        // The cover goes first, then the product images, each followed by a comma. For example,
        // cover "c" and images a and b give "c,a,b,".
        imgNames = "";
        if (ObjectUtils.isNotEmpty(videoImage)) {
            imgNames = videoImage + ",";
        }
        for (int i = 0; i < imgNameList.size(); i++) {
            imgNames += imgNameList.get(i) + ",";
        }
        // With the spec row hidden and no specs, one default row is created with stock warning
        // "0". Otherwise, when no loaded SKU was a default, the first row becomes the default.
        if (runOrderSpecLl.getVisibility() == View.GONE && ObjectUtils.isEmpty(specsModels)) {
            SpecsModel model = new SpecsModel();
            model.setIsSpecDefault("1");
            model.setStockWarning("0");
            model.setState(state);
            specsModels.add(model);
        } else {
            if (!flag) {
                specsModels.get(0).setIsSpecDefault("1");
            }
        }
        // While the price rows show, the first spec, new or loaded, takes the typed prices and
        // stock on every save.
        if (runOrderPriceLl.getVisibility() == View.VISIBLE) {
            specsModels.get(0).setMarketPrice(runOrderMarketPriceEt.getText().toString().trim());
            specsModels.get(0).setPrice(runOrderPriceEt.getText().toString().trim());
            specsModels.get(0).setStock(runOrderStockEt.getText().toString().trim());
        }
            // DisableCircularReferenceDetect makes fastjson write a repeated object in full each
            // time instead of as a $ref pointer.
            specs = JSON.toJSONString(specsModels, SerializerFeature.DisableCircularReferenceDetect);//处理重复引用
            extendAttr = JSON.toJSONString(extendModels, SerializerFeature.DisableCircularReferenceDetect);//处理重复引用
            if (runOrderTaxRateLl.getVisibility() == View.VISIBLE) {
                // For example, a tax rate typed as 6 is sent as 6 × 0.01.
                rate = Double.valueOf(rateEt.getText().toString()) * 0.01;
            }
            // Both fee types are scaled by 0.01. For example, an amount of 12 is sent as 12 ×
            // 0.01, and loading multiplies it by 100 again.
            rateOrMoney = Double.valueOf(etScale.getText().toString()) * 0.01;
            showWaitDialog();
            // A null or empty productUuid publishes a new product. The tax rate is sent as "0"
            // while its row is hidden. On success, the server message is shown and the screen
            // finishes.
            API.publishProduct(productUuid, categoryUuid, productType, runOrderNameEt.getText().toString().trim(), noteEt.getText().toString().trim(), "123412341234", state, templateUuid, brandUuid, imgNames, videoKey, weightEt.getText().toString().trim(), lengEt.getText().toString().trim(), widthEt.getText().toString().trim(), heightEt.getText().toString().trim(), "", "", "", canDistribute, commissionType, String.valueOf(rateOrMoney), "", "", "", "", "", "", runOrderTaxRateLl.getVisibility() == View.VISIBLE ? String.valueOf(rate) : "0", runOrderSearchKeyEt.getText().toString().trim(), description, specs, extendAttr, "", "", orderDescNoteEt.getText().toString().trim(), new CommonCallback<DoLoginModel>() {
                @Override
                public void onSuccess(DoLoginModel response) {
                    dismissWaitDialog();
                    ToastUtil.showShort(mActivity, response.getMessage());
                    finish();
                }

                @Override
                public void onFailure(String error_code, String error_msg) {
                    dismissWaitDialog();
                    ToastUtil.showShort(mActivity, error_msg + error_code);
                }
            });
    }
}
