/*
 * Screen holding a role name field and a save text view, both bound when the view is created. This
 * class attaches no listener or save logic to either view.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;

public class CreateRoleActivity extends BaseActivity {

    @BindView(R.id.role_name_et)
    EditText roleNameEt;
    @BindView(R.id.role_save_tv)
    TextView roleSaveTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_role;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Fills roleNameEt and roleSaveTv from the layout; both stay null before this call.
        ButterKnife.bind(this);
    }

    /**
     * Starts the screen without extras.
     */
    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, CreateRoleActivity.class);
        context.startActivity(intent);
    }

}
