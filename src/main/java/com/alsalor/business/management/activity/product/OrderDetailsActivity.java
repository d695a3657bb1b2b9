/*
 * Displays one order fetched by its UUID and, in editable mode, lets the user change the
 * recipient, region and total price, then submit. startActionActivity passes the UUID and a mode
 * through the intent; onViewCreated reads both and calls initData, which fetches the order and
 * hands it to initView to fill every view. viewClick routes taps to the region picker, the save
 * path or the clipboard copy. The region ids are shared state: initView seeds them from the loaded
 * order, the picker overwrites them, and toChangeOrderPrice sends them before calling initData
 * again to redisplay the saved order.
 */
package com.alsalor.business.management.activity.product;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.management.adapter.OrderChildAdapter;
import com.alsalor.business.management.adapter.order.OpLogAdapter;
import com.alsalor.business.utils.AddressPickTask;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.base.QWBaseResponse;
import com.ralnolor.library.model.home.LogisticsCompanyRespone;
import com.ralnolor.library.model.home.OrderDetailResponse;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.JSONUtils;
import com.ralnolor.library.utils.StringUtils;
import com.ralnolor.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.order_titleBar)
    TitleBar orderTitleBar;
    @BindView(R.id.detail_stateIv)
    ImageView stateIv;
    @BindView(R.id.detail_stateTv)
    TextView stateTv;
    @BindView(R.id.detail_timeTv)
    TextView timeTv;
    @BindView(R.id.detail_thanksTv)
    TextView tanksTv;
    @BindView(R.id.orderLogisticsRv)
    RecyclerView orderLogisticsRv;
    @BindView(R.id.scroll_order_detail)
    NestedScrollView scrollOrderDetail;
    @BindView(R.id.order_detail_itemRv)
    RecyclerView orderDetailItemRv;
    @BindView(R.id.order_detail_idTv)
    TextView orderDetailIdTv;
    @BindView(R.id.order_detail_timeTv)
    TextView orderDetailTimeTv;
    @BindView(R.id.order_detail_payTypeTv)
    TextView orderDetailPayTypeTv;
    @BindView(R.id.order_detail_payTimeTv)
    TextView orderDetailPayTimeTv;
    @BindView(R.id.order_detail_accountTv)
    TextView orderDetailAccountTv;
    @BindView(R.id.order_detail_stateTv)
    TextView orderDetailStateTv;
    @BindView(R.id.order_detail_amountTv)
    TextView orderDetailAmountTv;
    @BindView(R.id.order_detail_fareTv)
    TextView orderDetailFareTv;
    @BindView(R.id.order_detail_favourableTv)
    TextView orderDetailFavourableTv;
    @BindView(R.id.order_detail_totalTv)
    TextView orderDetailTotalTv;
    @BindView(R.id.order_detail_mobileEt)
    EditText orderDetailMobileEt;
    @BindView(R.id.order_detail_nameEt)
    EditText orderDetailNameEt;
    @BindView(R.id.order_detail_addressEt)
    TextView orderDetailAddressEt;
    @BindView(R.id.order_detail_addressInfoEt)
    EditText orderDetailAddressInfoEt;
    @BindView(R.id.order_detail_distrTv)
    TextView orderDetailDistrTv;
    @BindView(R.id.order_detail_distrAccTv)
    TextView orderDetailDistrAccTv;
    @BindView(R.id.order_detail_save_rl)
    RelativeLayout orderDetailSaveRl;
    @BindView(R.id.order_detail_update_totalTv)
    EditText orderDetailUpdateTotalEd;

    /**
     * Rebuilt on every successful load in initData, so a reload after saving replaces the item
     * list and does not append to it.
     */
    private OrderChildAdapter adapter;

    @BindView(R.id.order_detail_update_totalLinear)
    LinearLayout orderDetailUpdateLinear;
    @BindView(R.id.order_detail_save_tv)
    TextView orderDetailSaveTv;

    @BindView(R.id.lienar_province)
    LinearLayout lienarProvince;

    @BindView(R.id.linear_order_detail_payTimeTv)
    LinearLayout linearOrderDetailPayTimeTv;
    @BindView(R.id.linear_order_detail_accountTv)
    LinearLayout linearOrderDetailAccountTv;
    @BindView(R.id.orderLogisticsLl)
    LinearLayout orderLogisticsLl;
    @BindView(R.id.linear_order_detail_distr)
    LinearLayout linearOrderDetailDistr;
    @BindView(R.id.linear_order_detail_distr_account)
    LinearLayout linearOrderDetailDistrAccount;
    @BindView(R.id.linear_addressinfo)
    LinearLayout linearAddressinfo;
    /**
     * Created only when the order carries logistics entries; otherwise it stays null and the
     * logistics block is hidden.
     */
    private OpLogAdapter logAdapter;
    private String orderUuid;
    /**
     * Display mode from the intent: 0 makes the recipient fields editable and shows the save and
     * price rows, 1 makes them read-only; initView and the region click both check it.
     */
    private int mType;

    private String orderState;
    /**
     * The three region ids start as the order's stored ids and are replaced only by a pick in the
     * region picker; toChangeOrderPrice sends whatever they hold at save time.
     */
    private String provinceId;
    private String cityId;
    private String regionId;


    /**
     * Callers supply the order UUID and the mode (0 editable, 1 read-only) that onViewCreated
     * later reads back under the same extra keys.
     */
    public static void startActionActivity(Context context, String orderUuid,int mType) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("orderUuid", orderUuid);
        intent.putExtra("type", mType);
        // FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_b2c_detail;
    }

    /**
     * Runs the first load; a missing "type" extra falls back to 1, so the screen opens read-only
     * unless a caller asks for mode 0.
     */
    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

        ButterKnife.bind(this);
        orderUuid = getIntent().getStringExtra("orderUuid");
        mType = getIntent().getIntExtra("type",1);
        initData();

    }

    /**
     * The wait dialog is dismissed on both success and failure, so each call pairs one show with
     * one dismiss.
     */
    private void initData() {
        showWaitDialog();
        API.getOrderViewByUuid(orderUuid, new CommonCallback<OrderDetailResponse>() {

            @Override
            public void onSuccess(OrderDetailResponse result) {
                dismissWaitDialog();
                // The item list is set up before initView so the products appear even though the
                // rest of the order is filled in afterwards.
                adapter = new OrderChildAdapter(mActivity, 0, orderUuid, result.getDetailList());
                orderDetailItemRv.setLayoutManager(new LinearLayoutManager(mActivity));
                orderDetailItemRv.setAdapter(adapter);
                scrollOrderDetail.setVisibility(View.VISIBLE);
                initView(result);
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissWaitDialog();
                // Message and code are joined with no separator, e.g. msg "failed" and code "500"
                // show as "failed500".
                ToastUtil.showShort(mActivity, msg + code);
            }
        });
    }

    /**
     * Fills every section from the response; the mode switch runs first so field editability is
     * set before the text is written into the fields.
     */
    private void initView(OrderDetailResponse result) {

        // Only modes 0 and 1 are handled; any other value skips both branches and leaves the
        // fields and rows as the layout defines them.
        switch (mType){
            case 0:
                editTrue(orderDetailNameEt);
                editTrue(orderDetailMobileEt);
                editTrue(orderDetailAddressInfoEt);

                orderDetailSaveRl.setVisibility(View.VISIBLE);
                orderDetailUpdateLinear.setVisibility(View.VISIBLE);
                break;
            case 1:
                editFalse(orderDetailNameEt);
                editFalse(orderDetailMobileEt);
                editFalse(orderDetailAddressInfoEt);
                orderDetailSaveRl.setVisibility(View.GONE);//保存和编辑布局
                orderDetailUpdateLinear.setVisibility(View.GONE);//修改价格布局
                // editFalse has just given this field a white background, and this line then
                // clears it, so only the address-detail field ends up with no background.
                orderDetailAddressInfoEt.setBackground(null);
                break;
        }

        // Both recognised status names pick the same icon; any other status keeps the image view's
        // current drawable.
        if (result.getOrderMain().getOrderStatusName().equals("待付款")) {

            stateIv.setImageResource(R.mipmap.ic_order_payment);
        } else if (result.getOrderMain().getOrderStatusName().equals("待发货")) {

            stateIv.setImageResource(R.mipmap.ic_order_payment);
        }
        stateTv.setText(result.getOrderMain().getOrderStatusName());
        orderDetailNameEt.setText(result.getOmam().getName());
        orderDetailMobileEt.setText(result.getOmam().getMobile());
        // The three names are joined with no separator here, while a pick from the region picker
        // writes them separated by spaces.
        orderDetailAddressEt.setText(result.getOmam().getProvinceName() + result.getOmam().getCityName() + result.getOmam().getRegionName());
        provinceId = result.getOmam().getProvince();
        cityId = result.getOmam().getCity();
        regionId = result.getOmam().getRegion();
        String[] areaArrs = result.getOmam().getAddress().split(">");
        List<String> areaList = new ArrayList<>();
        Collections.addAll(areaList, areaArrs);
        // The editable address-detail field is filled from the alias value; this is also the text
        // the copy button puts on the clipboard and the save call sends.
        orderDetailAddressInfoEt.setText(result.getOmam().getAlias());

        orderDetailIdTv.setText(result.getOrderMain().getOrderId());
        orderDetailTimeTv.setVisibility(View.VISIBLE);
        orderDetailTimeTv.setText(result.getOrderMain().getOrderTime());
        orderDetailPayTypeTv.setText(result.getOrderMain().getPayTypeName());

        // The pay-time row is hidden when the value is null or empty and shown otherwise; the
        // account and distributor-name rows below use the same test.
        if (result.getOrderMain().getPayTime() == null || result.getOrderMain().getPayTime().length() <= 0) {
            linearOrderDetailPayTimeTv.setVisibility(View.GONE);
        } else {
            linearOrderDetailPayTimeTv.setVisibility(View.VISIBLE);
            orderDetailPayTimeTv.setText(result.getOrderMain().getPayTime());
        }

        if (result.getOrderMain().getCustomerMobile() == null || result.getOrderMain().getCustomerMobile().length() <= 0) {
            linearOrderDetailAccountTv.setVisibility(View.GONE);
        } else {
            linearOrderDetailAccountTv.setVisibility(View.VISIBLE);
            orderDetailAccountTv.setText(result.getOrderMain().getCustomerMobile());
        }

        orderDetailStateTv.setText(result.getOrderMain().getOrderStatusName());
        // The distributor flag shows the first label only for the exact string "1"; every other
        // value shows the second label.
        orderDetailDistrTv.setText(result.getOrderMain().getDistributorState().equals("1") ? "是" : "否");
        if (result.getOrderMain().getDistributionName() == null || result.getOrderMain().getDistributionName().length() <= 0) {
            linearOrderDetailDistrAccount.setVisibility(View.GONE);
        } else {
            linearOrderDetailDistrAccount.setVisibility(View.VISIBLE);
            orderDetailDistrAccTv.setText(result.getOrderMain().getDistributionName());
        }
        // Each amount is shown as received, prefixed with the yuan sign, with no number formatting
        // applied here.
        orderDetailAmountTv.setText("￥" + result.getOrderMain().getProductMoney());
        orderDetailFareTv.setText("￥" + result.getOrderMain().getAffixation());
        orderDetailFavourableTv.setText("￥" + result.getOrderMain().getCouponFreeMoney());
        orderDetailTotalTv.setText("￥" + result.getOrderMain().getPayMoney());

        // Logistics arrive as a JSON string inside the response; when that string is empty, or
        // parses to no data, the whole logistics block is hidden.
        if (ObjectUtils.isNotEmpty(result.getLogistics())){
            // Every backslash-quote pair in the string is replaced with a single quote before
            // parsing, so text such as {\"a\":1} becomes {'a':1}.
            LogisticsCompanyRespone respone = JSONUtils.parse(result.getLogistics().replace("\\\"","'"), LogisticsCompanyRespone.class);
            if (ObjectUtils.isNotEmpty(respone.getData())){
                logAdapter = new OpLogAdapter(mActivity,"logistics");
                orderLogisticsRv.setLayoutManager(new LinearLayoutManager(mActivity));
                orderLogisticsRv.setAdapter(logAdapter);
                logAdapter.setLogData(respone.getData());
            }else {
                orderLogisticsLl.setVisibility(View.GONE);
            }
        }else {
            orderLogisticsLl.setVisibility(View.GONE);
        }
    }

    /**
     * Turns an EditText into a read-only display by removing the cursor and every way to focus it,
     * and gives it a white background.
     */
    private void editFalse(EditText view){
        view.setCursorVisible(false);
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
        view.setBackground(mActivity.getResources().getDrawable(R.color.white));
    }
    /**
     * Makes the field focusable again and requests focus; called for three fields in turn, so the
     * last one called ends up holding focus.
     */
    private void editTrue(EditText view){
        view.setFocusable(true);
        view.setCursorVisible(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();

    }

    /**
     * One handler for the region row, the save button and the copy button, dispatched by view id.
     */
    @OnClick({R.id.lienar_province,R.id.order_detail_save_tv, R.id.tv_copy})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.lienar_province:
                // The region picker opens only in editable mode; in read-only mode the tap does
                // nothing.
                if (mType == 0){
                    initCityPickerView();//修改省市区
                }

                break;
            case R.id.order_detail_save_tv:
                // The fields are checked in order (name, phone, region, price) and only the first
                // empty one is reported, so the request is sent only when all four hold non-blank
                // text.
                if (StringUtils.isEmpty(orderDetailNameEt.getText().toString().trim())){
                    ToastUtil.showShort(this,"请输入名称");
                }else
                if (StringUtils.isEmpty(orderDetailMobileEt.getText().toString().trim())){
                    ToastUtil.showShort(this,"请输入联系电话");
                }else
                if (StringUtils.isEmpty(orderDetailAddressEt.getText().toString().trim())){
                    ToastUtil.showShort(this,"请选择地址");
                }else
                if (StringUtils.isEmpty(orderDetailUpdateTotalEd.getText().toString().trim())){
                    ToastUtil.showShort(this,"请输入价格");
                }else
                {
                    toChangeOrderPrice();
                }
                break;
            case  R.id.tv_copy:
                // The trimmed address detail is copied as plain text, and a toast confirms the
                // copy.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("AddressTv", orderDetailAddressInfoEt.getText().toString().trim()));
                ToastUtil.showShort(OrderDetailsActivity.this, "复制成功");
                break;
            default:
                break;
        }

    }

    /**
     * Sends the new price, the trimmed recipient fields and the current region ids in a single
     * request.
     */
    private void toChangeOrderPrice() {
        showWaitDialog();
        API.toChangeOrderPrice(orderUuid, orderDetailUpdateTotalEd.getText().toString().trim(),
                orderDetailNameEt.getText().toString().trim(), orderDetailMobileEt.getText().toString().trim(),
                provinceId, cityId, regionId,
                orderDetailAddressInfoEt.getText().toString().trim(), new CommonCallback<QWBaseResponse>() {
                    @Override
                    public void onSuccess(QWBaseResponse result) {
                        dismissWaitDialog();
                        // On success the order is fetched again, so the screen shows the saved
                        // values as the server returns them.
                        initData();
                        ToastUtil.showShort(OrderDetailsActivity.this, "修改成功");

                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        dismissWaitDialog();
                        ToastUtil.showShort(OrderDetailsActivity.this, msg + code);
                    }
                });
    }

    /**
     * Opens the province, city and county picker with all three levels shown; a pick only updates
     * the region text and the ids, and the server is not contacted until save.
     */
    private void initCityPickerView() {
        AddressPickTask task = new AddressPickTask(this);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtil.showShort(mActivity, "数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // A picked region is written with spaces between the three names, which also makes
                // the region non-empty for the save check.
                orderDetailAddressEt.setText(province.getAreaName() + " " + city.getAreaName() + " " + county.getAreaName());
                provinceId = province.getAreaId();
                cityId = city.getAreaId();
                regionId = county.getAreaId();
            }
        });
        task.execute("北京", "", "北京");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
