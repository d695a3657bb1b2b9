/*
 * Shows the server's region list as provinces with their cities, lets the user tick cities, and
 * returns the choices to the caller. initData fills the adapter and keeps the same array in
 * models, and the save button later walks that array for checked cities. The nationwide checkbox
 * selects or clears every entry through the adapter. A SalesSelectEvent from the bus unticks that
 * checkbox, and flag stops the adapter from being updated during that untick.
 */
package com.alsalor.business.management.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.adapter.order.SalesAreaAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.event.SalesSelectEvent;
import com.ralnolor.library.model.mine.CityResponse;
import com.ralnolor.library.model.mine.ProvinceModel;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SalesAreaActivity extends BaseActivity {

    /**
     * Request code passed to startActivityForResult; the caller's onActivityResult must compare
     * against it before reading the "area" extra.
     */
    public static final int SALES_AREA_CODE = 10999;
    @BindView(R.id.salesArea_titleBar)
    TitleBar titleBar;
    @BindView(R.id.salesArea_Rv)
    RecyclerView recyclerView;
    @BindView(R.id.salesArea_SaveTv)
    TextView salesArea_SaveTv;
    @BindView(R.id.nationwideCb)
    CheckBox nationwideCb;
    @BindView(R.id.nationwideLl)
    LinearLayout nationwideLl;

    private SalesAreaAdapter adapter;
    private ProvinceModel[] models;

    public static void startActionActivity(Activity context) {
        context.startActivityForResult(new Intent(context, SalesAreaActivity.class), SALES_AREA_CODE);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        nationwideCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only changes made while flag is true reach the adapter. When onEventMessage
                // unticks the box, flag is false, so the cities already chosen are not all
                // cleared.
                if (flag) {
                    nationwideCb.setChecked(isChecked);
                    adapter.setSelect(isChecked);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        nationwideCb.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                flag = true;
            }
        });
    }

    /**
     * True except during onEventMessage's own setChecked call. The checked-change listener reads
     * it to tell that programmatic untick apart from other changes; a tap on the box sets it back
     * to true.
     */
    private boolean flag = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(SalesSelectEvent event) {
        // Lowers flag around setChecked so the listener skips setSelect, then raises it again.
        // Runs on the main thread because it changes a view.
        flag = false;
        nationwideCb.setChecked(false);
        flag = true;
    }

    private void initData() {
        showWaitDialog();
        API.getAllRegionList(new CommonCallback<CityResponse>() {
            @Override
            public void onSuccess(CityResponse cityResponse) {
                dismissWaitDialog();
                // An empty or missing list leaves models null and the adapter unchanged, so a save
                // then returns only the separator.
                if (ObjectUtils.isNotEmpty(cityResponse.getDataList())) {
                    SalesAreaActivity.this.models = cityResponse.getDataList();
                    adapter.setData(cityResponse.getDataList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, msg + code);
            }
        });
    }

    private void initView() {
        adapter = new SalesAreaAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        salesArea_SaveTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Reset on each press so a second save does not append to the first result.
                areaCodes = "";
                areaNames = "";
                // The models null check covers a save made before the region request succeeds, or
                // after it returned no list.
                for (int i = 0; models != null && i < models.length; i++) {
                    for (int j = 0; j < models[i].getCityList().length; j++) {
                        if (models[i].getCityList()[j].isCheck()) {
                            // For a checked city C with code 1101 under province P with code 11,
                            // areaNames gains "P>C," and areaCodes gains "11-1101,". Each entry
                            // keeps its trailing comma.
                            areaNames += models[i].getProvinceName() + ">" + models[i].getCityList()[j].getCityName() + ",";
                            areaCodes += models[i].getAreaCode() + "-" + models[i].getCityList()[j].getAreaCode() + ",";
                        }
                    }
                }
                // Joins both lists with "===", giving "11-1101,===P>C," for the example above, or
                // just "===" when nothing is checked. The receiver has to split on that separator.
                setResult(Activity.RESULT_OK, new Intent().putExtra("area", areaCodes + "===" + areaNames));
                finish();
            }
        });
    }

    private String areaCodes;
    private String areaNames;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded register in onViewCreated so the destroyed activity stops receiving
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_area;
    }
}
