// Stand-in for youth Banner 1.4 Transformer (not served by the registry): page animations by class.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> DepthPage = DepthPageTransformer.class;

    /** The leaving page stays put while it fades and shrinks to 3/4; the coming page slides over it. */
    public static class DepthPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            boolean behind = position > 0 && position < 1;
            page.setAlpha(behind ? 1 - position : position <= -1 || position >= 1 ? 0 : 1);
            page.setTranslationX(behind ? page.getWidth() * -position : 0);
            float scale = behind ? 0.75f + 0.25f * (1 - position) : 1;
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
