/*
 * Creates or edits a shop product. Started with a product uuid, it loads that product, fills the
 * form, and its save button sends the product back; started without one, it begins blank. Form
 * state is kept in paired fields: preview lists feed the image grids, and name lists hold the
 * server keys returned by upload. specsModels holds the SKUs and is also written to QWStorage
 * under "specs" so later callbacks can read the first SKU back. Picking a type, category and
 * template runs a chain of requests (getBandsAndTemplates, then getShowAttrByTemplateUuid) that
 * shows either the spec section or the plain price rows, and builds the extended-attribute inputs
 * at runtime. Picked media return through onActivityResult and are uploaded on a worker thread;
 * saveProduct validates the visible fields, builds the image string and SKU JSON, and calls
 * publishProduct.
 */
package com.alsalor.business.management.activity.product;

import android.Manifest;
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

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.DateTimePicker;
import cn.addapp.pickers.picker.SinglePicker;

import com.alibaba.fastjson.JSON;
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
import com.ralnolor.library.utils.TimeUtils;
import com.ralnolor.library.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateShopOrderProductActivity extends BasePermissionActivity {

    /**
     * The gallery limit for the product pictures.
     */
    public static final int maxSelectNum = 15;

    /**
     * Views bound by ButterKnife in onViewCreated; none of them may be used before
     * ButterKnife.bind has run.
     */
    @BindView(R.id.shopCategoryTv)
    TextView shopCategoryTv;
    @BindView(R.id.shopTemplateLl)
    LinearLayout shopTemplateLl;
    @BindView(R.id.shopTemplateTv)
    TextView shopTemplateTv;
    @BindView(R.id.shopTypeTv)
    TextView shopTypeTv;
    @BindView(R.id.shopNameEt)
    EditText shopNameEt;
    @BindView(R.id.shopNoteEt)
    EditText shopNoteEt;
    @BindView(R.id.shopImageRv)
    RecyclerView shopImageRv;
    @BindView(R.id.upVideoIv)
    ImageView upVideoIv;
    @BindView(R.id.startVideoIv)
    ImageView startVideoIv;
    @BindView(R.id.shopSpecTv)
    TextView shopSpecTv;
    @BindView(R.id.shopOrderView)
    View shopOrderView;
    @BindView(R.id.shopSpecLl)
    LinearLayout shopSpecLl;
    @BindView(R.id.shopSpecRv)
    RecyclerView shopSpecRv;
    @BindView(R.id.shopSaveLl)
    RelativeLayout shopSaveLl;
    @BindView(R.id.shopAttrRv)
    RecyclerView shopAttrRv;
    @BindView(R.id.shopAttrLl)
    LinearLayout shopAttrLl;
    @BindView(R.id.shopIsShowTb)
    ToggleButton shopIsShowTb;
    @BindView(R.id.shopSaveTv)
    TextView shopSaveTv;
    @BindView(R.id.shopPriceEt)
    EditText shopPriceEt;
    @BindView(R.id.shopPriceLl)
    LinearLayout shopPriceLl;
    @BindView(R.id.shopMarketPriceEt)
    EditText shopMarketPriceEt;
    @BindView(R.id.shopMarketPriceLl)
    LinearLayout shopMarketPriceLl;
    @BindView(R.id.shopStockEt)
    EditText shopStockEt;
    @BindView(R.id.shopStockLl)
    LinearLayout shopStockLl;
    @BindView(R.id.shopBrandLl)
    LinearLayout shopBrandLl;
    @BindView(R.id.shopTaxRateEt)
    EditText shopTaxRateEt;
    @BindView(R.id.shopSearchKeyEt)
    EditText shopSearchKeyEt;
    @BindView(R.id.shopStartTime)
    TextView shopStartTime;
    @BindView(R.id.shopEndTime)
    TextView shopEndTime;
    @BindView(R.id.upVideoCoverIv)
    ImageView upVideoCoverIv;
    @BindView(R.id.shopTaxRateLl)
    LinearLayout shopTaxRateLl;
    @BindView(R.id.shopIsShowLl)
    LinearLayout shopIsShowLl;
    @BindView(R.id.shopDescNoteEt)
    EditText shopDescNoteEt;
    @BindView(R.id.shopDescImageRv)
    RecyclerView shopDescImageRv;
    @BindView(R.id.shopBrandTv)
    TextView shopBrandTv;
    /**
     * Grid for the product gallery; it shows selectList, and its add button opens showPop with 1.
     */
    private GridImageAdapter multiImageAdapter;
    /**
     * Grid for description images; it shows descList, is capped at 20, and its add button opens
     * showPop with 2.
     */
    private GridImageAdapter descImageAdapter;
    private boolean isPermission = false;
    private PopupWindow pop;
    /**
     * Template names for the picker. templates1 holds the uuid at the same index, so showSelect
     * can map a picked index to a uuid; both lists must be cleared and filled together.
     */
    private ArrayList<String> templates = new ArrayList<>();
    private ArrayList<String> templates1 = new ArrayList<>();
    /**
     * The two type labels. showSelect maps the first label to type "03" and any other to "04", so
     * their order matters.
     */
    private ArrayList<String> typeList = new ArrayList<>();
    private SelectSpecAdapter specAdapter;
    /**
     * SKUs to publish. They are filled from the loaded product or from EventBus events, reduced by
     * the spec list's delete, and serialized to the specs JSON at save.
     */
    private ArrayList<SpecsModel> specsModels = new ArrayList<>();
    /**
     * One entry per extended field of the chosen template, in field order. The generated input
     * views write into these entries and saveProduct sends the list as JSON.
     */
    private ArrayList<ExtendModel> extendModels = new ArrayList<>();
    private SpecsModel model;
    private ExtendModel extendModel;
    /**
     * Gallery previews. Index i is meant to match index i of imgNameList, so that deleting a
     * preview removes the right uploaded name.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Description previews, paired by index with descsList the same way selectList is paired with
     * imgNameList.
     */
    private List<LocalMedia> descList = new ArrayList<>();
    /**
     * Template data kept by getShowAttrByTemplateUuid when the template has specs, and handed to
     * SelectSpecActivity when the spec row is tapped.
     */
    private BandsModel models;
    private SinglePicker<String> picker;
    /**
     * Null or empty for a new product; otherwise the screen is in edit mode, where type, category,
     * brand and template can't be re-picked.
     */
    private String productUuid;
    private Calendar cd;
    /**
     * Type code "03" or "04", set by the type picker or by the loaded product. Many branches call
     * equals on it, so it must be set before they run.
     */
    private String productType;
    private String canDistribute;
    private String commissionType;
    /**
     * Starts empty so the empty-category checks in onViewClicked and saveProduct hold until a
     * category is chosen.
     */
    private String categoryUuid = "";
    private String state;
    private String templateUuid;
    private String brandUuid;
    private String specUuid;
    private String jsonStr;
    private ArrayList<SpecChildModel> childModels = new ArrayList<>();
    private ProductDetailResponse response;
    private ProductExtendModel[] productExtendModels;
    /**
     * True once any loaded SKU is marked default; while false, saveProduct makes the first SKU the
     * default.
     */
    private boolean flag = false;
    /**
     * Set when a cover image is loaded or uploaded; only then does saveProduct put videoImage in
     * front of the image names.
     */
    private boolean videoChage = false;
    /**
     * Server key of the uploaded video. It is empty when there is none and is sent to
     * publishProduct as it stands.
     */
    private String videoKey = "";
    private String videoPath;
    private String imgNames;
    private String videoImage;
    /**
     * Uploaded gallery image names, in the order the server confirmed them; saveProduct joins them
     * into imgNames.
     */
    private ArrayList<String> imgNameList = new ArrayList<>();
    /**
     * Uploaded description image names; saveProduct joins them into description.
     */
    private ArrayList<String> descsList = new ArrayList<>();
    private String description;
    /**
     * Brands returned by getAllProductBrands; the brand screen is opened with this array.
     */
    private BrandListModel[] brandListModels;
    private String specs;
    private String extendAttr;

    /**
     * Pass null or an empty uuid to create a product, or a product uuid to edit one.
     */
    public static void startActionActivity(Context context, String productUuid) {
        Intent intent = new Intent(context, CreateShopOrderProductActivity.class);
        intent.putExtra("productUuid", productUuid);
        context.startActivity(intent);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Binding must run first, because every later step here touches the bound views.
        ButterKnife.bind(this);
        // The guard keeps a second register call from being made when the activity is already a
        // subscriber, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Resets the shared "specs" entry to an empty list, so a list left by an earlier screen is
        // not read back by the callbacks that take its first SKU.
        QWStorage.setObjectValue(mActivity, "specs", new ArrayList<SpecsModel>());
        if (UserCentenerUtils.getAutarky(mActivity).equals("1")) {
            shopTaxRateLl.setVisibility(View.GONE);
        } else {
            shopTaxRateLl.setVisibility(View.GONE);
        }
        productUuid = getIntent().getStringExtra("productUuid");
        cd = Calendar.getInstance();
        typeList.add("到店服务预约");
        typeList.add("到店服务券");
        // Both set up the adapters and listeners that initEditView fills and relies on, so they
        // must run before initData starts its request.
        initSpecView();
        initUpImage();
        getAllProductBrands();
        if (!TextUtils.isEmpty(productUuid)) {
            shopSaveTv.setText("保存");
            initData(productUuid);
        }
        shopSaveTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                saveProduct();
            }
        });
    }

    /**
     * Loads the product for editing. On success the response is kept in the field and the form is
     * filled; on failure the message is shown with the code appended.
     */
    private void initData(String productUuid) {
        showWaitDialog();
        API.toModifyProduct(productUuid, new CommonCallback<ProductDetailResponse>() {
            @Override
            public void onSuccess(ProductDetailResponse response) {
                dismissWaitDialog();
                CreateShopOrderProductActivity.this.response = response;
                initEditView();
            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, message + code);
            }
        });
    }

    /**
     * Fills the form from the loaded response. Saved extended values are kept in
     * productExtendModels so getShowAttrByTemplateUuid can place them later. Type "03" starts the
     * template request chain, while other types show the price rows directly.
     */
    private void initEditView() {
        if (ObjectUtils.isNotEmpty(response.getData().getProductExtendList())) {
            productExtendModels = response.getData().getProductExtendList();
        }
        if (ObjectUtils.isNotEmpty(response.getData().getProductMain())) {
            ProductMainModel mainModel = response.getData().getProductMain();
            productType = mainModel.getProductType();
            categoryUuid = mainModel.getCategoryUuid();
            templateUuid = mainModel.getTemplateUuid();
            brandUuid = mainModel.getBrandUuid();
            canDistribute = mainModel.getCanDistribute();
            // For "03", the templates of the category are fetched, and their reply decides between
            // the spec section and the price rows; other types skip templates entirely.
            if (productType.equals("03")) {
                shopTypeTv.setText("到店服务预约");
                getBandsAndTemplates(categoryUuid);
            } else {
                shopTemplateLl.setVisibility(View.GONE);
                isShowNature(true);
                shopTypeTv.setText("到店服务券");
            }
            // A template's attribute fields are requested only for type "03" with a template set.
            if (!TextUtils.isEmpty(mainModel.getTemplateUuid())) {
                if (productType.equals("03")) {
                    shopTemplateLl.setVisibility(View.VISIBLE);
                    getShowAttrByTemplateUuid(mainModel.getTemplateUuid());
                }
            }
            if (!TextUtils.isEmpty(mainModel.getBrandName())) {
                shopBrandLl.setVisibility(View.VISIBLE);
            }
            shopCategoryTv.setText(mainModel.getCategoryName());
            shopTemplateTv.setText(mainModel.getTemplateName());
            shopNameEt.setText(mainModel.getProductName());
            shopBrandTv.setText(mainModel.getBrandName());
            shopNoteEt.setText(mainModel.getAdviceNote());
            shopStartTime.setText(mainModel.getValidStartTime());
            shopEndTime.setText(mainModel.getValidEndTime());
            shopTaxRateEt.setText(mainModel.getTaxRate());
            shopSearchKeyEt.setText(mainModel.getTagName());
            shopDescNoteEt.setText(mainModel.getNote());
            // State "1" turns the show toggle on and any other value leaves it off, matching the
            // "1"/"2" that saveProduct writes back.
            if (mainModel.getState().equals("1")) {
                shopIsShowTb.setChecked(true);
            } else {
                shopIsShowTb.setChecked(false);
            }
            // Description holds comma-separated image keys. Each key becomes a preview with the
            // base image URL in front, while the bare key goes to descsList at the same index;
            // "a,b" gives previews base+"a" and base+"b" and keys a and b.
            if (!TextUtils.isEmpty(mainModel.getDescription())) {
                String[] descsList = mainModel.getDescription().split(",");
                for (String desc : descsList) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(UrlConfig.getBaseImageUrl() + desc);
                    descList.add(localMedia);
                    CreateShopOrderProductActivity.this.descsList.add(desc);
                }
                descImageAdapter.setList(descList);
                descImageAdapter.notifyDataSetChanged();

            }
        }
        // Rebuilds specsModels from the loaded SKU list; when there are no SKUs, the price rows
        // are shown instead.
        if (ObjectUtils.isNotEmpty(response.getData().getProductSkuList())) {
            specsModels.clear();
            for (int i = 0; i < response.getData().getProductSkuList().length; i++) {
                // Escaped double quotes in the stored group value are turned into single quotes
                // before parsing, so {\"k\":\"v\"} becomes {'k':'v'}.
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
                // One trailing hyphen is cut from the SKU uuid, so "x-y-" becomes "x-y".
                if (specUuid.endsWith("-")) {
                    specUuid = specUuid.substring(0, specUuid.length() - 1);
                }
                model.setSpecUuid(specUuid);
                model.setUuid(response.getData().getProductSkuList()[i].getUuid());
                model.setSkuNo(response.getData().getProductSkuList()[i].getSkuNo());
                // Any SKU marked "1" sets flag, which stops saveProduct from forcing the first SKU
                // to be the default.
                if (model.getIsSpecDefault().equals("1")) {
                    flag = true;
                }
                specsModels.add(model);
            }
            // Stored so that getBandsAndTemplates and getShowAttrByTemplateUuid can take the first
            // SKU's price and stock when the price rows replace the spec section.
            QWStorage.setObjectValue(mActivity, "specs", specsModels);
            // Type "04" has no template step, so the first SKU's price, market price and stock go
            // straight into the plain fields.
            if (productType.equals("04")) {
                ArrayList<SpecsModel> models = (ArrayList<SpecsModel>) QWStorage.getObjectValue(mActivity, "specs");
                shopPriceEt.setText(models.get(0).getPrice());
                shopMarketPriceEt.setText(models.get(0).getMarketPrice());
                shopStockEt.setText(models.get(0).getStock());
            }
            // The second argument is "0" for SKUs loaded here and "1" for a spec that arrives
            // through onMessageEvent.
            specAdapter.setModel(specsModels, "0");
            specAdapter.notifyDataSetChanged();
        } else {
            isShowNature(true);
        }
        // A stored video key is kept for resubmission, and a frame of it is shown. The stored main
        // image is shown as the cover and marked present, so saveProduct puts its key first.
        if (ObjectUtils.isNotEmpty(response.getData().getProductImage())) {
            ProductImageModel productImageModel = response.getData().getProductImage();
            if (!TextUtils.isEmpty(productImageModel.getVideoKey())) {
                videoKey = productImageModel.getVideoKey();
                // The frame is read off the UI thread, and the view is set back on it.
                new Thread(() -> {
                    Bitmap bitmap = AppUtils.getNetVideoBitmap(UrlConfig.getBaseImageUrl() + productImageModel.getVideoKey());
                    runOnUiThread(() -> upVideoIv.setImageBitmap(bitmap));
                }).start();
                startVideoIv.setVisibility(View.VISIBLE);
            } else {
                startVideoIv.setVisibility(View.GONE);
            }
            QWImageLoader.getInstance().displayPlaceImage(UrlConfig.getBaseImageUrl() + productImageModel.getMainImageKey(), R.mipmap.ic_add_preview, upVideoCoverIv);
            videoImage = productImageModel.getMainImageKey();
            // With this set, a save that changes nothing else still sends the existing cover key.
            videoChage = true;
        }
        // Gallery images: each preview path gets the base URL and the bare key goes to
        // imgNameList, which keeps both lists index-aligned.
        if (ObjectUtils.isNotEmpty(response.getData().getProductMultiImageList())) {
            ProductMultiImageList[] productMultiImageLists = response.getData().getProductMultiImageList();
            for (int i = 0; i < productMultiImageLists.length; i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(UrlConfig.getBaseImageUrl() + productMultiImageLists[i].getBasicImageKey());
                selectList.add(media);
                imgNameList.add(productMultiImageLists[i].getBasicImageKey());
            }
            multiImageAdapter.setList(selectList);
            multiImageAdapter.notifyDataSetChanged();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results arrive with RESULT_OK; the category screen answers with its own result
        // code, handled in the outer else.
        if (resultCode == RESULT_OK) {
            // For each picker result, the files go into one map keyed "0", "1", ... in pick order,
            // wrapped in a one-element list; three picks give keys "0", "1", "2". The request code
            // is passed to upload so the returned names land in the right list.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                List<Map<String, File>> files = new ArrayList<>();
                Map<String, File> map = new HashMap<>();
                for (int i = 0; i < list.size(); i++) {
                    String path = list.get(i).getPath();
                    File file = new File(path);
                    map.put("" + i, file);
                }
                files.add(map);
                upload(files, PictureConfig.CHOOSE_REQUEST);
                // Previews are added before the upload answers. If the upload fails,
                // dropFailedPreviews hands the grid the count of names confirmed so far.
                selectList.addAll(list);
                multiImageAdapter.setList(selectList);
                multiImageAdapter.notifyDataSetChanged();
            } else if (requestCode == 813) {
                // 图片选择结果回调
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                List<Map<String, File>> files = new ArrayList<>();
                Map<String, File> map = new HashMap<>();
                for (int i = 0; i < list.size(); i++) {
                    String path = list.get(i).getPath();
                    File file = new File(path);
                    map.put("" + i, file);
                }
                files.add(map);
                upload(files, 813);
                descList.addAll(list);
                descImageAdapter.setList(descList);
                descImageAdapter.notifyDataSetChanged();
            } else if (requestCode == 811) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                videoPath = selectList.get(0).getPath();
                List<Map<String, File>> files = new ArrayList<>();
                Map<String, File> map = new HashMap<>();
                for (int i = 0; i < selectList.size(); i++) {
                    String path = selectList.get(i).getPath();
                    File file = new File(path);
                    map.put("" + i, file);
                }
                files.add(map);
                upload(files, 811);

            } else if (requestCode == 812) {
                // 图片选择结果回调
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                List<Map<String, File>> files = new ArrayList<>();
                Map<String, File> map = new HashMap<>();
                for (int i = 0; i < list.size(); i++) {
                    String path = list.get(i).getPath();
                    File file = new File(path);
                    map.put("" + i, file);
                }
                files.add(map);
                upload(files, 812);
            } else if (requestCode == SelectBrandActivity.SELECT_BRAND_CODE) {
                String string = data.getStringExtra(SelectBrandActivity.SELECT_BRAND_VALUE);
                String[] ary = string.split(",");
                shopBrandTv.setText(ary[0]);
                brandUuid = ary[1];
            }
        } else if (resultCode == ProductSortActivity.INTENT_RESULT_FINISH) {
            String string = QWStorage.getStringValue(mActivity, "categoryName", "");
            String[] strings = string.split(",");
            shopCategoryTv.setText(strings[0]);
            categoryUuid = strings[1];
            getBandsAndTemplates(strings[1]);
        }
    }

    /**
     * Attaches RuleUtils.decimal to the price, market price and tax fields after every edit, then
     * builds the gallery and description grids. In both grids an add tap asks for storage write
     * permission and, when it is granted, opens the album popup.
     */
    private void initUpImage() {
        shopPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                RuleUtils.decimal(editable);
            }
        });
        shopMarketPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                RuleUtils.decimal(editable);
            }
        });
        shopTaxRateEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                RuleUtils.decimal(editable);
            }
        });
        shopImageRv.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        multiImageAdapter = new GridImageAdapter(mActivity, false, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(GridImageAdapter adapter) {
                // RxPermissions emits one result per requested permission. A grant opens the
                // popup; a refusal only shows a toast.
                RxPermissions permissions = new RxPermissions(mActivity);
                permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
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
        // At this point selectList is still empty, so the grid starts with the full capacity of
        // 15.
        multiImageAdapter.setSelectMax(maxSelectNum - selectList.size());
        shopImageRv.setAdapter(multiImageAdapter);
        multiImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, GridImageAdapter adapter) {
                // Only picture type 1 from pictureToVideo opens the external preview; other media
                // types do nothing on tap.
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
                // Removes the uploaded name at the tapped index, so the names keep lining up with
                // the previews.
                imgNameList.remove(position);
            }
        });

        shopDescImageRv.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        descImageAdapter = new GridImageAdapter(mActivity, false, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(GridImageAdapter adapter) {
                RxPermissions permissions = new RxPermissions(mActivity);
                permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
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
        descImageAdapter.setList(descList);
        // A fixed cap of 20, which showPop also uses to size the description picker.
        descImageAdapter.setSelectMax(20);
        shopDescImageRv.setAdapter(descImageAdapter);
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
                // Removes the description key at the tapped index, keeping descsList aligned with
                // descList.
                descsList.remove(position);
            }
        });
    }

    /**
     * Shows the SKUs in a vertical list inside the scrolling form, so nested scrolling is turned
     * off. Deleting a row removes it from specsModels; edit taps do nothing.
     */
    private void initSpecView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        shopSpecRv.setLayoutManager(layoutManager);
        shopSpecRv.setNestedScrollingEnabled(false);
        specAdapter = new SelectSpecAdapter(this);
        shopSpecRv.setAdapter(specAdapter);
        specAdapter.setItemOnClickListener(new SelectSpecAdapter.ItemOnClickListener() {
            @Override
            public void onEditClick(int position) {

            }
        
            @Override
            public void onDelClick(int position) {
                specsModels.remove(position);
                specAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows a bottom popup with album, camera and cancel buttons. flag 1 opens the gallery picker
     * with CHOOSE_REQUEST, and any other flag opens the description picker with 813. Only the
     * album button opens a picker.
     */
    private void showPop(int flag) {
        View bottomView = View.inflate(this, R.layout.layou_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        // The window is dimmed to half alpha while the popup shows and set back to full on
        // dismiss, which covers outside taps as well as the buttons.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        getWindow().setAttributes(layoutParams);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
            }
        });
        pop.setAnimationStyle(R.style.pickerview_dialogAnim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.tv_album) {
                    if (flag == 1) {
                        // 进入相册
                        PictureSelector.create(mActivity)
                                .openGallery(PictureMimeType.ofImage())// 图片
                                .isCamera(false)//是否显示拍摄按钮
                                .maxSelectNum(maxSelectNum - selectList.size())// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(PictureConfig.MULTIPLE)// 多选
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                    } else {// 进入相册
                        // Description picker: its capacity is 20 minus the images present, so 18
                        // shown leaves room for 2.
                        PictureSelector.create(mActivity)
                                .openGallery(PictureMimeType.ofImage())// 图片
                                .isCamera(false)//是否显示拍摄按钮
                                .maxSelectNum(20 - descList.size())// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(PictureConfig.MULTIPLE)// 多选
                                .forResult(813);//结果回调onActivityResult code
                    }
                }
                // Runs after any of the three buttons, so each one closes the popup.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * Dismisses and drops the popup; with none showing it does nothing, so repeated calls are
     * harmless.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Sends the files from a new thread; key picks where the result goes. CHOOSE_REQUEST names go
     * to imgNameList and 813 names go to descsList. 811 sets videoKey and shows a frame of the
     * local video. Any other key, which is 812 here, shows the cover and keeps its name in
     * videoImage. Failure and error both show a toast and call dropFailedPreviews.
     */
    public void upload(List<Map<String, File>> files, int key) {
        showWaitDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                API.uploadImageFile(files, new MKListener() {

                    @Override
                    public void onSuccess(QWBaseObject response) {
                        dismissWaitDialog();
                        UploadImageResponse response1 = (UploadImageResponse) response;
                        if (key == PictureConfig.CHOOSE_REQUEST) {
                            // Names are appended in the order the server returns them, after the
                            // ones already present.
                            for (int i = 0; i < response1.getPics().length; i++) {
                                imgNameList.add(response1.getPics()[i].getImgName());
                            }
                        } else if (key == 813) {
                            for (int i = 0; i < response1.getPics().length; i++) {
                                descsList.add(response1.getPics()[i].getImgName());
                            }
                        } else if (key == 811) {
                            // Only the first returned name is used, because the video picker is
                            // single-select.
                            videoKey = "";
                            videoKey = response1.getPics()[0].getImgName();
                            // The preview frame comes from the local videoPath set in
                            // onActivityResult, not from the server copy; errors from release are
                            // ignored.
                            MediaMetadataRetriever media = new MediaMetadataRetriever();
                            media.setDataSource(videoPath);
                            Bitmap bitmap = media.getFrameAtTime();
                            try {
                                media.release();
                            } catch (Exception e) {
                            }
                            upVideoIv.setImageBitmap(bitmap);
                            startVideoIv.setVisibility(View.VISIBLE);
                        } else {
                            // The cover is displayed from the returned image path, while
                            // videoImage keeps the image name that saveProduct sends.
                            QWImageLoader.getInstance().displayPlaceImage(response1.getPics()[0].getImgPath(), R.mipmap.ic_add_preview, upVideoCoverIv);
                            videoChage = true;
                            videoImage = response1.getPics()[0].getImgName();
                        }
                    }

                    @Override
                    public void onFail(QWBaseObject response) {
                        dismissWaitDialog();
                        ToastUtil.showShort(mActivity, response.getMessage());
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
     * After a failed upload, the grid for that list gets the count of names the server has
     * confirmed; with 3 confirmed and 2 pending, 3 is passed. Video and cover uploads have no
     * preview list here.
     */
    private void dropFailedPreviews(int key) {
        if (key == PictureConfig.CHOOSE_REQUEST) {
            multiImageAdapter.keepFirst(imgNameList.size());
        } else if (key == 813) {
            descImageAdapter.keepFirst(descsList.size());
        }
    }

    /**
     * Delivered on the main thread. Each SpecsModel posted on the bus is appended, written to
     * storage under "specs" and shown with mode "1".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SpecsModel event) {
        specsModels.add(event);
        QWStorage.setObjectValue(mActivity, "specs", specsModels);
        specAdapter.setModel(specsModels, "1");
        specAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestResultPermission(List<String> onGranted, List<String> onDenied, int requestCode) {
        if (requestCode == 30) {
            if (onDenied.isEmpty()) {
                isPermission = true;
            } else {
                isPermission = false;
            }
        }
    }

    /**
     * The type, category and brand pickers open only for a new product, and in edit mode those
     * taps do nothing. The template row still shows its toast when no templates are loaded,
     * because that check comes before the edit-mode check.
     */
    @OnClick({R.id.upVideoIv, R.id.shopEndTime, R.id.shopTypeTv, R.id.shopTemplateLl, R.id.shopSpecLl, R.id.shopStartTime, R.id.shopCategoryTv, R.id.upVideoCoverIv, R.id.shopBrandLl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shopBrandLl:
                if (TextUtils.isEmpty(productUuid)) {
                    SelectBrandActivity.startActionActivity(mActivity, brandListModels);
                }
                break;
            case R.id.shopCategoryTv:
                // A category needs a type first, because the category screen is opened with
                // productType.
                if (TextUtils.isEmpty(productUuid)) {
                    if (ObjectUtils.isEmpty(productType)) {
                        ToastUtil.showShort(mActivity, "请选择商品类型");
                        return;
                    }
                    ProductSortActivity.startActionActivity(mActivity, productType);
                }
                break;
            case R.id.shopEndTime:
                onYearMonthDayTimePicker(shopEndTime, 1);
                break;
            case R.id.shopTypeTv:
                if (TextUtils.isEmpty(productUuid)) {
                    showSelect(typeList, 2);
                }
                break;
            case R.id.shopTemplateLl:
                if (ObjectUtils.isEmpty(templates)) {
                    ToastUtil.showShort(mActivity, "请选择商品模板");
                    return;
                }
                if (TextUtils.isEmpty(productUuid)) {
                    showSelect(templates, 0);
                }
                break;
            // The spec screen needs a category and, when templates exist, a chosen template. It is
            // opened with the template data in models and the type.
            case R.id.shopSpecLl:
                if (TextUtils.isEmpty(categoryUuid)) {
                    ToastUtil.showShort(mActivity, "请选择商品类目");
                    return;
                }
                if (templates.size() > 0 && TextUtils.isEmpty(shopTemplateTv.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "请选择商品模板");
                    return;
                }
                SelectSpecActivity.startActionActivity(mActivity, models, productType);
                break;
            case R.id.shopStartTime:
                onYearMonthDayTimePicker(shopStartTime, 0);
                break;
            // Cover picker: one compressed image, answered through request code 812.
            case R.id.upVideoCoverIv:
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(false)//是否显示拍摄按钮
                        .maxSelectNum(1)
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 单选
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(false)// 是否可预览视频 true or false
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .enablePreviewAudio(true) // 是否可播放音频 true or false
                        .isZoomAnim(true) // 图片列表点击 缩放效果
                        .sizeMultiplier(0.5f)
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)// 同步压缩
                        .isDragFrame(false)// 是否可拖动裁剪框(固定)
                        .forResult(812);
                break;
            // Video picker: one clip of 1 to 60 seconds, answered through request code 811.
            case R.id.upVideoIv:
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofVideo())
                        .isCamera(false)//是否显示拍摄按钮
                        .maxSelectNum(1)
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 单选
                        .previewImage(false)// 是否可预览图片 true or false
                        .previewVideo(true)// 是否可预览视频 true or false
                        .enablePreviewAudio(true) // 是否可播放音频 true or false
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true) // 图片列表点击 缩放效果
                        .sizeMultiplier(0.5f)
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)// 同步压缩
                        .videoMaxSecond(60)
                        .videoMinSecond(1)
                        .recordVideoSecond(60)
                        .isDragFrame(false)// 是否可拖动裁剪框(固定)
                        .forResult(811);
                break;
        }
    }

    /**
     * Date-time picker whose result goes to the start field for flag 0 and the end field for flag
     * 1. Dates run from January 1 of the current year to month 11, day 11 three years on; hours
     * run from 8:00 to 23:00.
     */
    public void onYearMonthDayTimePicker(View view, int flag) {
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setActionButtonTop(true);
        picker.setDateRangeStart(cd.get(Calendar.YEAR), 1, 1);
        picker.setDateRangeEnd(cd.get(Calendar.YEAR) + 3, 11, 11);
        // At midnight the preselected hour is 1; otherwise it is the current hour. The preselected
        // minute is 10 in both cases.
        if (cd.get(Calendar.HOUR_OF_DAY) == 0) {
            picker.setSelectedItem(cd.get(Calendar.YEAR), cd.get(Calendar.MONTH) + 1, cd.get(Calendar.DAY_OF_MONTH), 1, 10);
        } else {
            picker.setSelectedItem(cd.get(Calendar.YEAR), cd.get(Calendar.MONTH) + 1, cd.get(Calendar.DAY_OF_MONTH), cd.get(Calendar.HOUR_OF_DAY), 10);
        }
        picker.setTimeRangeStart(8, 0);//设置时间范围
        picker.setTimeRangeEnd(23, 0);
        picker.setCanLinkage(false);
        picker.setTitleText("请选择");
        picker.setWeightEnable(true);
        picker.setWheelModeEnable(true);
        LineConfig config = new LineConfig();
        config.setColor(Color.BLUE);//线颜色
        config.setAlpha(120);//线透明度
        config.setVisible(true);
        picker.setLineConfig(config);
        picker.setLabel(null, null, null, null, null);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                switch (flag) {
                    case 0:
                        // The text is year-month-day hour:minute:00, so hour "09" and minute "30"
                        // end in "09:30:00"; saveProduct compares start and end in this form.
                        shopStartTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00");
                        break;
                    case 1:
                        shopEndTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00");
                        break;
                }

            }
        });
        picker.show();
    }

    /**
     * Single-choice wheel with the second item preselected. id 0 picks a template: the index looks
     * up its uuid in templates1 and loads that template's fields. Any other id picks the type: the
     * first label sets "03" and loads templates for the current category, and any other label sets
     * "04" and hides the template row.
     */
    private void showSelect(final ArrayList<String> data, int id) {
        picker = new SinglePicker<>(this, data);
        picker.setCanLoop(false);//禁用循环
        picker.setLineVisible(true);//显示横线
        picker.setTextSize(18);
        picker.setSelectedIndex(1);
        picker.setWheelModeEnable(true);
        picker.setLabel("");
        picker.setWeightEnable(true);
        picker.setWeightWidth(1);
        picker.setSelectedTextColor(0xFF279BAA);//选中字体颜色
        picker.setUnSelectedTextColor(0xff999999);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                switch (id) {
                    case 0:
                        shopTemplateTv.setText(item);
                        templateUuid = templates1.get(index);
                        getShowAttrByTemplateUuid(templateUuid);
                        break;
                    default:
                        // The type decides whether templates apply at all: only "03" asks the
                        // server for them.
                        if (item.equals("到店服务预约")) {
                            productType = "03";
                            getBandsAndTemplates(categoryUuid);
                            shopTemplateLl.setVisibility(View.VISIBLE);
                        } else {
                            productType = "04";
                            shopTemplateLl.setVisibility(View.GONE);
                        }
                        shopTypeTv.setText(item);
                        break;
                }
            }
        });
        picker.show();
    }

    /**
     * Loads templates for a category and type. With templates and type "03", the price rows are
     * hidden, the template and spec rows are shown, and a new product's template text is cleared.
     * Otherwise the spec path and attribute views are removed and the price rows are shown; in
     * edit mode they are filled from the first stored SKU. Failures are silent.
     */
    private void getBandsAndTemplates(String uuid) {
        API.getBandsAndTemplates(uuid, productType, new CommonCallback<BandsResponse>() {
            @Override
            public void onSuccess(BandsResponse response) {
                // Both lists are cleared together so names and uuids stay at matching indices.
                templates.clear();
                templates1.clear();
                if (ObjectUtils.isNotEmpty(response.getData().getTemplateList()) && productType.equals("03")) {
                    isShowNature(false);
                    shopTemplateLl.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(productUuid)) shopTemplateTv.setText("");
                    shopSpecLl.setVisibility(View.VISIBLE);
                    for (int i = 0; i < response.getData().getTemplateList().length; i++) {
                        templates.add(response.getData().getTemplateList()[i].getName());
                        templates1.add(response.getData().getTemplateList()[i].getUuid());
                    }
                } else {
                    shopTemplateLl.setVisibility(View.GONE);
                    shopSpecLl.setVisibility(View.GONE);
                    shopOrderView.setVisibility(View.GONE);
                    shopSpecRv.setVisibility(View.GONE);
                    shopAttrLl.setVisibility(View.GONE);
                    shopAttrLl.removeAllViews();
                    isShowNature(true);
                    // In edit mode this reads index 0 of the list that initEditView stored under
                    // "specs".
                    if (!TextUtils.isEmpty(productUuid)) {
                        ArrayList<SpecsModel> models = (ArrayList<SpecsModel>) QWStorage.getObjectValue(mActivity, "specs");
                        shopPriceEt.setText(models.get(0).getPrice());
                        shopMarketPriceEt.setText(models.get(0).getMarketPrice());
                        shopStockEt.setText(models.get(0).getStock());

                    }
                }
            }

            @Override
            public void onFailure(String code, String message) {

            }
        });
    }

    /**
     * Loads a template's specs and extended fields. With specs, the template data is kept in
     * models for the spec screen, and the spec section replaces the price rows. Without specs, the
     * price rows return, and in edit mode they take the first stored SKU. Extended fields are then
     * rebuilt, each as a title followed by its input.
     */
    private void getShowAttrByTemplateUuid(String templateUuid) {
        API.getShowAttrByTemplateUuid(templateUuid, new CommonCallback<BandsResponse>() {
            @Override
            public void onSuccess(BandsResponse response) {
                if (ObjectUtils.isNotEmpty(response.getData().getSpecList())) {
                    models = response.getData();
                    shopOrderView.setVisibility(View.VISIBLE);
                    shopSpecLl.setVisibility(View.VISIBLE);
                    shopSpecRv.setVisibility(View.VISIBLE);
                    isShowNature(false);
                } else {
                    shopOrderView.setVisibility(View.GONE);
                    shopSpecLl.setVisibility(View.GONE);
                    shopSpecRv.setVisibility(View.GONE);
                    isShowNature(true);
                    if (!TextUtils.isEmpty(productUuid)) {
                        ArrayList<SpecsModel> specsList = (ArrayList<SpecsModel>) QWStorage.getObjectValue(mActivity, "specs");
                        SpecsModel model = specsList.get(0);
                        shopPriceEt.setText(model.getPrice());
                        shopMarketPriceEt.setText(model.getMarketPrice());
                        shopStockEt.setText(model.getStock());
                    }
                }
                if (ObjectUtils.isNotEmpty(response.getData().getExtendFiledList())) {
                    // Clearing both the models and the views first means a newly chosen template
                    // replaces the fields rather than adding to them.
                    extendModels.clear();
                    shopAttrLl.removeAllViews();
                    for (int i = 0; i < response.getData().getExtendFiledList().length; i++) {
                        extendModel = new ExtendModel();
                        extendModel.setEnName(response.getData().getExtendFiledList()[i].getAttributeEnName());
                        extendModel.setAttributeUuid(response.getData().getExtendFiledList()[i].getAttributeUuid());
                        extendModel.setAttributeType(response.getData().getExtendFiledList()[i].getAttributeType());
                        extendModel.setZhName(response.getData().getExtendFiledList()[i].getAttributeName());
                        if (ObjectUtils.isNotEmpty(productExtendModels) && i < productExtendModels.length) {
                            // Stored values are matched to fields by position, not by attribute
                            // uuid. The i-th saved value goes to the i-th field, so this relies on
                            // the server returning both lists in the same order. Fields after the
                            // saved values start empty.
                            extendModel.setAttributeValue(productExtendModels[i].getAttrValue());
                            extendModel.setParamshowName(productExtendModels[i].getAttrValue());
                        }
                        extendModels.add(extendModel);
                        initTitle(response.getData().getExtendFiledList()[i]);
                        // Input types: "01" is text, "02" and "03" are single choice, and "04" is
                        // multiple choice. Any other type gets its title but no input, though its
                        // model is still sent.
                        switch (response.getData().getExtendFiledList()[i].getInputType()) {
                            case "01":
                                addEdtView(response.getData().getExtendFiledList()[i], extendModel);
                                break;
                            case "02":
                                addSinView(response.getData().getExtendFiledList()[i], extendModel);
                                break;
                            case "03":
                                addSinView(response.getData().getExtendFiledList()[i], extendModel);
                                break;
                            case "04":
                                addMulView(response.getData().getExtendFiledList()[i], extendModel);
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(String code, String message) {
                // Only code "70" shows a message; other failures are silent.
                if (code.equals("70")) {
                    ToastUtil.showShort(mActivity, "该模板禁止发布商品");
                }
            }
        });
    }

    /**
     * True shows the price, market price, stock and show-state rows, and false hides them;
     * saveProduct checks these rows only while they are visible.
     */
    private void isShowNature(boolean flag) {
        if (flag) {
            shopPriceLl.setVisibility(View.VISIBLE);
            shopMarketPriceLl.setVisibility(View.VISIBLE);
            shopStockLl.setVisibility(View.VISIBLE);
            shopIsShowLl.setVisibility(View.VISIBLE);
        } else {
            shopPriceLl.setVisibility(View.GONE);
            shopMarketPriceLl.setVisibility(View.GONE);
            shopStockLl.setVisibility(View.GONE);
            shopIsShowLl.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the field's name as a 16sp title row above its input in the attribute container.
     */
    private void initTitle(ExtendFiledListModel data) {
        TextView view = new TextView(this);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(0xff333333);
        view.setPadding(10, 10, 10, 10);
        view.setText(data.getAttributeName());
        shopAttrLl.addView(view);
    }

    /**
     * Adds a text input prefilled from the model. Each edit writes the trimmed text as both the
     * value and the show name, and the view is also stored on the field model.
     */
    private void addEdtView(ExtendFiledListModel data, ExtendModel model) {
        EditText editText = new EditText(this);
        editText.setHint("请输入内容");
        editText.setTextSize(14);
        if (!TextUtils.isEmpty(model.getAttributeValue())) {
            editText.setText(model.getAttributeValue());
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                model.setAttributeValue(editable.toString().trim());
                model.setParamshowName(editable.toString().trim());
            }
        });
        data.setEditText(editText);
        shopAttrLl.addView(data.getEditText());
        // Layout params are read after addView, once the LinearLayout parent has supplied them;
        // before that getLayoutParams would return none to cast.
        data.getEditText().setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        ((LinearLayout.LayoutParams) data.getEditText().getLayoutParams()).setMargins(10, 5, 10, 5);
        data.getEditText().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * One radio button per value, not inside a RadioGroup, so the single choice is kept by hand.
     * Checking one unchecks every value's button, rechecks this one, and stores its value uuid as
     * the value and its label as the show name.
     */
    private void addSinView(ExtendFiledListModel data, ExtendModel model) {
        for (ValuesModel subData : data.getValues()) {
            RadioButton button = new RadioButton(this);
            button.setPadding(5, 10, 10, 10);
            button.setText(subData.getValueName());
            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Inside this loop, model names the ValuesModel; after it, model is the
                        // ExtendModel parameter again.
                        for (ValuesModel model : data.getValues()) {
                            model.getCheckBox().setChecked(false);
                        }
                        buttonView.setChecked(true);
                        model.setAttributeValue(subData.getValueUuid());
                        model.setParamshowName(subData.getValueName());
                    }
                }
            });
            subData.setCheckBox(button);
            shopAttrLl.addView(button);
            ((LinearLayout.LayoutParams) button.getLayoutParams()).setMargins(20, 10, 10, 10);
        }
    }

    /**
     * One checkbox per value. Any change hands the whole value list to the model's setTicked, so
     * the model sees every box each time, not only the one that changed.
     */
    private void addMulView(ExtendFiledListModel data, ExtendModel model) {
        for (ValuesModel subData : data.getValues()) {
            CheckBox button = new CheckBox(this);
            button.setPadding(5, 10, 10, 10);
            button.setText(subData.getValueName());
            subData.setCheckBox(button);
            shopAttrLl.addView(button);
            ((LinearLayout.LayoutParams) button.getLayoutParams()).setMargins(20, 10, 10, 10);
            subData.getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    model.setTicked(data.getValues());
                }
            });
        }
    }


    /**
     * The brand row is shown only when the server returns brands, which are kept for the brand
     * screen; failures change nothing.
     */
    private void getAllProductBrands() {
        API.getAllProductBrands(new CommonCallback<BandsResponse>() {
            @Override
            public void onSuccess(BandsResponse response) {
                if (ObjectUtils.isNotEmpty(response.getDataList())) {
                    shopBrandLl.setVisibility(View.VISIBLE);
                    brandListModels = response.getDataList();
                } else {
                    shopBrandLl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String code, String message) {

            }
        });
    }

    /**
     * Validates in order and stops at the first failure with a toast: category, name,
     * recommendation note, market price, price, stock, tax, start and end time, tags, specs and
     * images. Rows are checked only while visible. It then builds the image string, the SKUs and
     * the attribute JSON and publishes; success closes the screen.
     */
    private void saveProduct() {
        if (TextUtils.isEmpty(categoryUuid)) {
            ToastUtil.showShort(mActivity, "商品类目不能为空");
            return;
        }
        if (shopNameEt.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(shopNameEt.getText().toString().trim())) {
                ToastUtil.showShort(mActivity, "商品名称不能为空");
                return;
            }
        }

        if (TextUtils.isEmpty(shopNoteEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "商品推荐语不能为空");
            return;
        }
        // The show toggle maps to state "1" when on and "2" when off; a default SKU built below
        // takes the same state.
        if (shopIsShowTb.isChecked()) {
            state = "1";
        } else {
            state = "2";
        }
        // Distribution and commission are set to "02" on every save, replacing the canDistribute
        // loaded in edit mode.
        canDistribute = "02";
        commissionType = "02";

        if (shopMarketPriceLl.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(shopMarketPriceEt.getText().toString().trim())) {
                ToastUtil.showShort(mActivity, "商品市场价不能为空");
                return;
            }
        }

        if (shopPriceLl.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(shopPriceEt.getText().toString().trim())) {
                ToastUtil.showShort(mActivity, "商品价格不能为空");
                return;
            }
        }
        if (shopPriceLl.getVisibility() == View.VISIBLE) {
            // A price of 0 or less is refused, so "0.00" fails and "0.01" passes.
            if (Double.valueOf(shopPriceEt.getText().toString().trim()) <= 0) {
                ToastUtil.showShort(mActivity, "商品价格不能小于等于0元");
                return;
            }
        }
        if (shopStockLl.getVisibility() == View.VISIBLE) {
            // Stock must be non-empty and not zero; "0" and "0.0" both stop the save.
            if (TextUtils.isEmpty(shopStockEt.getText().toString().trim()) || Float.parseFloat(shopStockEt.getText().toString().trim()) == 0) {
                ToastUtil.showShort(mActivity, "商品库存不能为空");
                return;
            }
        }
        if (shopTaxRateLl.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(shopTaxRateEt.getText().toString().trim())) {
                ToastUtil.showShort(mActivity, "税率不能为空");
                return;
            }
        }
        if (shopTaxRateLl.getVisibility() == View.VISIBLE) {
            // Any value containing "0." is not checked further. Otherwise the text is parsed as an
            // integer and refused above 1, so "2" stops the save while "1" passes.
            if (!shopTaxRateEt.getText().toString().trim().contains("0.")) {
                if (Integer.parseInt(shopTaxRateEt.getText().toString().trim()) > 1) {
                    ToastUtil.showShort(mActivity, "税率不能为大于1");
                    return;
                }
            }
        }

        if (TextUtils.isEmpty(shopStartTime.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "开始时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(shopEndTime.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "结束时间不能为空");
            return;
        }
        // A true result from getTimeCompareSize stops the save, as the toast says, for an end time
        // that is not after the start.
        if (TimeUtils.getTimeCompareSize(shopStartTime.getText().toString().trim(), shopEndTime.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "结束时间不能小于或者等于开始时间");
            return;
        }

        // Tags are length-checked only when the text holds a comma; each comma-separated tag may
        // then be at most 12 characters.
        if (!TextUtils.isEmpty(shopSearchKeyEt.getText().toString().trim())) {
            if (shopSearchKeyEt.getText().toString().trim().contains(",")) {
                String[] tags = shopSearchKeyEt.getText().toString().trim().split(",");
                for (int i = 0; i < tags.length; i++) {
                    if (tags[i].length() > 12) {
                        ToastUtil.showShort(mActivity, "搜索关键字不能超过6个汉字");
                        return;
                    }
                }

            }
        }
        // Description keys are joined with a trailing comma, so "a" and "b" give "a,b,"; with no
        // keys, description keeps its earlier value.
        if (ObjectUtils.isNotEmpty(descsList)) {
            description = "";
            for (String desc : descsList) {
                description += desc + ",";
            }
        }

        // A visible spec section needs at least one SKU before saving.
        if (shopSpecLl.getVisibility() == View.VISIBLE && ObjectUtils.isEmpty(specsModels)) {
            ToastUtil.showShort(mActivity, "请选择商品规格");
            return;
        }
        if (ObjectUtils.isEmpty(imgNameList)) {
            ToastUtil.showShort(mActivity, "请选择商品图片");
            return;
        }
        // Before saving, the cover image name goes first in imgNames, followed by the gallery
        // names. Each name ends with a comma. For example, cover "c" and images "a", "b" give
        // "c,a,b,". The cover is not put into imgNameList, so a repeated save doesn't add it twice.
        imgNames = "";
        if (videoChage && ObjectUtils.isNotEmpty(videoImage)) {
            imgNames = videoImage + ",";
        }
        for (String name : imgNameList) {
            imgNames += name + ",";
        }
        // Without a spec section, the product is sent as a single default SKU. Its warning level is 0
        // and it takes the shown/hidden state chosen above. While the price rows show, the first SKU,
        // new or loaded, takes the plain price, market price and stock fields on every save.
        if (shopSpecLl.getVisibility() == View.GONE && ObjectUtils.isEmpty(specsModels)) {
            SpecsModel moedl = new SpecsModel();
            moedl.setIsSpecDefault("1");
            moedl.setStockWarning("0");
            moedl.setState(state);
            specsModels.add(moedl);
        } else {
            // When no loaded SKU was marked default, the first SKU becomes the default.
            if (!flag) {
                specsModels.get(0).setIsSpecDefault("1");
            }

        }
        if (shopPriceLl.getVisibility() == View.VISIBLE) {
            specsModels.get(0).setMarketPrice(shopMarketPriceEt.getText().toString().trim());
            specsModels.get(0).setPrice(shopPriceEt.getText().toString().trim());
            specsModels.get(0).setStock(shopStockEt.getText().toString().trim());
        }
        // fastjson serializes the SKU list into the specs string sent to the server.
        specs = JSON.toJSONString(specsModels);
        if (productType.equals("03") && ObjectUtils.isNotEmpty(specs)) {
            if (TextUtils.isEmpty(specs)) {
                ToastUtil.showShort(mActivity, "请选择有规格的模板,否则禁止发布商品");
                return;
            }

        }

        // Extended values are sent as JSON, in field order.
        extendAttr = JSON.toJSONString(extendModels);
        showWaitDialog();
        // productUuid is empty for a new product. Tax is sent as "0" while its row is hidden. On
        // success the server message is shown and the screen closes; on failure the message and
        // code are shown and the form stays.
        API.publishProduct(productUuid, categoryUuid, productType, shopNameEt.getText().toString().trim(),
                shopNoteEt.getText().toString().trim(), "1111111", state, templateUuid, brandUuid, imgNames, videoKey,
                "0", "0", "0", "0", "0", "0", "0", canDistribute, commissionType, "0", "0",
                "0", "0", "0", shopEndTime.getText().toString().trim(), shopStartTime.getText().toString().trim(),
                shopTaxRateLl.getVisibility() == View.VISIBLE ? shopTaxRateEt.getText().toString().trim() : "0",
                shopSearchKeyEt.getText().toString().trim(), description, specs, extendAttr, "", "", shopDescNoteEt.getText().toString().trim(), new CommonCallback<DoLoginModel>() {
            @Override
            public void onSuccess(DoLoginModel response) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, response.getMessage());
                finish();
            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, message + code);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by the base activity, which holds every view bound above.
        return R.layout.activity_crate_shop_product;
    }

}
