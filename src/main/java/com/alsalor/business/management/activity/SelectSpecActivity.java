/*
 * Edits one product specification (prices, stock, warning stock, state, default flag and one
 * chosen value per spec attribute) and posts the result as a SpecsModel on the default EventBus
 * before closing. It works in two modes, chosen by whether the Intent carries a "specsModel"
 * extra. Without it, the screen starts blank, each attribute row opens a wheel picker, and save
 * rejects a value combination already stored under "specs" in QWStorage. With it, the fields are
 * prefilled and leaving the screen through the title bar or the back key runs save. save reads the
 * chosen values back from the rows' tv_value TextViews, so the RecyclerView rows hold the
 * selection state.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.management.adapter.product.SelectSpecChildAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.home.BandsModel;
import com.ralnolor.library.model.home.SpecChildModel;
import com.ralnolor.library.model.home.SpecListModel;
import com.ralnolor.library.model.home.SpecsModel;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.QWStorage;
import com.ralnolor.library.utils.RuleUtils;
import com.ralnolor.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.EventBus;

public class SelectSpecActivity extends BaseActivity {


    /**
     * Intent key for the BandsModel that supplies the spec attributes and their allowed values.
     */
    public static final String SELECT_SPEC_KEY = "SelectSpec";
    @BindView(R.id.selectSpecTitleBar)
    TitleBar titleBar;
    @BindView(R.id.spec_marketPrice_et)
    EditText specMarketPriceEt;
    @BindView(R.id.spec_price_et)
    EditText specPriceEt;
    @BindView(R.id.spec_stock_et)
    EditText specStockEt;
    @BindView(R.id.spec_save_tv)
    TextView saveTv;
    @BindView(R.id.spec_rv)
    RecyclerView recyclerView;
    @BindView(R.id.spec_stockWarningEt)
    EditText specStockWarningEt;
    @BindView(R.id.create_b2c_isSpecDefaultTb)
    ToggleButton isSpecDefaultTb;
    @BindView(R.id.create_b2c_stateTb)
    ToggleButton stateTb;
    private SelectSpecChildAdapter adapter;
    private BandsModel specListModels;
    private SinglePicker<String> picker;
    private SpecListModel[] specList;
    private String proType;
    /**
     * Stored as "1" or "2"; save recomputes it from the toggle, so this initial value is only a
     * default.
     */
    private String isSpecDefault = "2";
    private String state = "1";


    /**
     * One SpecsModel instance, filled in by save and posted to EventBus just before finish.
     */
    private SpecsModel model = new SpecsModel();
    private ArrayList<SpecChildModel> childModels = new ArrayList<>();
    private SpecsModel specsModel;
    /**
     * Existing specs loaded from QWStorage, used only for the duplicate check in save.
     */
    private ArrayList<SpecsModel> specsModels = new ArrayList<>();
    /**
     * Selected value uuids joined with "-", rebuilt from "" on every save.
     */
    private String specUuid;
    /**
     * Count of positions where a stored spec's value uuid equals the new selection's; reset for
     * each stored spec.
     */
    int matchCount = 0;

    /**
     * Create mode: no "specsModel" extra, so onViewCreated takes the initData path.
     */
    public static void startActionActivity(Context context, BandsModel specListModels, String productType) {
        Intent intent = new Intent(context, SelectSpecActivity.class);
        intent.putExtra(SELECT_SPEC_KEY, specListModels);
        intent.putExtra("proType", productType);
        context.startActivity(intent);
    }

    /**
     * Edit mode: the existing SpecsModel travels as the "specsModel" extra and is used to prefill
     * the form.
     */
    public static void startActionActivity(Context context, SpecsModel specsModel, BandsModel bandsModel, String productType) {
        Intent intent = new Intent(context, SelectSpecActivity.class);
        intent.putExtra(SELECT_SPEC_KEY, bandsModel);
        intent.putExtra("proType", productType);
        intent.putExtra("specsModel", specsModel);
        context.startActivity(intent);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        specListModels = (BandsModel) getIntent().getSerializableExtra(SELECT_SPEC_KEY);


        specsModel = (SpecsModel) getIntent().getSerializableExtra("specsModel");
        // proType decides whether save runs the duplicate check, which is skipped for "03" and
        // "04".
        proType = getIntent().getStringExtra("proType");

        initView();

        // Edit mode: a state or default flag of "1" checks its toggle, and any other value leaves
        // it unchecked.
        if (ObjectUtils.isNotEmpty(specsModel)) {
            specMarketPriceEt.setText(specsModel.getMarketPrice());
            specPriceEt.setText(specsModel.getPrice());
            specStockEt.setText(specsModel.getStock());
            specStockWarningEt.setText(specsModel.getStockWarning());



            if (specsModel.getState().equals("1")) {
                stateTb.setChecked(true);
            }else {
                stateTb.setChecked(false);
            }
            // The toggles are made non-focusable so they never take focus from the text fields.
            stateTb.setCursorVisible(false);
            stateTb.setFocusable(false);
            stateTb.setFocusableInTouchMode(false);

            if (specsModel.getIsSpecDefault().equals("1")) {
                isSpecDefaultTb.setChecked(true);
            } else {
                isSpecDefaultTb.setChecked(false);
            }
            isSpecDefaultTb.setCursorVisible(false);
            isSpecDefaultTb.setFocusable(false);
            isSpecDefaultTb.setFocusableInTouchMode(false);



            specList = specListModels.getSpecList();
            // This adapter gets the existing spec values and no item click listener, so edit mode
            // never opens the value picker.
            adapter = new SelectSpecChildAdapter(mActivity, specListModels.getSpecList(), specsModel.getSpecJson());

            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerView.setAdapter(adapter);

        }else {
            initData();
        }



        // In edit mode the back arrow saves, and the screen stays open if validation fails. In
        // create mode it leaves without posting anything.
        titleBar.setOnLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                if (ObjectUtils.isNotEmpty(specsModel)) {
                    save();
                }else {
                    finish();
                }
            }
        });

    }

    private void initView() {
        // Both price fields pass every edit through RuleUtils.decimal.
        specMarketPriceEt.addTextChangedListener(new TextWatcher() {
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

        specPriceEt.addTextChangedListener(new TextWatcher() {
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

    private void initData() {
        if (ObjectUtils.isNotEmpty(specListModels)) {
            specList = specListModels.getSpecList();
            // The rows come from the BandsModel's spec list, one row per attribute. Tapping a row
            // opens showSelect with that row's value names and position.
            adapter = new SelectSpecChildAdapter(SelectSpecActivity.this, specListModels.getSpecList());

            recyclerView.setLayoutManager(new LinearLayoutManager(SelectSpecActivity.this));
            recyclerView.setAdapter(adapter);

            adapter.setItemOnClickListener(new SelectSpecChildAdapter.ItemOnClickListener() {
                @Override
                public void onSelectClick(View v, int position, ArrayList<String> list) {
                    showSelect(list, position);
                }
            });
        }
    }

    /**
     * The switch lists only the save button, the single view this handler is bound to.
     */
    @OnClick(R.id.spec_save_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.spec_save_tv:
                save();
                break;
        }

    }

    /**
     * Checks run in this order, and the first failure shows a toast and returns without posting or
     * finishing. Market price must be non-empty, price non-empty and above 0, and market price at
     * least the price (for example market 100 and price 120 is rejected). Stock and warning stock
     * must be non-empty, and stock must be strictly greater than the warning (10 and 10 is
     * rejected).
     */
    private void save() {

        // Both accumulators are reset so that a save rejected earlier leaves nothing behind.
        specUuid = "";
        childModels.clear();
        if (isSpecDefaultTb.isChecked()) {
            isSpecDefault = "1";
        } else {
            isSpecDefault = "2";
        }

        if (stateTb.isChecked()) {
            state = "1";
        } else {
            state = "2";
        }

        if (TextUtils.isEmpty(specMarketPriceEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "市场价不能为空");
            return;
        }

        if (TextUtils.isEmpty(specPriceEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "商品价格不能为空");
            return;
        }

        if (Double.valueOf(specPriceEt.getText().toString().trim()) <= 0) {
            ToastUtil.showShort(mActivity, "商品价格不能小于等于0元");
            return;
        }

        if (Float.parseFloat(specMarketPriceEt.getText().toString().trim()) < Float.parseFloat(specPriceEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "销售价不能大于市场价");
            return;
        }

        if (TextUtils.isEmpty(specStockEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "库存不能为空");
            return;
        }

        if (TextUtils.isEmpty(specStockWarningEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "预警库存不能为空");
            return;
        }

        if (Integer.parseInt(specStockEt.getText().toString().trim()) <= Integer.parseInt(specStockWarningEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "预警库存不能大于/等于实际库存");
            return;
        }



        if (ObjectUtils.isNotEmpty(specListModels)) {

            // Row i of the RecyclerView is read as attribute i of the spec list, so the order of
            // the views must match the array order.
            for (int i = 0; i < specListModels.getSpecList().length; i++) {

                LinearLayout tv = (LinearLayout) recyclerView.getChildAt(i);
                TextView tvName = tv.findViewById(R.id.tv_value);
                SpecChildModel childModel = new SpecChildModel();

                for (int j = 0; j < specListModels.getSpecList()[i].getValues().length; j++) {
                    // The value is matched by the name shown in the row. If no name matches, the
                    // child keeps only the attribute fields and adds nothing to specUuid.
                    if (specListModels.getSpecList()[i].getValues()[j].getValueName().equals(tvName.getText().toString().trim())) {
                        childModel.setValueUuid(specList[i].getValues()[j].getValueUuid());
                        childModel.setValue(specList[i].getValues()[j].getValueName());
                        childModel.setAliasValue(specList[i].getValues()[j].getValueName());
                        specUuid = specUuid + specList[i].getValues()[j].getValueUuid() + "-";
                    }
                }

                childModel.setAttributeUuid(specList[i].getAttributeUuid());
                childModel.setName(specList[i].getAttributeName());
                childModel.setAliasAttrName(specList[i].getAttributeName());
                childModel.setEnName(specList[i].getAttributeEnName());
                childModel.setAttributeType(specList[i].getAttributeType());

                childModels.add(childModel);
            }
        }

        // The stored list is added to specsModels; specsModels is emptied only when a duplicate is
        // found.
        if (ObjectUtils.isNotEmpty(QWStorage.getObjectValue(mActivity, "specs"))) {
            specsModels.addAll((Collection) QWStorage.getObjectValue(mActivity, "specs"));
        }



        // The duplicate check runs only in create mode, and only when stored specs exist and
        // proType is neither "03" nor "04".
        if (ObjectUtils.isNotEmpty(specsModels) && ObjectUtils.isEmpty(specsModel) && !proType.equals("03") && !proType.equals("04")) {

            for (int i = 0; i < specsModels.size(); i++) {
                // 每个已有规格单独计数相同的规格值
                matchCount = 0;
                // Compares value uuids position by position, up to the shorter of the two lists. A
                // stored spec counts as a duplicate once every one of its positions matches. For
                // example, stored [x, y] against new [x, y] gives 2 == 2 and is rejected, while
                // new [x, z] stops at 1 and passes.
                for (int j = 0; j < specsModels.get(i).getSpecJson().size() && j < childModels.size(); j++) {

                    if (specsModels.get(i).getSpecJson().get(j).getValueUuid().equals(childModels.get(j).getValueUuid())) {

                        matchCount++;

                        if (matchCount==specsModels.get(i).getSpecJson().size()) {
                            matchCount = 0;
                            specsModels.clear();
                            ToastUtil.showShort(mActivity,"规格重复,请重新添加");
                            return;
                        }
                    }
                }
            }
        }

        model.setPrice(specPriceEt.getText().toString().trim());
        model.setMarketPrice(specMarketPriceEt.getText().toString().trim());
        model.setStock(specStockEt.getText().toString().trim());
        model.setStockWarning(specStockWarningEt.getText().toString().trim());
        model.setState(state);
        model.setIsSpecDefault(isSpecDefault);
        model.setSpecJson(childModels);
        // Drops the trailing separator, for example "a1-b2-" becomes "a1-b2".
        if (specUuid.endsWith("-")) {
            specUuid = specUuid.substring(0,specUuid.length()-1);
        }
        model.setSpecUuid(specUuid);
        // The result reaches listeners only through EventBus; this activity sets no activity
        // result.
        EventBus.getDefault().post(model);

        finish();

    }

    /**
     * Shows a wheel picker over the row's value names and writes the picked name into that row's
     * tv_value, where save reads it.
     */
    private void showSelect(final ArrayList<String> list, final int position) {
        picker = new SinglePicker<String>(this, list);
        picker.setCanLoop(false);//禁用循环
        picker.setLineVisible(true);
        picker.setTextSize(18);
        // Preselects the second entry when the list has at least two, and the first when it has
        // one.
        picker.setSelectedIndex(Math.min(1, list.size() - 1));
        picker.setWheelModeEnable(true);
        picker.setLabel("");
        picker.setWeightEnable(true);
        picker.setWeightWidth(1.0F);
        picker.setSelectedTextColor(0xff279baa);//滚轮器选中文字颜色
        picker.setUnSelectedTextColor(0xff999999);//滚轮器未选中文字颜色
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                LinearLayout tv = (LinearLayout) recyclerView.getChildAt(position);
                TextView tvName = tv.findViewById(R.id.tv_value);
                tvName.setText(item);

            }
        });
        picker.show();
    }

    /**
     * Handles only ACTION_DOWN of the back key, and only when the stored "storeStatebool" flag is
     * true (its default). In edit mode back saves and returns false; in create mode it finishes
     * and returns true. When the flag is false, the key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) //防止重复执行
            {
                if (QWStorage.getBooleanValue(mActivity, "storeStatebool", true) == true) {
                    if (ObjectUtils.isNotEmpty(specsModel)) {
                        save();
                        return false;
                    }else {
                        finish();
                    }
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_spec;
    }


}
