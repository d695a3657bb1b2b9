/*
 * Runs the product management screen: four tabs (on sale, pending review, awaiting sale, review
 * rejected). Each tab holds a list fragment whose class depends on the user type, and a bottom bar
 * serves bulk editing. The activity and its fragments talk mostly through EventBus. Edit-mode and
 * select-all changes go out as ProductManagerEvent codes 30001 and 30002, and the bulk buttons
 * post ProductCheckUuidEvent with the current tab title. The selected ids arrive as a sticky
 * ProductSelectUuidEvent, which opens a confirmation dialog or a date-time picker before the
 * delist, list or timed-list API call. Each successful call leaves edit mode and posts
 * RefreshListEvent, and so do onResume and search results.
 */
package com.alsalor.business.management.activity.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.picker.DateTimePicker;

import com.androidkun.xtablayout.XTabLayout;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.adapter.ControlAdapter;
import com.alsalor.business.management.fragment.ProductB2CFrag;
import com.alsalor.business.management.fragment.ProductO2OFrag;
import com.alsalor.business.search.SearchActivtiy;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.event.ProductCheckUuidEvent;
import com.ralnolor.library.model.event.ProductManagerEvent;
import com.ralnolor.library.model.event.ProductSelectUuidEvent;
import com.ralnolor.library.model.event.RefreshListEvent;
import com.ralnolor.library.model.event.SearchMessageEvent;
import com.ralnolor.library.model.management.AuditResponse;
import com.ralnolor.library.uikit.NoScrollViewPager;
import com.ralnolor.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品管理
 */
public class ProductManagerActivity extends BaseActivity {
    /**
     * The selected tab position indexes list_title in every click and event handler, so this strip
     * decides which action a bulk button performs.
     */
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    /**
     * Pager holding the four list fragments; the tab listener moves it with setCurrentItem.
     */
    @BindView(R.id.ns_pager)
    NoScrollViewPager nsPager;
    @BindView(R.id.work_bar_title_tv)
    TextView tvTitle;                //主标题栏
    @BindView(R.id.title_bar_scan_iv)
    ImageView left;                  //主标题栏 左图片
    @BindView(R.id.work_bar_edit_iv)
    ImageView ivRight2;             //主标题栏 右图片2
    @BindView(R.id.work_bar_search_iv)
    ImageView ivRight1;             //主标题栏 右图片1

    @BindView(R.id.rl_product_saling)
    RelativeLayout rlB2cSaling;
    /**
     * Add button; hidden while edit mode is on and shown again each time edit mode ends.
     */
    @BindView(R.id.addProductBt)
    Button btB2cAdd;
    @BindView(R.id.cb_saling_all)
    CheckBox cbB2cSalingAll;
    @BindView(R.id.bt_sold_out)
    Button btB2cSoldOut;
    @BindView(R.id.bt_product_cancel)
    Button btB2cCancel;
    @BindView(R.id.upProductByTimerBt)
    Button upProductByTimerBt;
    /**
     * Bottom edit bar with select-all, the list/delist button and the timed-list button; shown
     * when edit mode starts and hidden whenever isEdit goes back to false.
     */
    @BindView(R.id.rl_product_bottom)
    RelativeLayout rlB2cBottom;

    /**
     * Read once in onViewCreated, so the picker's default date and hour come from when the screen
     * opened, not from when the picker is shown.
     */
    private Calendar cd;

    private ControlAdapter adapter;
    /**
     * Tab titles and status codes are parallel lists: index i of each belongs to the same tab. The
     * titles also serve as keys in string comparisons below, so renaming one means changing every
     * comparison.
     */
    private List<Fragment> fragments = new ArrayList<>();
    public List<String> list_title = new ArrayList<>();
    /**
     * Status handed to the fragment at the same index: "1" on sale, "2" pending review, "0"
     * awaiting sale, "3" rejected.
     */
    private List<String> status = new ArrayList<>();

    private boolean isEdit = false;             //是否在编辑状态，false:不在，true:在
    private boolean isSelectAll = false;        //是否选中所有，false:不选中，true:选中
    /**
     * Last tab position seen by the tab listener; a change of position cancels edit mode.
     */
    private int pos = 0;
    /**
     * Tab to select on start; it must be a valid tab index, 0 to 3.
     */
    private int selectPos = 0;

    /**
     * Opens this screen on the tab at selectPos, passed as an intent extra.
     */
    public static void startActionActivity(Context context, int selectPos) {
        Intent intent = new Intent();
        intent.setClass(context, ProductManagerActivity.class);
        intent.putExtra("selectPos", selectPos);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Keeps the field's initial 0 when the caller gave no extra.
        selectPos = getIntent().getIntExtra("selectPos", selectPos);
        cd = Calendar.getInstance();
        initTitle();
        initTabLayout();
    }

    private void initTitle() {
        tvTitle.setText("商品管理");
        left.setImageResource(R.mipmap.icon_back);
        left.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // Clicks on these two icons reach onViewClicked through the binding class, not through
        // listeners set here.
        ivRight1.setImageResource(R.mipmap.ic_search);
        ivRight2.setImageResource(R.mipmap.ic_edit);

    }

    private void initTabLayout() {
        list_title.add("在售商品");
        list_title.add("待审核商品");
        list_title.add("待售商品");
        list_title.add("审核未通过");

        status.add("1");
        status.add("2");
        status.add("0");
        status.add("3");

        // User type "1" gets ProductB2CFrag pages and every other type gets ProductO2OFrag; both
        // receive the tab's title and status string.
        if (UserCentenerUtils.getUserType(mActivity).equals("1")) {
            for (int i = 0; i < list_title.size(); i++) {
                fragments.add(new ProductB2CFrag(list_title.get(i), status.get(i)));
                xTablayout.addTab(xTablayout.newTab().setText(list_title.get(i)));
            }
        } else {
            for (int i = 0; i < list_title.size(); i++) {
                fragments.add(new ProductO2OFrag(list_title.get(i), status.get(i)));
                xTablayout.addTab(xTablayout.newTab().setText(list_title.get(i)));
            }
        }
        xTablayout.setTabMode(XTabLayout.MODE_FIXED);
        // The adapter gets the same fragments and titles lists, so tab i, page i and status i
        // always line up.
        adapter = new ControlAdapter(getSupportFragmentManager(), fragments, list_title);
        nsPager.setAdapter(adapter);
        xTablayout.setupWithViewPager(nsPager);
        xTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                nsPager.setCurrentItem(tab.getPosition());
                // Edit mode is cancelled only on a real change of position. Moving from tab 0 to
                // tab 2 calls cancelEdit and sets pos to 2; a selection landing on the current
                // index leaves edit state alone.
                if (pos != tab.getPosition()) {
                    cancelEdit();
                    pos = tab.getPosition();
                }
                // Select-all is reset on every selection, so both the checkbox and isSelectAll
                // start unchecked on the new tab.
                cbB2cSalingAll.setChecked(false);
                isSelectAll = false;
                // Only the on-sale and awaiting-sale tabs show the edit icon; the two review tabs
                // have no bulk action.
                if (!list_title.get(tab.getPosition()).equals("待审核商品") && !list_title.get(tab.getPosition()).equals("审核未通过")) {
                    ivRight2.setVisibility(View.VISIBLE);
                } else {
                    ivRight2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // The initial tab is selected 100 ms after setup on the UI thread; this fires the listener
        // above, so a start on tab 2 also cancels edit mode and sets pos.
        xTablayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                xTablayout.getTabAt(selectPos).select();
            }
        }, 100);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground posts an unfiltered refresh, so lists reload after coming
        // back from the create or search screens.
        EventBus.getDefault().post(new RefreshListEvent());
    }

    /**
     * One handler for every bound click; the binding class routes clicks from all seven ids here.
     */
    @OnClick({R.id.addProductBt, R.id.bt_product_cancel, R.id.cb_saling_all,
            R.id.bt_sold_out, R.id.upProductByTimerBt, R.id.work_bar_edit_iv,
            R.id.work_bar_search_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addProductBt:
                // Each user type from 1 to 4 opens its own create screen with an empty string; any
                // other type does nothing.
                if (UserCentenerUtils.getUserType(mActivity).equals("1")) {
                    CreateOrderProductActivity.startActionActivity(mActivity, "");
                } else if (UserCentenerUtils.getUserType(mActivity).equals("2")) {
                    CreateRunOrderProductActivity.startActionActivity(mActivity, "");
                } else if (UserCentenerUtils.getUserType(mActivity).equals("3")) {
                    CreateShopOrderProductActivity.startActionActivity(mActivity, "");
                } else if (UserCentenerUtils.getUserType(mActivity).equals("4")) {
                    CreateDoorOrderProductActivity.startActionActivity(mActivity, "");

                }
                break;
            case R.id.bt_product_cancel:
                cancelEdit();
                break;
            case R.id.cb_saling_all:
                // isSelectAll is flipped here instead of being read from the checkbox. The two
                // stay in step because both start false and each tab change resets both.
                if (isSelectAll) {
                    isSelectAll = false;
                } else {
                    isSelectAll = true;
                }
                EventBus.getDefault().post(new ProductManagerEvent(30002, isSelectAll));
                break;
            case R.id.upProductByTimerBt:
                // Both bulk buttons send the current tab title with a flag, "1" from the timed
                // button and "0" from the sold-out button. The ProductSelectUuidEvent handler
                // treats an isTime of "0" as immediate and any other value as timed.
                EventBus.getDefault().post(new ProductCheckUuidEvent(list_title.get(xTablayout.getSelectedTabPosition()), "1"));
                break;
            case R.id.bt_sold_out:
                EventBus.getDefault().post(new ProductCheckUuidEvent(list_title.get(xTablayout.getSelectedTabPosition()), "0"));
                break;

            case R.id.work_bar_search_iv://右搜索
                SearchActivtiy.startActionActivity(mActivity, "PRODUCT_MANAGER_FRAGMENT");
                break;
            case R.id.work_bar_edit_iv:

                // Toggles edit mode: leaving it restores the add button and hides the bar;
                // entering it labels the shared button for the current tab.
                if (isEdit) {
                    btB2cAdd.setVisibility(View.VISIBLE);
                    rlB2cBottom.setVisibility(View.GONE);
                    isEdit = false;
                } else {
                    // The same bottom button serves two tabs: on sale it reads 下架 and hides the
                    // timed button, and awaiting sale it reads 上架 and shows it. The review tabs
                    // hide the edit icon, so no other branch is reached from them.
                    if (list_title.get(xTablayout.getSelectedTabPosition()).equals("在售商品")) {//上下架共用更改按钮文字
                        btB2cSoldOut.setText("下架");
                        upProductByTimerBt.setVisibility(View.GONE);
                    } else if (list_title.get(xTablayout.getSelectedTabPosition()).equals("待售商品")) {
                        btB2cSoldOut.setText("上架");
                        upProductByTimerBt.setVisibility(View.VISIBLE);
                    }
                    btB2cAdd.setVisibility(View.GONE);
                    rlB2cBottom.setVisibility(View.VISIBLE);
                    isEdit = true;
                }
                // Fragments learn of every edit-mode change through code 30001 carrying the new
                // isEdit.
                EventBus.getDefault().post(new ProductManagerEvent(30001, isEdit));
                break;
            default:
                break;
        }
    }

    /**
     * 下架商品
     *
     * @param commodityId
     */
    private void lowerProduct(String commodityId) {
        // A wait dialog covers the request and is dismissed in both callbacks.
        showWaitDialog();
        API.lowerProduct(commodityId, new CommonCallback() {
            @Override
            public void onSuccess(Object response) {
                dismissWaitDialog();
                // On success the screen leaves edit mode, tells the fragments, then posts a
                // refresh so the delisted items move between tabs.
                btB2cAdd.setVisibility(View.VISIBLE);
                rlB2cBottom.setVisibility(View.GONE);
                isEdit = false;
                EventBus.getDefault().post(new ProductManagerEvent(30001, isEdit));
                EventBus.getDefault().post(new RefreshListEvent());
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissWaitDialog();
                // On failure edit mode stays on, so the same selection can be retried; the toast
                // shows the message followed by the code.
                ToastUtil.showShort(mActivity, msg + code);
            }
        });
    }

    /**
     * 上架商品
     *
     * @param commodityId
     */
    private void upperProduct(String commodityId) {
        showWaitDialog();
        // Same flow as lowerProduct, but through the listing API.
        API.upperProduct(commodityId, new CommonCallback() {
            @Override
            public void onSuccess(Object response) {
                dismissWaitDialog();
                btB2cAdd.setVisibility(View.VISIBLE);
                rlB2cBottom.setVisibility(View.GONE);
                isEdit = false;
                EventBus.getDefault().post(new ProductManagerEvent(30001, isEdit));
                EventBus.getDefault().post(new RefreshListEvent());
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, msg + code);
            }
        });
    }

    /**
     * Leaves edit mode and tells the fragments; select-all is left as is, since the tab listener
     * resets it.
     */
    private void cancelEdit() {
        btB2cAdd.setVisibility(View.VISIBLE);
        rlB2cBottom.setVisibility(View.GONE);
        isEdit = false;
        EventBus.getDefault().post(new ProductManagerEvent(30001, isEdit));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(SearchMessageEvent event) {
        // Only code 401 is handled: the trimmed search text becomes the keyword of a
        // RefreshListEvent for the lists.
        if (event.code == 401) {
            EventBus.getDefault().post(new RefreshListEvent(event.message.trim()));
        }
    }

    /**
     * Sticky, so a ProductSelectUuidEvent posted with postSticky before this activity registered
     * is still delivered on registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMessage(ProductSelectUuidEvent event) {
        // An empty selection stops here with a prompt, as in EnrolmenManagerActivity.
        if (TextUtils.isEmpty(event.getSelectUuid())) {
            ToastUtil.showShort(mActivity, "请选择相关商品");
            return;
        }
        // The action depends on the tab shown now; on the two review tabs the event is ignored.
        if ("在售商品".equals(list_title.get(xTablayout.getSelectedTabPosition()))) {
            MessageDialog.show(mActivity, "提示", "是否确认下架商品？", "确定", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    // The id string from the event is passed on unchanged as the API's commodity
                    // id.
                    lowerProduct(event.getSelectUuid());
                    return false;
                }
            });
        } else if ("待售商品".equals(list_title.get(xTablayout.getSelectedTabPosition()))) {
            // isTime "0" lists at once after confirmation; any other value opens the picker for a
            // timed listing instead.
            if (event.getIsTime().equals("0")) {
                MessageDialog.show(mActivity, "提示", "是否确认上架商品？", "确定", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        upperProduct(event.getSelectUuid());
                        return false;
                    }
                });
            } else {
                onYearMonthDayTimePicker(event.getSelectUuid());
            }
        }
    }

    /*选择定时商品上架时间*/
    public void onYearMonthDayTimePicker(final String id) {
        // Builds a year-month-day-hour-minute wheel picker and schedules a timed listing for the
        // id when a value is picked.
        DateTimePicker picker = new DateTimePicker(mActivity, 3);
        picker.setActionButtonTop(true);
        // Months are 1-based here, as setSelectedItem below adds 1 to Calendar.MONTH. The range
        // runs from month 1, day 1 of cd's year to month 11, day 11 three years later.
        picker.setDateRangeStart(cd.get(Calendar.YEAR), 1, 1);
        picker.setDateRangeEnd(cd.get(Calendar.YEAR) + 3, 11, 11);

        // At hour 0 the preselected hour becomes 1, otherwise it is cd's hour; the minute is
        // preset to 10 either way. With cd at hour 14, month index 2, day 5, the preselection is
        // month 3, day 5, hour 14, minute 10.
        if (cd.get(Calendar.HOUR_OF_DAY) == 0) {
            picker.setSelectedItem(cd.get(Calendar.YEAR), cd.get(Calendar.MONTH) + 1,
                    cd.get(Calendar.DATE), 1, 10);
        } else {
            picker.setSelectedItem(cd.get(Calendar.YEAR), cd.get(Calendar.MONTH) + 1,
                    cd.get(Calendar.DATE), cd.get(Calendar.HOUR_OF_DAY), 10);
        }
        // Selectable hours run from 8:00 to 23:00.
        picker.setTimeRangeStart(8, 00);
        picker.setTimeRangeEnd(23, 00);
        picker.setCanLinkage(false);
        picker.setTitleText("请选择上架时间");
        picker.setWeightEnable(true);
        picker.setWheelModeEnable(true);
        LineConfig config = new LineConfig();
        config.setColor(Color.BLUE);//线颜色
        config.setAlpha(120);//线透明度
        config.setVisible(true);//显示
        picker.setLineConfig(config);
        picker.setLabel(null, null, null, null, null);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Joins the picked strings as year-month-day hour:minute with seconds fixed at 00;
                // each part keeps whatever padding the picker returns.
                upProductByTimer(id, year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00");
            }
        });
        picker.show();
    }

    /*定时上架*/
    private void upProductByTimer(String id, String time) {
        // Same success and failure handling as the immediate list and delist calls; time is the
        // string built by the picker.
        showWaitDialog();
        API.upProductByTimer(id, time, new CommonCallback<AuditResponse>() {
            @Override
            public void onSuccess(AuditResponse response) {
                dismissWaitDialog();
                btB2cAdd.setVisibility(View.VISIBLE);
                rlB2cBottom.setVisibility(View.GONE);
                isEdit = false;
                EventBus.getDefault().post(new ProductManagerEvent(30001, isEdit));
                EventBus.getDefault().post(new RefreshListEvent());
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, msg + code);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to each fragment the manager holds, so a fragment that started an
        // activity sees its result; an empty list skips the loop.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded to match the guarded register, so unregistering an activity that never
        // registered does not throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
