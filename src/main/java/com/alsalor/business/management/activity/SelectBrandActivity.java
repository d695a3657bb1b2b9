/*
 * Lets the user pick one brand from the BrandListModel array passed in the starting Intent and
 * returns it to the caller as "name,uuid". The models' brand names are copied into a string list
 * that feeds SelectBrandAdapter, and typing in the search box filters that adapter. Clearing the
 * box restores the full list. A row click reaches goBack, which maps the clicked name back to its
 * model's uuid, sets RESULT_OK and closes the screen.
 */
package com.alsalor.business.management.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.management.adapter.SelectBrandAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.home.BrandListModel;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.SoftInputUtils;

import java.util.ArrayList;

public class SelectBrandActivity extends BaseActivity implements TextWatcher {
    /**
     * Result extra key; the caller reads the "name,uuid" string from it in onActivityResult.
     */
    public static final String SELECT_BRAND_VALUE = "brand";
    /**
     * Request code for startActivityForResult; the caller compares it in onActivityResult to
     * recognise this screen's result.
     */
    public static final int SELECT_BRAND_CODE = 31111;
    @BindView(R.id.searchBrandEt)
    EditText searchBrandEt;
    @BindView(R.id.titleSelectBrand)
    TitleBar titleSelectBrand;
    @BindView(R.id.selectBrandRv)
    RecyclerView selectBrandRv;
    /**
     * Brand names in the same order as brandListModels; this is the unfiltered list restored when
     * the search text is cleared.
     */
    private ArrayList<String> list = new ArrayList<>();
    private SelectBrandAdapter adapter;
    /**
     * Kept after onViewCreated because goBack looks the uuid up again by name.
     */
    private BrandListModel[] brandListModels;
    private String uuid;

    /**
     * The array goes through the Intent as a Serializable extra under "models" and is read back in
     * onViewCreated under the same key.
     */
    public static void startActionActivity(Activity activity, BrandListModel[] brandListModels) {

        Intent intent = new Intent(activity, SelectBrandActivity.class);

        intent.putExtra("models", brandListModels);

        activity.startActivityForResult(intent, SELECT_BRAND_CODE);

    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

        brandListModels = (BrandListModel[]) getIntent().getSerializableExtra("models");

        // With no models the list stays empty and the screen shows no rows.
        if (ObjectUtils.isNotEmpty(brandListModels)) {
            for (int i = 0; i < brandListModels.length; i++) {
                list.add(brandListModels[i].getBrandName());
            }

        }

        // initView runs before initData, so the text watcher can fire while adapter is still null;
        // onTextChanged checks for that before filtering.
        initView();

        initData();

    }

    private void initData() {
        adapter = new SelectBrandAdapter(SelectBrandActivity.this);
        selectBrandRv.setLayoutManager(new LinearLayoutManager(SelectBrandActivity.this));
        selectBrandRv.setAdapter(adapter);
        adapter.setData(list);
        adapter.setOnItemClickListener(new SelectBrandAdapter.OnItemClickListener() {
            @Override
            public void onItemSelect(String paraent) {
                goBack(paraent);
            }
        });
    }

    private void initView() {
        searchBrandEt.addTextChangedListener(this);
        searchBrandEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏键盘
                    SoftInputUtils.hideSoftKeyboard(mActivity);
                }
                return false;
            }
        });
    }

    /**
     * Takes the text before the first comma as the brand name. For example "Acme,x" gives "Acme",
     * and the result becomes "Acme," plus the uuid of the model named "Acme". If several models
     * share that name, the last one in the array supplies the uuid.
     */
    private void goBack(String parent) {
        String[] split = parent.split(",");

        for (int i = 0; i < brandListModels.length; i++) {
            if (brandListModels[i].getBrandName().equals(split[0])) {
                uuid = brandListModels[i].getUuid();
            }
        }

        // 返回选中的品牌
        setResult(RESULT_OK, new Intent().putExtra(SELECT_BRAND_VALUE, split[0] + "," + uuid));

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_brand;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Any non-blank text runs the adapter's filter. Empty or whitespace-only text puts the full
     * name list back.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null && !s.toString().trim().isEmpty() && adapter != null) {
            adapter.getFilter().filter(s);

        } else {

            adapter.setData(list);

        }

        adapter.notifyDataSetChanged();

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
