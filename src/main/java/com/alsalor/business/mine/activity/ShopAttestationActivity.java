/*
 * Edits a store's profile. It loads the store, company and business-hours data from the server
 * into the form, and lets the merchant change images, logo, address, district, times and modes. It
 * then validates the form and sends everything in one update request. The user type and the
 * self-support flag decide which rows are shown, and most save checks only apply to visible rows.
 * Shop images are kept as two parallel lists: local entries for the grid and server names for the
 * save. Business-hour rows are different: each add, edit or delete is posted to the server at
 * once, separately from the save button.
 */
package com.alsalor.business.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;
import cn.addapp.pickers.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.config.UrlConfig;
import com.alsalor.business.login.MarkLocationActivity;
import com.alsalor.business.management.adapter.GridImageAdapter;
import com.alsalor.business.mine.adapter.TimeAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.QWImageLoader;
import com.alsalor.business.utils.TimePicker;
import com.alsalor.business.utils.UserCentenerUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.ralnolor.library.http.callback.MKListener;
import com.ralnolor.library.model.base.QWBaseObject;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.home.UploadImageResponse;
import com.ralnolor.library.model.mine.BusinessDistrictDTOModel;
import com.ralnolor.library.model.mine.BusinessTimeModel;
import com.ralnolor.library.model.mine.CompanyInfoModel;
import com.ralnolor.library.model.mine.CompanyRespone;
import com.ralnolor.library.model.mine.LocationModel;
import com.ralnolor.library.model.mine.StoreShopModel;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.FullyGridLayoutManager;
import com.ralnolor.library.utils.StringUtils;
import com.ralnolor.library.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers with EventBus while alive so the map picker's LocationModel result reaches
 * onMessageEvent. Subscriptions and picker callbacks write into the fields below, which the save
 * handler reads.
 */
public class ShopAttestationActivity extends BaseActivity {

    @BindView(R.id.shop_titleBar)
    TitleBar shopTitleBar;
    @BindView(R.id.shop_address_et)
    TextView shopDetailAddressEt;
    @BindView(R.id.shop_address_detail_tv)
    EditText shopAddressDetailTv;
    @BindView(R.id.addTimeIv)
    ImageView addTimeIv;
    @BindView(R.id.shop_save_tv)
    TextView shopSaveTv;
    @BindView(R.id.shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.shop_state_tv)
    TextView shopStateTv;
    //服务范围
    @BindView(R.id.shop_range_et)
    EditText shopRangeEt;
    @BindView(R.id.shopAddressLl)
    LinearLayout shopAddressLl;
    //商圈
    @BindView(R.id.shop_circle_ll)
    LinearLayout circleLl;
    @BindView(R.id.shop_circle_et)
    TextView shopCircleEt;
    @BindView(R.id.shop_customer_service_et)
    EditText shopCustomerServiceEt;
    //营业时间
    @BindView(R.id.shop_time_tv)
    TextView shopTimeTv;
    @BindView(R.id.shop_time_ll)
    LinearLayout shopTimeLl;
    @BindView(R.id.shop_customer_contactMan_et)
    EditText contactManEt;
    @BindView(R.id.shop_customer_contactMobile_et)
    EditText contactMobileEt;
    @BindView(R.id.shopAddressTv)
    TextView shopAddressTv;
    @BindView(R.id.attresLogoIv)
    ImageView attresLogoIv;
    //店铺描述
    @BindView(R.id.attresNoteEt)
    EditText attresNoteEt;
    //人均消费
    @BindView(R.id.shop_customer_perCapita_et)
    EditText perCapitaEt;
    @BindView(R.id.shop_customer_perCapita_Ll)
    LinearLayout perCapitaLl;
    //店铺图片
    @BindView(R.id.shopImageRecyclerView)
    RecyclerView imageRv;
    /**
     * Grid adapter over selectList. Its entries must line up by position with imgNames so that
     * deleting or trimming keeps both lists in step.
     */
    private GridImageAdapter imageAdapter;
    //店铺免费服务
    @BindView(R.id.shop_customer_free_et)
    EditText freeEt;
    @BindView(R.id.shop_customer_free_Ll)
    LinearLayout freeLl;

    @BindView(R.id.time_rv)
    RecyclerView recyclerView;
    /**
     * Created only inside initData's success callback, so it stays null until the first load
     * succeeds; the add-time click checks for that.
     */
    private TimeAdapter adapter;

    @BindView(R.id.deliveryTimeLl)
    LinearLayout deliveryTimeLl;
    @BindView(R.id.deliveryTimeTv)
    TextView deliveryTimeTv;
    @BindView(R.id.createTimeTv)
    TextView createTimeTv;
    //o2o运输配送
    @BindView(R.id.storeServiceLl)
    LinearLayout storeServiceLl;
    @BindView(R.id.storeServiceTv)
    TextView storeServiceTv;
    @BindView(R.id.shop_range_ll)
    LinearLayout shop_range_ll;

    @BindView(R.id.timeLl)
    LinearLayout timeLl;

    @BindView(R.id.order_receiving_mode_ll)
    LinearLayout orderReceivingModeLl;
    @BindView(R.id.order_receiving_mode_tv)
    TextView orderReceivingModeTv;
    @BindView(R.id.service_model_ll)
    LinearLayout serviceModelLl;
    @BindView(R.id.service_model_tv)
    TextView serviceModelTv;

    @BindView(R.id.supportRefundTb)
    ToggleButton supportRefundTb;
    @BindView(R.id.o2o_model)
    LinearLayout o2o_model;


    /**
     * Server snapshot of the store; stays null if loading fails or the response has no store, and
     * then no form fields are filled from it.
     */
    private StoreShopModel shopModel;
    /**
     * Business-hour rows shared with the TimeAdapter. Every change to it is serialised to JSON and
     * posted through setBusinessTime.
     */
    private ArrayList<BusinessTimeModel> timeModel;
    private CompanyInfoModel companyInfoModel;
    /**
     * Parallel to businessLists: index i of the names list is the name of element i here, because
     * initBusiness fills both in one loop.
     */
    private BusinessDistrictDTOModel[] businessDistrictDTOModels;

    /**
     * Coordinates first come from the loaded store and are replaced when a location arrives from
     * the map picker; they are sent as they are on save.
     */
    private String lat;
    private String lng;
    /**
     * District id sent on save; taken from the store at load time and overwritten when a district
     * is picked by name in showSelect.
     */
    private String businessDistrictId;
    /**
     * Recomputed on save from the shown time text when the time row is visible; otherwise the
     * loaded values are sent unchanged.
     */
    private String businessStartTime;
    private String businessEndTime;
    /**
     * Display names offered by the district picker; cleared and refilled on every successful
     * district fetch.
     */
    private ArrayList<String> businessLists = new ArrayList<>();
    private SinglePicker<String> picker;
    /**
     * Local media shown in the grid: server images as base URL plus name, and newly picked files
     * by local path.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Built only in the save handler from imgNames; not read anywhere else.
     */
    private String shopImage;
    /**
     * Server image names in grid order. Loaded images add their names at load time; picked images
     * add theirs only when their upload succeeds.
     */
    private ArrayList<String> imgNames = new ArrayList<>();
    //店铺logo
    private String shopLogo;
    //是否支持退款
    private String supportRefund = "0";
    // 联系人，联系方式
    private String contactMan = "";
    private String contactMobile = "";
    /**
     * Start as empty strings. They are filled as given by the company info, and replaced with area
     * ids from city.json when a map location arrives.
     */
    private String province = "", city = "", region = "";

    //0手动接单，1自动接单
    private final static String[] receiveTypes = {"手动接单", "自动接单"};
    /**
     * Order-receiving mode as the index into receiveTypes: "0" for manual, "1" for automatic. It
     * is sent on save for every store type.
     */
    private String autoReceipt = "0";
    //0 自提对应自持 1 外卖
    private final static String[] serviceTypes = {"只支持自提", "只支持配送", "即可配送又可自提"};
    /**
     * Service mode as the index into serviceTypes. It is set from the self-support flag first and
     * may be overwritten for store type "2" at load time.
     */
    private String serviceType = "0";

    /**
     * Starts this screen from any context; no extras are passed, because the store is found
     * through the stored store uuid.
     */
    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, ShopAttestationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attestation;
    }

    /**
     * Binds views and registers for events, then shows or hides rows per user type "1" to "4"; any
     * other value leaves the layout's defaults. It then sets the service mode from the
     * self-support flag, where "1" means self-pickup only and hides the range row, and otherwise
     * means delivery only. Finally it loads data and sets up the image grid. Later checks on the
     * save path depend on these visibility choices.
     */
    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (UserCentenerUtils.getUserType(mActivity).equals("1")) {
            storeServiceTv.setText("物流配送");
            circleLl.setVisibility(View.GONE);
            shopTimeLl.setVisibility(View.GONE);
            perCapitaLl.setVisibility(View.GONE);
            freeLl.setVisibility(View.GONE);
            deliveryTimeLl.setVisibility(View.GONE);
            shop_range_ll.setVisibility(View.GONE);
            o2o_model.setVisibility(View.GONE);

        } else if (UserCentenerUtils.getUserType(mActivity).equals("2")) {
            storeServiceTv.setText("商家配送");
            freeLl.setVisibility(View.GONE);
            o2o_model.setVisibility(View.VISIBLE);
        } else if (UserCentenerUtils.getUserType(mActivity).equals("3")) {
            deliveryTimeLl.setVisibility(View.GONE);
            storeServiceLl.setVisibility(View.GONE);
            o2o_model.setVisibility(View.GONE);
        } else if (UserCentenerUtils.getUserType(mActivity).equals("4")) {
            freeLl.setVisibility(View.GONE);
            storeServiceLl.setVisibility(View.GONE);
            timeLl.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            o2o_model.setVisibility(View.GONE);
        }
        if (UserCentenerUtils.getAutarky(mActivity).equals("1")) {
            serviceType = "0";
            serviceModelTv.setText("只支持自提");
            shop_range_ll.setVisibility(View.GONE);
        } else {
            serviceType = "1";
            serviceModelTv.setText("只支持配送");
            shop_range_ll.setVisibility(View.VISIBLE);
        }
        initData();
        initUpImage();
    }


    /**
     * Sets up the three-column image grid, capped at five entries. The add tile first asks for
     * storage permission and opens the album/camera popup only if it is granted.
     */
    private void initUpImage() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        imageRv.setLayoutManager(manager);
        // Each tap on the add tile asks for the permission again; the popup only opens on a
        // granted result.
        imageAdapter = new GridImageAdapter(mActivity, false, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(GridImageAdapter adapter) {
                new RxPermissions(mActivity).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            showPop();
                        } else {
                            ToastUtil.showShort(mActivity, "拒绝");
                        }
                    }
                });
            }
        });

        // Hands the adapter the same selectList instance, so later addAll calls on selectList
        // change what the grid shows once notified.
        imageAdapter.setList(selectList);
        // This five-item limit matches the album picker's allowance of 5 minus selectList.size()
        // in showPop.
        imageAdapter.setSelectMax(5);
        imageRv.setAdapter(imageAdapter);
        // A tap previews the image and a delete removes the matching server name, which keeps
        // imgNames aligned with the grid.
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, GridImageAdapter adapter) {
                // Guards against a tap when no media has been picked or loaded yet.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    // Preview opens only when the library reports media type 1 for the entry; any
                    // other value does nothing.
                    if (mediaType == 1) {
                        // 预览图片
                        PictureSelector.create(mActivity).externalPicturePreview(position, selectList);
                    }

                }
            }

            @Override
            public void onDelClick(int position) {
                // Removes by the same position the adapter deleted. This relies on imgNames and
                // the grid holding the same order; an item whose upload has not added a name can
                // shift this alignment.
                imgNames.remove(position);
            }
        });
    }

    /**
     * Drops the shop images at the end of the list that have no uploaded name.
     */
    private void dropUnuploadedImages() {
        // imgNames.size() counts the images that did get a name, since names are appended in the
        // same order entries are added to the grid.
        imageAdapter.keepFirst(imgNames.size());
    }

    /**
     * Holds the popup currently shown so closePopupWindow can dismiss it; it is set back to null
     * after dismissal.
     */
    private PopupWindow pop;

    /**
     * Shows a bottom popup with album, camera and cancel choices, and dims the window to half
     * opacity until it closes. Album and camera both return under CHOOSE_REQUEST, so
     * onActivityResult handles them the same way. Cancel matches no case in the switch and only
     * closes the popup.
     */
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layou_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);

        // Focusable and outside-touchable with a transparent background, so tapping outside or
        // pressing back dismisses it and the dismiss listener restores the alpha.
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        // Dims the whole activity window while the popup is open; the dismiss listener sets alpha
        // back to 1.0.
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
                switch (v.getId()) {
                    case R.id.tv_album:
                        // The album limit tracks the space left: with 3 images already shown,
                        // maxSelectNum is 5 - 3 = 2.
                        PictureSelector.create(mActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .isCamera(false)
                                .maxSelectNum(5 - selectList.size())
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;

                    case R.id.tv_camera:
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofImage())
                                .isCamera(false)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                }
                // Runs for every choice, so the popup closes before the picker screen takes over.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * Safe to call more than once: it only dismisses when a popup exists and is showing, then
     * drops the reference.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }


    /**
     * Handles both image flows. Each returned file is put into a single map keyed "0", "1", … by
     * its position, and that map is sent as one upload. Results that are not RESULT_OK are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled pickers return a different result code, so nothing is uploaded or added.
        if (resultCode == RESULT_OK) {

            // Both request codes return their picks in this same form, so the map is built before
            // the code is checked.
            List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
            List<Map<String, File>> mList = new ArrayList<>();
            Map<String, File> imgList = new HashMap<>();

            for (int i = 0; i < selectList1.size(); i++) {
                String realPath = selectList1.get(i).getPath();
                File file = new File(realPath);
                imgList.put(i + "", file);
            }

            mList.add(imgList);

            // Shop images are shown in the grid at once, before the upload finishes. Their names
            // only reach imgNames later, in upload's success callback.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                upload(mList, requestCode);
                // Added after upload is started. If the upload fails, dropUnuploadedImages trims
                // these trailing entries back to the count of names held.
                selectList.addAll(selectList1);
                imageAdapter.setList(selectList);
                imageAdapter.notifyDataSetChanged();
            } else if (requestCode == 7005) {
                upload(mList, requestCode);
            }
        }
    }

    /**
     * Uploads the files from a new thread. The key chooses what to do with the server names:
     * CHOOSE_REQUEST appends every returned name to imgNames, and 7005 keeps the first name as the
     * logo and shows its image. On failure or error the wait dialog closes and a toast is shown;
     * for shop images the grid is also trimmed to the names held.
     */
    public void upload(final List<Map<String, File>> mList, int key) {

        showWaitDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                API.uploadImageFile(mList, new MKListener() {
                    @Override
                    public void onSuccess(QWBaseObject bo) {
                        dismissWaitDialog();
                        UploadImageResponse response = (UploadImageResponse) bo;
                        // Names are appended in response order; this assumes the server returns
                        // them in the order of the "0", "1", … keys.
                        if (key == PictureConfig.CHOOSE_REQUEST) {
                            for (int i = 0; i < response.getPics().length; i++) {
                                imgNames.add(response.getPics()[i].getImgName());
                            }
                        } else if (key == 7005) {
                            // logo 图片
                            shopLogo = "";
                            // Only the first returned picture is used, because the logo picker
                            // allows a single selection.
                            shopLogo = response.getPics()[0].getImgName();
                            QWImageLoader.getInstance().displayPlaceImage(response.getPics()[0].getImgPath(), R.mipmap.ic_add_preview, attresLogoIv);

                        }
                    }

                    @Override
                    public void onFail(QWBaseObject bo) {
                        dismissWaitDialog();
                        // Without this trim, the grid would keep images whose names never reached
                        // imgNames, and the two lists would fall out of step.
                        if (key == PictureConfig.CHOOSE_REQUEST) dropUnuploadedImages();
                        ToastUtil.showShort(mActivity, bo.getMessage());
                    }

                    @Override
                    public void onError() {
                        dismissWaitDialog();
                        if (key == PictureConfig.CHOOSE_REQUEST) dropUnuploadedImages();
                        ToastUtil.showShort(mActivity, "上传失败");
                    }
                });
            }
        }).start();

    }

    /**
     * Loads the store, business hours and company info for the stored store uuid, then fills the
     * form and sets up the business-hours list. Edits to that list post the full list through
     * setBusinessTime right away. A failed load only shows a toast, so the time adapter stays null
     * and adding hours is blocked.
     */
    private void initData() {
        showWaitDialog();
        API.toUpdateCompanyInfo(UserCentenerUtils.getStoreUuid(mActivity), new CommonCallback<CompanyRespone>() {

            @Override
            public void onSuccess(CompanyRespone respone) {
                dismissWaitDialog();
                // Any of these three parts may be missing from the response; each one is checked
                // with ObjectUtils before use, apart from timeModel, which goes to the adapter as
                // it is.
                shopModel = respone.getStoreShop();
                timeModel = respone.getBusinessTime();
                companyInfoModel = respone.getCompanyInfoModel();
                if (ObjectUtils.isNotEmpty(shopModel)) {
                    shopNameTv.setText(shopModel.getShopName());
                    // Every store type saves its own setting back, shown or not.
                    autoReceipt = shopModel.getAutoReceipt();
                    // Store type picks the label. Only type "2" also shows the server's
                    // order-receiving and service modes, which replace the value set from the
                    // self-support flag.
                    switch (shopModel.getStoreType()) {
                        case "1":
                            shopStateTv.setText("B2C实物商户");
                            break;
                        case "2":
                            shopStateTv.setText("020实物商户");
                            // Numeric values index straight into receiveTypes, so "1" shows
                            // "自动接单"; empty or non-numeric values leave the default label.
                            if (!StringUtils.isEmptyString(autoReceipt) && StringUtils.isNumeric(autoReceipt)) {
                                orderReceivingModeTv.setText(receiveTypes[Integer.valueOf(autoReceipt)]);
                            }
                            // For type "2" the server value wins over the self-support default;
                            // for example "2" shows "即可配送又可自提".
                            serviceType = shopModel.getServiceType();
                            if (!StringUtils.isEmptyString(serviceType) && StringUtils.isNumeric(serviceType)) {
                                serviceModelTv.setText(serviceTypes[Integer.valueOf(serviceType)]);
                            }
                            break;
                        case "3":
                            shopStateTv.setText("到店服务商户");
                            break;
                        case "4":
                            shopStateTv.setText("上门服务商户");
                            break;
                    }

                    shopAddressTv.setText(shopModel.getDetailAddress());
                    if (ObjectUtils.isNotEmpty(companyInfoModel)) {
                        shopCustomerServiceEt.setText(companyInfoModel.getCustomerService());
                    }

                    // With no start time the row shows "暂无数据". The save check treats that text, or
                    // any text containing "null", as no hours set.
                    if (ObjectUtils.isNotEmpty(shopModel.getBusinessStartTime())) {
                        shopTimeTv.setText(shopModel.getBusinessStartTime() + "~" + shopModel.getBusinessEndTime());
                    } else {
                        shopTimeTv.setText("暂无数据");
                    }

                    shopRangeEt.setText(shopModel.getServiceScope());
                    shopCircleEt.setText(shopModel.getBusinessCircle());
                    // Kept as loaded so that a save without a new map pick sends the existing
                    // coordinates and district.
                    lng = shopModel.getLng();
                    lat = shopModel.getLat();
                    businessDistrictId = shopModel.getBusinessCircleUuid();
                    businessStartTime = shopModel.getBusinessStartTime();
                    businessEndTime = shopModel.getBusinessEndTime();
                    freeEt.setText(shopModel.getStoreService());
                    perCapitaEt.setText(shopModel.getPerCapita());

                    // Stored images come as one comma-separated string. "a.jpg,b.jpg" gives two
                    // grid entries with paths of base URL plus name, plus the names "a.jpg" and
                    // "b.jpg" in imgNames in the same order.
                    if (!TextUtils.isEmpty(shopModel.getShopImage())) {
                        // A string with no comma is taken as a single image name.
                        if (shopModel.getShopImage().contains(",")) {
                            String[] strings = shopModel.getShopImage().split(",");
                            LocalMedia localMedia;
                            for (int i = 0; i < strings.length; i++) {
                                localMedia = new LocalMedia();
                                localMedia.setPath(UrlConfig.getBaseImageUrl() + strings[i]);
                                selectList.add(localMedia);
                                imgNames.add(strings[i]);
                            }
                            imageAdapter.setList(selectList);
                            imageAdapter.notifyDataSetChanged();
                        } else {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(UrlConfig.getBaseImageUrl() + shopModel.getShopImage());
                            selectList.add(localMedia);
                            imgNames.add(shopModel.getShopImage());
                            imageAdapter.setList(selectList);
                            imageAdapter.notifyDataSetChanged();
                        }
                    }

                    attresNoteEt.setText(shopModel.getSynopsis());
                    // The stored logo name fills shopLogo, so saving without picking a new logo
                    // passes the logo check.
                    if (ObjectUtils.isNotEmpty(shopModel.getShopLogo())) {
                        shopLogo = shopModel.getShopLogo();
                        QWImageLoader.getInstance().displayPlaceImage(UrlConfig.getBaseImageUrl() + shopModel.getShopLogo(), R.mipmap.ic_add, attresLogoIv);
                    }

                    deliveryTimeTv.setText(shopModel.getDeliveryTime());
                    createTimeTv.setText(shopModel.getCreateOpeTime());
                }

                // Contact fields and the area codes come from company info. Its city value is used
                // both to fetch districts and as the city sent on save.
                if (ObjectUtils.isNotEmpty(companyInfoModel)) {
                    contactMan = companyInfoModel.getContactMan();
                    contactMobile = companyInfoModel.getContactMobile();

                    contactManEt.setText(contactMan);
                    contactMobileEt.setText(contactMobile);
                    // Fetches districts before city is assigned below; the argument is read
                    // straight from the model, so the order does not change which code is used.
                    initBusiness(companyInfoModel.getCity());
                    province = companyInfoModel.getProvince();
                    city = companyInfoModel.getCity();
                    region = companyInfoModel.getRegion();

                }

                // Built on each successful load; addTimeIv and the item callbacks below all use
                // this instance.
                adapter = new TimeAdapter(mActivity);
                recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                recyclerView.setAdapter(adapter);

                // Hands over the shared timeModel list, which may be null if the response had
                // none; addTimeIv replaces an empty or null list with a new one.
                adapter.setTimeModels(timeModel);

                adapter.setItemOnClickListener(new TimeAdapter.ItemOnClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        // The picker returns "start~end". Its two halves replace the row's times,
                        // and the whole list is then posted.
                        TimePicker.getInstance().showTimeTwo(mActivity, "", "", new TimePicker.OnTimePickerListener() {
                            @Override
                            public void onSuccess(String time) {
                                // For example "09:00~18:00" splits into ["09:00", "18:00"], so
                                // index 1 is read on the assumption that the picker always joins
                                // both times with "~".
                                String[] stringTime = time.split("~");
                                timeModel.get(pos).setStartTime(stringTime[0]);
                                timeModel.get(pos).setEndTime(stringTime[1]);
                                adapter.setTimeModels(timeModel);
                                adapter.notifyDataSetChanged();

                                // The server receives the full list each time, not just the edited
                                // row, so the posted JSON matches what the adapter shows.
                                String datelist = JSON.toJSONString(adapter.getTimeModels());
                                //修改营业时间

                                API.setBusinessTime(UserCentenerUtils.getStoreUuid(mActivity), datelist, new CommonCallback() {
                                    @Override
                                    public void onSuccess(Object object) {

                                    }

                                    @Override
                                    public void onFailure(String state, String message) {
                                        ToastUtil.showShort(mActivity, message);
                                    }
                                });
                            }
                        });
                    }

                    // Deleting also posts the whole remaining list. A failure only shows a toast,
                    // and the row stays removed locally.
                    @Override
                    public void onItemDelClick(View view, int pos) {
                        // pos comes from the adapter, which shows this same list, so the index
                        // points at the tapped row.
                        timeModel.remove(pos);
                        adapter.setTimeModels(timeModel);
                        adapter.notifyDataSetChanged();

                        //修改营业时间
                        String timeString = JSON.toJSONString(adapter.getTimeModels());
                        API.setBusinessTime(UserCentenerUtils.getStoreUuid(mActivity), timeString, new CommonCallback() {
                            @Override
                            public void onSuccess(Object object) {

                            }

                            @Override
                            public void onFailure(String state, String message) {
                                ToastUtil.showShort(mActivity, message);
                            }
                        });

                    }
                });
            }

            // The wait dialog must close on failure too; otherwise it would stay over the form.
            @Override
            public void onFailure(String state, String message) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, message);

            }
        });
    }


    /**
     * Order-receiving mode uses a two-choice dialog. The service-mode row offers no choice: it
     * always resets the mode from the self-support flag.
     */
    @OnClick({R.id.order_receiving_mode_ll, R.id.service_model_ll})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.order_receiving_mode_ll:
                // The dialog always marks index 1 as selected, whatever autoReceipt holds. The
                // choice index becomes the stored value: which 0 gives "0", manual.
                new AlertDialog.Builder(this)
                        .setTitle("接单方式")
                        .setSingleChoiceItems(receiveTypes, 1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The index maps straight to the string sent on save, matching the
                                // receiveTypes order.
                                autoReceipt = String.valueOf(which);
                                orderReceivingModeTv.setText(receiveTypes[which]);
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            // Tapping the row undoes any service mode loaded from the server and sets the value
            // from the self-support flag again, also resetting the range row's visibility.
            case R.id.service_model_ll:
                // The same rule as in onViewCreated: flag "1" means self-pickup only ("0") and
                // hides the range row, and anything else means delivery only ("1").
                if (UserCentenerUtils.getAutarky(mActivity).equals("1")) {
                    serviceType = "0";
                    serviceModelTv.setText("只支持自提");
                    shop_range_ll.setVisibility(View.GONE);
                } else {
                    serviceType = "1";
                    serviceModelTv.setText("只支持配送");
                    shop_range_ll.setVisibility(View.VISIBLE);
                }
                break;

        }
    }



    /**
     * Handles the form's remaining taps: adding hours, picking a logo, setting delivery or shop
     * times, choosing an address or district, and saving.
     */
    @OnClick({R.id.shopAddressLl, R.id.shop_circle_ll, R.id.shop_save_tv, R.id.shop_time_ll, R.id.deliveryTimeLl, R.id.attresLogoIv, R.id.addTimeIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addTimeIv:
                // The adapter exists only after a successful load; without it the new row could
                // not be shown or posted.
                if (adapter == null)
                    break;
                // The load may have returned no hours, so a fresh list is made before the first
                // add.
                if (ObjectUtils.isEmpty(timeModel))
                    timeModel = new ArrayList<>();
                // Each new range is appended and the whole list is posted at once, so saving the
                // form is not needed for hours.
                TimePicker.getInstance().showTimeTwo(mActivity, "", "", new TimePicker.OnTimePickerListener() {
                    @Override
                    public void onSuccess(String time) {
                        String[] stringTime = time.split("~");
                        BusinessTimeModel model = new BusinessTimeModel();
                        model.setStartTime(stringTime[0]);
                        model.setEndTime(stringTime[1]);
                        timeModel.add(model);
                        adapter.setTimeModels(timeModel);
                        adapter.notifyDataSetChanged();

                        //修改营业时间
                        String datelist = JSON.toJSONString(adapter.getTimeModels());
                        API.setBusinessTime(UserCentenerUtils.getStoreUuid(mActivity), datelist, new CommonCallback() {
                            @Override
                            public void onSuccess(Object object) {

                            }

                            @Override
                            public void onFailure(String state, String message) {
                                ToastUtil.showShort(mActivity, message);
                            }
                        });
                    }
                });
                break;

            // Opens a single-image picker with cropping under request code 7005. onActivityResult
            // and upload treat that code as the logo rather than a shop image.
            case R.id.attresLogoIv:
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(false)
                        .maxSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .previewVideo(false)
                        .isCamera(false)
                        .enablePreviewAudio(true)
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5f)
                        .isCamera(false)
                        .showCropGrid(true)
                        .showCropFrame(true)
                        .enableCrop(true)
                        .rotateEnabled(true)
                        .scaleEnabled(true)
                        .isDragFrame(true)
                        .hideBottomControls(true)
                        .forResult(7005);
                break;
            // Only the text is stored; the save handler splits it on "~" and checks it.
            case R.id.deliveryTimeLl:
                TimePicker.getInstance().showTimeTwo(mActivity, "", "", new TimePicker.OnTimePickerListener() {
                    @Override
                    public void onSuccess(String time) {
                        deliveryTimeTv.setText(time);

                    }
                });
                break;
            // The picker's reply arrives through EventBus as a LocationModel and is handled in
            // onMessageEvent.
            case R.id.shopAddressLl:
                MarkLocationActivity.startActionActivity(mActivity, true);
                break;
            // The list is empty until a district fetch succeeds with results, for example after a
            // map pick whose city has no match in city.json.
            case R.id.shop_circle_ll:
                if (ObjectUtils.isNotEmpty(businessLists))
                    showSelect(businessLists, 0);
                else
                    ToastUtil.showShort(mActivity, "没有可选的商圈");
                break;
            // Checks run in this order and the first failure shows a toast and stops. Rows for
            // times, range, district, modes and extras are only checked when visible. The request
            // is built from the view texts and the fields kept in step by the other handlers; on
            // success the cached login model gets the new logo URL and the screen closes.
            case R.id.shop_save_tv:
                if (TextUtils.isEmpty(shopNameTv.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "店铺名称不能为空");
                    return;
                }
                // At least one uploaded name is required. Grid images whose upload did not succeed
                // are not counted.
                if (ObjectUtils.isEmpty(imgNames)) {
                    ToastUtil.showShort(mActivity, "店铺图片不能为空");
                    return;
                }

                // Joins names with a trailing comma after each one: ["a.jpg", "b.jpg"] gives
                // "a.jpg,b.jpg,".
                shopImage = "";
                for (String image : imgNames) {
                    shopImage += image + ",";
                }

                // The range is required for every user type except "1"; for "1" an empty range is
                // also sent below.
                if (!UserCentenerUtils.getUserType(mActivity).equals("1") && TextUtils.isEmpty(shopRangeEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "服务范围不能为空");
                    return;
                }

                // Checked only when the district row is shown; user type "1" hides it in
                // onViewCreated.
                if (circleLl.getVisibility() == View.VISIBLE && TextUtils.isEmpty(shopCircleEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "所属商圈不能为空");
                    return;
                }

                if (TextUtils.isEmpty(shopCustomerServiceEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "客服电话不能为空");
                    return;
                }

                if (TextUtils.isEmpty(contactManEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "联系人不能为空");
                    return;
                }

                if (TextUtils.isEmpty(contactMobileEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "联系电话不能为空");
                    return;
                }
                if (TextUtils.isEmpty(shopLogo)) {
                    ToastUtil.showShort(mActivity, "店铺Logo不能为空");
                    return;
                }
                if (TextUtils.isEmpty(shopAddressTv.getText().toString())) {
                    ToastUtil.showShort(mActivity, "店铺地址不能为空");
                    return;
                }
                if (TextUtils.isEmpty(attresNoteEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "店铺描述不能为空");
                    return;
                }

                if (perCapitaLl.getVisibility() == View.VISIBLE && TextUtils.isEmpty(perCapitaEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "人均消费不能为空");
                    return;
                }

                if (freeLl.getVisibility() == View.VISIBLE && TextUtils.isEmpty(freeEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "店铺免费服务不能为空");
                    return;
                }

                // "暂无数据" and text containing "null" both come from loading a store without hours,
                // so they count as unset.
                if (shopTimeLl.getVisibility() == View.VISIBLE && (shopTimeTv.getText().toString().trim().equals("暂无数据") || shopTimeTv.getText().toString().trim().contains("null"))) {
                    ToastUtil.showShort(mActivity, "营业时间不能为空");
                    return;
                }
                // A check on the string's shape only; it does not check the range against
                // receiveTypes.
                if (orderReceivingModeLl.getVisibility() == View.VISIBLE && (StringUtils.isEmptyString(autoReceipt) || !StringUtils.isNumeric(autoReceipt))) {
                    ToastUtil.showShort(mActivity, "请选择接单方式");
                    return;
                }
                if (serviceModelLl.getVisibility() == View.VISIBLE && (StringUtils.isEmptyString(serviceType) || !StringUtils.isNumeric(serviceType))) {
                    ToastUtil.showShort(mActivity, "请选择服务方式");
                    return;
                }

                // Runs only after the check above has passed, so for a visible row the text here
                // is a real "start~end" range.
                if (shopTimeLl.getVisibility() == View.VISIBLE && !shopTimeTv.getText().toString().trim().equals("暂无数据") && !shopTimeTv.getText().toString().trim().contains("null")) {
                    String[] shopTimeBuf = shopTimeTv.getText().toString().trim().split("~");
                    businessStartTime = shopTimeBuf[0];
                    // Text without "~" keeps the whole text as the start and uses "18:00" as the
                    // end: "09:00" becomes 09:00 to 18:00.
                    businessEndTime = shopTimeBuf.length > 1 ? shopTimeBuf[1] : "18:00";

                    if (businessStartTime.equals(businessEndTime)) {
                        ToastUtil.showShort(mActivity, "营业时间不能相同");
                        return;
                    }
                }

                // Delivery time is checked only when shown; its text is sent as it is, and the
                // split here only checks that the two ends differ.
                if (deliveryTimeLl.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(deliveryTimeTv.getText().toString().trim())) {
                        ToastUtil.showShort(mActivity, "配送时间不能为空");
                        return;
                    }

                    String[] deliveryTimeBuf = deliveryTimeTv.getText().toString().trim().split("~");
                    String bufStartTime = deliveryTimeBuf[0];
                    // The same default as the business time: with no "~", the end is taken as
                    // "18:00", so "18:00" alone counts as equal ends and is rejected.
                    String bufEndTime = deliveryTimeBuf.length > 1 ? deliveryTimeBuf[1] : "18:00";

                    if (bufStartTime.equals(bufEndTime)) {
                        ToastUtil.showShort(mActivity, "配送时间不能相同");
                        return;
                    }
                }

                // Stays until a callback closes it; the success path finishes the activity after
                // updating the cache.
                showWaitDialog();
                API.updateStoreShop(UserCentenerUtils.getStoreUuid(mActivity),
                        shopNameTv.getText().toString().trim(),
                        contactManEt.getText().toString().trim(),
                        contactMobileEt.getText().toString().trim(), province, city, region,
                        lng,
                        lat,
                        shopAddressTv.getText().toString(),
                        shopCustomerServiceEt.getText().toString().trim(),
                        businessDistrictId,
                        shopCircleEt.getText().toString().trim(),
                        businessStartTime,
                        businessEndTime,
                        autoReceipt,
                        serviceType,
                        UserCentenerUtils.getUserType(mActivity).equals("1") ? "" : shopRangeEt.getText().toString().trim(),
                        shopLogo,
                        attresNoteEt.getText().toString().trim(),
                        shopImage,
                        freeEt.getText().toString().trim(),
                        deliveryTimeTv.getText().toString().trim(),
                        supportRefund,
                        perCapitaEt.getText().toString().trim(), new CommonCallback<DoLoginModel>() {
                            // Keeps the cached login data's store logo in step with the saved
                            // logo, as base URL plus name, before leaving the screen.
                            @Override
                            public void onSuccess(DoLoginModel loginModel) {
                                dismissWaitDialog();
                                // The cache is only rewritten when a user model with data exists;
                                // otherwise it is left alone and the activity still finishes.
                                DoLoginModel model = UserCentenerUtils.getUserModel(mActivity);
                                if(ObjectUtils.isNotEmpty(model)&& ObjectUtils.isNotEmpty(model.getData())){
                                    model.getData().setStoreLogo(UrlConfig.getBaseImageUrl() + shopLogo);
                                    UserCentenerUtils.setDoLoginModel(mActivity, model);
                                }
                                finish();
                            }

                            @Override
                            public void onFailure(String state, String message) {
                                dismissWaitDialog();
                                ToastUtil.showShort(mActivity, message+state);
                            }
                        });
                break;
            // Sets the shown time text only; the save handler parses it into businessStartTime and
            // businessEndTime.
            case R.id.shop_time_ll:
                TimePicker.getInstance().showTimeTwo(mActivity, "到店", "", new TimePicker.OnTimePickerListener() {
                    @Override
                    public void onSuccess(String time) {
                        shopTimeTv.setText(time);

                    }
                });
                break;

        }
    }

    /**
     * Receives the map picker's result on the main thread. It sets the address and coordinates,
     * converts the province and city names to area ids from the bundled city.json, and fetches
     * that city's districts. region takes the location's adCode directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocationModel locationModel) throws UnsupportedEncodingException {
        //在地图页面选择了地址进行处理
        shopDetailAddressEt.setText(locationModel.getAddress());
        // These replace the loaded coordinates and are sent on the next save.
        lat = locationModel.getLatitude();
        lng = locationModel.getLongitude();

        //省市区
        province = locationModel.getProvince();
        // Province and city hold names here; the loop below swaps them for ids when city.json has
        // a match.
        city = locationModel.getCity();
        // region gets the ad code directly, not a name, so it needs no lookup.
        region = locationModel.getAdCode();
        shopAddressTv.setText(locationModel.getAddress());

        //通过得到的城市name换取城市code并拿到商圈列表
        ArrayList<Province> provinces = new ArrayList<>();
        // If the asset cannot be read or parsed, provinces stays empty. The names are then kept as
        // they are, and initBusiness gets the city name.
        try {
            InputStream is = mActivity.getAssets().open("city.json");
            //调用工具类，直接解析json
            String json = ConvertUtils.toString(is);
            provinces.addAll(JSON.parseArray(json, Province.class));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Matches the province by name and swaps in its areaId, then searches only that province's
        // cities. For example, a city name found under the matched province becomes that city's
        // areaId.
        for (int i = 0; i < provinces.size(); i++) {
            if (province.equals(provinces.get(i).getAreaName())) {
                province = provinces.get(i).getAreaId();
                for (int j = 0; j < provinces.get(i).getCities().size(); j++) {
                    if (city.equals(provinces.get(i).getCities().get(j).getAreaName())) {
                        city = provinces.get(i).getCities().get(j).getAreaId();
                    }
                }
            }
        }
        // Fetches districts for the resolved city. The old district name and id stay until the
        // user picks a new one.
        initBusiness(city);
    }

    // type   0，商圈
    private void showSelect(ArrayList<String> list, int type) {
        // A new picker is built on every call from the given list. Type 0 is the district picker,
        // and its choice is mapped back to an id through businessDistrictDTOModels.
        picker = new SinglePicker<>(this, list);
        picker.setCanLoop(false);
        picker.setLineVisible(true);
        picker.setTextSize(18);
        // Preselects the second entry.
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
                // Only type 0 is handled; any other type picks an item without storing anything.
                if (type == 0) {
                    shopCircleEt.setText(item);

                    // Bounded by businessLists.size(), which equals the array length because
                    // initBusiness fills both together. The first entry with a matching name wins.
                    for (int i = 0; i < businessLists.size(); i++) {
                        if (businessDistrictDTOModels[i].getBusinessDistrictName().equals(item)) {
                            businessDistrictId = businessDistrictDTOModels[i].getBusinessDistrictId();
                            break;
                        }
                    }
                }
            }
        });
        //显示
        picker.show();
    }


    /**
     * Fetches the districts for a city code and rebuilds businessLists and
     * businessDistrictDTOModels together. An empty code returns at once without a request, and an
     * empty result leaves the names list empty.
     */
    private void initBusiness(String cityCode) {
        // Company info or the map lookup can give an empty city; in that case no request is made
        // and any earlier list remains.
        if (TextUtils.isEmpty(cityCode)) {
            return;
        }
        showWaitDialog();
        API.getBusinessDistrict(cityCode, new CommonCallback<CompanyRespone>() {
            @Override
            public void onSuccess(CompanyRespone respone) {
                dismissWaitDialog();
                // Cleared before refilling, so names from an earlier city do not stay when the new
                // response has none.
                businessLists.clear();
                if (ObjectUtils.isNotEmpty(respone.getBusinessDistrictDTOList())) {
                    businessDistrictDTOModels = respone.getBusinessDistrictDTOList();
                    for (int i = 0; i < businessDistrictDTOModels.length; i++) {
                        businessLists.add(businessDistrictDTOModels[i].getBusinessDistrictName());
                    }
                }
            }

            @Override
            public void onFailure(String state, String message) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, message + state);
            }
        });
    }


    /**
     * Unregisters so the finished activity no longer receives location events; the check matches
     * the guarded registration in onViewCreated.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
