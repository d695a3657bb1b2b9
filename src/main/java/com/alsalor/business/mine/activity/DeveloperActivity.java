/*
 * Shows a screen that only supplies its layout to BaseActivity and does nothing once its views are
 * created. It is opened through the static helper, which starts it from any Context.
 */
package com.alsalor.business.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;

// 开发者
public class DeveloperActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_developer;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
    }

    public static void startActionActivity(Context context){
        context.startActivity(new Intent(context,DeveloperActivity.class));
    }

}
