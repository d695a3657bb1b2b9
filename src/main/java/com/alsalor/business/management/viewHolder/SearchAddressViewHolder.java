/*
 * Holds the main and secondary address text views of one search result row. ButterKnife fills them
 * through the matching binding class when the holder is constructed.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;

public class SearchAddressViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_search_address_tv)
    TextView tvAddress;
    @BindView(R.id.item_search_address_sub_tv)
    TextView tvSubAddress;

    public TextView getTvAddress() {
        return tvAddress;
    }

    public TextView getTvSubAddress() {
        return tvSubAddress;
    }

    public SearchAddressViewHolder(View itemView) {
        super(itemView);
        // Throws if either bound id is absent from itemView.
        ButterKnife.bind(this,itemView);
    }
}
