/*
 * Entry screen for logistics tools: the title bar's left button finishes it, the template row
 * opens LogisticsManagerActivity and the address row opens LogisticsAddressActivity.
 * ButterKnife.bind must run before initView, since initView uses titleBar; it also attaches the
 * two @OnClick handlers.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.ralnolor.library.uikit.TitleBar;

public class LogisticsToolsActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.template)
    LinearLayout template;
    @BindView(R.id.address)
    LinearLayout address;

    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, LogisticsToolsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Closing through the title bar's left button returns to the previous screen.
        titleBar.setOnLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
    }

    /**
     * Called by the binding's debouncing click listener on the template row; the view argument is
     * the clicked row.
     */
    @OnClick(R.id.template)
    public void templateClick(View view) {
        LogisticsManagerActivity.startActionActivity(this);
    }

    @OnClick(R.id.address)
    public void addressClick(View view) {
        // Called the same way for the address row.
        LogisticsAddressActivity.startActionActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics_tools;
    }
}
