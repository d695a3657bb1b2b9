/*
 * Publishes a new product or edits an existing one. A null or empty productUuid gives a blank form
 * and a publish button; any other value loads that product through toModifyProduct and copies it
 * into the views. Choosing a category loads its templates, and choosing a template loads its spec
 * and extra-attribute definitions. When a template has specs, a spec list is shown and fed by
 * SpecsModel events; otherwise single price, market price and stock rows are shown. Picked images,
 * description images, a video and its cover are uploaded at once, and only the returned names are
 * kept. saveProduct validates the visible fields, builds the SKU and attribute JSON, turns percent
 * inputs into fractions and sends it all in one publishProduct call.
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
import android.widget.RelativeLayout;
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
import com.alsalor.business.management.activity.order.SalesAreaActivity;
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
import com.ralnolor.library.uikit.TitleBar;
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
 * Relies on the inherited getLayoutId and onViewCreated hooks, mActivity and the wait dialog; the
 * BindView fields are ready only after ButterKnife.bind in onViewCreated.
 */
public class CreateOrderProductActivity extends BasePermissionActivity {

    @BindView(R.id.select_accessories_titlebar)
    TitleBar selectAccessoriesTitlebar;
    @BindView(R.id.b2c_view)
    View b2cView;
    @BindView(R.id.create_b2c_area_tv)
    TextView tvArea;
    @BindView(R.id.create_b2c_save_tv)
    TextView tvSave;
    @BindView(R.id.create_b2c_template_ll)
    LinearLayout templateLl;
    @BindView(R.id.create_b2c_category_tv)
    TextView createB2cCategoryTv;
    @BindView(R.id.create_b2c_name_et)
    EditText productName;
    @BindView(R.id.create_b2c_brand_tv)
    TextView createB2cBrandTv;
    @BindView(R.id.create_b2c_stock_et)
    EditText createB2cStockEt;
    @BindView(R.id.create_b2c_note_et)
    EditText noteEt;
    @BindView(R.id.create_b2c_weight_et)
    EditText weightEt;
    @BindView(R.id.create_b2c_length_et)
    EditText lengEt;
    @BindView(R.id.create_b2c_width_et)
    EditText widthEt;
    @BindView(R.id.create_b2c_height_et)
    EditText heightEt;
    @BindView(R.id.create_b2c_isShow_tb)
    ToggleButton b2cState;
    @BindView(R.id.create_b2c_distribution_tb)
    ToggleButton createB2cDistributionTb;
    @BindView(R.id.commissionTypePriceCb)
    CheckBox commissionTypePriceCb;
    @BindView(R.id.commissionTypeProportionCb)
    CheckBox commissionTypeProportionCb;
    @BindView(R.id.create_b2c_save_ll)
    RelativeLayout createB2cSaveLl;
    @BindView(R.id.create_b2c_img_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.create_b2c_marketPrice_et)
    EditText marketPriceEt;
    @BindView(R.id.create_b2c_price_et)
    EditText priceEt;
    @BindView(R.id.create_b2c_search_key_et)
    EditText createB2cSearchKeyEt;
    @BindView(R.id.create_b2c_spec_ll)
    LinearLayout specLl;
    @BindView(R.id.create_b2c_spec_rv)
    RecyclerView specRv;
    @BindView(R.id.create_b2c_template_tv)
    TextView tvTemplate;
    @BindView(R.id.create_b2c_brand_ll)
    LinearLayout brandLl;
    @BindView(R.id.create_b2c_isShow_Ll)
    LinearLayout isShowLl;
    @BindView(R.id.create_b2c_marketPrice_Ll)
    LinearLayout marketPriceLl;
    @BindView(R.id.create_b2c_price_Ll)
    LinearLayout priceLl;
    @BindView(R.id.create_b2c_stock_Ll)
    LinearLayout stockLl;
    @BindView(R.id.up_video)
    ImageView upVideoIv;
    @BindView(R.id.up_video_cover)
    ImageView upVideoCoverIv;
    @BindView(R.id.crateStartVideo)
    ImageView crateStartVideo;
    @BindView(R.id.create_b2c_attr_ll)
    LinearLayout attrLl;
    @BindView(R.id.b2c_orderDescImageRv)
    RecyclerView orderDescImageRv;
    @BindView(R.id.b2c_orderDescNoteEt)
    EditText orderDescNoteEt;
    @BindView(R.id.create_b2c_scale_et)
    EditText etScale;
    @BindView(R.id.create_b2c_scale_ll)
    LinearLayout llScale;
    @BindView(R.id.create_b2c_scale_tv)
    TextView tvScale;
    @BindView(R.id.create_b2c_commissionType_ll)
    LinearLayout commissionTypeLl;
    @BindView(R.id.create_b2c_taxRateEt)
    EditText rateEt;
    @BindView(R.id.create_b2c_taxRateLl)
    LinearLayout taxRateLl;
    private boolean isPermission = false;
    /**
     * Template names for the picker. templates1 holds the matching uuids at the same index, and
     * both lists end with "无" paired with an empty uuid.
     */
    private ArrayList<String> templates = new ArrayList<>();
    private ArrayList<String> templates1 = new ArrayList<>();
    /**
     * SKUs sent on save, filled from the loaded product or from posted SpecsModel events, and
     * copied into QWStorage under "specs" whenever they are loaded or added.
     */
    private ArrayList<SpecsModel> specsModels = new ArrayList<>();
    /**
     * One entry per extra attribute of the chosen template. The views built for each field write
     * their values straight into these objects, and the list is serialized as extendAttr on save.
     */
    private ArrayList<ExtendModel> extendModels = new ArrayList<>();
    private GridImageAdapter multiImageAdapter;
    private GridImageAdapter descImageAdapter;
    /**
     * Previews for the main image grid. imgNameList holds the uploaded names in the same order,
     * and a delete removes the same position from both lists.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Previews for the description grid, kept in step with descsList the same way selectList is
     * kept with imgNameList.
     */
    private List<LocalMedia> descList = new ArrayList<>();
    /**
     * Product type passed to the category and spec pickers and to publishProduct; nothing in this
     * class changes it.
     */
    private String productType = "01";
    private String categoryUuid;
    private String brandUuid;
    private String templateUuid;
    private String imgNames;
    /**
     * Uploaded video name, sent as it stands; it stays empty while no video is set.
     */
    private String videoKey = "";
    private String videoPath;
    /**
     * Uploaded cover name, which is placed first in the image list on save.
     */
    private String videoImage;
    /**
     * Holds each loaded SKU's id while specsModels is built.
     */
    private String specUuid;
    private String productUuid;
    private String jsonStr;
    /**
     * Sales area codes and names as SalesAreaActivity returns them; a trailing comma is cut off on
     * save.
     */
    private String areaCodes = "";
    private String areaNames = "";
    private PopupWindow pop;
    /**
     * Template spec data handed to SelectSpecActivity; it is set only when the template has a spec
     * list.
     */
    private BandsModel models;
    private SinglePicker<String> picker;
    private SelectSpecAdapter specAdapter;
    /**
     * Spec values parsed from a loaded SKU's attrGroupValue.
     */
    private ArrayList<SpecChildModel> childModels = new ArrayList<>();
    private ProductDetailResponse response;
    private SpecsModel model;
    private BrandListModel[] brandListModels;
    /**
     * Saved attribute values of the edited product, matched to template fields by position.
     */
    private ProductExtendModel[] productExtendModels;
    private ExtendModel extendModel;
    private String extendAttr;
    /**
     * Upper bound on main images; the gallery is opened with this number minus the images already
     * present.
     */
    public static final int maxSelectNum = 15;
    private ArrayList<String> imgNameList = new ArrayList<>();
    private ArrayList<String> descsList = new ArrayList<>();
    private String description;
    private String specs;
    private String commissionType;
    private String canDistribute;
    private String state;
    private int operateValue = 0;//分销比例最大限值
    /**
     * Set when a loaded SKU is already marked default, so saveProduct leaves the default choice
     * alone.
     */
    private boolean flag = false;
    /**
     * Tax rate as the fraction sent to the server. It stays 0 when the tax row is hidden.
     */
    private double rate = 0;
    /**
     * Commission value as the fraction sent to the server. It is recomputed only while
     * distribution is on.
     */
    private double rateOrMoney = 0;

    /**
     * A null or empty productUuid opens the screen in create mode; any other value loads that
     * product for editing.
     */
    public static void startActionActivity(Context context, String productUuid) {
        Intent intent = new Intent(context, CreateOrderProductActivity.class);
        intent.putExtra("productUuid", productUuid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_createb2c;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Views must be bound before any code below touches them. Registration is guarded because
        // registering the same subscriber twice makes EventBus throw.
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        productUuid = getIntent().getStringExtra("productUuid");
        // Clears the stored SKU list, so the single-price fallbacks that read "specs" start from
        // this screen's data only.
        QWStorage.setObjectValue(mActivity, "specs", new ArrayList<SpecsModel>());
        //的确是否自主品牌：1：自主品牌，需要输入税率2：非自主品牌
        if (UserCentenerUtils.getAutarky(mActivity).equals("1")) {
            // The visibility of this row later decides whether the tax rate is checked and sent,
            // or "0" is sent instead.
            taxRateLl.setVisibility(View.VISIBLE);
        } else {
            taxRateLl.setVisibility(View.GONE);
        }
        // The adapters and input rules are set up before loading, because initEditView fills the
        // adapters' lists.
        initSpecView();
        initUpImage();
        // An empty id gives a blank form with a publish label; otherwise the product is loaded and
        // the button shows a save label.
        if (TextUtils.isEmpty(productUuid)) {
            tvSave.setText("发布");
            initView();
        } else {
            tvSave.setText("保存");
            initData(productUuid);
        }
        // Every save goes through saveProduct, which runs all its checks before any request is
        // made.
        tvSave.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                saveProduct();
            }
        });
        // Both requests run in create and edit mode alike. The limit feeds the ratio check, and
        // the brand list feeds the brand picker.
        getWebOperateValueByKey();
        getAllProductBrands();
    }

    /**
     * Fetches the highest commission ratio allowed, as a whole number of percent. saveProduct
     * refuses any ratio above it: with a limit of 30, an entry of 35 is refused.
     */
    private void getWebOperateValueByKey() {
        API.getWebOperateValueByKey(new CommonCallback<DoLoginModel>() {
            @Override
            public void onSuccess(DoLoginModel response) {
                // The limit stays 0 if this request fails; the failure is shown.
                operateValue = Integer.valueOf(response.getValue());
            }

            @Override
            public void onFailure(String errCode, String message) {
                ToastUtil.showShort(mActivity, message + errCode);
            }
        });
    }

    /**
     * Loads the stored product under a wait dialog and passes it to initEditView. On failure the
     * form stays empty and a toast shows the message and code.
     */
    private void initData(String productUuid) {
        showWaitDialog();
        API.toModifyProduct(productUuid, new CommonCallback<ProductDetailResponse>() {
            @Override
            public void onSuccess(ProductDetailResponse response) {
                // The response is kept in a field because initEditView reads it in full.
                dismissWaitDialog();
                CreateOrderProductActivity.this.response = response;
                initEditView();
            }

            @Override
            public void onFailure(String errCode, String message) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, message + errCode);
            }
        });
    }

    /**
     * Copies the loaded product into the form in this order: main fields and listeners,
     * description images, sales area, SKUs, video and cover, then main images. The template
     * request started here returns later and may hide the price rows, or refill them from index 0
     * of the "specs" list. That list is written further down in this same method.
     */
    private void initEditView() {
        // Saved attribute values are kept for getShowAttrByTemplateUuid, which runs after the
        // template list returns.
        if (ObjectUtils.isNotEmpty(response.getData().getProductExtendList())) {
            productExtendModels = response.getData().getProductExtendList();
        }
        if (ObjectUtils.isNotEmpty(response.getData().getProductMain())) {
            ProductMainModel productMain = response.getData().getProductMain();
            categoryUuid = productMain.getCategoryUuid();
            templateUuid = productMain.getTemplateUuid();
            brandUuid = productMain.getBrandUuid();
            // An empty templateUuid shows "无", the same label the picker uses for no template, and
            // the next check keys off that text.
            tvTemplate.setText(TextUtils.isEmpty(templateUuid) ? "无" : productMain.getTemplateName());
            // With a template, the template request decides which sections show. Without one, the
            // single price fields are filled from the first SKU.
            if (!tvTemplate.getText().equals("无")) {
                getBandsAndTemplates(categoryUuid);
            } else {
                templateLl.setVisibility(View.VISIBLE);
                priceEt.setText(response.getData().getProductSkuList()[0].getSalePrice());
                marketPriceEt.setText(response.getData().getProductSkuList()[0].getMarketPrice());
            }
            if (!TextUtils.isEmpty(productMain.getTemplateUuid())) {
                templateLl.setVisibility(View.VISIBLE);  // its inputs load after getBandsAndTemplates, which clears them
            }
            if (!TextUtils.isEmpty(productMain.getBrandName())) {
                brandLl.setVisibility(View.VISIBLE);
            }
            createB2cCategoryTv.setText(productMain.getCategoryName());
            productName.setText(productMain.getProductName());
            createB2cBrandTv.setText(productMain.getBrandName());
            // Stock is read from the response itself, not from the main product model.
            createB2cStockEt.setText(response.getStock());
            noteEt.setText(productMain.getAdviceNote());
            weightEt.setText(productMain.getWeight());
            lengEt.setText(productMain.getLength());
            widthEt.setText(productMain.getWidth());
            heightEt.setText(productMain.getHeight());
            //前台显示转换
            rateEt.setText(String.valueOf(Double.valueOf(productMain.getTaxRate()) * 100));
            createB2cSearchKeyEt.setText(productMain.getTagName());
            // State "1" checks the shelf toggle and anything else leaves it off, the same mapping
            // saveProduct uses to write it back.
            if (productMain.getState().equals("1")) {
                b2cState.setChecked(true);
            } else {
                b2cState.setChecked(false);
            }
            // Distribution "01" turns the toggle on. Any other value also hides the commission
            // rows, and saveProduct's empty-value check runs only while llScale shows.
            if (productMain.getCanDistribute().equals("01")) {
                createB2cDistributionTb.setChecked(true);
            } else {
                createB2cDistributionTb.setChecked(false);
                commissionTypeLl.setVisibility(View.GONE);
                llScale.setVisibility(View.GONE);
            }
            // Commission type "01" selects the ratio box and anything else the amount box; the
            // label above the value field follows the choice.
            if (productMain.getCommissionType().equals("01")) {
                commissionTypePriceCb.setChecked(false);
                commissionTypeProportionCb.setChecked(true);
                tvScale.setText("分销返佣比例");
            } else {
                commissionTypePriceCb.setChecked(true);
                commissionTypeProportionCb.setChecked(false);
                tvScale.setText("分销返佣金额(¥)");
            }
            // These are the same listeners initView installs for a new product; in edit mode they
            // are installed here instead.
            createB2cDistributionTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        commissionTypeLl.setVisibility(View.VISIBLE);
                        llScale.setVisibility(View.VISIBLE);
                    } else {
                        commissionTypeLl.setVisibility(View.GONE);
                        llScale.setVisibility(View.GONE);
                    }
                }
            });
            // The two boxes act as a pair: checking one unchecks the other and records its type.
            // Unchecking is ignored here, and saveProduct reads only the ratio box, so with
            // neither box checked the amount type "02" is sent.
            commissionTypePriceCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        commissionTypePriceCb.setChecked(true);
                        commissionTypeProportionCb.setChecked(false);
                        commissionType = "02";
                        tvScale.setText("分销返佣金额(¥)");
                    }
                }
            });

            commissionTypeProportionCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        commissionTypePriceCb.setChecked(false);
                        commissionTypeProportionCb.setChecked(true);
                        commissionType = "01";
                        tvScale.setText("分销返佣比例");
                    }
                }
            });
            // The stored commission is multiplied by 100 for display, so 0.25 shows as 25.0.
            // saveProduct divides by 100 again for both commission types. This adds a second
            // decimal watcher on top of the one initUpImage attached.
            etScale.setText(String.valueOf(Double.valueOf(productMain.getRateOrMoney()) * 100));
            etScale.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    RuleUtils.decimal(editable);
                }
            });
            orderDescNoteEt.setText(productMain.getNote());
            //展示内页描述
            if (!TextUtils.isEmpty(productMain.getDescription())) {
                // The stored description is a comma-separated list of image names. Each name gets
                // a preview URL under the image base in descList and is kept bare in descsList, at
                // the same index.
                String[] descAttr = productMain.getDescription().split(",");
                for (String urlDesc : descAttr) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(UrlConfig.getBaseImageUrl() + urlDesc);
                    descList.add(media);
                    descsList.add(urlDesc);
                }
                descImageAdapter.setList(descList);
                descImageAdapter.notifyDataSetChanged();
            }
        }
        //售货区域处理
        if (ObjectUtils.isNotEmpty(response.getData().getProductRegion())) {
            // These strings are sent back unchanged unless the area screen returns new ones.
            areaNames = response.getData().getProductRegion().getAreaNames();
            areaCodes = response.getData().getProductRegion().getCityUuids();
            tvArea.setText("已设置");
        }
        // Each loaded SKU becomes a SpecsModel. The list is shown in the spec adapter and stored
        // under "specs", where the single-price fallbacks read index 0.
        if (ObjectUtils.isNotEmpty(response.getData().getProductSkuList())) {
            for (int i = 0; i < response.getData().getProductSkuList().length; i++) {//判断是否有多规格
                if (ObjectUtils.isNotEmpty(response.getData().getProductSkuList()[i].getAttrGroupValue())) {
                    // Each escaped quote (backslash plus double quote) in the stored text is
                    // turned into a single quote before the text is parsed into spec values.
                    jsonStr = response.getData().getProductSkuList()[i].getAttrGroupValue().replace("\\\"", "'");
                    childModels = JSONUtils.parseArrayListModel(jsonStr, SpecChildModel.class);

                }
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
                if (ObjectUtils.isNotEmpty(specUuid)) {
                    // A trailing dash is cut from the SKU id, so "a-b-" becomes "a-b".
                    if (specUuid.endsWith("-")) {
                        specUuid = specUuid.substring(0, specUuid.length() - 1);
                    }
                }
                model.setSpecUuid(specUuid);
                model.setUuid(response.getData().getProductSkuList()[i].getUuid());
                model.setSkuNo(response.getData().getProductSkuList()[i].getSkuNo());
                // Any SKU already marked default sets flag, so saving keeps that choice instead of
                // forcing the first SKU.
                if (model.getIsSpecDefault().equals("1")) {
                    flag = true;
                }
                specsModels.add(model);
            }
            QWStorage.setObjectValue(mActivity, "specs", specsModels);
            // Loaded SKUs are passed with mode "0", while onMessageEvent passes "1" for SKUs added
            // on this screen.
            specAdapter.setModel(specsModels, "0");
            specAdapter.notifyDataSetChanged();
        }
        if (ObjectUtils.isNotEmpty(response.getData().getProductImage())) {
            ProductImageModel productImage = response.getData().getProductImage();
            if (!TextUtils.isEmpty(productImage.getVideoKey())) {
                // A saved video keeps its key, so saving without a new upload sends the same key
                // again.
                videoKey = productImage.getVideoKey();
                // The frame is read off the UI thread, and the view is set back on it.
                new Thread(() -> {
                    Bitmap netVideoBitmap = AppUtils.getNetVideoBitmap(UrlConfig.getBaseImageUrl() + productImage.getVideoKey());
                    runOnUiThread(() -> upVideoIv.setImageBitmap(netVideoBitmap));
                }).start();
                // The play overlay is shown only when a video key exists.
                crateStartVideo.setVisibility(View.VISIBLE);
            } else {
                crateStartVideo.setVisibility(View.GONE);
            }
            // The main image key acts as the cover. It is shown with a placeholder and kept in
            // videoImage, so it leads imgNames on save.
            QWImageLoader.getInstance().displayPlaceImage(UrlConfig.getBaseImageUrl() + productImage.getMainImageKey(), R.mipmap.ic_add_preview, upVideoCoverIv);
            videoImage = productImage.getMainImageKey();
        }
        if (ObjectUtils.isNotEmpty(response.getData().getProductMultiImageList())) {
            ProductMultiImageList[] imageLists = response.getData().getProductMultiImageList();
            // Each main image gets a full URL for its preview and its bare key in imgNameList, at
            // the same index.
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
     * Create-mode listeners: the distribution toggle shows or hides the commission rows, and the
     * two type boxes behave as an exclusive pair.
     */
    private void initView() {
        createB2cDistributionTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    commissionTypeLl.setVisibility(View.VISIBLE);
                    llScale.setVisibility(View.VISIBLE);
                } else {
                    commissionTypeLl.setVisibility(View.GONE);
                    llScale.setVisibility(View.GONE);
                }
            }
        });
        commissionTypePriceCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Inside the true branch these calls leave this box checked and the other
                    // unchecked. The other box's listener then sees false and does nothing.
                    commissionTypePriceCb.setChecked(isChecked);
                    commissionTypeProportionCb.setChecked(!isChecked);
                    commissionType = "02";
                    tvScale.setText("分销返佣金额(¥)");
                }
            }
        });

        commissionTypeProportionCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    commissionTypePriceCb.setChecked(!isChecked);
                    commissionTypeProportionCb.setChecked(isChecked);
                    commissionType = "01";
                    tvScale.setText("分销返佣比例");
                }
            }
        });
    }

    /**
     * Attaches the decimal input rule to the weight, size, price, commission and tax fields, then
     * builds two image grids. The main grid allows maxSelectNum images and the description grid
     * 20. Adding to either grid first asks for storage write permission, then opens the album
     * sheet with type 1 or 2, which selects the request code used when the picker returns.
     */
    private void initUpImage() {
        weightEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                RuleUtils.decimal(editable);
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
            public void afterTextChanged(Editable editable) {
                RuleUtils.decimal(editable);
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
            public void afterTextChanged(Editable editable) {
                // 删除.后面超过2位后的数据
                RuleUtils.decimal(editable);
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
            public void afterTextChanged(Editable editable) {
                RuleUtils.decimal(editable);
            }
        });
        priceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                RuleUtils.decimal(editable);
            }
        });
        marketPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                RuleUtils.decimal(editable);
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
            public void afterTextChanged(Editable editable) {
                RuleUtils.decimal(editable);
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
            public void afterTextChanged(Editable editable) {
                RuleUtils.decimal(editable);
            }
        });
        //自定义Adapter
        mRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Tapping the add tile asks for storage write permission; only a grant opens the picker
        // sheet, and a denial shows a toast.
        multiImageAdapter = new GridImageAdapter(mActivity, false, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(GridImageAdapter adapter) {
                RxPermissions rxPermission = new RxPermissions(mActivity);
                rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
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
        //设置接口监听
        multiImageAdapter.setList(selectList);
        // This runs once, while selectList is still empty, so the grid is given 15. The gallery
        // call later works out its own remaining count.
        multiImageAdapter.setSelectMax(maxSelectNum - selectList.size());
        mRecyclerView.setAdapter(multiImageAdapter);
        multiImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, GridImageAdapter adapter) {
                // Only items whose type pictureToVideo maps to 1 open a preview; tapping any other
                // item does nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                    if (mediaType == 1) {
                        PictureSelector.create(mActivity).externalPicturePreview(position, selectList);
                    }
                }
            }

            @Override
            public void onDelClick(int pos) {
                // Removes the uploaded name at the same index as the deleted preview, so the two
                // lists stay aligned for saving.
                imgNameList.remove(pos);

            }
        });
        //自定义Adapter
        orderDescImageRv.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        descImageAdapter = new GridImageAdapter(mActivity, false, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(GridImageAdapter adapter) {
                RxPermissions rxPermission = new RxPermissions(mActivity);
                rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            showPop(2);
                        } else {
                            ToastUtil.showShort(mActivity, "拒绝");
                        }
                    }
                });
            }
        });
        //设置接口监听
        descImageAdapter.setList(descList);
        // Description images are capped at 20, the same figure used when the gallery is opened for
        // them.
        descImageAdapter.setSelectMax(20);
        orderDescImageRv.setAdapter(descImageAdapter);
        descImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, GridImageAdapter adapter) {
                if (descList.size() > 0) {
                    LocalMedia media = descList.get(position);
                    int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                    if (mediaType == 1) {
                        PictureSelector.create(mActivity).externalPicturePreview(position, descList);
                    }
                }
            }

            @Override
            public void onDelClick(int pos) {
                // Keeps descsList aligned with the description previews after a delete.
                descsList.remove(pos);
            }
        });
    }

    /**
     * Shows the SKU list inside the scrolling form, so nested scrolling is turned off. Edit taps
     * do nothing. A delete removes that SKU from specsModels, but the copy stored under "specs" is
     * not rewritten here.
     */
    private void initSpecView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        specRv.setLayoutManager(layoutManager);
        specRv.setNestedScrollingEnabled(false);
        specAdapter = new SelectSpecAdapter(this);
        specRv.setAdapter(specAdapter);
        specAdapter.setItemOnClickListener(new SelectSpecAdapter.ItemOnClickListener() {
            @Override
            public void onEditClick(int pos) {

            }

            @Override
            public void onDelClick(int pos) {
                specsModels.remove(pos);
                specAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The category, brand and template pickers open only while creating. In edit mode those taps
     * do nothing, so the product keeps the values it was saved with.
     */
    @OnClick({R.id.create_b2c_category_tv, R.id.create_b2c_brand_tv, R.id.create_b2c_area_tv, R.id.create_b2c_spec_ll, R.id.create_b2c_template_ll, R.id.up_video, R.id.up_video_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create_b2c_area_tv:
                SalesAreaActivity.startActionActivity(mActivity);
                break;
            case R.id.create_b2c_category_tv:
                //商品类目ID
                if (TextUtils.isEmpty(productUuid)) {
                    ProductSortActivity.startActionActivity(mActivity, productType);
                }
                break;
            case R.id.create_b2c_brand_tv:
                if (TextUtils.isEmpty(productUuid)) {
                    SelectBrandActivity.startActionActivity(mActivity, brandListModels);
                }
                break;
            case R.id.create_b2c_spec_ll:
                // Specs depend on the category's template, so a category is required first. If the
                // category has templates, one must be picked as well; in create mode the template
                // label is cleared until it is.
                if (TextUtils.isEmpty(categoryUuid)) {
                    ToastUtil.showShort(mActivity, "请选择商品类目");
                    return;
                }
                if ((templates.size() > 0) && TextUtils.isEmpty(tvTemplate.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "请选择商品模板");
                    return;
                }
                // models stays null until a template with a spec list has loaded.
                SelectSpecActivity.startActionActivity(mActivity, models, productType);
                break;
            case R.id.create_b2c_template_ll:
                // An empty template list means either no category has been chosen yet or the
                // chosen category has no templates.
                if (ObjectUtils.isEmpty(templates)) {
                    ToastUtil.showShort(mActivity, "请选择商品模板");
                    return;
                }
                if (TextUtils.isEmpty(productUuid)) {
                    showSelect(templates, 0);
                }
                break;
            //视频上传
            case R.id.up_video:
                // Picks a single video of 1 to 60 seconds, returned under request code 811.
                PictureSelector.create(mActivity).openGallery(PictureMimeType.ofVideo()) .isCamera(false).maxSelectNum(1).imageSpanCount(4).selectionMode(PictureConfig.SINGLE).previewImage(false).previewVideo(true).enablePreviewAudio(true).isCamera(false).isZoomAnim(true).sizeMultiplier(0.5f).compress(true).synOrAsy(true).videoMaxSecond(60).videoMinSecond(1).recordVideoSecond(60).isDragFrame(false).forResult(811);
                break;
            //视频封面选择
            case R.id.up_video_cover:
                // Picks a single uncropped cover image, returned under request code 812.
                PictureSelector.create(mActivity).openGallery(PictureMimeType.ofImage()) .isCamera(false).maxSelectNum(1).imageSpanCount(4).selectionMode(PictureConfig.SINGLE).previewImage(true).previewVideo(false).isCamera(false).enablePreviewAudio(true).isZoomAnim(true).sizeMultiplier(0.5f).enableCrop(false).compress(true).synOrAsy(true).isDragFrame(false).forResult(812);
                break;
            default:
                break;
        }
    }


    /**
     * Routes picker results by request code: CHOOSE_REQUEST for main images, 813 for description
     * images, 811 for the video and 812 for the cover, then sales area and brand. The category
     * picker instead returns its own result code and leaves its value in QWStorage.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //选择图片照片
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // All picked files go into one map keyed "0", "1" and so on, wrapped in a
                // one-element list, which is the shape upload sends.
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                List<Map<String, File>> list = new ArrayList<>();
                Map<String, File> map = new HashMap<>();
                for (int i = 0; i < images.size(); i++) {
                    String realPath = images.get(i).getPath();
                    File file = new File(realPath);
                    map.put("" + i, file);
                }
                list.add(map);
                upload(list, requestCode);
                // Previews are added at once, but their names arrive only when the upload
                // succeeds; a failed upload trims the previews back through dropFailedPreviews.
                selectList.addAll(images);
                multiImageAdapter.setList(selectList);
                multiImageAdapter.notifyDataSetChanged();
                //描述
            } else if (requestCode == 813) {
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                List<Map<String, File>> list = new ArrayList<>();
                Map<String, File> map = new HashMap<>();
                for (int i = 0; i < images.size(); i++) {
                    String realPath = images.get(i).getPath();
                    File file = new File(realPath);
                    map.put("" + i, file);
                }
                list.add(map);
                upload(list, requestCode);
                descList.addAll(images);
                descImageAdapter.setList(descList);
                descImageAdapter.notifyDataSetChanged();
            } else if (requestCode == 811) {
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                // The local path is kept so the upload callback can read a thumbnail frame from
                // it.
                videoPath = images.get(0).getPath();
                List<Map<String, File>> list = new ArrayList<>();
                Map<String, File> map = new HashMap<>();
                for (int i = 0; i < images.size(); i++) {
                    String realPath = images.get(i).getPath();
                    File file = new File(realPath);
                    map.put("" + i, file);
                }
                list.add(map);
                upload(list, requestCode);
            } else if (requestCode == 812) {
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                List<Map<String, File>> list = new ArrayList<>();
                Map<String, File> map = new HashMap<>();
                for (int i = 0; i < images.size(); i++) {
                    String realPath = images.get(i).getPath();
                    File file = new File(realPath);
                    map.put("" + i, file);
                }
                list.add(map);
                upload(list, requestCode);
            } else if (requestCode == SalesAreaActivity.SALES_AREA_CODE) {//销售区域反馈数据获取
                // The area string holds the codes and the names joined by "===". For example,
                // "1,2,===A,B," gives codes "1,2," and names "A,B,".
                if (ObjectUtils.isNotEmpty((data.getStringExtra("area").split("===")))) { if (!TextUtils.isEmpty(data.getStringExtra("area"))) {
                        String[] areaArr = data.getStringExtra("area").split("===");
                        areaCodes = areaArr[0];
                        areaNames = areaArr[1];
                        tvArea.setText("已设置");
                    }
                }
            } else if (requestCode == SelectBrandActivity.SELECT_BRAND_CODE) {//选择品牌返回数据获取
                // The brand comes back as "name,uuid": the name is shown and the uuid is kept for
                // saving.
                String[] brand = data.getStringExtra(SelectBrandActivity.SELECT_BRAND_VALUE).split(",");
                createB2cBrandTv.setText(brand[0]);
                brandUuid = brand[1];
            }
        } else if (resultCode == ProductSortActivity.INTENT_RESULT_FINISH) {
            //商品分类返回结果
            String[] split = QWStorage.getStringValue(mActivity, "categoryName", "").split(",");
            // The category picker stores "name,uuid" under "categoryName". The uuid is kept, and
            // it drives the template request.
            createB2cCategoryTv.setText(split[0]);
            categoryUuid = split[1];
            getBandsAndTemplates(split[1]);
        }
    }

    //商品模板获取
    private void getBandsAndTemplates(String categoryUuid) {
        // Loads the category's templates with type "01". With templates, the single-price rows
        // hide and the picker lists receive names plus "无". Without templates, the template, spec
        // and divider views hide and the price rows show, filled in edit mode from the first
        // stored SKU. The attribute area is emptied either way, and in edit mode with a saved
        // template it is rebuilt.
        API.getBandsAndTemplates(categoryUuid, "01", new CommonCallback<BandsResponse>() {
            @Override
            public void onSuccess(BandsResponse response) {
                // Both lists are cleared together, so names and uuids stay index-matched when
                // another category is chosen.
                templates.clear();
                templates1.clear();
                if (ObjectUtils.isNotEmpty(response.getData().getTemplateList())) {//若有模板则展示
                    isShowNature(false);
                    templateLl.setVisibility(View.VISIBLE);
                    // On create the template text is cleared so that a spec pick is refused until a
                    // template is chosen. An edited product keeps the template it was saved with.
                    if (TextUtils.isEmpty(productUuid)) tvTemplate.setText("");
                    for (int i = 0; i < response.getData().getTemplateList().length; i++) {
                        templates.add(response.getData().getTemplateList()[i].getName());
                        templates1.add(response.getData().getTemplateList()[i].getUuid());
                    }
                    // The trailing "无" entry with an empty uuid lets the user choose no template.
                    // Two templates, for example, take indexes 0 and 1, and index 2 means none.
                    templates.add("无");
                    templates1.add("");
                    // Attributes from an earlier template are dropped. They are rebuilt only when
                    // a template is picked or, in edit mode, reloaded below.
                    extendModels.clear();

                } else {//无模板则全不展示
                    templateLl.setVisibility(View.GONE);
                    specLl.setVisibility(View.GONE);
                    b2cView.setVisibility(View.GONE);
                    specRv.setVisibility(View.GONE);
                    isShowNature(true);
                    // In edit mode the single price fields are refilled from index 0 of the SKUs
                    // that initEditView stored.
                    if (!TextUtils.isEmpty(productUuid)) {
                        //获取默认的规格信息
                        ArrayList<SpecsModel> objectValue = (ArrayList<SpecsModel>) QWStorage.getObjectValue(mActivity, "specs");
                        priceEt.setText(objectValue.get(0).getPrice());
                        marketPriceEt.setText(objectValue.get(0).getMarketPrice());
                        createB2cStockEt.setText(objectValue.get(0).getStock());
                    }
                }
                // The attribute area is reset on every template load; in create mode it stays
                // hidden until a template is picked.
                attrLl.removeAllViews();
                attrLl.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(productUuid) && !TextUtils.isEmpty(templateUuid)) getShowAttrByTemplateUuid(templateUuid);
            }

            @Override
            public void onFailure(String errCode, String message) {
                ToastUtil.showShort(mActivity, message + errCode);
            }
        });
    }


    //获取规格
    private void getShowAttrByTemplateUuid(String templateUuid) {
        // Loads a template's spec and attribute definitions. A spec list shows the spec section
        // and hides the single price rows. No spec list, or any failure other than "70", shows the
        // price rows instead. Error "70" only shows a toast and leaves the form as it was.
        API.getShowAttrByTemplateUuid(templateUuid, new CommonCallback<BandsResponse>() {
            @Override
            public void onSuccess(BandsResponse bandsResponse) {
                if (ObjectUtils.isNotEmpty(bandsResponse.getData().getSpecList())) {
                    // Kept for SelectSpecActivity, which the spec row opens with it.
                    models = bandsResponse.getData();
                    b2cView.setVisibility(View.VISIBLE);
                    specLl.setVisibility(View.VISIBLE);
                    specRv.setVisibility(View.VISIBLE);
                    isShowNature(false);
                } else {
                    b2cView.setVisibility(View.GONE);
                    specLl.setVisibility(View.GONE);
                    specRv.setVisibility(View.GONE);
                    isShowNature(true);
                    if (!TextUtils.isEmpty(productUuid)) {
                        //获取默认的规格信息
                        ArrayList<SpecsModel> objectValue = (ArrayList<SpecsModel>) QWStorage.getObjectValue(mActivity, "specs");
                        priceEt.setText(objectValue.get(0).getPrice());
                        marketPriceEt.setText(objectValue.get(0).getMarketPrice());
                        createB2cStockEt.setText(objectValue.get(0).getStock());
                    }
                }
                // Each field gets a heading, then an input chosen by inputType. Its ExtendModel
                // carries the uuid, English and Chinese names, the type and any saved value.
                if (ObjectUtils.isNotEmpty(bandsResponse.getData().getExtendFiledList())) {
                    extendModels.clear();
                    attrLl.removeAllViews();
                    attrLl.setVisibility(View.VISIBLE);
                    // Saved attribute values are matched to template fields by position i. This
                    // assumes productExtendModels lists them in the same order as
                    // getExtendFiledList. Fields after the saved values start empty.
                    for (int i = 0; i < bandsResponse.getData().getExtendFiledList().length; i++) {
                        // Each field gets a fresh object. The input's listeners hold this
                        // instance, so reassigning the field on the next pass does not redirect
                        // them.
                        extendModel = new ExtendModel();
                        extendModel.setEnName(bandsResponse.getData().getExtendFiledList()[i].getAttributeEnName());
                        extendModel.setAttributeUuid(bandsResponse.getData().getExtendFiledList()[i].getAttributeUuid());
                        extendModel.setAttributeType(bandsResponse.getData().getExtendFiledList()[i].getAttributeType());
                        extendModel.setZhName(bandsResponse.getData().getExtendFiledList()[i].getAttributeName());
                        if (ObjectUtils.isNotEmpty(productExtendModels) && i < productExtendModels.length) {
                            extendModel.setAttributeValue(productExtendModels[i].getAttrValue());
                            extendModel.setParamshowName(productExtendModels[i].getAttrValue());
                        }
                        extendModels.add(extendModel);
                        initTitle(bandsResponse.getData().getExtendFiledList()[i]);

                        String inputType = bandsResponse.getData().getExtendFiledList()[i].getInputType();
                        // Types "02" and "03" both become radio buttons. Any type other than the
                        // four listed gets only its heading.
                        switch (inputType) {
                            case "01"://文本框
                                addEdtView(bandsResponse.getData().getExtendFiledList()[i], extendModel);
                                break;
                            case "02"://下拉框
                                addSinView(bandsResponse.getData().getExtendFiledList()[i], extendModel);
                                break;
                            case "03"://单选框
                                addSinView(bandsResponse.getData().getExtendFiledList()[i], extendModel);
                                break;
                            case "04"://多选框
                                addMulView(bandsResponse.getData().getExtendFiledList()[i], extendModel);
                                break;
                        }
                    }
                } else {
                    attrLl.setVisibility(View.GONE);
                    attrLl.removeAllViews();
                }
            }

            @Override
            public void onFailure(String errCode, String message) {
                // Error "70" does not touch the layout; only the other failures switch to the
                // single-price view.
                if (errCode.equals("70")) {
                    ToastUtil.showShort(mActivity, "该模板禁止发布商品");
                } else {
                    b2cView.setVisibility(View.GONE);
                    specLl.setVisibility(View.GONE);
                    specRv.setVisibility(View.GONE);
                    isShowNature(true);
                    if (!TextUtils.isEmpty(productUuid)) {
                        //获取默认的规格信息
                        ArrayList<SpecsModel> objectValue = (ArrayList<SpecsModel>) QWStorage.getObjectValue(mActivity, "specs");
                        priceEt.setText(objectValue.get(0).getPrice());
                        marketPriceEt.setText(objectValue.get(0).getMarketPrice());
                        createB2cStockEt.setText(objectValue.get(0).getStock());
                    }
                    attrLl.setVisibility(View.GONE);
                    attrLl.removeAllViews();
                }
            }
        });
    }

    /**
     * true shows the price, market price, stock and shelf rows. saveProduct checks those fields
     * only while their rows show, and then copies them into the first SKU.
     */
    private void isShowNature(boolean isShow) {
        if (isShow) {
            priceLl.setVisibility(View.VISIBLE);
            marketPriceLl.setVisibility(View.VISIBLE);
            stockLl.setVisibility(View.VISIBLE);
            isShowLl.setVisibility(View.VISIBLE);
        } else {
            priceLl.setVisibility(View.GONE);
            marketPriceLl.setVisibility(View.GONE);
            stockLl.setVisibility(View.GONE);
            isShowLl.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the field's name as an 18sp heading above its input in attrLl.
     */
    private void initTitle(ExtendFiledListModel data) {
        TextView textView = new TextView(this);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setTextColor(0xff333333);
        textView.setPadding(10, 10, 10, 10);
        textView.setText(data.getAttributeName());
        attrLl.addView(textView);
    }

    /*
     **输入框
     */
    private void addEdtView(ExtendFiledListModel data, final ExtendModel model) {
        // Text input for one attribute. Every edit writes the trimmed text into both the value and
        // the show name of its model.
        EditText edtText = new EditText(this);
        edtText.setHint("请输入内容");
        edtText.setTextSize(14);
        // The saved text is set before the watcher is attached, so loading it does not write back
        // into a model that already holds it.
        if (!TextUtils.isEmpty(model.getAttributeValue())) {
            edtText.setText(model.getAttributeValue());
        }
        edtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                model.setAttributeValue(editable.toString().trim());
                model.setParamshowName(editable.toString().trim());
            }
        });
        // The EditText is kept on the field model as well as added to the layout.
        data.setEditText(edtText);
        attrLl.addView(data.getEditText());

        // Layout params exist only after addView, which is why the margins and the width are set
        // after the view is added.
        data.getEditText().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        ((LinearLayout.LayoutParams) data.getEditText().getLayoutParams()).setMargins(10, 5, 10, 5);
        data.getEditText().getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;

    }

    /*
     **下拉框
     */
    private void addSinView(final ExtendFiledListModel data, ExtendModel model) {
        // These radio buttons are not in a RadioGroup, so exclusivity is done by hand. Checking
        // one unchecks every sibling through the buttons stored on the values, then checks itself
        // again and stores the value's uuid and name in the model.
        for (final ValuesModel subData : data.getValues()) {
            RadioButton checkBox = new RadioButton(this);
            checkBox.setPadding(5, 10, 10, 10);
            checkBox.setText(subData.getValueName());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        for (ValuesModel model : data.getValues()) {
                            model.getCheckBox().setChecked(false);
                        }
                        buttonView.setChecked(true);
                        model.setAttributeValue(subData.getValueUuid());
                        model.setParamshowName(subData.getValueName());
                    }
                }
            });
            //将创建的RadioButton赋值给对应的对象
            subData.setCheckBox(checkBox);
            // The margins are set after addView, for the same reason as in addEdtView.
            attrLl.addView(checkBox);
            ((LinearLayout.LayoutParams) checkBox.getLayoutParams()).setMargins(20, 10, 10, 10);

        }
    }

    /*
          **多选框
         */
    private void addMulView(final ExtendFiledListModel data, final ExtendModel model) {
        // Check boxes for a multi-choice field. Any change hands the whole value list to
        // setTicked, so the model is given every value with its box, not only the one that
        // changed.
        for (final ValuesModel subData : data.getValues()) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setPadding(5, 10, 10, 10);
            checkBox.setText(subData.getValueName());
            subData.setCheckBox(checkBox);
            attrLl.addView(checkBox);
            ((LinearLayout.LayoutParams) checkBox.getLayoutParams()).setMargins(20, 10, 10, 10);
            // The listener is attached after setCheckBox, so it is set on the same box that is
            // stored on the value.
            subData.getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    model.setTicked(data.getValues());
                }
            });
        }
    }

    /**
     * Shows a wheel picker over the template names. The picked index reads the uuid at the same
     * index in templates1, then that template's definitions are loaded.
     */
    private void showSelect(final ArrayList<String> templates, final int index) {
        picker = new SinglePicker<>(this, templates);
        picker.setCanLoop(false);
        picker.setLineVisible(true);
        picker.setTextSize(18);
        // The picker starts on the second entry; with one template, that entry is "无".
        picker.setSelectedIndex(1);
        picker.setWheelModeEnable(true);
        picker.setLabel("");
        picker.setWeightEnable(true);
        picker.setWeightWidth(1);
        picker.setSelectedTextColor(0xff279baa);
        picker.setUnSelectedTextColor(0xff999999);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int i, String text) {
                tvTemplate.setText(text);
                templateUuid = templates1.get(i);
                // The request returns later, while isShowNature below applies at once; the
                // callback may then change the same rows again.
                getShowAttrByTemplateUuid(templateUuid);
                // Picking "无" sends an empty uuid to the request above and shows the price rows
                // right away.
                if (text.equals("无")) {
                    isShowNature(true);
                } else {
                    isShowNature(false);
                }
            }
        });
        picker.show();
    }

    /**
     * Receives a SpecsModel posted on EventBus, on the main thread. It appends the model, rewrites
     * the stored "specs" list and refreshes the adapter in mode "1".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SpecsModel model) {
        // Each event appends, so the same model posted twice is added twice.
        specsModels.add(model);
        QWStorage.setObjectValue(mActivity, "specs", specsModels);
        specAdapter.setModel(specsModels, "1");
        specAdapter.notifyDataSetChanged();
    }

    /**
     * Unregisters so the bus no longer delivers events to this finished screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Bottom sheet for picking images. The window is dimmed to half alpha while the sheet shows
     * and restored on dismiss. Only the album entry opens the gallery, with type 1 for main images
     * and 2 for description images; every entry closes the sheet.
     */
    private void showPop(final int type) {
        View bottomView = View.inflate(this, R.layout.layou_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        // The sheet is focusable and reacts to touches outside it, so a tap outside closes it and
        // fires the dismiss listener that restores the alpha.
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
                    // Main images may add up to 15 minus those present, so with 12 present the
                    // picker allows 3.
                    if (type == 1) {
                        //相册
                        PictureSelector.create(mActivity).openGallery(PictureMimeType.ofImage()) .isCamera(false).maxSelectNum(maxSelectNum - selectList.size()).minSelectNum(1).imageSpanCount(4).selectionMode(PictureConfig.MULTIPLE).forResult(PictureConfig.CHOOSE_REQUEST);
                    } else {
                        //相册
                        PictureSelector.create(mActivity).openGallery(PictureMimeType.ofImage()) .isCamera(false).maxSelectNum(20 - descList.size()).minSelectNum(1).imageSpanCount(4).selectionMode(PictureConfig.MULTIPLE).forResult(813);
                    }
                }
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * pop is cleared after dismiss, so a second call does nothing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Sends the picked files and, depending on key, stores the returned names. Main and
     * description image names are appended, 811 replaces the video key and shows a frame of the
     * local file, and any other key sets the cover. A failure shows a message and trims the
     * previews that were never confirmed.
     */
    public void upload(final List<Map<String, File>> files, final int key) {
        showWaitDialog();
        // The request is started from a new thread, so this method returns at once; the wait
        // dialog stays up until a callback dismisses it.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                API.uploadImageFile(files, new MKListener() {
                    @Override
                    public void onSuccess(QWBaseObject result) {
                        dismissWaitDialog();
                        UploadImageResponse response = (UploadImageResponse) result;
                        if (key == PictureConfig.CHOOSE_REQUEST) {
                            for (int i = 0; i < response.getPics().length; i++) {
                                imgNameList.add(response.getPics()[i].getImgName());
                            }
                        } else if (key == 813) {
                            for (int i = 0; i < response.getPics().length; i++) {
                                descsList.add(response.getPics()[i].getImgName());
                            }
                        } else if (key == 811) {
                            // The old key is cleared, then replaced with the name of the new
                            // upload.
                            videoKey = "";
                            videoKey = response.getPics()[0].getImgName();
                            // The thumbnail is read from the local file at videoPath, after the
                            // upload has succeeded.
                            MediaMetadataRetriever media = new MediaMetadataRetriever();
                            media.setDataSource(videoPath);
                            Bitmap bitmap = media.getFrameAtTime();
                            // Release errors are ignored because the frame has already been taken.
                            try {
                                media.release();
                            } catch (Exception e) {
                            }
                            upVideoIv.setImageBitmap(bitmap);
                            crateStartVideo.setVisibility(View.VISIBLE);
                        } else {
                            QWImageLoader.getInstance().displayPlaceImage(response.getPics()[0].getImgPath(), R.mipmap.ic_add_preview, upVideoCoverIv);
                            videoImage = response.getPics()[0].getImgName();
                        }
                    }

                    @Override
                    public void onFail(QWBaseObject result) {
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
        });
        thread.start();
    }

    /**
     * Previews were added before the upload finished, so keepFirst is given the count of names
     * that did upload; with 3 names it gets 3. Video and cover uploads add no previews, so nothing
     * is trimmed for them.
     */
    private void dropFailedPreviews(int key) {
        if (key == PictureConfig.CHOOSE_REQUEST) {
            multiImageAdapter.keepFirst(imgNameList.size());
        } else if (key == 813) {
            descImageAdapter.keepFirst(descsList.size());
        }
    }

    //获取品牌列表
    private void getAllProductBrands() {
        // The brand row shows only when at least one brand comes back, and that array is handed to
        // SelectBrandActivity. A failure is silent and leaves the row as it was.
        API.getAllProductBrands(new CommonCallback<BandsResponse>() {
            @Override
            public void onSuccess(BandsResponse bandsResponse) {
                if (ObjectUtils.isNotEmpty(bandsResponse.getDataList())) {
                    brandLl.setVisibility(View.VISIBLE);
                    brandListModels = bandsResponse.getDataList();
                } else {
                    brandLl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String errCode, String message) {

            }
        });
    }


    /**
     * For request code 30, records whether every requested permission was granted.
     */
    @Override
    public void requestResultPermission(List<String> grantedList, List<String> deniedList, int code) {
        if (code == 30) {
            if (deniedList.isEmpty()) {
                isPermission = true;
            } else {
                isPermission = false;
            }
        }
    }

    /*
    提交数据
     */
    private void saveProduct() {
        // The checks run in order, and the first failure shows a toast and stops; nothing is sent
        // until all of them pass. Fields under hidden rows are skipped, so the rows that show
        // decide what is required.
        if (TextUtils.isEmpty(createB2cCategoryTv.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "商品类目不能为空");
            return;
        }
        if (TextUtils.isEmpty(productName.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "商品名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(noteEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "商品推荐语不能为空");
            return;
        }
        //是否上架 1:上架 2:下架
        if (b2cState.isChecked()) {
            state = "1";
        } else {
            state = "2";
        }
        // Distribution on is sent as "01" and off as "02", the same mapping initEditView reads.
        if (createB2cDistributionTb.isChecked()) {
            canDistribute = "01";
        } else {
            canDistribute = "02";
        }
        //分佣类型 01:分佣比例 02:分佣金额
        if (commissionTypeProportionCb.isChecked()) {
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
        if (marketPriceLl.getVisibility() == View.VISIBLE && TextUtils.isEmpty(marketPriceEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "商品市场价不能为空");
            return;
        }
        if (priceLl.getVisibility() == View.VISIBLE && TextUtils.isEmpty(priceEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "商品价格不能为空");
            return;
        }
        // This runs after the empty check, so the parse always sees text; a price of 0 is refused.
        if (priceLl.getVisibility() == View.VISIBLE && Double.valueOf(priceEt.getText().toString().trim()) <= 0) {
            ToastUtil.showShort(mActivity, "商品价格不能小于等于0元");
            return;
        }
        // An empty stock, or one that parses to zero such as "0.0", is refused.
        if (stockLl.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(createB2cStockEt.getText().toString().trim()) || Float.parseFloat(createB2cStockEt.getText().toString().trim()) == 0)) {
            ToastUtil.showShort(mActivity, "商品库存不能为空");
            return;
        }
        if (llScale.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etScale.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "分佣金额/比例不能为空");
            return;
        }
        //判断分销返佣最大限值
        if (createB2cDistributionTb.isChecked() && commissionTypeProportionCb.isChecked() && operateValue < Double.valueOf(etScale.getText().toString().trim())) {
            ToastUtil.showLong(mActivity, "分销比例最多设置为" + operateValue + "%");
            return;
        }
        if (createB2cDistributionTb.isChecked() && commissionTypeProportionCb.isChecked() && Float.parseFloat(etScale.getText().toString().trim()) > 100) {
            ToastUtil.showShort(mActivity, "分佣比例不能超过100%");
            return;
        }
        if (createB2cDistributionTb.isChecked() && commissionTypeProportionCb.isChecked() && Float.parseFloat(etScale.getText().toString().trim()) == 0) {
            ToastUtil.showShort(mActivity, "分佣比例不能为0");
            return;
        }
        // For the amount type, the only check is against zero; there is no upper cap.
        if (createB2cDistributionTb.isChecked() && commissionTypePriceCb.isChecked() && Float.parseFloat(etScale.getText().toString().trim()) == 0) {
            ToastUtil.showShort(mActivity, "分佣金额不能为0");
            return;
        }
        if (taxRateLl.getVisibility() == View.VISIBLE && TextUtils.isEmpty(rateEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "税率不能为空");
            return;
        }
        // Tax is entered in percent, so 100 is the top; the value is divided by 100 before
        // sending.
        if (taxRateLl.getVisibility() == View.VISIBLE && Float.parseFloat(rateEt.getText().toString().trim()) > 100) {
            ToastUtil.showShort(mActivity, "税率不能为大于100");
            return;
        }
        //搜索关键字限制
        if (!TextUtils.isEmpty(createB2cSearchKeyEt.getText().toString().trim()) && createB2cSearchKeyEt.getText().toString().trim().contains(",")) {
            String[] split = createB2cSearchKeyEt.getText().toString().trim().split(",");
            for (int i = 0; i < split.length; i++) {
                if (split[i].length() > 12) {
                    ToastUtil.showShort(mActivity, "搜索关键字不能超过6个汉字");
                    return;
                }
            }
        }
        // At least one uploaded main image name is required; previews whose upload has not
        // finished do not count.
        if (ObjectUtils.isEmpty(imgNameList)) {
            ToastUtil.showShort(mActivity, "请选择商品图片");
            return;
        }
        // Names are joined with a trailing comma, cover first: cover c with images a and b gives
        // "c,a,b,".
        imgNames = "";
        if (ObjectUtils.isNotEmpty(videoImage)) {
            imgNames = videoImage + ",";
        }
        for (String str : imgNameList) {
            imgNames = imgNames + str + ",";
        }
        // description is rebuilt only when description images exist. Otherwise it keeps its
        // earlier value, which is null on the first save.
        if (ObjectUtils.isNotEmpty(descsList)) {
            description = "";
            for (String str : descsList) {
                description = description + str + ",";
            }
        }
        // A visible spec section needs at least one SKU.
        if ((specLl.getVisibility() == View.VISIBLE) && ObjectUtils.isEmpty(specsModels)) {
            ToastUtil.showShort(mActivity, "请选择商品规格");
            return;
        }
        // Only one trailing comma is cut off, so "1,2," becomes "1,2".
        if (!TextUtils.isEmpty(areaCodes) && areaCodes.endsWith(",")) {
            areaCodes = areaCodes.substring(0, areaCodes.length() - 1);
        }
        if (!TextUtils.isEmpty(areaNames) && areaNames.endsWith(",")) {
            areaNames = areaNames.substring(0, areaNames.length() - 1);
        }
        // With no spec section and no SKUs, one default SKU is built. Its stock warning is "0" and
        // it takes the shelf state. Otherwise the first SKU is made the default, unless a loaded
        // SKU was already marked "1". While the price rows show, the first SKU, new or loaded, takes
        // the price, market price and stock fields on every save.
        if (specLl.getVisibility() == View.GONE && ObjectUtils.isEmpty(specsModels)) {
            SpecsModel model = new SpecsModel();
            //商品规格是否默认：1:是 2否
            model.setIsSpecDefault("1");
            model.setStockWarning("0");
            model.setState(state);
            specsModels.add(model);
        } else {
            if (!flag) {
                specsModels.get(0).setIsSpecDefault("1");
            }
        }
        if (priceLl.getVisibility() == View.VISIBLE) {
            specsModels.get(0).setMarketPrice(marketPriceEt.getText().toString().trim());
            specsModels.get(0).setPrice(priceEt.getText().toString().trim());
            specsModels.get(0).setStock(createB2cStockEt.getText().toString().trim());
        }
        //需要上传参数的商品
        specs = JSON.toJSONString(specsModels, SerializerFeature.DisableCircularReferenceDetect);
        // Circular reference detection is turned off, so fastjson writes each repeated object in
        // full instead of a "$ref" marker. SKUs loaded together can share one childModels list.
        extendAttr = JSON.toJSONString(extendModels, SerializerFeature.DisableCircularReferenceDetect);
        if (taxRateLl.getVisibility() == View.VISIBLE) {
            // Tax percent becomes a fraction, so 25 is sent as 0.25. It is sent only while the tax
            // row shows; otherwise "0" is sent.
            rate = Double.valueOf(rateEt.getText().toString()) * 0.01;
        }
        if (createB2cDistributionTb.isChecked()) {
            // The commission is divided by 100 for ratio and amount alike, so 25 becomes 0.25.
            // With distribution off it is not recomputed.
            rateOrMoney = Double.valueOf(etScale.getText().toString()) * 0.01;
        }
        showWaitDialog();
        // Arguments are positional and must follow the parameter order of API.publishProduct.
        // productUuid is null or empty on create and holds the product's id on edit.
        API.publishProduct(productUuid, categoryUuid, productType, productName.getText().toString().trim(), noteEt.getText().toString().trim(), "123412341234", state, templateUuid, brandUuid, imgNames, videoKey, weightEt.getText().toString().trim(), lengEt.getText().toString().trim(), widthEt.getText().toString().trim(), heightEt.getText().toString().trim(), "", "", "", canDistribute, commissionType, String.valueOf(rateOrMoney), "", "", "", "", "", "", taxRateLl.getVisibility() == View.VISIBLE ? String.valueOf(rate) : "0", createB2cSearchKeyEt.getText().toString().trim(), description, specs, extendAttr, areaCodes, areaNames, orderDescNoteEt.getText().toString().trim(), new CommonCallback<DoLoginModel>() {
            @Override
            public void onSuccess(DoLoginModel doLoginModel) {
                // Success closes the screen; a failure keeps the form and shows the message and
                // code.
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, doLoginModel.getMessage());
                finish();
            }

            @Override
            public void onFailure(String errCode, String message) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, message + errCode);
            }
        });
    }
}
