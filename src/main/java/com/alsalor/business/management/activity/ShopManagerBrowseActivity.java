/*
 * Sets up two vertical lists, one with a first-level category adapter and one with a second-level
 * category adapter. The class only attaches layout managers and adapters; it passes no data to
 * either adapter and does not link the two lists.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.management.adapter.SubjectFirstAdapter;
import com.alsalor.business.management.adapter.SubjectSecondAdapter;

/**
 * @desc 商品浏览
 */
public class ShopManagerBrowseActivity extends BaseActivity {

    /**
     * Set by ShopManagerBrowseActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.rv_category_first)
    RecyclerView firstRecyclerView;
    @BindView(R.id.rv_category_second)
    RecyclerView secondRecyclerView;

    private SubjectFirstAdapter firstAdapter;
    private SubjectSecondAdapter secondAdapter;

    public static void startActionActivity(Context activity) {
        activity.startActivity(new Intent(activity, ShopManagerBrowseActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browse;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        initView();

    }

    private void initView() {
        // Each list gets its own LinearLayoutManager, because RecyclerView rejects a layout
        // manager that is already attached to another RecyclerView.
        LinearLayoutManager firstLayoutManager = new LinearLayoutManager(mActivity);
        firstRecyclerView.setLayoutManager(firstLayoutManager);
        firstAdapter = new SubjectFirstAdapter(mActivity);
        firstRecyclerView.setAdapter(firstAdapter);

        LinearLayoutManager secondLayoutManager = new LinearLayoutManager(mActivity);
        secondRecyclerView.setLayoutManager(secondLayoutManager);
        secondAdapter = new SubjectSecondAdapter(mActivity);
        secondRecyclerView.setAdapter(secondAdapter);
    }


}
