/*
 * Shows an address entry form with receiver, area, address, mobile and telephone views; of these,
 * only the title bar gets behaviour here, its left button closing the screen.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.ralnolor.library.uikit.TitleBar;

import java.util.ArrayList;

public class InsertAddressActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.editReceive)
    EditText editReceive;
    @BindView(R.id.selectArea)
    TextView selectArea;
    @BindView(R.id.editAddress)
    EditText editAddress;
    @BindView(R.id.editMobild)
    EditText editMobild;
    @BindView(R.id.editTelephone)
    EditText editTelephone;

    private ArrayList<Fragment> mFragments = new ArrayList();

    /**
     * Plain start with no extras and no request code, so nothing comes back to the caller when
     * this screen closes.
     */
    public static void startActionActivity(Context context) {
        context.startActivity(new Intent(context, InsertAddressActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insert_address;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The method reference to finish serves as the left-click callback, so a tap closes the
        // screen without setting a result.
        titleBar.setOnLeftClickListener(this::finish);
    }

}
