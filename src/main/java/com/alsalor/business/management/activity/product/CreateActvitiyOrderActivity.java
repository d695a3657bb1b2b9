/*
 * Collects and submits an activity listing: name, recommendation text, area and detail address,
 * sign-up, payment and activity time windows, price, search tags, a video, a cover image and two
 * image grids, all sent through API.publishProduct. With a productUuid extra the screen first
 * loads the listing through API.toModifyProduct and fills the fields, the spec list and the image
 * lists from the response; without one it starts blank. Picked media is uploaded as soon as it is
 * chosen, and the request code (811 video, 812 cover, 813 description images,
 * PictureConfig.CHOOSE_REQUEST main images) decides which field or server-name list receives the
 * returned names, while each grid keeps its own preview list. saveProduct checks the form in a
 * fixed order, joins the stored names and serializes specsModels before publishing. The location
 * arrives as an EventBus event, and the category arrives as an activity result read back from
 * QWStorage.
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
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import cn.addapp.pickers.picker.SinglePicker;

import com.alibaba.fastjson.JSON;
import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BasePermissionActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.config.UrlConfig;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.login.MarkLocationActivity;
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
import com.ralnolor.library.model.home.SpecChildModel;
import com.ralnolor.library.model.home.SpecsModel;
import com.ralnolor.library.model.home.UploadImageResponse;
import com.ralnolor.library.model.management.ProductDetailResponse;
import com.ralnolor.library.model.management.ProductImageModel;
import com.ralnolor.library.model.management.ProductMainModel;
import com.ralnolor.library.model.management.ProductMultiImageList;
import com.ralnolor.library.model.mine.LocationModel;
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

//活动订单
public class CreateActvitiyOrderActivity extends BasePermissionActivity {

    @BindView(R.id.orderImageRv)
    RecyclerView orderImageRv;
    @BindView(R.id.orderVideoCoverIv)
    ImageView orderVideoCoverIv;
    @BindView(R.id.orderCategoryTv)
    TextView orderCategoryTv;
    @BindView(R.id.orderNameEt)
    EditText orderNameEt;
    @BindView(R.id.orderNoteEt)
    EditText orderNoteEt;
    @BindView(R.id.orderSearchKeyEt)
    EditText orderSearchKeyEt;
    /**
     * On save, checked becomes state "1" and unchecked becomes state "2". In edit mode the toggle
     * is set from the loaded state the same way.
     */
    @BindView(R.id.orderisShowTb)
    ToggleButton orderisShowTb;
    @BindView(R.id.orderBrandLl)
    LinearLayout orderBrandLl;
    @BindView(R.id.orderBrandTv)
    TextView orderBrandTv;
    @BindView(R.id.orderEnlistStartTime)
    TextView orderEnlistStartTime;
    @BindView(R.id.orderEnlistEndTime)
    TextView orderEnlistEndTime;
    @BindView(R.id.orderPayStartTime)
    TextView orderPayStartTime;
    @BindView(R.id.orderPayEndTime)
    TextView orderPayEndTime;
    @BindView(R.id.orderActivityStartTime)
    TextView orderActivityStartTime;
    @BindView(R.id.orderSaveTv)
    TextView orderSaveTv;
    @BindView(R.id.orderActivityEndTime)
    TextView orderActivityEndTime;
    @BindView(R.id.orderStockEt)
    EditText orderStockEt;
    @BindView(R.id.orderMarketPriceEt)
    EditText orderMarketPriceEt;
    @BindView(R.id.orderDescNoteEt)
    EditText orderDescNoteEt;
    /**
     * Made visible only when a video key exists, either loaded in edit mode or returned by a video
     * upload.
     */
    @BindView(R.id.orderStartVideo)
    ImageView orderStartVideo;
    @BindView(R.id.orderPriceEt)
    EditText orderPriceEt;
    /**
     * saveProduct requires this row's price only while the row is visible, and the same holds for
     * the market price row below.
     */
    @BindView(R.id.orderPriceLl)
    LinearLayout orderPriceLl;
    @BindView(R.id.orderStockLl)
    LinearLayout orderStockLl;
    @BindView(R.id.orderMarketPriceLl)
    LinearLayout orderMarketPriceLl;

    /**
     * Holds the typed detail address. orderAddressTv below holds the area text delivered by the
     * location event, and saveProduct joins the two.
     */
    @BindView(R.id.orderAddressEt)
    EditText orderAddressEt;
    //描述图片
    @BindView(R.id.orderDescImageRv)
    RecyclerView orderDescImageRv;
    @BindView(R.id.orderUpVideoIv)
    ImageView orderUpVideoIv;
    @BindView(R.id.orderAddressTv)
    TextView orderAddressTv;

    @BindView(R.id.orderSaveLl)
    RelativeLayout orderSaveLl;

    /**
     * Set by showPop and cleared by closePopupWindow, so at most one chooser is tracked at a time.
     */
    private PopupWindow pop;
    /**
     * Cap for the main image grid. The album picker is asked for this number minus the previews
     * already in selectList, so 4 existing previews allow 11 more.
     */
    public final static int maxSelectNum = 15;
    private GridImageAdapter multiImageAdapter, descImageAdapter;
    private boolean isPermission = false;
    /**
     * Preview entries for the main grid: full URLs in edit mode, local paths for new picks.
     * imgNameList holds the matching server names by position, and only those names are sent on
     * save.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> descList = new ArrayList<>();
    /**
     * productType is fixed at "06". It is sent on publish and is also passed to the category
     * picker.
     */
    private String state, categoryUuid, productType = "06", extendAttr, brandUuid, commissionType;
    private String description, imgNames, canDistribute;
    private SinglePicker<String> picker;
    private Calendar cd;
    private String videoPath;
    /**
     * Starts empty and is sent as is when no video was loaded or uploaded.
     */
    private String videoKey = "";
    private String jsonStr;
    private SpecsModel model;
    /**
     * One entry per loaded SKU in edit mode. saveProduct adds a default entry when the list is
     * empty and overwrites the prices of entry 0 before serializing.
     */
    private ArrayList<SpecsModel> specsModels = new ArrayList<>();
    private ArrayList<SpecChildModel> childModels = new ArrayList<>();
    private String specUuid;
    private String specs;
    private String productUuid;
    private String templateUuid;
    /**
     * Cover image key, from the loaded main image or from an 812 upload. It leads the imgNames
     * string on save.
     */
    private String videoImage;
    private ArrayList<String> imgNameList = new ArrayList<>();
    private ArrayList<String> descsList = new ArrayList<>();
    private ProductDetailResponse response;
    /**
     * Filled only by onMessageEvent. Until a location event arrives, both stay null and are passed
     * to publishProduct that way.
     */
    private String handLatitude, handLongitude;


    @Override
    protected int getLayoutId() {
        return R.layout.crate_activity_order;
    }

    @Override
    protected void onViewCreated(Bundle state) {
        // Views are bound and the bus is registered first, because the location event writes into
        // orderAddressTv.
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initView();
        // An empty or absent productUuid means create mode. A non-empty one switches the save
        // label and triggers the load below.
        productUuid = getIntent().getStringExtra("productUuid");
        cd = Calendar.getInstance();
        // Must run before initData, because initEditView fills the adapters that initUpImage
        // creates.
        initUpImage();
        if (!TextUtils.isEmpty(productUuid)) {
            orderSaveTv.setText("保存");
            initData(productUuid);
        }


        // The save button only calls saveProduct, which does all validation and the network call.
        orderSaveTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                saveProduct();
            }
        });
    }

    private void initView() {
        // Every edit of the market price passes through RuleUtils.decimal, which receives the
        // Editable and works on it in place.
        orderMarketPriceEt.addTextChangedListener(new TextWatcher() {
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
    }

    private void initData(String productUuid) {
        // The wait dialog is closed on both outcomes. On success the response is kept in a field
        // so initEditView can read it.
        showWaitDialog();
        API.toModifyProduct(productUuid, new CommonCallback<ProductDetailResponse>() {
            @Override
            public void onSuccess(ProductDetailResponse response) {
                dismissWaitDialog();
                CreateActvitiyOrderActivity.this.response = response;
                initEditView();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                dismissWaitDialog();
                // The toast shows the server message directly followed by the error code, with no
                // separator.
                ToastUtil.showShort(mActivity, errorMsg + errorCode);
            }
        });

    }

    /**
     * Copies the loaded listing into the form and state in four independent blocks: main fields,
     * SKUs, video and cover, and main images. Each block runs only when its part of the response
     * is not empty, so missing parts leave the defaults untouched.
     */
    private void
    initEditView() {
        if (ObjectUtils.isNotEmpty(response.getData().getProductMain())) {
            ProductMainModel productMainModel = response.getData().getProductMain();
            // These ids are kept in fields so saveProduct can send them back unchanged. The
            // category cannot be re-picked in edit mode.
            categoryUuid = productMainModel.getCategoryUuid();
            templateUuid = productMainModel.getTemplateUuid();
            brandUuid = productMainModel.getBrandUuid();
            if (!TextUtils.isEmpty(productMainModel.getBrandName())) {
                orderBrandLl.setVisibility(View.VISIBLE);
            }
            orderCategoryTv.setText(productMainModel.getCategoryName());
            orderNameEt.setText(productMainModel.getProductName());
            orderBrandTv.setText(productMainModel.getBrandName());
            orderNoteEt.setText(productMainModel.getAdviceNote());
            orderStockEt.setText(productMainModel.getStock());
            orderSearchKeyEt.setText(productMainModel.getTagName());
            orderDescNoteEt.setText(productMainModel.getNote());
            orderEnlistStartTime.setText(productMainModel.getEnrollStartTime());
            orderEnlistEndTime.setText(productMainModel.getEnrollEndTime());
            orderPayStartTime.setText(productMainModel.getPayStartTime());
            orderPayEndTime.setText(productMainModel.getPayEndTime());
            orderActivityStartTime.setText(productMainModel.getValidStartTime());
            orderActivityEndTime.setText(productMainModel.getValidEndTime());
            orderAddressEt.setText(productMainModel.getAddress());
            // The server state "1" maps to checked and anything else to unchecked. This mirrors
            // the "1"/"2" mapping that saveProduct uses.
            if (productMainModel.getState().equals("1")) {
                orderisShowTb.setChecked(true);
            } else {
                orderisShowTb.setChecked(false);
            }

            // The description is a comma-separated list of image keys. Each key becomes a preview
            // with the base URL prefixed, while the raw key goes to descsList. For example,
            // "a.jpg,b.jpg" yields two previews and descsList [a.jpg, b.jpg].
            if (!TextUtils.isEmpty(productMainModel.getDescription())) {
                for (String path : productMainModel.getDescription().split(",")) {
                    LocalMedia image = new LocalMedia();
                    image.setPath(UrlConfig.getBaseImageUrl() + path);
                    descList.add(image);
                    descsList.add(path);

                }
                descImageAdapter.setList(descList);
                descImageAdapter.notifyDataSetChanged();
            }
        }
        if (ObjectUtils.isNotEmpty(response.getData().getProductSkuList())) {
            // The first SKU's sale price fills the market price field. saveProduct later writes
            // that field into both the price and the market price of spec 0.
            orderMarketPriceEt.setText(response.getData().getProductSkuList()[0].getSalePrice());
            orderStockEt.setText(response.getData().getProductSkuList()[0].getStock());
            for (int i = 0; i < response.getData().getProductSkuList().length; i++) {
                // Backslash-escaped double quotes in the attribute JSON are replaced with single
                // quotes before parsing into SpecChildModel entries.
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
                // A single trailing dash is stripped from the SKU uuid, so "x-y-" becomes "x-y"; a
                // uuid without the dash is kept as is.
                if (specUuid.endsWith("-")) {
                    specUuid = specUuid.substring(0, specUuid.length() - 1);
                }
                model.setSpecUuid(specUuid);
                model.setUuid(response.getData().getProductSkuList()[i].getUuid());
                model.setSkuNo(response.getData().getProductSkuList()[i].getSkuNo());
                specsModels.add(model);
            }
        }
        // A loaded video shows the play marker, and its first frame is fetched over the network.
        // The main image key becomes both the cover preview and videoImage, so it is sent again on
        // save.
        if (ObjectUtils.isNotEmpty(response.getData().getProductImage())) {
            ProductImageModel imageResponse = response.getData().getProductImage();
            if (!TextUtils.isEmpty(imageResponse.getVideoKey())) {
                videoKey = imageResponse.getVideoKey();
                // The frame is read off the UI thread, and the view is set back on it.
                new Thread(() -> {
                    Bitmap bitmap = AppUtils.getNetVideoBitmap(UrlConfig.getBaseImageUrl() + imageResponse.getVideoKey());
                    runOnUiThread(() -> orderUpVideoIv.setImageBitmap(bitmap));
                }).start();
                orderStartVideo.setVisibility(View.VISIBLE);
            } else {
                orderStartVideo.setVisibility(View.GONE);
            }
            QWImageLoader.getInstance().displayPlaceImage(UrlConfig.getBaseImageUrl() + imageResponse.getMainImageKey(), R.mipmap.ic_add_preview, orderVideoCoverIv);
            videoImage = imageResponse.getMainImageKey();
        }
        // Each main image adds a preview URL to selectList and its raw key to imgNameList at the
        // same index. This keeps deletion by position aligned between the two lists.
        if (ObjectUtils.isNotEmpty(response.getData().getProductMultiImageList())) {
            ProductMultiImageList[] lists = response.getData().getProductMultiImageList();
            for (int i = 0; i < lists.length; i++) {
                LocalMedia image = new LocalMedia();
                image.setPath(UrlConfig.getBaseImageUrl() + lists[i].getBasicImageKey());
                selectList.add(image);
                imgNameList.add(lists[i].getBasicImageKey());
            }
            multiImageAdapter.setList(selectList);
            multiImageAdapter.notifyDataSetChanged();
        }
    }

    //发布产品
    private void saveProduct() {
        // The checks run in a fixed order, and the first one that fails shows a toast and returns
        // before anything is built or sent. The area text must be present before the detail
        // address, and the time windows are checked sign-up, then payment, then activity.
        if (TextUtils.isEmpty(categoryUuid)) {
            ToastUtil.showShort(mActivity, "活动类目不能为空");
            return;
        }

        if (TextUtils.isEmpty(orderNameEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "活动名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(orderNoteEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "活动推荐语不能为空");
            return;
        }

        // Computed before the address and time checks, because the default spec below copies this
        // state.
        if (orderisShowTb.isChecked()) {
            state = "1";
        } else {
            state = "2";
        }

        // Both values are forced to "02" on every save, whatever they held before.
        canDistribute = "02";
        commissionType = "02";

        // This text is set only by onMessageEvent, so the save is refused until a location has
        // been picked.
        if (TextUtils.isEmpty(orderAddressTv.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "请选择活动地址");
            return;
        }
        if (TextUtils.isEmpty(orderAddressEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "活动地点不能为空");
            return;
        }
        if (TextUtils.isEmpty(orderEnlistStartTime.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "报名开始时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(orderEnlistEndTime.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "报名截止时间不能为空");
            return;
        }
        // Refused when getTimeCompareSize(start, end) returns true. The same pattern is used for
        // the payment and activity pairs below.
        if (TimeUtils.getTimeCompareSize(orderEnlistStartTime.getText().toString().trim(), orderEnlistEndTime.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "报名开始时间不能大于或者等于报名结束时间");
            return;
        }
        // Here the test is inverted: the save is refused when getTimeCompareSize(signUpStart, now)
        // returns false, with the current time string taken from TimeUtils.getCurrentTimeStr5.
        if (!TimeUtils.getTimeCompareSize(orderEnlistStartTime.getText().toString().trim(), TimeUtils.getCurrentTimeStr5())) {
            ToastUtil.showShort(mActivity, "报名开始时间不能小于当前时间");
            return;
        }


        if (TextUtils.isEmpty(orderPayStartTime.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "支付开始时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(orderPayEndTime.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "支付结束时间不能为空");
            return;
        }
        if (TimeUtils.getTimeCompareSize(orderPayStartTime.getText().toString().trim(), orderPayEndTime.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "支付开始时间不能大于或者等于支付结束时间");
            return;
        }
        // This chains the windows: the payment start is compared against the sign-up end with the
        // same inverted test. The activity start is then compared against the payment end.
        if (!TimeUtils.getTimeCompareSize(orderPayStartTime.getText().toString().trim(), orderEnlistEndTime.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "支付开始时间不能小于报名截止时间");
            return;
        }


        if (TextUtils.isEmpty(orderActivityStartTime.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "活动开始时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(orderActivityEndTime.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "活动结束时间不能为空");
            return;
        }
        if (TimeUtils.getTimeCompareSize(orderActivityStartTime.getText().toString().trim(), orderActivityEndTime.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "活动开始时间不能大于或者等于活动结束时间");
            return;
        }
        if (!TimeUtils.getTimeCompareSize(orderActivityStartTime.getText().toString().trim(), orderPayEndTime.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "活动开始时间不能小于支付截止时间");
            return;
        }
        // Each price field is required only while its row is visible.
        if (orderMarketPriceLl.getVisibility() == View.VISIBLE && TextUtils.isEmpty(orderMarketPriceEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "活动市场价不能为空");
            return;
        }
        if (orderPriceLl.getVisibility() == View.VISIBLE && TextUtils.isEmpty(orderPriceEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "活动价格不能为空");
            return;
        }
        // Keys are checked only when the text contains a comma, and any key longer than 12
        // characters stops the save. For example, "ab,cdefghijklmn" is refused because its second
        // key has 13 characters.
        if (!TextUtils.isEmpty(orderSearchKeyEt.getText().toString().trim())) {
            if (orderSearchKeyEt.getText().toString().trim().contains(",")) {
                String[] keys = orderSearchKeyEt.getText().toString().trim().split(",");
                for (int i = 0; i < keys.length; i++) {
                    if (keys[i].length() > 12) {
                        ToastUtil.showShort(mActivity, "搜索关键字不能超过6个汉字");
                        return;
                    }

                }
            }
        }


        // Only uploaded names count here, so a preview whose upload has not returned yet does not
        // satisfy this check.
        if (ObjectUtils.isEmpty(imgNameList)) {
            ToastUtil.showShort(mActivity, "请选择商品图片");
            return;
        }
        // The cover key goes first, ahead of the main image names, so it leads imgNames.
        imgNames = "";
        if (ObjectUtils.isNotEmpty(videoImage)) {
            imgNames = videoImage + ",";
        }

        // Each name is followed by a comma, so the string ends with one. For example, cover c.jpg
        // with names [a.jpg, b.jpg] gives "c.jpg,a.jpg,b.jpg,".
        for (String str : imgNameList) {
            imgNames += str + ",";
        }
        // Unlike imgNames, the join adds no trailing comma. An empty descsList gives an empty
        // string.
        description = TextUtils.join(",", descsList);

        //设置无规格的情况
        if (ObjectUtils.isEmpty(specsModels)) {
            // The default spec is marked as default, with stock "999", warning "0", the current
            // state and an empty SKU number. Because it is added to the field list, a second save
            // after a failed publish finds the list non-empty and reuses it.
            SpecsModel model = new SpecsModel();
            model.setIsSpecDefault("1");
            model.setStock("999");
            model.setStockWarning("0");
            model.setState(state);
            model.setSkuNo("");
            specsModels.add(model);
        }
        // The spec, new or loaded, takes the typed price on every save.
        specsModels.get(0).setMarketPrice(orderMarketPriceEt.getText().toString().trim());
        specsModels.get(0).setPrice(orderMarketPriceEt.getText().toString().trim());
        // Serialized with fastjson after the price overwrite, so the JSON always carries the typed
        // market price in entry 0.
        specs = JSON.toJSONString(specsModels);
        showWaitDialog();
        String area = orderAddressTv.getText().toString().trim(), detail = orderAddressEt.getText().toString().trim();
        // The call is positional. Each time pair is passed end first, then start, and the address
        // is the picked area followed by the typed detail, unless the detail (a loaded address)
        // already starts with that area. productUuid is passed as received, so it is empty when
        // the screen was opened for a new activity.
        API.publishProduct(productUuid, categoryUuid, productType, orderNameEt.getText().toString().trim(),
                orderNoteEt.getText().toString().trim(), "111111111", state, templateUuid, brandUuid, imgNames, videoKey, "0",
                "0", "0", "0", detail.startsWith(area) ? detail : area + detail, handLatitude, handLongitude, canDistribute, commissionType, "0",
                orderEnlistEndTime.getText().toString().trim(), orderEnlistStartTime.getText().toString().trim(),
                orderPayEndTime.getText().toString().trim(), orderPayStartTime.getText().toString().trim(),
                orderActivityEndTime.getText().toString().trim(), orderActivityStartTime.getText().toString().trim(), "0",
                orderSearchKeyEt.getText().toString().trim(), description, specs, extendAttr, "",
                "", orderDescNoteEt.getText().toString().trim(), new CommonCallback<DoLoginModel>() {
                    @Override
                    public void onSuccess(DoLoginModel response) {
                        // A successful publish shows the server message and closes the screen. A
                        // failure leaves the form as it is for another try.
                        dismissWaitDialog();
                        ToastUtil.showShort(mActivity, response.getMessage());
                        finish();
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        dismissWaitDialog();
                        ToastUtil.showShort(mActivity, errorMsg + errorCode);
                    }
                });


    }


    /**
     * Passing null or an empty productUuid opens the screen in create mode; a real uuid opens it
     * in edit mode.
     */
    public static void startActionActivity(Context context, String productUuid) {
        Intent intent = new Intent(context, CreateActvitiyOrderActivity.class);
        intent.putExtra("productUuid", productUuid);
        context.startActivity(intent);
    }


    /**
     * @param mTextView 触发选择的控件
     * @param types     0:报名截止时间。1:支付开始时间。2:支付结束时间。3:活动开始时间。4:活动结束时间。5:报名开始时间
     */
    public void onYearMonthDayTimePicker(final View mTextView, final int types) {
        // The defaults come from cd, which is taken once in onViewCreated. Later openings of the
        // picker therefore start at the time the screen was created, not the current time.
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setActionButtonTop(true);
        // Selectable dates run from January 1 of the current year to the end limit passed three
        // years later.
        picker.setDateRangeStart(cd.get(Calendar.YEAR), 1, 1);
        picker.setDateRangeEnd(cd.get(Calendar.YEAR) + 3, 11, 11);
        // When the screen opened at hour 0, hour 1 is preselected instead; otherwise the current
        // hour is used. The minute always starts at 10.
        if (cd.get(Calendar.HOUR_OF_DAY) == 0) {
            picker.setSelectedItem(cd.get(Calendar.YEAR), cd.get(Calendar.MONTH) + 1, cd.get(Calendar.DAY_OF_MONTH), 1, 10);
        } else {
            picker.setSelectedItem(cd.get(Calendar.YEAR), cd.get(Calendar.MONTH) + 1, cd.get(Calendar.DAY_OF_MONTH), cd.get(Calendar.HOUR_OF_DAY), 10);
        }
        // Only hours 8 through 23 are offered in the time wheel.
        picker.setTimeRangeStart(8, 00);
        picker.setTimeRangeEnd(23, 00);
        picker.setCanLinkage(false);//不联动
        picker.setTitleText("请选择");
        picker.setWeightEnable(true);
        picker.setWheelModeEnable(true);
        LineConfig config = new LineConfig();
        config.setColor(Color.BLUE);//线颜色
        config.setAlpha(120);//线透明度
        config.setVisible(true);
        picker.setLineConfig(config);
        picker.setCanLoop(false);//禁用循环
        picker.setLabel(null, null, null, null, null);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, final String minute) {

                // The target field is chosen by types alone, and the text is built as
                // year-month-day hour:minute with ":00" appended, from the picker's own strings.
                // This is the format that saveProduct hands to TimeUtils for comparison.
                switch (types) {
                    case 0:
                        orderEnlistEndTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00");
                        break;
                    case 1:
                        orderPayStartTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00");
                        break;
                    case 2:
                        orderPayEndTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00");
                        break;
                    case 3:
                        orderActivityStartTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00");
                        break;
                    case 4:
                        orderActivityEndTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00");
                        break;
                    case 5:
                        orderEnlistStartTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00");
                        break;
                }
            }
        });
        picker.show();
    }

    private void initUpImage() {
        // Builds the two three-column grids. The main grid uses selectList with cap maxSelectNum,
        // and the description grid uses descList with cap 20. Each add button asks for storage
        // permission and then opens the chooser with its own type.
        orderImageRv.setLayoutManager(new FullyGridLayoutManager(CreateActvitiyOrderActivity.this, 3, GridLayoutManager.VERTICAL, false));
        multiImageAdapter = new GridImageAdapter(mActivity, false, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(GridImageAdapter adapter) {
                RxPermissions rxPermission = new RxPermissions(mActivity);
                // requestEach emits one result per permission. The chooser opens only on a grant,
                // and a denial only shows a toast.
                rxPermission.requestEach(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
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
        // The adapter is given the same list object that onActivityResult and initEditView append
        // to, so a notify call is enough to refresh it.
        multiImageAdapter.setList(selectList);
        multiImageAdapter.setSelectMax(maxSelectNum);

        orderImageRv.setAdapter(multiImageAdapter);
        multiImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, GridImageAdapter adapter) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String mimeType = media.getPictureType();
                    // Preview opens only when pictureToVideo returns 1 for the entry's type.
                    if (PictureMimeType.pictureToVideo(mimeType) == 1) {
                        // 预览图片
                        PictureSelector.create(mActivity).externalPicturePreview(position, selectList);
                    }
                }
            }

            @Override
            public void onDelClick(int position) {
                // Removes the server name at the deleted preview's position. This relies on
                // imgNameList and the grid's list being in the same order.
                imgNameList.remove(position);
            }
        });

        orderDescImageRv.setLayoutManager(new FullyGridLayoutManager(CreateActvitiyOrderActivity.this, 3, GridLayoutManager.VERTICAL, false));
        descImageAdapter = new GridImageAdapter(mActivity, false, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(GridImageAdapter adapter) {
                RxPermissions rxPermission = new RxPermissions(mActivity);
                rxPermission.requestEach(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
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
        // Twenty is the description grid's cap. showPop(2) opens the album for 20 minus the
        // current descList size.
        descImageAdapter.setSelectMax(20);

        orderDescImageRv.setAdapter(descImageAdapter);
        descImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, GridImageAdapter adapter) {
                if (descList.size() > 0) {
                    LocalMedia media = descList.get(position);
                    String mimeType = media.getPictureType();
                    if (PictureMimeType.pictureToVideo(mimeType) == 1) {
                        // 预览图片
                        PictureSelector.create(mActivity).externalPicturePreview(position, descList);
                    }
                }
            }

            @Override
            public void onDelClick(int position) {
                // Keeps descsList position-aligned with the description previews, in the same way
                // as the main grid.
                descsList.remove(position);
            }
        });

    }


    /**
     * Starts the upload from a new thread. On success, key routes the returned names:
     * CHOOSE_REQUEST appends to imgNameList, 813 appends to descsList, 811 sets videoKey and shows
     * a local frame, and any other key (812) sets the cover. On failure, previews are trimmed to
     * match the names already stored.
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
                        UploadImageResponse result = (UploadImageResponse) response;
                        // Names are appended in the order the server returns them, behind the
                        // names already stored. This keeps them aligned with previews that were
                        // added in pick order.
                        if (key == PictureConfig.CHOOSE_REQUEST) {
                            for (int i = 0; i < result.getPics().length; i++) {
                                imgNameList.add(result.getPics()[i].getImgName());
                            }
                        } else if (key == 813) {
                            for (int i = 0; i < result.getPics().length; i++) {
                                descsList.add(result.getPics()[i].getImgName());
                            }
                        } else if (key == 811) {
                            videoKey = "";
                            // The video key is taken from the first returned item. The thumbnail
                            // frame is read from the local file in videoPath, which
                            // onActivityResult set before this upload started.
                            videoKey = result.getPics()[0].getImgName();
                            MediaMetadataRetriever media = new MediaMetadataRetriever();
                            media.setDataSource(videoPath);
                            Bitmap bitmap = media.getFrameAtTime();
                            try {
                                media.release();
                            } catch (Exception ignored) {
                            }
                            orderUpVideoIv.setImageBitmap(bitmap);
                            orderStartVideo.setVisibility(View.VISIBLE);
                        } else {
                            // The cover preview uses the returned full path, while videoImage
                            // keeps the bare name that saveProduct sends.
                            QWImageLoader.getInstance().displayPlaceImage(result.getPics()[0].getImgPath(), R.mipmap.ic_add_preview, orderVideoCoverIv);
                            videoImage = result.getPics()[0].getImgName();
                        }
                    }

                    @Override
                    public void onFail(QWBaseObject response) {
                        dismissWaitDialog();
                        // Previews were added before the upload finished, so on failure they are
                        // cut back to the count of names actually stored.
                        dropFailedPreviews(key);
                        ToastUtil.showShort(mActivity, response.getMessage());
                    }

                    @Override
                    public void onError() {
                        dismissWaitDialog();
                        dropFailedPreviews(key);
                        ToastUtil.showShort(mActivity, "上传失败");
                    }
                });
            }
        }).start();
    }

    /**
     * Only the two image grids are trimmed. Video and cover failures change nothing, because their
     * views update only on success.
     */
    private void dropFailedPreviews(int key) {
        if (key == PictureConfig.CHOOSE_REQUEST) {
            // For example, with 3 names stored and 2 new previews whose upload failed, keepFirst
            // receives 3 while the grid holds 5.
            multiImageAdapter.keepFirst(imgNameList.size());
        } else if (key == 813) {
            descImageAdapter.keepFirst(descsList.size());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four picker codes follow the same path: collect the picked files, upload them, and
        // for the grids append previews right away. A non-OK result is handled only for the
        // category return.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> selectImgList = PictureSelector.obtainMultipleResult(data);
                List<Map<String, File>> maps = new ArrayList<>();
                // All files go in one map, keyed by their index as a string ("0", "1", ...), and
                // that map is the only element of the list passed to upload.
                Map<String, File> map = new HashMap<>();
                for (int i = 0; i < selectImgList.size(); i++) {
                    String filePath = selectImgList.get(i).getPath();
                    File file = new File(filePath);
                    map.put(i + "", file);
                }

                maps.add(map);
                upload(maps, PictureConfig.CHOOSE_REQUEST);
                // Previews are appended right after the upload starts, so they appear before the
                // names come back. dropFailedPreviews relies on this order.
                selectList.addAll(selectImgList);
                multiImageAdapter.setList(selectList);
                multiImageAdapter.notifyDataSetChanged();
            } else if (requestCode == 813) {
                // 图片选择结果回调
                List<LocalMedia> selectImgList = PictureSelector.obtainMultipleResult(data);
                List<Map<String, File>> maps = new ArrayList<>();
                Map<String, File> map = new HashMap<>();
                for (int i = 0; i < selectImgList.size(); i++) {
                    String filePath = selectImgList.get(i).getPath();
                    File file = new File(filePath);
                    map.put(i + "", file);
                }
                maps.add(map);
                upload(maps, 813);
                descList.addAll(selectImgList);
                descImageAdapter.setList(descList);
                descImageAdapter.notifyDataSetChanged();
            } else if (requestCode == 811) {
                // 视频选择结果回调
                List<LocalMedia> selectImgList = PictureSelector.obtainMultipleResult(data);
                // The first picked path is saved so that the 811 upload success branch can read a
                // frame from the same local file.
                videoPath = selectImgList.get(0).getPath();
                List<Map<String, File>> maps = new ArrayList<>();
                Map<String, File> map = new HashMap<>();
                for (int i = 0; i < selectImgList.size(); i++) {
                    String filePath = selectImgList.get(i).getPath();
                    File file = new File(filePath);
                    map.put(i + "", file);
                }
                maps.add(map);
                upload(maps, 811);

            } else if (requestCode == 812) {
                // 图片选择结果回调
                List<LocalMedia> selectImgList = PictureSelector.obtainMultipleResult(data);
                List<Map<String, File>> maps = new ArrayList<>();
                Map<String, File> map = new HashMap<>();
                for (int i = 0; i < selectImgList.size(); i++) {
                    String filePath = selectImgList.get(i).getPath();
                    File file = new File(filePath);
                    map.put(i + "", file);
                }

                maps.add(map);
                upload(maps, 812);
            }
        } else if (resultCode == ProductSortActivity.INTENT_RESULT_FINISH) {
            // The stored value must hold the category name and then its uuid, separated by a
            // comma. For example, "Name,uuid1" shows Name and sets categoryUuid to uuid1.
            String[] category = QWStorage.getStringValue(mActivity, "categoryName", "").split(",");
            orderCategoryTv.setText(category[0]);
            categoryUuid = category[1];


        }


    }

    private void showPop(final int type) {
        // Shows a bottom chooser over a dimmed window. Only the album item opens a picker; the
        // camera and cancel items just close the chooser.
        View bottomView = View.inflate(this, R.layout.layou_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        // The window is dimmed to alpha 0.5 while the chooser is showing, and the dismiss listener
        // restores it to 1.0 however the chooser is closed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        pop.setAnimationStyle(R.style.pickerview_dialogAnim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_album) {
                    // 进入相册

                    if (type == 1) {
                        // The main grid asks for at most maxSelectNum minus the current previews
                        // and returns with CHOOSE_REQUEST. The other branch does the same for the
                        // description grid with cap 20 and code 813.
                        PictureSelector.create(mActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .isCamera(false)
                                .maxSelectNum(maxSelectNum - selectList.size())
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    } else {
                        PictureSelector.create(mActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .isCamera(false)
                                .maxSelectNum(20 - descList.size())
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(813);
                    }

                }
                // Each of the three items ends by closing the chooser, which triggers the dismiss
                // listener that restores the window alpha.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * 关闭PopupWindow
     */
    public void closePopupWindow() {
        // The field is cleared after dismissing, so a repeated call does nothing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in onViewCreated, so no location event reaches the activity
        // after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick({R.id.orderAddressTv, R.id.orderCategoryTv, R.id.orderEnlistEndTime, R.id.orderEnlistStartTime,
            R.id.orderPayEndTime, R.id.orderPayStartTime, R.id.orderUpVideoIv, R.id.orderVideoCoverIv,
            R.id.orderActivityEndTime, R.id.orderActivityStartTime})
    public void onViewClicked(View view) {
        // Each time field opens the shared picker with its own type code. The address opens the
        // location screen, and the video and cover views open single-item pickers whose results
        // return with codes 811 and 812.
        switch (view.getId()) {

            case R.id.orderActivityEndTime:
                onYearMonthDayTimePicker(orderActivityEndTime, 4);
                break;
            case R.id.orderActivityStartTime:
                onYearMonthDayTimePicker(orderActivityStartTime, 3);
                break;
            case R.id.orderAddressTv:
                MarkLocationActivity.startActionActivity(mActivity, true);
                break;
            case R.id.orderCategoryTv:

                // The category can be picked only in create mode. In edit mode the loaded category
                // stays fixed.
                if (TextUtils.isEmpty(productUuid)) {
                    ProductSortActivity.startActionActivity(mActivity, productType);
                }

                break;
            case R.id.orderEnlistEndTime:
                onYearMonthDayTimePicker(orderEnlistEndTime, 0);
                break;
            case R.id.orderEnlistStartTime:
                onYearMonthDayTimePicker(orderEnlistStartTime, 5);
                break;
            case R.id.orderPayEndTime:
                onYearMonthDayTimePicker(orderPayEndTime, 2);
                break;
            case R.id.orderPayStartTime:
                onYearMonthDayTimePicker(orderPayStartTime, 1);
                break;
            case R.id.orderUpVideoIv:
                // Single video pick limited to videos of 1 to 60 seconds. The result returns with
                // code 811 and is uploaded at once.
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .isCamera(false)//是否显示拍照按钮
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(false)// 是否可预览图片 true or false
                        .previewVideo(true)// 是否可预览视频 true or false
                        .enablePreviewAudio(true) // 是否可播放音频 true or false
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .videoMaxSecond(60)// 显示多少秒以内的视频or音频也可适用 int
                        .videoMinSecond(1)// 显示多少秒以内的视频or音频也可适用 int
                        .recordVideoSecond(60)//视频秒数录制 默认60s int
                        .isDragFrame(false)// 是否可拖动裁剪框(固定)
                        .forResult(811);
                break;

            case R.id.orderVideoCoverIv:
                // Single image pick for the cover. The result returns with code 812 and goes
                // through the upload's fallback branch into videoImage.
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .isCamera(false)//是否显示拍照按钮
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(false)// 是否可预览视频 true or false
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .enablePreviewAudio(true) // 是否可播放音频 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .isDragFrame(false)// 是否可拖动裁剪框(固定)
                        .forResult(812);
                break;
            default:
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocationModel model) {
        // The event is delivered on the main thread. It fills the coordinates sent on save and the
        // area text that saveProduct requires and prefixes to the detail address.
        handLatitude = model.getLatitude();
        handLongitude = model.getLongitude();
        orderAddressTv.setText(model.getAddress());
    }


    @Override
    public void requestResultPermission(List<String> grantedPermission, List<String> deniedPermission, int requestCode) {
        // Only request code 30 is handled. isPermission becomes true when nothing was denied and
        // false otherwise.
        if (requestCode == 30) {
            if (deniedPermission.isEmpty()) {
                isPermission = true;

            } else {
                isPermission = false;

            }
        }
    }
}
