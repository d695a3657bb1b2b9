/*
 * Holds the single Banner view of a banner row. ButterKnife binds it in the constructor through
 * WorkBannerViewHolder_ViewBinding, and getBanner exposes it.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TreeRecyclerList.BaseViewHolder;
import com.youth.banner.Banner;

public class WorkBannerViewHolder extends BaseViewHolder {
    @BindView(R.id.banner)
    Banner banner;

    public WorkBannerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public Banner getBanner() {
        return banner;
    }

}
