// Stand-in for click.guide GuideCustomViews (not served by the registry): swipeable guide pages with indicator points.
package com.click.guide.guide_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.click.guide.guide_lib.interfaces.CallBack;

/**
 * One full-screen image per page and a row of points (pointRes[0] for other pages, pointRes[1]
 * for the current one). Each page shown is reported; a swipe on past the last page, or a tap on
 * it, reports the end.
 */
public class GuideCustomViews extends FrameLayout {
    private final ViewPager pager;
    private final LinearLayout points;
    private int[] pageRes = {}, pointRes;
    private CallBack callBack;
    private boolean draggedOnLast;

    public GuideCustomViews(Context context) {
        this(context, null);
    }

    public GuideCustomViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        points = new LinearLayout(context);
        addView(points, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPoints(position);
                if (callBack != null) callBack.callSlidingPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                boolean onLast = pager.getCurrentItem() == pageRes.length - 1;
                if (state == ViewPager.SCROLL_STATE_DRAGGING) draggedOnLast = onLast;
                else if (state == ViewPager.SCROLL_STATE_IDLE && draggedOnLast && onLast) last();
            }
        });
    }

    public void setData(int[] pageRes, int[] pointRes, CallBack callBack) {
        this.pageRes = pageRes;
        this.pointRes = pointRes;
        this.callBack = callBack;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageRes.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(getContext());
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page.setImageResource(pageRes[position]);
                if (position == pageRes.length - 1) page.setOnClickListener(v -> last());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        points.removeAllViews();
        int size = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pageRes.length; i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, size, size / 2, size * 2);
            points.addView(new View(getContext()), lp);
        }
        showPoints(0);
    }

    private void showPoints(int current) {
        for (int i = 0; i < points.getChildCount(); i++) points.getChildAt(i).setBackgroundResource(pointRes[i == current ? 1 : 0]);
    }

    private void last() {
        if (callBack != null) callBack.callSlidingLast();
    }
}
