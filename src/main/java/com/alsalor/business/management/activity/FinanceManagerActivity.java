/*
 * Shows the finance menu screen and opens either the statement screen or the enquiry screen
 * depending on which of two rows is tapped.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;

/*管理-财务*/
public class FinanceManagerActivity extends BaseActivity {

    public static void startActionActivity(Context context) {
        context.startActivity(new Intent(context, FinanceManagerActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Binding attaches the @OnClick handler below to the statement_ll and enquiry_ll rows.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.statement_ll, R.id.enquiry_ll})
    public void onViewClicked(View view) {
        // Ids other than the two listed do nothing; mActivity, inherited from BaseActivity, is the
        // context used to start the next screen.
        switch (view.getId()) {
            case R.id.statement_ll://流水
                StatementManagerActivity.startActionActivity(mActivity);
                break;
            case R.id.enquiry_ll://查询
                EnquiryActivity.startActionActivity(mActivity);
                break;
        }
    }
}
