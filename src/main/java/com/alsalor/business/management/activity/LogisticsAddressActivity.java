/*
 * Presents two address lists, returned-goods and shipping, as swipeable pages under a tab strip.
 * onViewCreated binds the views and then runs initView, which builds the fragment list, gives the
 * ViewPager an adapter over that list and links the TabLayout to it. Tab labels come from the
 * adapter's page titles, and the left title bar button closes the screen.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.management.fragment.ReturnedAddressFragment;
import com.alsalor.business.management.fragment.ShippingAddressFragment;
import com.ralnolor.library.uikit.TitleBar;

import java.util.ArrayList;

public class LogisticsAddressActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Page order is list order: index 0 holds ReturnedAddressFragment and index 1
     * ShippingAddressFragment, and getPageTitle depends on that order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList();

    public static void startActionActivity(Context context) {
        context.startActivity(new Intent(context, LogisticsAddressActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics_address;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleBar.setOnLeftClickListener(this::finish);
        mFragments.add(new ReturnedAddressFragment());
        mFragments.add(new ShippingAddressFragment());
        // getItem returns the instances held in mFragments, and getCount follows the list size, so
        // two pages are shown.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Position 0 gets the returned-address title and every other position the
                // shipping-address title, so a third page added to the list would also be labelled
                // shipping.
                if (position == 0) {
                    return "退货地址";
                } else {
                    return "发货地址";
                }
            }
        });
        // Links tabs and pages both ways; the tab count and labels come from the adapter set
        // above.
        tabLayout.setupWithViewPager(viewPager);
    }
}
