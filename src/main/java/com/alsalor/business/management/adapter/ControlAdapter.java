/*
 * Feeds a ViewPager from two parallel lists the caller keeps aligned by index: prebuilt fragments
 * and their tab titles. The page count comes from the title list, so the fragment list needs at
 * least as many entries. finishUpdate runs the base class's update but catches and logs
 * null-pointer and illegal-state errors instead of letting them propagate.
 */
package com.alsalor.business.management.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.socks.library.KLog;

import java.util.List;

public class ControlAdapter extends FragmentPagerAdapter {

    List<Fragment> list_fragment;   //viewpager中的数据
    List<String> list_Title;        //标题

    public ControlAdapter(FragmentManager fm, List<Fragment> list_fragment, List<String> list_Title) {
        super(fm);
        this.list_fragment = list_fragment;
        this.list_Title = list_Title;
    }

    @Override
    public Fragment getItem(int position) {
        return list_fragment.get(position);
    }

    @Override
    public int getCount() {
        // The count is taken from titles, not fragments.
        return list_Title.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Since getCount uses the same list, position is always below its size and the modulo
        // returns it unchanged: position 2 of 3 titles gives title 2.
        return list_Title.get(position % list_Title.size());
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        // Both exception types are logged with the tag Discern and not rethrown, so a failed
        // update does not stop the pager.
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            KLog.d("Discern", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        } catch (IllegalStateException illegalStateException) {
            KLog.d("Discern", "Catch the IllegalStateException in FragmentPagerAdapter.finishUpdate");
        }
    }

}
