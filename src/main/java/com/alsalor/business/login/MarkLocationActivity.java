/*
 * Shows an AMap map for picking a location or for viewing a fixed one. In edit mode, which is the
 * default, it follows the device location and reverse-geocodes the map centre each time the camera
 * stops. It also runs keyword searches in a popup, and on confirm it posts a LocationModel on
 * EventBus and finishes. In view mode it hides the search and confirm controls and shows one
 * marker at the coordinates passed in the intent. latitude, longitude, province, city and region
 * are shared state written by both reverse geocoding and search selection, so whichever ran last
 * is what confirm posts. The activity forwards its resume, pause and destroy calls to the MapView.
 */
package com.alsalor.business.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.alsalor.business.R;
import com.alsalor.business.base.BasePermissionActivity;
import com.alsalor.business.management.adapter.SearchAddressAdapter;
import com.alsalor.business.utils.AMapLocationUtils;
import com.alsalor.business.utils.AMapService;
import com.alsalor.business.utils.MapMarkerUtils;
import com.ralnolor.library.model.mine.LocationModel;
import com.ralnolor.library.uikit.Popup.SmartPopupWindow;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.SoftInputUtils;
import com.ralnolor.library.utils.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 标记位置、地图
 */
public class MarkLocationActivity extends BasePermissionActivity implements GeocodeSearch.OnGeocodeSearchListener, TextView.OnEditorActionListener {

    /**
     * Intent extra keys read in onViewCreated; isCallBack defaults to false and isEdit defaults to
     * true when absent.
     */
    public static final String INTENT_IS_CALL_BACK = "isCallBack";
    public static final String INTENT_IS_EDIT = "isEdit";

    @BindView(R.id.mark_location_titlebar)
    TitleBar locationTitleBar;
    @BindView(R.id.mark_location_mapview)
    MapView mapView;
    @BindView(R.id.mark_location_tv)
    TextView tvLocation;
    @BindView(R.id.mark_location_marker_iv)
    ImageView ivMarker;
    @BindView(R.id.mark_location_search_ed)
    EditText edSearch;
    @BindView(R.id.mark_location_search_rel)
    RelativeLayout relSearch;
    @BindView(R.id.mark_location_confirm_tv)
    TextView tvConfirm;
    /**
     * The last device fix, used only to move the camera; the coordinates posted on confirm come
     * from latitude and longitude instead.
     */
    private double locationLongitude;
    private double locationLatitude;
    //高德地图
    private AMap aMap;
    //权限
    private String[] permission = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Created only in startLocation, so it exists only in edit mode, which is the only mode that
     * registers the camera listener using it.
     */
    private GeocodeSearch geocoderSearch;
    /**
     * Map centre after a pan, or the chosen search result; these stay 0 until either happens and
     * are posted as-is on confirm.
     */
    public double latitude;
    public double longitude;
    //是否切换地图是否返回界面
    public boolean mIsCallBack;
    //是否进行编辑
    public boolean mIsEdit;
    //搜索内容
    private String mSearchParam;
    /**
     * region holds the adCode, not a district name; all three stay null until a reverse geocode or
     * a search selection fills them.
     */
    private String province;
    private String city;
    private String region;
    private String equipmentUuid;
    //地图点位
    private List<MapMarkerUtils.MarkerAndData<String>> markerAndDataList = new ArrayList<>();
    //非编辑模式下
    private double lookLongitude;
    /**
     * View-mode inputs read from the extras "lookLongitude", "lookLatitude" and "lookAddress"; the
     * coordinates default to 0 when an extra is missing.
     */
    private double lookLatitude;
    private String lookAddress;

    /**
     * 去标记位置
     */
    public static void startActionActivity(Context context, boolean isCallBack) {
        // Sets only the callback flag, so screens opened this way start in edit mode; view mode
        // needs a caller that sets isEdit to false and adds the look extras itself.
        Intent intent = new Intent(context, MarkLocationActivity.class);
        intent.putExtra(INTENT_IS_CALL_BACK, isCallBack);
        context.startActivity(intent);
    }

    @Override
    public void requestResultPermission(List<String> perList, List<String> perListDenied, int emReqCode) {
        // Code 30 matches the request made in onViewCreated; a denial of either camera or coarse
        // location closes the screen.
        if (emReqCode == 30 && !perListDenied.isEmpty()) {
            //没有定位权限
            finish();
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mark_location;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Extras are read before the map is set up because mIsEdit decides which branch runs
        // below.
        if (this.getIntent() != null) {
            mIsCallBack = getIntent().getBooleanExtra(INTENT_IS_CALL_BACK, false);
            mIsEdit = getIntent().getBooleanExtra(INTENT_IS_EDIT, true);
            lookLongitude = getIntent().getDoubleExtra("lookLongitude", 0);
            lookLatitude = getIntent().getDoubleExtra("lookLatitude", 0);
            lookAddress = getIntent().getStringExtra("lookAddress");
        }
        //地图控件
        mapView.onCreate(savedInstanceState);
        //键盘按下事件
        edSearch.setOnEditorActionListener(this);
        //启动权限申请
        startRequestPermission(30, getString(R.string.permission), permission);


        //地图小工具
        if (aMap == null) {
            // The map controller is taken from the MapView only after mapView.onCreate has been
            // called above.
            aMap = mapView.getMap();
        }
        //设置放大缩小按钮不显示
        aMap.getUiSettings().setZoomControlsEnabled(false);
        //设置地图缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17f));

        // Edit mode shows the search bar, confirm button and centre pin, then starts locating;
        // view mode hides them and places a fixed marker instead.
        if (mIsEdit) {
            //如果可编辑就显示搜索框
            relSearch.setVisibility(View.VISIBLE);
            tvConfirm.setVisibility(View.VISIBLE);
            ivMarker.setVisibility(View.VISIBLE);
            startLocation();
        } else {
            relSearch.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.GONE);
            ivMarker.setVisibility(View.GONE);

            // The address text comes straight from the intent and is never geocoded in this mode.
            tvLocation.setText(lookAddress);
            //初始化点位小标
            initMarker();
        }
    }

    /**
     * 初始化Marker点位
     */
    private void initMarker() {
        //清除原先点位
        aMap.clear();
        //初始化数据源
        MapMarkerUtils.MarkerListenerData<String> markerListenerData = new MapMarkerUtils.MarkerListenerData<String>() {
            @Override
            public List<MapMarkerUtils.MarkerAndData<String>> getMarkerList() {
                // MapMarkerUtils reads markers through this list, which initMarker fills after
                // registering the listener.
                return markerAndDataList;
            }

            // Marker taps are ignored in this screen.
            @Override
            public void onClickMarkerListener(Marker marker, String itemData, int position) {
            }
        };
        //设置Marker参数
        MapMarkerUtils.initMarkerListener(aMap, markerListenerData);

        //添加查看的位置
        LatLng latLng = new LatLng(lookLatitude, lookLongitude);
        // Centres on the viewed point and keeps the zoom level 17 set in onViewCreated.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        // The marker is added with empty strings for its text arguments and the address-shot icon,
        // and it is kept in markerAndDataList.
        markerAndDataList.add(MapMarkerUtils.initMarker(aMap, latLng, "", "", R.mipmap.ic_address_shot, ""));
    }

    /**
     * 开始定位并监听地图移动
     */
    private void startLocation() {
        // Each fix updates the address text and recentres the camera; location errors are ignored,
        // leaving the map where it was.
        AMapLocationUtils.start(this, new AMapLocationUtils.onLocationListener() {
            @Override
            public void getData(AMapLocation location) {
                locationLatitude = location.getLatitude();
                locationLongitude = location.getLongitude();
                //更新位置文本
                tvLocation.setText(location.getAddress());
                //刷新地图位置
                LatLng latLng = new LatLng(locationLatitude, locationLongitude);
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            }

            @Override
            public void error(int errorCode, String errorMsgDetail) {
            }
        });
        // Created and given its listener before the camera listener is registered, so
        // onCameraChangeFinish always finds it non-null.
        geocoderSearch = new GeocodeSearch(getApplicationContext());
        geocoderSearch.setOnGeocodeSearchListener(this);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Every pan ends here; the camera centre becomes the candidate location before the
                // address lookup runs, so the coordinates and the address text can briefly
                // disagree.
                latitude = cameraPosition.target.latitude;
                longitude = cameraPosition.target.longitude;
                LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
                // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 25, GeocodeSearch.AMAP);
                // Reverse geocoding within 25 metres using AMap coordinates; the result arrives
                // asynchronously in onRegeocodeSearched.
                geocoderSearch.getFromLocationAsyn(query);
            }
        });
    }

    @OnClick({R.id.mark_location_confirm_tv, R.id.mark_location_search_iv})
    public void viewClick(View v) {
        switch (v.getId()) {
            // Coordinates are sent as text via String.valueOf, so 31.5 is sent as "31.5".
            // Province, city and region may still be null if no address lookup or search selection
            // has happened.
            case R.id.mark_location_confirm_tv:
                //保存经纬度
                EventBus.getDefault().post(new LocationModel(String.valueOf(latitude), String.valueOf(longitude),
                        tvLocation.getText().toString().trim(), province, city, region));
                finish();
                break;
            case R.id.mark_location_search_iv:
                // Same empty check as the keyboard search action, so both entry points show the
                // same toast and never run an empty query.
                mSearchParam = edSearch.getText().toString().trim();
                if (TextUtils.isEmpty(mSearchParam)) {
                    ToastUtil.showShort(mActivity, "请输入搜索内容");
                } else {
                    //弹窗搜索……
                    showAddressDialog();
                }
                break;
            default:
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null check guards lifecycle calls made when the view was not bound.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops AMapService when the screen is destroyed.
        stopService(new Intent(this, AMapService.class));
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Failed or empty lookups leave the previous address, province, city and region in place.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        String mposition = regeocodeResult.getRegeocodeAddress().getFormatAddress();

        //保存信息
        province = regeocodeResult.getRegeocodeAddress().getProvince();
        city = regeocodeResult.getRegeocodeAddress().getCity();
        // The adCode is stored as region, the same field a search selection fills.
        region = regeocodeResult.getRegeocodeAddress().getAdCode();

        tvLocation.setText(mposition);
        // Filling the search box with the resolved address means an empty search can only happen
        // after the user clears it.
        edSearch.setText(mposition);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled; an empty query consumes the event by
        // returning true, while a valid one opens the popup and still returns false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mSearchParam = edSearch.getText().toString().trim();
            if (TextUtils.isEmpty(mSearchParam)) {
                ToastUtil.showShort(mActivity, "请输入搜索内容");
                return true;
            }
            //弹窗搜索……
            showAddressDialog();
        }
        return false;
    }

    /**
     * 获取地址弹窗选择
     */
    private void showAddressDialog() {
        // The wait dialog is dismissed in both search callbacks below.
        showWaitDialog();
        SoftInputUtils.hideSoftKeyboard(this);
        View popuView = LayoutInflater.from(this).inflate(R.layout.pop_address_down, null);
        SmartPopupWindow popupWindow_filter = SmartPopupWindow.Builder
                .build(this, popuView)
                .setAlpha(1.0f)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchDismiss(true)
                .createPopupWindow();
        // Full-screen popup anchored below the search field with a 10 pixel vertical offset;
        // touching outside it closes it.
        popupWindow_filter.showAtAnchorView(edSearch, SmartPopupWindow.VERTICAL_BELOW, SmartPopupWindow.HORIZONTAL_CENTER, 0, 10);

        RecyclerView recyclerView = popuView.findViewById(R.id.pop_address_rv);
        SearchAddressAdapter searchAddressAdapter = new SearchAddressAdapter(popuView.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(popuView.getContext()));
        recyclerView.setAdapter(searchAddressAdapter);

        //开始模糊搜索
        PoiSearch.Query query = new PoiSearch.Query(mSearchParam.trim(), "", "100000");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域
        // Only the first page of 15 results is requested; later pages are never fetched.
        query.setPageSize(15);// 设置每页返回多少条数据
        query.setPageNum(1);// 设置查第一页
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                dismissWaitDialog();
                // A null result is treated the same as an empty list, so both show the no-results
                // toast and leave the popup's list empty.
                ArrayList<PoiItem> poiItems = poiResult == null ? null : poiResult.getPois();
                if (i != AMapException.CODE_AMAP_SUCCESS || poiItems == null || poiItems.size() == 0) {
                    ToastUtil.showShort(popuView.getContext(), "暂无相关信息");
                    return;
                }
                // The adapter holds the result list and passes it back to the item-click callback.
                searchAddressAdapter.setPois(poiItems);
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
                // Only the dialog is dismissed here; this callback does not change the list.
                dismissWaitDialog();
            }
        });
        poiSearch.searchPOIAsyn();

        searchAddressAdapter.setOnViewClickListener(new SearchAddressAdapter.OnViewClickListener() {
            @Override
            public void onViewItemClick(int position, String address, ArrayList<PoiItem> poiItems) {
                // Choosing a result closes the popup and takes that item's coordinates, address,
                // province, city and adCode as the current selection.
                popupWindow_filter.dismiss();
                edSearch.setText(address);
                //保存经纬度
                latitude = poiItems.get(position).getLatLonPoint().getLatitude();
                longitude = poiItems.get(position).getLatLonPoint().getLongitude();
                KLog.e("获取地址:省" + poiItems.get(position).getProvinceName() + " 市" + poiItems.get(position).getCityName() + "区" + poiItems.get(position).getAdCode());
                longitude = poiItems.get(position).getLatLonPoint().getLongitude();
                //更新位置文本
                tvLocation.setText(address);

                //保存信息
                province = poiItems.get(position).getProvinceName();
                city = poiItems.get(position).getCityName();
                region = poiItems.get(position).getAdCode();

                //刷新地图位置
                LatLng latLng = new LatLng(latitude, longitude);
                // Moving the camera here can end in onCameraChangeFinish, whose address lookup
                // then replaces the address text and region fields with the geocoded values for
                // the same point.
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            }
        });
    }
}
